/*
 * Postfix decrement node: it evaluates a named variable, stores that value minus one back into the
 * parse state and yields the old value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ArgumentDecrementExpression extends ExpressionNode {
    public final NamedElement operand;

    public ArgumentDecrementExpression(NamedElement operand) {
        this.operand = operand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        ArgumentDecrementExpression that = (ArgumentDecrementExpression) o;

        return operand != null ? operand.equals(that.operand) : that.operand == null;
    }

    @Override
    public int hashCode() {
        // Seeding with the class hash keeps this node's hash apart from other node types that hold
        // an equal operand.
        int result = ArgumentDecrementExpression.class.hashCode();
        result = 31 * result + (operand != null ? operand.hashCode() : 0);
        return result;
    }

    /*
    * Decrements the variable and returns its previous value.
    * */
    @Override
    public ParseResult doEvaluate(ParseState state, ParseInput input) {
        ParseResult result = operand.evaluate(state, input);
        Number n = result.getNumber();
        // intValue truncates, so 5 stores 4 and 2.7 stores 1; the returned result still holds the
        // value read before the store.
        state.set(operand.value, n.intValue() - 1);
        return result;
    }

}
