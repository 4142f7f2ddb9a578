package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class CompositeExpression
        extends Expression2
{
    public static final String ERROR_NAME =
            StringFog.decrypt("", "");
    public final String name;
    public final Expression2[] children;
    public CompositeExpression(final String funcName, final ArrayList<Expression2> params)
    {
        this.name = StringNormalizer.normalize(funcName);
        this.children = new Expression2[params.size()];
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
        final CompositeExpression that = (CompositeExpression)o;
        return this.name.equals(that.name) && Arrays.equals(this.children, that.children);
    }

    @Override
    public int hashCode()
    {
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
        messageHolder.append(Expression2.joinArgs(args));
        return
                ErrorMessageFormatter.format("", "", messageHolder);
    }

    @Override
    public ResultValue evaluate(final ParseState parser, final ParseInput parseInput)
    {
        final ArrayList<Object> params = new ArrayList<Object>();
        for (final Expression2 child : this.children)
        {
            params.add(child.resolve(parser, parseInput).value);
        }
        if (this.name.equals(ERROR_NAME))
        {
            ErrorReporter.report(StringFog.decrypt("", ""), parseInput.getName() + StringFog.decrypt("", "") + params.get(0), null, null);
            return new ResultValue(null);
        }
        FunctionSpec function = null;
        try
        {
            function = (FunctionSpec) parser.findFunction(this.name);
        }
        catch (Exception ex) {}
        if (function != null)
        {
            ResultValue result = function.invoke(parser, parser.scope, parseInput, params);
            return result != null ? new ResultValue(result.value) : new ResultValue(null);
        }
        else {
            FunctionSpec function2 = parseInput.functions.lookup(this.name);
            if (function2 != null) {
                ResultValue result2 = function2.invoke(parser, parser.scope, parseInput, params);
                result2.flagged = false;
                return result2;
            }
            return new ResultValue(parseInput.dispatcher.dispatch(parseInput, this.name, params, parseInput.functionContext, parser));
        }
    }
}
