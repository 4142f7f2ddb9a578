/*
 * Adds two boxed numbers using Java's numeric promotion. The public add checks the runtime type of
 * the first operand and unboxes it to int, long, float or double, and a private overload then
 * checks the second operand the same way. Byte and Short widen to int, so the result is the wider
 * of the two types, boxed as Integer, Long, Float or Double. Any other Number subclass on either
 * side, such as BigDecimal, raises UnsupportedOperationException, and a null operand ends in
 * NullPointerException from getClass.
 */
package com.bytedance.adsdk.fm.ro.jnr.math;

/**
 * 数字加法。
 *
 */
public class NumberAdder {

    private static Object add(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a + b.intValue();
        } else if (b instanceof Long) {
            return a + b.longValue();
        } else if (b instanceof Float) {
            return a + b.floatValue();
        } else if (b instanceof Double) {
            return a + b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object add(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a + b.intValue();
        } else if (b instanceof Long) {
            return a + b.longValue();
        } else if (b instanceof Float) {
            return a + b.floatValue();
        } else if (b instanceof Double) {
            return a + b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object add(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            // int plus int stays int and wraps on overflow: 2147483647 + 1 yields Integer
            // -2147483648, not a Long.
            return a + b.intValue();
        } else if (b instanceof Long) {
            return a + b.longValue();
        } else if (b instanceof Float) {
            // int plus float promotes to float, so large ints lose precision: 16777217 + 0.0f
            // gives 1.6777216E7.
            return a + b.floatValue();
        } else if (b instanceof Double) {
            return a + b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object add(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a + b.intValue();
        } else if (b instanceof Long) {
            return a + b.longValue();
        } else if (b instanceof Float) {
            return a + b.floatValue();
        } else if (b instanceof Double) {
            return a + b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * The first operand's type picks the overload, so add(Integer 1, Double 2.5) goes through
     * add(int, Number) and returns Double 3.5.
     */
    public static Object add(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return add(a.intValue(), b);
        } else if (a instanceof Long) {
            return add(a.longValue(), b);
        } else if (a instanceof Float) {
            return add(a.floatValue(), b);
        } else if (a instanceof Double) {
            return add(a.doubleValue(), b);
        }
        throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
    }


}
