/*
 * Wraps one expression node, which may be null, so it can stand where a statement is expected;
 * evaluating, printing and comparing all go to that node.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// An expression run as a statement (an empty statement when it has none).
public class ExpressionStatement extends Expression {
    public final ExpressionNode node;

    public ExpressionStatement(ExpressionNode node) {
        this.node = node;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        ExpressionNode other = ((ExpressionStatement) o).node;
        return node != null ? node.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + (node != null ? node.hashCode() : 0);
    }

    @Override
    public String toString() {
        return node != null ? node.toString() + ';' : ";";
    }

    @Override
    public ParseResult doEvaluate(ParseState state, ParseInput input) {
        // With no node, evaluation gives a ParseResult holding null rather than failing.
        return node != null ? node.evaluate(state, input) : new ParseResult(null);
    }
}
