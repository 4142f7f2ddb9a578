/*
 * A static 256-entry lookup indexed by a char's code, filled once when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

/** Base64Decoder's table: a symbol's value, -1 for white space (skipped), -2 for padding, -3 otherwise. */
public abstract class Base64Table {
    public static final int[] DECODE_TABLE = new int[256];

    static {
        // Every entry starts at -3, so any char not set below is invalid.
        Arrays.fill(DECODE_TABLE, -3);
        String symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < symbols.length(); i++) {
            // A symbol's index is its value: 'A' is 0, 'a' is 26, '0' is 52 and '/' is 63.
            DECODE_TABLE[symbols.charAt(i)] = i;
        }
        DECODE_TABLE[' '] = -1;
        DECODE_TABLE['\t'] = -1;
        DECODE_TABLE['\r'] = -1;
        DECODE_TABLE['\n'] = -1;
        DECODE_TABLE['='] = -2;
    }
}
