/*
 * Invocation handler for dynamic proxies that lets a CallInterceptor see each call, then forwards
 * it to the wrapped target. A call to the method named in METHOD_NAME is answered with the target
 * itself and skips the interceptor. With no target, only methods declared by Object run, on this
 * handler, after proxy arguments are swapped for their handlers. Any other such call returns null,
 * and interceptor failures are logged without stopping the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyHandler implements InvocationHandler {

    public static final String METHOD_NAME = StringFog.decrypt("", "");
    public final CallInterceptor interceptor;
    public final Object target;

    /**
     * New instance.
     *
     * @param target      the object
     * @param interceptor the interceptor
     */
    public ProxyHandler(final Object target, final CallInterceptor interceptor) {
        this.target = target;
        this.interceptor = interceptor;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        final String name = method.getName();
        // Comparing the hash first skips the equals call for most names.
        if (name.hashCode() == 1622498214 && name.equals(METHOD_NAME)) {
            try {
                final String methodName = method.getName();
                if (methodName.hashCode() == 1622498214 && methodName.equals(METHOD_NAME)) {
                    return target;
                }
                return null;
            } catch (final Throwable t) {
                LogUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + method.getName(), t, true);
                return null;
            }
        }
        try {
            // Errors thrown by the interceptor are logged and swallowed, so forwarding still
            // happens.
            interceptor.intercept(proxy, method, args);
        } catch (Throwable e1) {
            LogUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "")
                    + (target != null ? target.toString() : StringFog.decrypt("", ""))
                    + StringFog.decrypt("", "")
                    + method.getName(), e1, true);
        }
        if (target != null) {
            // Exceptions thrown by the target come back wrapped in InvocationTargetException,
            // which this method declares.
            return method.invoke(target, args);
        }
        // Without a target, only methods declared by Object, such as equals, hashCode and
        // toString, are answered, and they run on this handler.
        if (Object.class.equals(method.getDeclaringClass())) {
            Object[] unwrappedArgs = args;
            if (args != null) {
                try {
                    // replace proxy arguments with their invocation handlers
                    final ArrayList<Object> list = new ArrayList();
                    for (Object arg : args) {
                        // Unwrapping lets equals between two proxies compare their handlers; a
                        // null argument makes getClass throw, which is logged and leaves the
                        // arguments as they were.
                        if (Proxy.isProxyClass(arg.getClass())) {
                            list.add(Proxy.getInvocationHandler(arg));
                        } else {
                            list.add(arg);
                        }
                    }
                    unwrappedArgs = list.toArray();
                } catch (Throwable e2) {
                    LogUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e2, true);
                }
            }
            return method.invoke(this, unwrappedArgs);
        }
        return null;
    }

}
