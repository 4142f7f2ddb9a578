/*
 * Base for loop nodes in the script evaluator. init runs once, then body and update alternate
 * while the condition holds, and init, condition and update may each be null. equals and hashCode
 * cover the four parts as well as what the superclass compares, and hashCode also includes the
 * class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

// A loop: runs its body while the condition holds; a return ends it with its value, a break ends it.
public abstract class LoopStatement extends Expression {
    public final ExpressionNode init;
    public final ExpressionNode condition;
    public final ExpressionNode update;
    public final Expression body;

    public LoopStatement(ExpressionNode init, ExpressionNode condition, ExpressionNode update, Expression body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        // The cast runs only after super.equals returns true, because && short-circuits.
        return super.equals(o) && Arrays.equals(new Object[]{init, condition, update, body},
                new Object[]{((LoopStatement) o).init, ((LoopStatement) o).condition, ((LoopStatement) o).update, ((LoopStatement) o).body});
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getClass(), init, condition, update, body});
    }

    @Override
    public final int getPriority() {
        // Priority is always one above the body's.
        return body.getPriority() + 1;
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        if (init != null) {
            init.evaluate(state, input);
        }
        // A null condition loops until the body returns or breaks, like for(;;).
        while (condition == null || condition.evaluate(state, input).asBoolean()) {
            ParseResult result = body.evaluate(state, input);
            if (result.isReturn) {
                // The body's result is passed up unchanged, so its return flag reaches the caller.
                return result;
            }
            if (result.isBreak) {
                // A break leaves before update runs.
                break;
            }
            if (update != null) {
                update.evaluate(state, input);
            }
        }
        // A loop that ends because its condition fails or because of a break yields a result
        // holding null.
        return new ParseResult(null);
    }
}
