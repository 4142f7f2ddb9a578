/*
 * Bridge command that unregisters the LevelPlay impression-data listener passed as the first
 * script argument through the static LevelPlay API.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRemover implements ResultHandler {

    public final LevelPlayHolder holder;

    public ImpressionListenerRemover(LevelPlayHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        LevelPlay.removeImpressionDataListener((LevelPlayImpressionDataListener) args.get(0));
        // Returns null because the command exists only for its side effect; the caller gets no
        // indication of whether a listener was actually removed.
        return null;
    }

}
