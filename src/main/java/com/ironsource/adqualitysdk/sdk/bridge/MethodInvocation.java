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

    public final Expression2 target;
    // Optional expressions giving the parameter types used to look the method up.
    public Expression2[] arguments;

    public MethodInvocation(
            Expression2 target,
            String name,
            ArrayList arguments,
            ArrayList children) {
        super(name, children);
        this.target = target;
        if (arguments != null) {
            this.arguments = new Expression2[arguments.size()];
            arguments.toArray(this.arguments);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        MethodInvocation that = (MethodInvocation) o;

        if (target != null ? !target.equals(that.target) : that.target != null) return false;
        return Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(arguments);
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
                .append(target).append(StringFog.decrypt("", "")).append(name).append(arguments != null ?
                        TextBuilder.build("", "",
                                new StringBuilder().append(StringFog.decrypt("", "")).append(Expression2.join(arguments))) : "")
                .append(StringFog.decrypt("", ""))
                .append(Expression2.join(children)));
    }

    @Override
    public ResultValue evaluate(AdUnit2 ignored, Session scriptHost) {
        ArrayList arguments = new ArrayList();
        for (Expression2 v : children) {
            arguments.add(v.resolve(ignored, scriptHost).value);
        }
        if (target instanceof NamedElement && ((NamedElement) target).value.equals(StringFog.decrypt("", ""))) {
            FunctionSpec function = scriptHost.scope.base.findFunction(name);
            ResultValue result = function.invoke(ignored, ignored.context, scriptHost, arguments);
            result.flagged = false;
            return result;
        }
        Object o = target.resolve(ignored, scriptHost).value;
        if (o instanceof CallableObject) {
            CallableObject callable = (CallableObject) o;
            return new ResultValue(callable.call(scriptHost, name, arguments, scriptHost.host, ignored));
        } else if (o instanceof Session) {
            synchronized (o) {
                Session target = (Session) o;
                FunctionSpec function = name == null ? null : target.scope.findFunction(name);
                if (function == null) {
                    throw new FunctionNotFoundError(scriptHost, ignored, name, StringFog.decrypt("", "") + name);
                }
                ResultValue result = function.invoke(ignored, target.adUnit.context, target, arguments);
                result.flagged = false;
                return result;
            }
        } else {
            Method method;
            try {
                if (this.arguments != null) {
                    ArrayList typedArgs = evaluateArguments(this.arguments, ignored, scriptHost);
                    method = ReflectionHelper.getMethodOrReport(o, name, typedArgs);
                } else {
                    method = ReflectionHelper.resolveMethod(o, name, arguments);
                }

                if (method == null) {
                    arguments.add(0, o);
                    return new ResultValue(scriptHost.fallback.dispatch(
                            scriptHost,
                            name,
                            arguments,
                            scriptHost.host, ignored));
                }

                return new ResultValue(method.invoke(o, arguments.toArray()));
            } catch (IllegalAccessException | InvocationTargetException iae) {
                throw new ErrorNotifier(scriptHost, ignored, StringFog.decrypt("", "") + this, iae);
            }
        }
    }

    public static ArrayList evaluateArguments(Expression2[] arguments, AdUnit2 adEnv, Session scriptHost) {
        ArrayList typedArgs = new ArrayList(arguments.length);
        for (Expression2 argument : arguments) {
            ResultValue result = argument.resolve(adEnv, scriptHost);
            typedArgs.add((Class) result.value);
        }
        return typedArgs;
    }
}
