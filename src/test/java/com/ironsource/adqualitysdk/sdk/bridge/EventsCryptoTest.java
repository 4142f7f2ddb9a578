/*
 * Checks the ECIES helper and what depends on it, without an Android runtime. Key generation and
 * encryption must fail with a NoSuchAlgorithmException as the cause, and the decrypter and
 * collector must fail to load. The helper's checks on key, point and data sizes must run before
 * any cipher does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;

import org.junit.Test;

public class EventsCryptoTest {
    final EciesCrypto crypto = new EciesCrypto();

    @Test
    public void eciesRoundTripStopsAtTheHiddenAlgorithmNames() {
        RuntimeException keys = assertThrows(RuntimeException.class, crypto::generateKeyPair);
        assertTrue(keys.getCause() instanceof NoSuchAlgorithmException);
        RuntimeException sealed = assertThrows(RuntimeException.class,
                () -> crypto.encrypt(new byte[32], new byte[12], "payload".getBytes(), new byte[0]));
        assertTrue(sealed.getCause() instanceof NoSuchAlgorithmException);
        // the decrypter cannot load either (its charset name is hidden)
        assertThrows(LinkageError.class, () -> PayloadDecrypter.decrypt(new byte[40], new SessionKeyEntry("id", new byte[32], 0L), crypto));
        // without a collector (it cannot be built: its payload charset name is hidden) no request is encrypted
        assertThrows(LinkageError.class, () -> new AdQualityCollector(new NamePair("appKey", "1.0.0")));
    }

    @Test
    public void keysAndSizesAreCheckedBeforeAnyCipherRuns() {
        // A 65-byte point led by 4, the uncompressed form, so the first call below fails only
        // because its private key has 31 bytes.
        byte[] point = new byte[65];
        point[0] = 4;
        assertThrows(IllegalArgumentException.class, () -> crypto.deriveSharedSecret(new byte[31], point));
        // A 64-byte point is rejected by its size alone.
        assertThrows(IllegalArgumentException.class, () -> crypto.deriveSharedSecret(new byte[32], new byte[64]));
        // The size is right, but the point is not led by 4.
        assertThrows(IllegalArgumentException.class, () -> crypto.deriveSharedSecret(new byte[32], new byte[65]));
        // Both are rejected before any cipher runs: a 16-byte key for encrypt and a 15-byte input
        // for decrypt.
        assertThrows(IllegalArgumentException.class, () -> crypto.encrypt(new byte[16], new byte[12], new byte[1], new byte[0]));
        assertThrows(IllegalArgumentException.class, () -> crypto.decrypt(new byte[32], new byte[12], new byte[15], new byte[0]));
        // Values shorter than 32 bytes get leading zeros: 1 becomes 31 zero bytes followed by 1.
        byte[] padded = EciesCrypto.toUnsigned32Bytes(BigInteger.ONE);
        assertEquals(32, padded.length);
        assertEquals(1, padded[31]);
        // a 256-bit value with its top bit set has a sign byte in front: it is dropped
        assertArrayEquals(new byte[]{(byte) 0x80, 0}, java.util.Arrays.copyOfRange(
                EciesCrypto.toUnsigned32Bytes(BigInteger.ONE.shiftLeft(255)), 0, 2));
    }
}
