/*
 * Script-callable function that returns the string tags map of the diagnostic event passed as its
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class DiagnosticTagsGetter implements ArgFunction {
    public final AdDataSource host;

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // Only argument 0 is read, and it must be a DiagnosticEvent or the cast throws.
        return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getStringTagsMap();
    }

    public DiagnosticTagsGetter(AdDataSource host) {
        this.host = host;
    }
}
