/*
 * Callback that receives a WebView together with a ViewState when a layout is reported.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface LayoutListener {
    void onLayout(ViewState state, WebView view);
}
