/*
 * Elliptic-curve hybrid encryption helpers: key pairs as raw bytes, shared-secret agreement,
 * single-block HMAC key derivation and GCM authenticated encryption. The output of
 * deriveSharedSecret feeds deriveKeyHmac, and encrypt and decrypt take a 32-byte key with a
 * 12-byte nonce. Algorithm names, curve, salt and info are fixed once in the static block and
 * shared by every instance. Each instance owns only its SecureRandom. Keys cross the API as a
 * 32-byte big-endian private scalar and a 65-byte uncompressed point (0x04, then X, then Y).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EciesCrypto {
    public static final String keyAlgorithm;
    public static final String keyAgreementAlgorithm;
    public static final String macAlgorithm;
    public static final String cipherTransformation;
    public static final String curveName;
    /**
     * US-ASCII bytes of the fixed salt and info strings; deriveKeyHmac does not read these fields
     * itself, so callers must pass them in.
     */
    public static final byte[] salt;
    public static final byte[] info;
    /**
     * Only generateKeyPair draws on this source; deriveSharedSecret builds its own generator
     * without it.
     */
    public final SecureRandom secureRandom;

    static {
        keyAlgorithm = StringFog.decrypt("", "");
        keyAgreementAlgorithm = StringFog.decrypt("", "");
        macAlgorithm = StringFog.decrypt("", "");
        cipherTransformation = StringFog.decrypt("", "");
        curveName = StringFog.decrypt("", "");

        salt = StringFog.decrypt("", "").getBytes(StandardCharsets.US_ASCII);
        info = StringFog.decrypt("", "").getBytes(StandardCharsets.US_ASCII);
    }

    public EciesCrypto() {
        secureRandom = new SecureRandom();
    }

    public final BytePairKey generateKeyPair() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm);
            keyPairGenerator.initialize(new ECGenParameterSpec(curveName), secureRandom);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();

            ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
            ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();

            // Scalar and coordinates are forced to exactly 32 bytes so the fixed offsets below and
            // the length checks in deriveSharedSecret line up.
            byte[] privateKeyBytes = toUnsigned32Bytes(privateKey.getS());

            ECPoint point = publicKey.getW();
            byte[] x = toUnsigned32Bytes(point.getAffineX());
            byte[] y = toUnsigned32Bytes(point.getAffineY());

            // 65 bytes = 1 prefix + 32 X + 32 Y; the 0x04 prefix is what deriveSharedSecret and
            // decodePublicKey check for.
            byte[] publicKeyBytes = new byte[65];
            publicKeyBytes[0] = 4;
            System.arraycopy(x, 0, publicKeyBytes, 1, 32);
            System.arraycopy(y, 0, publicKeyBytes, 33, 32);

            return new BytePairKey(privateKeyBytes, publicKeyBytes);
        } catch (GeneralSecurityException e) {
            // Checked security failures, such as an unknown algorithm or curve, surface as an
            // unchecked RuntimeException.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Input lengths and the point prefix are checked before any crypto work, so malformed keys
     * fail with IllegalArgumentException instead of a wrapped security error.
     */
    public final byte[] deriveSharedSecret(byte[] privateKeyBytes, byte[] publicKeyBytes) {
        if (privateKeyBytes.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + privateKeyBytes.length);
        }
        if (publicKeyBytes.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + publicKeyBytes.length);
        }
        if (publicKeyBytes[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        try {
            // A throwaway key pair is made just to obtain the curve's domain parameters, because
            // the raw private bytes carry none.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm);
            keyPairGenerator.initialize(new ECGenParameterSpec(curveName));
            ECPublicKey referencePublicKey = (ECPublicKey) keyPairGenerator.generateKeyPair().getPublic();
            ECParameterSpec params = referencePublicKey.getParams();

            // Signum 1 keeps a leading byte of 0x80 or above from being read as a negative number.
            BigInteger privateValue = new BigInteger(1, privateKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            ECPrivateKey privateKey = (ECPrivateKey) keyFactory.generatePrivate(new ECPrivateKeySpec(privateValue, params));

            ECPublicKey publicKey = decodePublicKey(publicKeyBytes, params);

            KeyAgreement keyAgreement = KeyAgreement.getInstance(keyAgreementAlgorithm);
            keyAgreement.init(privateKey);
            keyAgreement.doPhase(publicKey, true);
            byte[] shared = keyAgreement.generateSecret();

            // The agreement output is normalised to 32 bytes: a 31-byte secret gets one leading
            // zero, a 65-byte uncompressed point yields its X bytes 1..32, and any other longer
            // result keeps its last 32 bytes.
            if (shared.length == 32) {
                return shared;
            }
            if (shared.length < 32) {
                byte[] padded = new byte[32];
                System.arraycopy(shared, 0, padded, 32 - shared.length, shared.length);
                return padded;
            }
            if (shared.length == 65 && shared[0] == 0x04) {
                return Arrays.copyOfRange(shared, 1, 33);
            }
            return Arrays.copyOfRange(shared, shared.length - 32, shared.length);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    // HKDF-style extract and expand, producing the first output block only.
    public final byte[] deriveKeyHmac(byte[] sharedSecret, byte[] saltBytes, byte[] infoBytes) {
        try {
            // Extract step: the salt is the HMAC key and the shared secret the message, giving the
            // pseudorandom key prk.
            Mac mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(saltBytes, macAlgorithm));
            byte[] prk = mac.doFinal(sharedSecret);

            // Expand step for one block only: info followed by counter byte 0x01, so the result is
            // exactly one MAC output long.
            byte[] infoAndCounter = new byte[infoBytes.length + 1];
            System.arraycopy(infoBytes, 0, infoAndCounter, 0, infoBytes.length);
            infoAndCounter[infoBytes.length] = 0x01;

            // A fresh Mac is keyed with prk instead of the salt used above.
            mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(prk, macAlgorithm));
            return mac.doFinal(infoAndCounter);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * The 128-bit tag is appended to the ciphertext, so the wrapped result is plaintext length
     * plus 16 bytes; GCM requires a nonce never to repeat under the same key.
     */
    public final BytesWrapper encrypt(byte[] keyBytes, byte[] nonce, byte[] plaintext, byte[] associatedData) {
        if (keyBytes.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + keyBytes.length);
        }
        if (nonce.length != 12) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + nonce.length);
        }

        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(keyBytes, StringFog.decrypt("", "")),
                    new GCMParameterSpec(128, nonce)
            );
            // Associated data must be supplied before doFinal and must match byte for byte on
            // decrypt, or authentication fails.
            cipher.updateAAD(associatedData);
            byte[] ciphertextWithTag = cipher.doFinal(plaintext);
            return new BytesWrapper(ciphertextWithTag);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final byte[] decrypt(byte[] keyBytes, byte[] nonce, byte[] ciphertextWithTag, byte[] associatedData) {
        if (keyBytes.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + keyBytes.length);
        }
        if (nonce.length != 12) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + nonce.length);
        }
        // Anything under 16 bytes cannot even hold the tag, so it is rejected before the cipher is
        // set up.
        if (ciphertextWithTag.length < 16) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    new SecretKeySpec(keyBytes, StringFog.decrypt("", "")),
                    new GCMParameterSpec(128, nonce)
            );
            cipher.updateAAD(associatedData);
            // A tag mismatch raises AEADBadTagException, a GeneralSecurityException, which is
            // rethrown below as a RuntimeException.
            return cipher.doFinal(ciphertextWithTag);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public static ECPublicKey decodePublicKey(byte[] publicKeyBytes, ECParameterSpec params) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (publicKeyBytes.length != 65 || publicKeyBytes[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        // Bytes 1..32 become X and 33..64 become Y, both read as unsigned big-endian numbers.
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(publicKeyBytes, 1, 33));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(publicKeyBytes, 33, 65));
        ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(new ECPoint(x, y), params);
        return (ECPublicKey) KeyFactory.getInstance(keyAlgorithm).generatePublic(publicKeySpec);
    }

    /**
     * toByteArray is two's complement: a 256-bit value with its top bit set gives 33 bytes with a
     * leading zero sign byte, which is trimmed, while shorter values are left-padded with zeros.
     */
    public static byte[] toUnsigned32Bytes(BigInteger value) {
        byte[] src = value.toByteArray();
        if (src.length == 32) {
            return src;
        }
        if (src.length > 32) {
            return Arrays.copyOfRange(src, src.length - 32, src.length);
        }
        byte[] dst = new byte[32];
        System.arraycopy(src, 0, dst, 32 - src.length, src.length);
        return dst;
    }
}
