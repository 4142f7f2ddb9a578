/*
 * Result handler that reads argument 0 as an AdResponse and returns its getVastObject() value. A
 * wrongly typed argument throws ClassCastException, and an empty argument list throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class VastObjectMapper
        implements ResultHandler
{
    public final AdResponseSource
            source;

    public VastObjectMapper(AdResponseSource
                             source)
    {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList
                                      args, FunctionContext
                                      context)
    {
        return (
                (
                        AdResponse) args.get(0))
                .getVastObject();
    }
}
