/*
 * Finds Method objects for script calls in two ways. getMethodOrReport looks up an exact signature
 * from a list of Class objects, reporting a miss through ErrorReporter under logTag and returning
 * null. resolveMethod matches on the runtime types of actual argument values and caches hits in
 * methodCache, using getAllowedMethod to scan and isCompatibleArguments to test fit.
 * isAllowedClass checks a class against a prefix list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ReflectionHelper {
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Shared across threads without extra locking; the shown code only adds or overwrites entries
     * and never removes them.
     */
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    /**
     * Scans the public methods of clazz, inherited ones included, in the order getMethods returns
     * them, which Java does not fix. The first one matching name, parameter count, static flag and
     * argument fit is returned, so when two overloads both fit, which one comes back is not fixed;
     * null if none fit.
     */
    public static Method getAllowedMethod(Class clazz, String methodName, List params, boolean isStatic) {
        Method[] methods = clazz.getMethods();
        int count = methods.length;

        for(int i = 0; i < count; ++i) {
            Method method = methods[i];
            if (method.getName().equals(methodName) && method.getParameterTypes().length == params.size() && Modifier.isStatic(method.getModifiers()) == isStatic && isCompatibleArguments(method.getParameterTypes(), params)) {
                return method;
            }
        }

        return null;
    }

    /**
     * Exact lookup: params must hold only Class objects because each is cast to Class, and
     * getMethod then needs a public method with exactly those parameter types, with no boxing or
     * widening.
     */
    public static Method getMethodOrReport (Object target, String methodName, ArrayList params) {
        try {
            Class[] paramTypes = new Class[params.size()];

            for (int i = 0; i < params.size(); ++i) {
                paramTypes[i] = (Class) params.get(i);
            }

            if (target instanceof Class) {
                try {
                    // If neither the class nor java.lang.Class has the method, the fallback's
                    // NoSuchMethodException reaches the outer catch and is reported like any other
                    // miss.
                    return ((Class) target).getMethod(methodName, paramTypes);
                } catch (NoSuchMethodException ignored) {
                    // Fall back to the methods of java.lang.Class itself
                    return Class.class.getMethod(methodName, paramTypes);
                }
            } else {
                return target.getClass().getMethod(methodName, paramTypes);
            }
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(logTag, MessageBuilder.build("", "", new StringBuilder(), methodName).append(StringFog.decrypt("", "")).append(target).toString(), e, null);
            return null;
        }
    }

    /**
     * Dynamic lookup by argument values: each argument's runtime class, or Object for null, forms
     * the cache key, so calling with (5, "a") keys on [Integer, String].
     */
    public static Method resolveMethod(Object target, String methodName, List params) {
        ArrayList argTypes = new ArrayList();
        Iterator iterator = params.iterator();

        while(iterator.hasNext()) {
            Object arg = iterator.next();
            if (arg != null) {
                argTypes.add(arg.getClass());
            } else {
                argTypes.add(Object.class);
            }
        }

        MethodCacheKey cacheKey = new MethodCacheKey(target, methodName, argTypes);
        Method cached = (Method)methodCache.get(cacheKey);
        // A cached hit is rechecked against the actual values; if it does not fit, the key is
        // reported and a fresh search replaces the entry.
        if (cached != null) {
            if (isCompatibleArguments(cached.getParameterTypes(), params)) {
                return cached;
            }

            ErrorReporter.report(logTag, StringFog.decrypt("", "") + cacheKey, null, null);
        }

        Method method;
        // For a Class target, static methods of that class are tried first, then instance methods
        // of java.lang.Class, since Class.class.getClass() evaluates to Class.class; any other
        // target searches instance methods of its runtime class.
        if (target instanceof Class) {
            method = getAllowedMethod((Class)target, methodName, params, true);
            if (method == null) {
                method = getAllowedMethod(Class.class.getClass(), methodName, params, false);
            }
        } else {
            method = getAllowedMethod(target.getClass(), methodName, params, false);
        }

        // Only hits are cached, so a lookup that finds nothing is redone on every call.
        if (method != null) {
            methodCache.put(cacheKey, method);
        }

        return method;
    }

    /**
     * A null or empty whitelist allows every class. Otherwise an empty entry matches only classes
     * with no package or an empty package name, and a non-empty entry matches any class whose name
     * starts with it; the first match returns true.
     */
    public static boolean isAllowedClass(Class clazz, List whitelist) {
        if (whitelist != null && !whitelist.isEmpty()) {
            Iterator iterator = whitelist.iterator();

            String prefix;
            do {
                if (!iterator.hasNext()) {
                    // When no entry matches, this helper's own name decides first: if it starts
                    // with an encoded prefix, the class is rejected outright.
                    if (ReflectionHelper.class.getName().startsWith(StringFog.decrypt("", ""))) {
                        return false;
                    }

                    // Otherwise only classes from this class's own package are allowed
                    return ReflectionHelper.class.getPackage() == null && clazz.getPackage() == null || ReflectionHelper.class.getPackage() != null && ReflectionHelper.class.getPackage().equals(clazz.getPackage());
                }

                prefix = (String)iterator.next();
            } while((!prefix.equals("") || clazz.getPackage() != null && !clazz.getPackage().getName().equals("")) && (prefix.equals("") || !clazz.getName().startsWith(prefix)));

            return true;
        } else {
            return true;
        }
    }

    // Boxed arguments match primitive parameters, including widening conversions
    public static boolean isCompatibleArguments(Class[] params, List args) {
        // Walks params by index and reads args at the same index, so args needs at least
        // params.length elements; extra elements are ignored.
        for(int i = 0; i < params.length; ++i) {
            Object arg = args.get(i);
            // A null value fits any reference parameter, since every reference type is assignable
            // to Object, but never a primitive one.
            if (arg == null) {
                if (!Object.class.isAssignableFrom(params[i])) {
                    return false;
                }
            } else {
                Class<?> paramType = params[i];
                Class<?> argType = arg.getClass();
                // Each test pairs a primitive parameter with a wrapper it may take: byte takes
                // Byte; short takes Short or Byte; int takes Integer, Short or Byte; long adds
                // Long; float adds Float; double adds Double; boolean takes Boolean. E.g. an
                // Integer for a long parameter passes the long-with-Integer test. char has no
                // pair, so a Character fits only reference parameters such as Character or Object.
                if (!paramType.isAssignableFrom(Byte.TYPE) || !argType.isAssignableFrom(Byte.class)) {
                    if (!paramType.isAssignableFrom(Short.TYPE) || !argType.isAssignableFrom(Short.class)) {
                        if (!paramType.isAssignableFrom(Short.TYPE) || !argType.isAssignableFrom(Byte.class)) {
                            if (!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Integer.class)) {
                                if (!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Short.class)) {
                                    if (!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Byte.class)) {
                                        if (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Long.class)) {
                                            if (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Integer.class)) {
                                                if (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Short.class)) {
                                                    if (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Byte.class)) {
                                                        if (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Float.class)) {
                                                            if (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Long.class)) {
                                                                if (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Integer.class)) {
                                                                    if (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Short.class)) {
                                                                        if (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Byte.class)) {
                                                                            if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Double.class)) {
                                                                                if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Float.class)) {
                                                                                    if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Long.class)) {
                                                                                        if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Integer.class)) {
                                                                                            if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Short.class)) {
                                                                                                if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Byte.class)) {
                                                                                                    if (!paramType.isAssignableFrom(Boolean.TYPE) || !argType.isAssignableFrom(Boolean.class)) {
                                                                                                        // Anything the primitive pairs miss falls back to
                                                                                                        // plain assignability, so a String fits CharSequence
                                                                                                        // but an Integer never fits a short parameter.
                                                                                                        if (!paramType.isAssignableFrom(argType)) {
                                                                                                            return false;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }
}
