/*
 * Connects a script call to reflection: ReflectionHelper picks the method from the target, the
 * name and the remaining arguments, and any failure is reported under the owning host's tag and
 * becomes null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls a method of a myTarget object by name: the target, the method's name, then its arguments. */
public final class MyTargetCallHandler implements ArgFunction {
    public final MyTargetHost owner;

    public MyTargetCallHandler(MyTargetHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        Object target = args.get(0);
        String name = (String) args.get(1);
        List params = args.subList(2, args.size());
        Method method = ReflectionHelper.resolveMethod(target, name, params);
        // When no method fits the name and arguments, the result is null and no error is reported.
        if (method == null) {
            return null;
        }
        try {
            // A Class target means a static call, so null is passed as the receiver; with only two
            // script arguments the parameter list is empty and the method is called with none.
            return method.invoke(target instanceof Class ? null : target, params.toArray());
        } catch (Exception e) {
            ErrorReporter.report(owner.tag, name, e, null);
            return null;
        }
    }
}
