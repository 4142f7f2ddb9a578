/*
 * Maps a function over a list: each element is passed as the first argument of a FunctionSpec
 * call, and the call values are collected in list order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/** 对列表中的每个元素调用函数并收集结果 */
public final class ListFunctionApplier extends SafeListUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * args holds the list and the function. An optional ParseInput that replaces session may
     * follow, and a list of extra arguments that go after the element may come next. An empty list
     * yields an empty result.
     */
    public static ArrayList applyEach(ParseInput session, ArrayList args) {
        List list = SafeListUtils.castOrThrow(args, 0, List.class);
        FunctionSpec function = SafeListUtils.castOrThrow(args, 1, FunctionSpec.class);
        List callArgs = new ArrayList();
        if (args.size() > 2) {
            if (SafeListUtils.isInstanceOrNull(args, 2, ParseInput.class)) {
                session = SafeListUtils.castOrThrow(args, 2, ParseInput.class);
                if (args.size() > 3) {
                    callArgs = SafeListUtils.getListOrEmpty(args, 3);
                }
            } else {
                callArgs = SafeListUtils.getListOrEmpty(args, 2);
            }
        }
        ArrayList<Object> results = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // 当前元素作为第一个参数传入
            callArgs.add(0, list.get(i));
            ParseState scope = session.scope;
            results.add(function.invoke(scope, scope.scope, session, callArgs).value);
            // Removing the element after the call leaves only the extra arguments for the next
            // element.
            callArgs.remove(0);
        }
        return results;
    }
}
