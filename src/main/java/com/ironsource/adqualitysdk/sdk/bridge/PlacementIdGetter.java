/*
 * Script-callable function that casts argument 0 to a DiagnosticEvent protobuf message and returns
 * its placement id; the AdDataSource passed in is stored but not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class PlacementIdGetter implements ArgFunction {
    public final AdDataSource host;

    public PlacementIdGetter(AdDataSource source) {
        this.host = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        DiagnosticEventRequestOuterClass.DiagnosticEvent event = (DiagnosticEventRequestOuterClass.DiagnosticEvent)arguments.get(0);
        return event.getPlacementId();
    }
}
