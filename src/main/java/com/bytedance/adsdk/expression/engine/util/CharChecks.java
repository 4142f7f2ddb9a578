/*
 * Character tests used while reading tokens.
 */
package com.bytedance.adsdk.expression.engine.util;

/**
 * 字符判断
 */
public class CharChecks {

    private static final String OPERATOR_CHARS = "+-*/%<>=!&|?:";

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Characters that operators are written with; not every one forms an operator on its own.
     */
    public static boolean isOperatorChar(char c) {
        return OPERATOR_CHARS.indexOf(c) >= 0;
    }

    public static boolean isWordChar(char c) {
        // Accepts '.', '[' and ']' so a path such as a.b[1] reads as one word;
        // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
        return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '[' || c == ']';
    }
}
