/*
 * Expression-tree node for a ternary. doEvaluate evaluates the condition, then evaluates and
 * returns only the branch chosen by the result's asBoolean. equals and hashCode compare the three
 * child nodes field by field, with two nulls counting as equal and only after super.equals passes.
 * toString joins the children with two separators from StringFog.decrypt.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalExpression extends ExpressionNode {
    public final ExpressionNode condition;
    public final ExpressionNode whenTrue;
    public final ExpressionNode whenFalse;

    public ConditionalExpression(ExpressionNode condition, ExpressionNode whenTrue, ExpressionNode whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!super.equals(other)) {
            return false;
        } else {
            // The unchecked cast assumes super.equals returned false for objects of other types;
            // otherwise a ClassCastException follows.
            ConditionalExpression that = (ConditionalExpression) other;
            ExpressionNode node = this.condition;
            if (node != null) {
                if (!node.equals(that.condition)) {
                    return false;
                }
            } else if (that.condition != null) {
                return false;
            }

            node = this.whenTrue;
            if (node != null) {
                if (!node.equals(that.whenTrue)) {
                    return false;
                }
            } else if (that.whenTrue != null) {
                return false;
            }

            node = this.whenFalse;
            ExpressionNode otherNode = that.whenFalse;
            // The last field decides the result directly, since the first two have already
            // matched.
            if (node != null) {
                return node.equals(otherNode);
            } else {
                return otherNode == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        ExpressionNode node = this.condition;
        int conditionHash;
        if (node != null) {
            conditionHash = node.hashCode();
        } else {
            conditionHash = 0;
        }

        node = this.whenTrue;
        int trueHash;
        if (node != null) {
            trueHash = node.hashCode();
        } else {
            trueHash = 0;
        }

        node = this.whenFalse;
        int falseHash = 0;
        if (node != null) {
            falseHash = node.hashCode();
        }

        // Standard 31-multiplier combination over the same fields equals compares: children
        // hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026, and null children count as 0.
        return (conditionHash * 31 + trueHash) * 31 + falseHash;
    }

    @Override
    public final String toString() {
        return this.condition + StringFog.decrypt("", "") + this.whenTrue + StringFog.decrypt("", "") + this.whenFalse;
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        // The branch not taken is never evaluated, so its side effects and errors never happen.
        ParseResult result = this.condition.evaluate(state, input);
        if (result.asBoolean()) {
            return this.whenTrue.evaluate(state, input);
        } else {
            return this.whenFalse.evaluate(state, input);
        }
    }
}
