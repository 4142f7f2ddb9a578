/*
 * A conditional node of the script tree. Evaluation reads the condition as a boolean and runs only
 * the chosen branch. When the condition is false and there is no else branch, the result is a
 * ParseResult holding null. The depth byte kept by NodeBase sets how far the else text is indented
 * when printed, and getPriority adds up the priorities of the branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

// Runs one branch or the other as the condition holds.
public final class IfStatement extends NodeBase {
    public final ExpressionNode condition;
    public final Expression thenBranch;
    public final Expression elseBranch;

    public IfStatement(ExpressionNode condition, Expression thenBranch, Expression elseBranch, byte depth) {
        super(depth);
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    @Override
    public final boolean equals(Object o) {
        // Arrays.equals compares the three parts element by element and treats two null else
        // branches as equal.
        return super.equals(o) && Arrays.equals(new Object[]{condition, thenBranch, elseBranch},
                new Object[]{((IfStatement) o).condition, ((IfStatement) o).thenBranch, ((IfStatement) o).elseBranch});
    }

    @Override
    public final int hashCode() {
        // Only the three parts are hashed, so depth affects neither equality of content nor
        // hashing here.
        return Arrays.hashCode(new Object[]{condition, thenBranch, elseBranch});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append(StringFog.decrypt("", "")).append(condition).append(')').append(thenBranch);
        if (elseBranch != null) {
            // Adds two spaces of indent per level of depth before the else text; for example,
            // depth 2 gives four spaces.
            for (byte d = 0; d < depth; ++d) {
                sb.append("  ");
            }
            sb.append(StringFog.decrypt("", "")).append(elseBranch);
        }
        return sb.toString();
    }

    @Override
    public final int getPriority() {
        // A missing else adds nothing, and a present one adds its priority plus one; for example,
        // branch priorities of 2 and 3 give 6.
        return thenBranch.getPriority() + (elseBranch != null ? elseBranch.getPriority() + 1 : 0);
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        if (condition.evaluate(state, input).asBoolean()) {
            return thenBranch.evaluate(state, input);
        }
        return elseBranch != null ? elseBranch.evaluate(state, input) : new ParseResult(null);
    }
}
