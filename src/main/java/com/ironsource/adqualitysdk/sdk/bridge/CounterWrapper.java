/*
 * Wraps a named element as an expression node that evaluates it, writes the evaluated number plus
 * one back into the parse state under the element's name, and returns the original result
 * unchanged, which acts as a post-increment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CounterWrapper
        extends ExpressionNode {
    public final NamedElement delegate;

    public CounterWrapper(NamedElement delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }

        CounterWrapper other = (CounterWrapper)o;
        // After the superclass check, equality depends only on the delegates, and two null
        // delegates count as equal.
        return (delegate != null) ? delegate.equals(other.delegate) : other.delegate == null;
    }

    @Override
    public final int hashCode() {
        int hash = CounterWrapper.class.hashCode();
        // Seeds the hash with the class hash so wrappers with equal delegates hash alike; a null
        // delegate adds zero.
        return 31 * hash + ((delegate != null) ? delegate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringHelper.format("", "", new StringBuilder().append(delegate.value));
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        ParseResult result = delegate.evaluate(state, input);
        // intValue truncates before the increment, so 4.7 is stored as 5.
        Number current = result.getNumber();
        // store the evaluated number plus one under the element's name
        state.set(delegate.value, current.intValue() + 1);
        // The caller sees the value before the increment: an element that evaluated to 4 leaves 5
        // in the state but returns 4.
        return result;
    }
}
