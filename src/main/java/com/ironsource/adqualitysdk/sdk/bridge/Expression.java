/*
 * Base class for evaluable nodes. evaluate wraps the subclass's doEvaluate, pushing the node onto
 * state.stack before the call and popping it afterwards, so the stack follows the current
 * evaluation path. By default, equality depends only on the class, and weight and priority are
 * both 1.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Expression {

    @Override
    public boolean equals(Object o) {
        // Any two instances of the same concrete class are equal, which matches hashCode using
        // only the class. Subclasses that hold fields must override both.
        return this == o || !(o == null || getClass() != o.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public abstract ParseResult doEvaluate(ParseState state, ParseInput parseInput);

    public final ParseResult evaluate(ParseState state, ParseInput parseInput) {
        try {
            state.stack.add(this);
            ParseResult value = doEvaluate(state, parseInput);
            state.pop(this);
            return value;
        } catch (ParseAbort ab) {
            throw ab;
        } catch (Throwable thr) {
            throw new ParseException(
                    parseInput,
                    state,
                    StringFog.decrypt("", "") + this + "\n" + thr,
                    thr);
        }
    }

    public int getWeight(ParseState state) {
        return 1;
    }

    public int getPriority() {
        return 1;
    }
}
