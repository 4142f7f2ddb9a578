/*
 * Decrypts a Base64 payload into text with a password-derived key. The input is Base64-decoded and
 * its first 16 bytes are dropped. The IV and salt are parsed from hex, a key is derived through
 * PBEKeySpec with one iteration and a 256-bit length, and the remaining bytes are streamed through
 * a Cipher in decrypt mode. Failures are logged through LogUtils under logTag, and the text
 * decoded up to that point is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public abstract class CipherUtils {
    public static final String logTag = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

    public static String decrypt(String encoded, String password, String ivHex, String saltHex) {
        InputStream cipherInputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Flag 0 is Base64.DEFAULT. A decoded input shorter than 16 bytes makes copyOfRange
            // throw, and the outer catch turns that into a logged, empty result.
            byte[] decoded = Base64.decode(encoded.getBytes(), 0);
            // the first 16 bytes of the decoded input are skipped
            byte[] data = Arrays.copyOfRange(decoded, 16, decoded.length);
            try {
                // IV and salt are given as hex strings
                byte[] iv = new byte[(ivHex.length() / 2)];
                for (int i = 0; i < ivHex.length(); i += 2) {
                    iv[i / 2] = (byte) (((byte) (Character.digit(ivHex.charAt(i), 16) << 4)) + ((byte)  Character.digit(ivHex.charAt(i + 1), 16)));
                }
                byte[] salt = new byte[(saltHex.length() / 2)];
                for (int i = 0; i < saltHex.length(); i += 2) {
                    salt[i / 2] = (byte) (((byte) (Character.digit(saltHex.charAt(i), 16) << 4)) + ((byte) Character.digit(saltHex.charAt(i + 1), 16)));
                }
                Cipher instance = Cipher.getInstance(StringFog.decrypt("", ""));
                // Mode 2 is Cipher.DECRYPT_MODE. The IV spec reads only the first getBlockSize()
                // bytes of iv, so an iv array shorter than one block throws here.
                instance.init(2, SecretKeyFactory.getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", "")).generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1, 256)), new IvParameterSpec(iv, 0, instance.getBlockSize()));
                cipherInputStream = new CipherInputStream(new ByteArrayInputStream(data), instance);
                StringFog.decrypt("", "");
                byte[] buffer = new byte[8192];
                // Reads up to 8192 bytes at a time until read returns -1, decoding each chunk with
                // the decrypted charset name and appending it.
                for (int read = cipherInputStream.read(buffer); read >= 0; read = cipherInputStream.read(buffer)) {
                    stringBuilder.append(new String(buffer, 0, read, StringFog.decrypt("", "")));
                }
                try {
                    cipherInputStream.close();
                } catch (Throwable ignored) {
                }
            } catch (Throwable error) {
                // Logs the error, closes the stream if it was opened, and returns whatever text
                // was appended before the failure. If logging itself throws, the stream is still
                // closed and the error goes on to the outer catch.
                try {
                    LogUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
                    if (cipherInputStream != null) {
                        try {
                            cipherInputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    return stringBuilder.toString();
                } catch (Throwable logError) {
                    if (cipherInputStream != null) {
                        try {
                            cipherInputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw logError;
                }
            }
        } catch (Throwable error) {
            // This catch is reached by Base64 or length errors and by errors rethrown from the
            // inner handler, and it returns the partial text.
            LogUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
            return stringBuilder.toString();
        }
        return stringBuilder.toString();
    }
}
