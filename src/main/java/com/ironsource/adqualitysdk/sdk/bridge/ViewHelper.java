/*
 * Resolves a target object to a view; ViewState keeps one as its helper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewHelper {
    View findView(Object target);
}
