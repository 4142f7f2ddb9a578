/*
 * Returns the 32-byte SHA-256 digest of the given bytes; NoSuchAlgorithmException reaches the
 * caller if the platform lacks the algorithm.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestUtils {
    public static byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }
}
