/*
 * Expression-tree node for a named call with child argument nodes. The name is normalized when the
 * node is built. On evaluation the children are evaluated in order, and the call is then resolved
 * against a reserved error name, the state's function table, the input's method table and finally
 * the input's dispatcher. equals and hashCode combine the name with the ordered children, and
 * toString renders the name, a separator and the joined children through ErrorMessageFormatter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class CompositeExpression
        extends ExpressionNode
{
    public static final String ERROR_NAME =
            StringFog.decrypt("", "");
    public final String name;
    public final ExpressionNode[] children;
    public CompositeExpression(final String funcName, final ArrayList<ExpressionNode> params)
    {
        this.name = StringNormalizer.normalize(funcName);
        // Copies the list into a fixed array, so later changes to the params list do not change
        // this node's children.
        this.children = new ExpressionNode[params.size()];
        params.toArray(this.children);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!super.equals(o))
        {
            return false;
        }
        // The cast relies on super.equals having returned false for anything that is not a
        // CompositeExpression.
        final CompositeExpression that = (CompositeExpression)o;
        return this.name.equals(that.name) && Arrays.equals(this.children, that.children);
    }

    @Override
    public int hashCode()
    {
        // Nodes that are equal share a name and equal child arrays, so they always produce the
        // same hash.
        return 31 * ((this.name != null) ? this.name.hashCode() : 0) + Arrays.hashCode(this.children);
    }

    @Override
    public String toString()
    {
        return this.format(this.children);
    }

    public String format(final Object[] args)
    {
        final StringBuilder
                messageHolder = new StringBuilder();
        messageHolder.append(this.name);
        messageHolder.append(StringFog.decrypt("", ""));
        messageHolder.append(ExpressionNode.join(args));
        return
                ErrorMessageFormatter.format("", "", messageHolder);
    }

    @Override
    public ParseResult doEvaluate(final ParseState state, final ParseInput input)
    {
        final ArrayList<Object> params = new ArrayList<Object>();
        // Every child is evaluated before the name is resolved, so the side effects of the
        // arguments happen even for the error name.
        for (final ExpressionNode child : this.children)
        {
            params.add(child.evaluate(state, input).value);
        }
        if (this.name.equals(ERROR_NAME))
        {
            // The reserved error name reports the input's tag joined with the first argument and
            // yields a null value. A call with no arguments throws on params.get(0).
            ErrorReporter.report(StringFog.decrypt("", ""), input.getTag() + StringFog.decrypt("", "") + params.get(0), null, null);
            return new ParseResult(null);
        }
        FunctionSpec function = null;
        try
        {
            // Any exception from the lookup is swallowed and treated as not found, which sends the
            // call on to methods and the dispatcher.
            function = state.findFunction(this.name);
        }
        catch (Exception ex) {}
        if (function != null)
        {
            ParseResult result = function.invoke(state, state.scope, input, params);
            // Only the value is carried over into a fresh ParseResult, and a null result becomes a
            // null value.
            return result != null ? new ParseResult(result.value) : new ParseResult(null);
        }
        else {
            FunctionSpec method = input.functions.findMethod(this.name);
            if (method != null) {
                ParseResult methodResult = method.invoke(state, state.scope, input, params);
                // Unlike the function path, the method path reuses the result object and clears
                // isReturn on it before handing it back.
                methodResult.isReturn = false;
                return methodResult;
            }
            // The dispatcher is the last resort. Its return value is wrapped as is, including
            // null.
            return new ParseResult(input.dispatcher.dispatch(input, this.name, params, input.functionContext, state));
        }
    }
}
