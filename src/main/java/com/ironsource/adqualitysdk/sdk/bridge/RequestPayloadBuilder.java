/*
 * Builds request bodies. buildJson writes a correlation id, the clock's key and value, an
 * authorization key, a timestamp and the settings id string as JSON encoded with jsonCharset.
 * buildPacket frames an encrypted key, an IV, ciphertext and a signature into a binary packet
 * behind a fixed header. The config, signer and clock objects are supplied at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class RequestPayloadBuilder
{
    public static final Charset jsonCharset =
            Charset.forName(StringFog.decrypt("", ""));
    public static final Charset binaryCharset =
            Charset.forName(StringFog.decrypt("", ""));
    public final EciesCrypto config;
    public final ByteStore signer;
    public final NamePair clock;
    public RequestPayloadBuilder(EciesCrypto config, ByteStore signer, NamePair clock)
    {
        this.config = config;
        this.signer = signer;
        this.clock = clock;
    }
    public static byte[] buildPacket(long timestamp, byte[] encryptedKey, byte[] iv, byte[] encryptedData, byte[] signature)
    {
        try
        {
            // The estimate only sets the initial buffer capacity from the variable parts plus
            // fixed overhead. ByteArrayOutputStream grows if the real packet is larger.
            int estimatedSize =
                    encryptedKey.length + 20 + iv.length + 2 + encryptedData.length + 4 + signature.length;
            ByteArrayOutputStream byteArrayOutputStream =
                    new ByteArrayOutputStream(estimatedSize);
            DataOutputStream
                    dos =
                    new DataOutputStream(byteArrayOutputStream);
            // Header: a fixed prefix from StringFog in binaryCharset, then byte 1, the short 1,
            // the 8-byte big-endian timestamp, and the single bytes 2, 2 and 1, written in exactly
            // this order.
            dos.write(StringFog.decrypt("", "").getBytes(binaryCharset));
            dos.writeByte(1);
            dos.writeShort(1);
            dos.writeLong(timestamp);
            dos.writeByte(2);
            dos.writeByte(2);
            dos.writeByte(1);
            // Key and IV lengths each take one byte, so they must be 0 to 255. writeByte keeps
            // only the low 8 bits, so a 256-byte key would be recorded as 0.
            dos.writeByte(encryptedKey.length);
            dos.write(encryptedKey);
            dos.writeByte(iv.length);
            dos.write(iv);
            // The ciphertext length is a 2-byte short and must be below 65536. The signature
            // length uses a full 4-byte int.
            dos.writeShort(encryptedData.length);
            dos.write(encryptedData);
            dos.writeInt(signature.length);
            dos.write(signature);
            dos.flush();
            return byteArrayOutputStream.toByteArray();
        }
        catch (IOException e)
        {
            // DataOutputStream declares IOException, which is rewrapped as an unchecked
            // RuntimeException.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
    public final byte[] buildJson(String correlationId, String authorizationKey, long timestamp, ImmutableConfig settings)
    {
        try
        {
            JSONObject jsonRequest = IronSourceNetworkBridge.jsonObjectInit();
            jsonRequest.put(StringFog.decrypt("", ""), correlationId);
            jsonRequest.put(StringFog.decrypt("", ""), clock.key);
            jsonRequest.put(StringFog.decrypt("", ""), clock.value);
            jsonRequest.put(StringFog.decrypt("", ""), authorizationKey);
            jsonRequest.put(StringFog.decrypt("", ""), timestamp);
            jsonRequest.put(StringFog.decrypt("", ""), settings.toIdString());
            String jsonString = jsonRequest.toString();
            return jsonString.getBytes(jsonCharset);

        }
        catch (Exception e)
        {

            // Any JSON or encoding failure becomes a RuntimeException, so callers get either the
            // full payload or an exception.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
