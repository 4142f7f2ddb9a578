// Stand-in for the ad network SDK's MyTargetView (com.my.target.ads): a plain view.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MyTargetView extends FrameLayout {
    public MyTargetView(Context context) {
        super(context);
    }

    public static final class AdSize {
    }

    /**
     * Declares no callbacks here, unlike myTarget's banner listener.
     */
    public interface MyTargetViewListener {
    }
}
