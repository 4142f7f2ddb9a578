/*
 * A ViewHelper that also accepts a target object and a caller-supplied list through collectViews.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public interface TrackerHelper extends ViewHelper {
    void collectViews(Object target, ArrayList views);
}
