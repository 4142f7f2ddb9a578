/*
 * Holds the value from one evaluation step, together with continue, break and return flags, and
 * offers truthiness and numeric views of that value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ParseResult {
    public final Object value;
    public boolean isContinue;
    public boolean isBreak;
    public boolean isReturn;

    public ParseResult(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // String values get extra fixed text around them; any other value, including null, is
        // printed through StringBuilder.append.
        if (value instanceof String) {
            return TextJoiner.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(value));
        }

        return new StringBuilder().append(value).toString();
    }

    /**
     * Truthiness: null is false, Boolean is used as is, zero Integer, Long or Double is false, and
     * an empty String is false. Any other object, such as a Float 0f, is true.
     */
    public  boolean asBoolean() {
        Object v = value;

        if (v == null) {
            return false;
        }

        if (v instanceof Boolean) {
            return (Boolean)v;
        }

        if (v instanceof Integer) {
            return (Integer)v != 0;
        }

        if (v instanceof Long) {
            return (Long)v != 0;
        }

        if (v instanceof Double) {
            return (Double)v != 0;
        }

        if (v instanceof String) {
            return ! TextUtils.isEmpty((String) v);
        }

        return true;
    }

    /**
     * Only Integer, Long and Double come back; any other type, including a numeric String, gives
     * null.
     */
    public Number getNumber() {
        if (value instanceof Integer) {
            return ((Integer) value);
        }

        if (value instanceof Long) {
            return ((Long) value);
        }

        if (value instanceof Double) {
            return ((Double) value);
        }

        return null;
    }
}
