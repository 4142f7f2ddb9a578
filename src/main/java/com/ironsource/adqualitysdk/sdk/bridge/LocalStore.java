/*
 * Pairs a LocalDatabase named after the namespace with a ValueCipher keyed by namespace plus key.
 * ValueCipher takes the first 16 bytes of the SHA-256 of that string as an AES-128 key. It seals
 * each value with AES-GCM under a fresh random 12-byte nonce and Base64-encodes the nonce followed
 * by the ciphertext and tag. decrypt reverses that layout, and both methods wrap any failure in
 * CipherException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// A store's database and the cipher its values are kept under.
public final class LocalStore {
    public final LocalDatabase database;
    public final LocalDatabase storage;
    public final ValueCipher cipher;

    public LocalStore(Context context, String namespace, String key) {
        // The application context is passed, so the database keeps no reference to an activity.
        this.database = new LocalDatabase(context.getApplicationContext(), namespace);
        this.storage = database;
        // Namespace and key are joined with no separator, so "ab" with "c" and "a" with "bc" give
        // the same cipher key.
        this.cipher = new ValueCipher(namespace + key);
    }

    // AES-GCM under a key made from the store's name and key; the nonce leads the text.
    public static final class ValueCipher {
        private final SecretKeySpec key;
        private final SecureRandom random = new SecureRandom();

        public ValueCipher(String secret) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
                // Bytes 0 to 15 of the 32-byte digest make the AES-128 key.
                this.key = new SecretKeySpec(digest, 0, 16, "AES");
            } catch (Exception e) {
                // If the digest cannot be made, the constructor throws IllegalStateException
                // instead of a checked exception.
                throw new IllegalStateException(e);
            }
        }

        public String encrypt(String value) throws CipherException {
            try {
                byte[] nonce = new byte[12];
                // A fresh nonce on each call means that encrypting the same value twice gives
                // different text.
                random.nextBytes(nonce);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
                byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
                // The result is Base64 without line breaks: 12 nonce bytes, then the ciphertext
                // and its 16-byte tag. A 5-byte value gives 33 bytes, which is 44 characters.
                return Base64.encodeToString(ByteBuffer.allocate(12 + sealed.length).put(nonce).put(sealed).array(), Base64.NO_WRAP);
            } catch (Exception e) {
                throw new CipherException(e);
            }
        }

        public String decrypt(String text) throws CipherException {
            try {
                byte[] data = Base64.decode(text, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The first 12 bytes are the nonce. Bad Base64, text that is too short, altered
                // text or another key all throw here or in doFinal, and each is reported as
                // CipherException.
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
                return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new CipherException(e);
            }
        }
    }
}
