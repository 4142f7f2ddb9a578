/*
 * Builds one string from three strings followed by a boolean, which is written as the text true or
 * false.
 */
package com.dralanix.uniwebview;

/**
 * Joins three strings and a boolean in order.
 */
public abstract class UniWebViewBoolConcat {

    public static String concatWithBoolean(String a,
                                           String b,
                                           String c,
                                           boolean d,
                                           Logger logger) {
        // For example "a", "b", "c" and false give "abcfalse".
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

}
