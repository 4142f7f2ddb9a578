/*
 * Expression-tree node for a member access on base by fieldName. doEvaluate evaluates base first:
 * a ParseInput value has the name looked up as a method in its functions, and the FunctionSpec (or
 * null) is wrapped in a ParseResult. Any other object has the same-named field read by reflection.
 * equals, hashCode and toString all work from the base node and the name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReflectiveFieldExpression extends ExpressionNode {
    public final ExpressionNode base;
    public final String fieldName;

    public ReflectiveFieldExpression(ExpressionNode base, String fieldName) {
        this.base = base;
        this.fieldName = fieldName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ReflectiveFieldExpression that = (ReflectiveFieldExpression) other;
            ExpressionNode thisBase = this.base;
            if (thisBase != null) {
                if (!thisBase.equals(that.base)) {
                    return false;
                }
            } else if (that.base != null) {
                return false;
            }

            String thisName = this.fieldName;
            String otherName = that.fieldName;
            if (thisName != null) {
                return thisName.equals(otherName);
            } else {
                return otherName == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        ExpressionNode baseNode = this.base;
        int result;
        if (baseNode != null) {
            result = baseNode.hashCode();
        } else {
            result = 0;
        }

        String name = this.fieldName;
        int nameHash = 0;
        if (name != null) {
            nameHash = name.hashCode();
        }

        // For example, a base hashing to 2 and a name hashing to 5 give 2*31+5 = 67.
        return result * 31 + nameHash;
    }

    @Override
    public final String toString() {
        String baseText = this.base.toString();
        String separator = StringFog.decrypt("", "");
        return baseText + separator + this.fieldName;
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        Object target = this.base.evaluate(state, input).value;
        // A null base value is not a ParseInput, so it reaches the reflection branch, where
        // getClass throws a NullPointerException that the catch does not handle.
        if (target instanceof ParseInput) {
            ParseInput targetInput = (ParseInput) target;
            String name = this.fieldName;
            FunctionSpec function;
            if (name != null) {
                function = targetInput.functions.findMethod(name);
            } else {
                function = null;
            }

            return new ParseResult(function);
        } else {
            // Plain objects are read through reflection on their declared field.
            try {
                // getDeclaredField searches only the runtime class itself, so a field declared in
                // a superclass raises NoSuchFieldException.
                java.lang.reflect.Field field = target.getClass().getDeclaredField(this.fieldName);
                // Lets the read succeed on private fields.
                field.setAccessible(true);
                Object fieldValue = field.get(target);
                return new ParseResult(fieldValue);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                // Both failures become a ParseException that carries the input, the state, this
                // node's toString text and the original cause.
                String message = StringHelper.build("", "", (new StringBuilder()).append(StringFog.decrypt("", "")).append(this));
                throw new ParseException(input, state, message, e);
            }
        }
    }
}
