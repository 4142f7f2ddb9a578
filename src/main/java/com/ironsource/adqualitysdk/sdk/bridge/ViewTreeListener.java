/*
 * Has one callback for each direction, both handed the root view itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

// Told of the app's window root views as they come and go.
public interface ViewTreeListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
