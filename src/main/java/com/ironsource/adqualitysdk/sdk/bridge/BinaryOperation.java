/*
 * Serves as the base for expression nodes with two operand subtrees, giving them value equality,
 * hashing and a text form built from both operands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BinaryOperation extends ExpressionNode {

    public final ExpressionNode left;
    public final ExpressionNode right;

    public BinaryOperation(ExpressionNode left, ExpressionNode right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The operands are compared only after ExpressionNode.equals accepts o, and the comparison
        // is null-safe, so two nodes whose left operands are both null still match.
        if (!super.equals(o)) return false;
        final BinaryOperation signature = (BinaryOperation) o;
        if (left != null ? !left.equals(signature.left) : signature.left != null) {
            return false;
        }
        return right != null ? right.equals(signature.right) : signature.right == null;
    }

    @Override
    public int hashCode() {
        // Mixes both operand hashes with factor 31, with null counting as 0 to match equals; for
        // example, hashes 1 and 2 give 31*1+2 = 33.
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Text is left, a separator, then right, so both operands must be non-null here.
        return StringBuilderHelper.build("", "",
                new StringBuilder().append(left.toString()).append(StringFog.decrypt("", "")).append(right.toString()));
    }
}
