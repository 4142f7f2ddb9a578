// Stand-in for the ad SDK's screen info service: the display metrics of the context.
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenInfoService {

    private final Context context;

    public ScreenInfoService(Context context) {
        this.context = context;
    }

    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }
}
