/*
 * Registers the first argument, cast to LevelPlayImpressionDataListener, through the static
 * LevelPlay.addImpressionDataListener. It returns null because the registration has no result for
 * the bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class LevelPlayImpressionListenerAdder implements ArgFunction {
    public final LevelPlayHolder levelPlayHolder;

    public LevelPlayImpressionListenerAdder(LevelPlayHolder levelPlayHolder) {
        this.levelPlayHolder = levelPlayHolder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        LevelPlay.addImpressionDataListener((LevelPlayImpressionDataListener) args.get(0));
        return null;
    }
}
