/*
 * The operators the engine builds trees from, each with a symbol and a priority that
 * ExpressionEngine.binary compares.
 */
package com.bytedance.adsdk.expression.engine.model;

/**
 * 操作符，priority 越大结合越紧。
 */
public enum Operator {
    /**
     * ? and : share priority 0, below binary's lowest threshold of 1, so only ternary consumes
     * them; < is 1 and + is 2, so a + b < c groups as (a + b) < c.
     */
    QUESTION("?", 0), COLON(":", 0), LESS_THAN("<", 1), PLUS("+", 2);

    private final String symbol;
    private final int priority;

    Operator(String symbol, int priority) {
        this.symbol = symbol;
        this.priority = priority;
    }

    public String symbol() {
        return symbol;
    }

    public int priority() {
        return priority;
    }

    /**
     * 按符号查找，找不到返回null
     */
    public static Operator find(String symbol) {
        // Linear scan; the symbols are unique, so at most one matches.
        for (Operator operator : values()) {
            if (operator.symbol.equals(symbol)) {
                return operator;
            }
        }
        return null;
    }

    public static boolean isOperatorLike(ValueType type) {
        return type == ValueKind.OPERATOR;
    }
}
