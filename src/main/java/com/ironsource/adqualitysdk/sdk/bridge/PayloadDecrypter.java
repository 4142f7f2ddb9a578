package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Decrypts a payload laid out as one length byte, a public key of that length and the
 * ciphertext that follows it.
 */
public abstract class PayloadDecrypter {

    public static final Charset charset = Charset.forName(StringFog.decrypt("", ""));

    public static byte[] decrypt(byte[] payload, SessionKeyEntry session, EciesCrypto crypto) {
        if (payload.length < 29) {
            throw new IllegalArgumentException(TextJoiner.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(payload.length)));
        }

        int ephemeralLen = payload[0] & 0xFF;
        int offset = 1 + ephemeralLen;

        if (offset > payload.length) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        byte[] ephemeralPublic = Arrays.copyOfRange(payload, 1, offset);
        byte[] encryptedData = Arrays.copyOfRange(payload, offset, payload.length);

        if (encryptedData.length < 16) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        // Info block: the crypto's info bytes followed by 0x00, 0x01, 0x02
        byte[] hkdfInfo = new byte[EciesCrypto.info.length + 3];
        System.arraycopy(EciesCrypto.info, 0, hkdfInfo, 0, EciesCrypto.info.length);
        hkdfInfo[EciesCrypto.info.length] = 0x00;
        hkdfInfo[EciesCrypto.info.length + 1] = 0x01;
        hkdfInfo[EciesCrypto.info.length + 2] = 0x02;

        // Derive the decryption key from the secret and the payload's public key
        byte[] aesKey = crypto.deriveKeyHmac(session.secret, ephemeralPublic, hkdfInfo);

        return crypto.decrypt(aesKey, ephemeralPublic, encryptedData, session.requestId.getBytes(charset));
    }
}
