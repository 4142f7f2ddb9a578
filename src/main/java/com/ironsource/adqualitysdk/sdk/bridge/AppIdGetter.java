/*
 * Script-callable function that casts argument 0 to APPStatus and returns its app id; a wrong type
 * throws ClassCastException and an empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppIdGetter implements ArgFunction {
    public final AdHost host;

    public AppIdGetter(AdHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return ((APPStatus)arguments.get(0)).getAPPID();
    }
}
