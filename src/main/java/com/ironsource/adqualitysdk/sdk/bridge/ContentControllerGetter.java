/*
 * Bridge handler that returns the content controller currently selected on the
 * InneractiveUnitController passed as the first script argument; a different argument type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class ContentControllerGetter implements ResultHandler {

    public final InneractiveHost holder;

    public ContentControllerGetter(InneractiveHost holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return ((InneractiveUnitController) args.get(0)).getSelectedContentController();
    }

}
