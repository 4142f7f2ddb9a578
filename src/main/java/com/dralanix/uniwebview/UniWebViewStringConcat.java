/*
 * Joins four strings in argument order through a single StringBuilder seeded with the first one.
 */
package com.dralanix.uniwebview;

/**
 * Joins four strings in order.
 */
public abstract class UniWebViewStringConcat {

    public static String concat(String a,
                                String b,
                                String c,
                                String d,
                                Logger logger) {
        // A null a throws NullPointerException, while a null b, c or d is appended as the text
        // null.
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

}
