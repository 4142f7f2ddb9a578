/*
 * Bridge function decoding the ByteString passed as the first argument into a UTF-8 string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

/** 协议 ByteString -> UTF-8 字符串 */
public final class ByteStringConverter implements ArgFunction {
    public final AdDisplayHolder host;

    public ByteStringConverter(AdDisplayHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        // Throws if args is empty or args[0] is not a ByteString.
        return ((ByteString) args.get(0)).toStringUtf8();
    }
}
