/*
 * Returns the full data of the LevelPlayImpressionData passed first. A missing argument or a wrong
 * type throws from the index access or the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

public final class ImpressionDataFunction implements ArgFunction {
    public final LevelPlayHolder levelPlayHolder;

    public ImpressionDataFunction(LevelPlayHolder levelPlayHolder) {
        this.levelPlayHolder = levelPlayHolder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((LevelPlayImpressionData) args.get(0)).getAllData();
    }
}
