package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ChainedFilter implements NodeFilter {
    public final RequestParams source;
    public final ParseState context;
    public final ParseInput scopeRef;
    public final List args;
    public ChainedFilter(RequestParams source, ParseState context, ParseInput scopeRef, List args) {
        this.source = source;
        this.context = context;
        this.scopeRef = scopeRef;
        this.args = args;
    }

    @Override
    public final boolean test(Node node) {
        FilterSpec spec = this.source.filter;
        ParseState context = this.context;
        ParseInput input = this.scopeRef;
        List list = this.args;
        NodeMatcher matcher = spec.matcher;
        boolean result = false;

        if (matcher == null || matcher.matches(node)) {
            if (spec.evaluator != null) {
                ArrayList evalArgs = new ArrayList<>(list);
                evalArgs.add(0, node);
                result = spec.evaluator.invoke(context, context.scope, input, evalArgs).asBoolean();
            } else {
                result = true;
            }
        }

        return result;
    }
}
