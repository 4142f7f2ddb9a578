/*
 * Decodes a base-64 string into bytes by mapping each input byte through a shared 256-entry decode
 * table. Whole quanta of four symbols take a fast path. Separators, short tails and padding go
 * through a small state machine, one symbol at a time. A final pass emits the bytes from an
 * unpadded tail and trims the oversized output buffer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Base64Decoder {

    /**
     * Decodes the base-64 encoded string into its equivalent byte array.
     *
     * @param str
     *            base-64 encoded string to decode
     * @return Array of bytes decoded from the base64 string
     * @throws IllegalArgumentException in case of illegal characters present
     *             in encoded data or illegal padding
     */
    public static byte[] decode(String str) {
        // The string's bytes are masked with 0xFF before the lookup, so table indexes fall in
        // 0..255 and DECODE_TABLE must have at least 256 entries.
        byte[] data = str.getBytes();
        int length = data.length;
        // The output estimate assumes three bytes per four input symbols. For example, 8 input
        // bytes give a 6-byte buffer; if the input ends in two padding signs, only 4 bytes are
        // decoded and the array is trimmed at the end.
        int len = length * 3 / 4;
        byte[] bData = new byte[len]; // may be more than enough
        int[] bTable = Base64Table.DECODE_TABLE;
        int value = 0;
        int byteDecodedCounter = 0;
        int i = 0;
        // 0-3: symbols read of the current quantum, 4: one padding sign
        // read, 5: padding complete. Table value -1 is skipped, -2 is padding.
        int state = 0;

        while (i < length) {
            // The fast path runs only at a quantum boundary (state 0). A partly filled value must
            // finish through the switch before whole-quantum decoding can resume.
            if (state == 0) {
                // Fast path: decode whole quanta of four valid symbols.
                while (i + 4 <= length
                        && (value = bTable[data[i] & 0xFF] << 18
                        | bTable[data[i + 1] & 0xFF] << 12
                        | bTable[data[i + 2] & 0xFF] << 6
                        | bTable[data[i + 3] & 0xFF]) >= 0) {
                    // The 24-bit value a<<18 | b<<12 | c<<6 | d splits into three bytes, high byte
                    // first. If any table value is -1 or -2, it stays negative after shifting,
                    // which makes the OR negative and ends the loop. That symbol is then handled
                    // by the switch.
                    bData[byteDecodedCounter + 2] = (byte) value;
                    bData[byteDecodedCounter + 1] = (byte) (value >> 8);
                    bData[byteDecodedCounter] = (byte) (value >> 16);
                    byteDecodedCounter += 3;
                    i += 4;
                }
                // Without this check, an input made only of whole valid quanta would read
                // data[length] below.
                if (i >= length) {
                    break;
                }
            }

            int current = bTable[data[i] & 0xFF];

            switch (state) {
                case 0:
                    if (current >= 0) {
                        value = current;
                        state++;
                    } else if (current != -1) {
                        // A padding sign at the start of a quantum is rejected. Only a skipped
                        // symbol (-1) is tolerated here.
                        throw new IllegalArgumentException(StringFog.decrypt("", ""));
                    }
                    break;
                case 1:
                    if (current >= 0) {
                        value = value << 6 | current;
                        state++;
                    } else if (current != -1) {
                        throw new IllegalArgumentException(StringFog.decrypt("", ""));
                    }
                    break;
                case 2:
                    if (current >= 0) {
                        value = value << 6 | current;
                        state++;
                    } else if (current == -2) {
                        // After two symbols, value holds 12 bits. One padding sign leaves 8 real
                        // bits, so shifting right by 4 drops the 4 filler bits. State 4 then
                        // demands a second padding sign.
                        bData[byteDecodedCounter++] = (byte) (value >> 4);
                        state = 4;
                    } else if (current != -1) {
                        throw new IllegalArgumentException(StringFog.decrypt("", ""));
                    }
                    break;
                case 3:
                    if (current >= 0) {
                        value = value << 6 | current;
                        bData[byteDecodedCounter + 2] = (byte) value;
                        bData[byteDecodedCounter + 1] = (byte) (value >> 8);
                        bData[byteDecodedCounter] = (byte) (value >> 16);
                        byteDecodedCounter += 3;
                        state = 0;
                    } else if (current == -2) {
                        // After three symbols, value holds 18 bits. With padding, the top 16 bits
                        // give two bytes, from value>>10 and value>>2.
                        bData[byteDecodedCounter + 1] = (byte) (value >> 2);
                        bData[byteDecodedCounter] = (byte) (value >> 10);
                        byteDecodedCounter += 2;
                        state = 5;
                    } else if (current != -1) {
                        throw new IllegalArgumentException(StringFog.decrypt("", ""));
                    }
                    break;
                case 4:
                    if (current == -2) {
                        state++;
                    } else if (current != -1) {
                        throw new IllegalArgumentException(StringFog.decrypt("", ""));
                    }
                    break;
                case 5:
                    // Once padding is complete, only skipped symbols may follow. Any further data
                    // symbol or padding sign throws.
                    if (current != -1) {
                        throw new IllegalArgumentException(StringFog.decrypt("", ""));
                    }
                    break;
                default:
                    break;
            }
            i++;
        }

        switch (state) {
            case 1:
            case 4:
                // a single leftover symbol, or only one of two padding signs
                throw new IllegalArgumentException(StringFog.decrypt("", ""));
            case 2:
                // An unpadded tail of two symbols yields one byte. A tail of three symbols yields
                // two bytes, using the same shifts as the padded cases.
                bData[byteDecodedCounter++] = (byte) (value >> 4);
                break;
            case 3:
                bData[byteDecodedCounter++] = (byte) (value >> 10);
                bData[byteDecodedCounter++] = (byte) (value >> 2);
                break;
            default:
                break;
        }
        // Trimming copies only the bytes actually written, so the returned array's length is
        // exactly the decoded count.
        if (byteDecodedCounter != bData.length) {
            byte[] result = new byte[byteDecodedCounter];
            System.arraycopy(bData, 0, result, 0, byteDecodedCounter);
            bData = result;
        }
        return bData;
    }
}
