/*
 * Expression node for a method call of the form target.name(args), evaluated against a ParseState
 * and a ParseInput host. The arguments are evaluated first, left to right, keeping only their
 * values. The call is then routed by the target. A named element matching a fixed string calls a
 * script function from the host's parent function table. A CallableObject dispatches the call
 * itself. Another ParseInput runs its own script function under its lock and in its scope. Any
 * other object is called by Java reflection, and when no method matches, the host's dispatcher is
 * used instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Represents a method call on a target expression.
 */
public final class MethodInvocation extends CompositeExpression {

    /**
     * Expression that yields the receiver; doEvaluate also checks it by name to pick the
     * parent-function route.
     */
    public final ExpressionNode target;
    // Optional expressions giving the parameter types used to look the method up.
    public ExpressionNode[] paramTypes;

    public MethodInvocation(
            ExpressionNode target,
            String name,
            ArrayList paramTypes,
            ArrayList children) {
        super(name, children);
        this.target = target;
        // When null is passed, the field stays null; doEvaluate then looks the method up from the
        // runtime arguments, and format leaves out the type list.
        if (paramTypes != null) {
            this.paramTypes = new ExpressionNode[paramTypes.size()];
            paramTypes.toArray(this.paramTypes);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        MethodInvocation that = (MethodInvocation) o;

        if (target != null ? !target.equals(that.target) : that.target != null) return false;
        return Arrays.equals(paramTypes, that.paramTypes);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(paramTypes);
        return result;
    }

    @Override
    public String toString() {
        return format(children);
    }

    @Override
    public String format(Object[] children) {
        return TextBuilder.build("", "",
                new StringBuilder()
                .append(target).append(StringFog.decrypt("", "")).append(name).append(paramTypes != null ?
                        TextBuilder.build("", "",
                                new StringBuilder().append(StringFog.decrypt("", "")).append(ExpressionNode.join(paramTypes))) : "")
                .append(StringFog.decrypt("", ""))
                .append(ExpressionNode.join(children)));
    }

    @Override
    public ParseResult doEvaluate(ParseState state, ParseInput scriptHost) {
        ArrayList arguments = new ArrayList();
        // All arguments are evaluated before the target, so any side effects in the arguments
        // happen first.
        for (ExpressionNode v : children) {
            arguments.add(v.evaluate(state, scriptHost).value);
        }
        if (target instanceof NamedElement && ((NamedElement) target).value.equals(StringFog.decrypt("", ""))) {
            FunctionSpec function = scriptHost.functions.parent.findMethod(name);
            ParseResult result = function.invoke(state, state.scope, scriptHost, arguments);
            // Clears the return flag that the called function's result carries, so the call's
            // value is taken as an ordinary value here and not as a return from the code around
            // it.
            result.isReturn = false;
            return result;
        }
        Object o = target.evaluate(state, scriptHost).value;
        if (o instanceof CallableObject) {
            CallableObject callable = (CallableObject) o;
            return new ParseResult(callable.dispatch(scriptHost, name, arguments, scriptHost.functionContext, state));
        } else if (o instanceof ParseInput) {
            // Locking the target ParseInput means two calls into the same script object cannot run
            // its function at the same time; the function runs with the target's scope and with
            // the target as its host.
            synchronized (o) {
                ParseInput target = (ParseInput) o;
                // A null name is treated like an unknown method and raises the same
                // ParseException.
                FunctionSpec function = name == null ? null : target.functions.findMethod(name);
                if (function == null) {
                    throw new ParseException(scriptHost, state, StringFog.decrypt("", "") + name, null);
                }
                ParseResult result = function.invoke(state, target.scope, target, arguments);
                result.isReturn = false;
                return result;
            }
        } else {
            Method method;
            try {
                // Explicit parameter types select the overload by those classes; without them, the
                // lookup is driven by the evaluated argument values.
                if (paramTypes != null) {
                    ArrayList typedArgs = evaluateParamTypes(paramTypes, state, scriptHost);
                    method = ReflectionHelper.getMethodOrReport(o, name, typedArgs);
                } else {
                    method = ReflectionHelper.resolveMethod(o, name, arguments);
                }

                if (method == null) {
                    // The receiver is prepended as the first argument, so o.foo(1, 2) reaches the
                    // dispatcher as foo with [o, 1, 2].
                    arguments.add(0, o);
                    return new ParseResult(scriptHost.dispatcher.dispatch(
                            scriptHost,
                            name,
                            arguments,
                            scriptHost.functionContext, state));
                }

                return new ParseResult(method.invoke(o, arguments.toArray()));
            } catch (IllegalAccessException | InvocationTargetException iae) {
                throw new ParseException(scriptHost, state, StringFog.decrypt("", "") + this, iae);
            }
        }
    }

    /**
     * Each type expression must evaluate to a Class, or the cast throws; the classes are kept in
     * the declared order.
     */
    public static ArrayList evaluateParamTypes(ExpressionNode[] paramTypes, ParseState state, ParseInput scriptHost) {
        ArrayList typedArgs = new ArrayList(paramTypes.length);
        for (ExpressionNode paramType : paramTypes) {
            ParseResult result = paramType.evaluate(state, scriptHost);
            typedArgs.add((Class) result.value);
        }
        return typedArgs;
    }
}
