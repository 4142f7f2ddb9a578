package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

/**
 * A script function of a network's handler. Implementations name their one method in one of
 * several forms; each form leads into the next, so a call through any of them reaches it.
 */
public interface ResultHandler extends ArgFunction {

    default Object resolve(ArrayList args, InvocationContext context) {
        return invoke(args, context);
    }

    default Object invoke(ArrayList<Object> args, InvocationContext context) {
        return call(args, context);
    }

    default Object call(ArrayList args, InvocationContext context) {
        return evaluate(args, context);
    }

    default Object evaluate(ArrayList args, InvocationContext context) {
        return extractAdId(args, context);
    }

    default Object extractAdId(ArrayList args, InvocationContext context) {
        return getExtProtoList2(args, context);
    }

    default Object getExtProtoList2(ArrayList args, InvocationContext context) {
        return apply(args, context);
    }

    default Object apply(ArrayList args, InvocationContext context) {
        return null;
    }
}
