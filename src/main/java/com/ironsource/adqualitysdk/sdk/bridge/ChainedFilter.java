/*
 * Node filter driven by the request params' FilterSpec: a node passes only when the spec's
 * matcher, if present, accepts it and the spec's evaluator, if present, yields true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ChainedFilter implements NodeFilter {
    public final RequestParams source;
    public final ParseState context;
    public final ParseInput input;
    public final List args;
    public ChainedFilter(RequestParams source, ParseState context, ParseInput input, List args) {
        this.source = source;
        this.context = context;
        this.input = input;
        this.args = args;
    }

    @Override
    public final boolean test(Node node) {
        FilterSpec spec = this.source.filter;
        NodeMatcher matcher = spec.matcher;
        boolean result = false;

        // A null matcher accepts every node, and a null evaluator then makes the result true.
        if (matcher == null || matcher.matches(node)) {
            if (spec.evaluator != null) {
                // Copies args and puts the node first, so args [a, b] become [node, a, b] and the
                // stored list stays unchanged.
                ArrayList evalArgs = new ArrayList<>(this.args);
                evalArgs.add(0, node);
                result = spec.evaluator.invoke(this.context, this.context.scope, this.input, evalArgs).asBoolean();
            } else {
                result = true;
            }
        }

        return result;
    }
}
