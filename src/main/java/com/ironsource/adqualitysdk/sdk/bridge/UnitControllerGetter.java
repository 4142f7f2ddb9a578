/*
 * Bridge handler that returns the unit controller currently selected on the InneractiveAdSpot
 * passed as the first script argument; a different argument type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class UnitControllerGetter implements ResultHandler {

    public final InneractiveHost holder;

    public UnitControllerGetter(InneractiveHost holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return ((InneractiveAdSpot) args.get(0)).getSelectedUnitController();
    }

}
