/*
 * Compares a value against a number with Java's < after numeric promotion and returns a boxed
 * Boolean. The public lessThan checks the left operand's runtime type and unboxes it, and a
 * private overload then checks the right operand, the same pattern NumberAdder uses for addition.
 * Unlike addition, the left operand may also be a String, which is parsed as a float before
 * comparing. Unsupported types on either side raise UnsupportedOperationException, whose message
 * reuses the addition wording.
 */
package com.bytedance.adsdk.fm.ro.jnr.math;

/**
 * 小于。
 *
 */
public class NumberLessThan {

    private static Object lessThan(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object lessThan(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object lessThan(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object lessThan(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Any Object is accepted on the left, which lets String values through. The right side must be
     * a Number, and a null there ends in NullPointerException.
     */
    public static Object lessThan(Object a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return lessThan(((Number) a).intValue(), b);
        } else if (a instanceof Long) {
            return lessThan(((Long) a).longValue(), b);
        } else if (a instanceof Float) {
            return lessThan(((Float) a).floatValue(), b);
        } else if (a instanceof Double) {
            return lessThan(((Double) a).doubleValue(), b);
        } else if (a instanceof String) {
            try {
                // Text is parsed with Float.parseFloat, so lessThan("3", 4) compares 3.0f < 4 and
                // returns true. Long digit strings lose precision: "16777217" becomes 16777216.0f.
                return lessThan(Float.parseFloat((String) a), b);
            } catch (NumberFormatException e) {
                // Unparseable text such as "abc" surfaces as UnsupportedOperationException rather
                // than NumberFormatException, matching the error for unsupported types.
                throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
            }
        }
        throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
    }


}
