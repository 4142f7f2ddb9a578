/*
 * Function adapter that wraps the HashMap in its first argument in a new MapObject, together with
 * this factory's host and the calling context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapEntityFactory implements ArgFunction {

    public final MapFactoryHost host;

    public MapEntityFactory(MapFactoryHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext context) {
        return new MapObject(this.host, (HashMap) args.get(0), context);
    }
}
