// Stand-in for the ad network SDK's MyTargetActivity (com.my.target.common): a plain activity.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
    public interface ActivityEngine {
    }
}
