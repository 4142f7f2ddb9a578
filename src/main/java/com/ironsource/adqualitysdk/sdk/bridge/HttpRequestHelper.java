/*
 * Sends JSON reports over HttpURLConnection and reads back the reply. For a POST, sendPost opens a
 * connection with createConnection and may try prepareSecureRequest. That step encrypts the signed
 * JSON under a key derived from a fresh key pair and the server's public key. It also stores the
 * shared secret in the collector's session cache under a random request id. If no encrypted packet
 * is produced, the body is the signed JSON, gzipped when long. readResponse then uses that request
 * id to choose between decrypting through the collector and reading plain text lines. Failures are
 * logged and turn into a null result rather than an exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class HttpRequestHelper {

    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Returns null, so the caller sends a plain body, when state or context is missing, the ad
     * unit id is blank, no endpoint can be taken from the URL, or no collector is registered; a
     * failure during key work is rethrown as a RuntimeException.
     */
    public static EncryptedRequest prepareSecureRequest(
            HttpURLConnection connection, JSONObject json, String reportingUrl,
            AdQualityState state, Context context) throws UnsupportedEncodingException {
        if (state == null || context == null || TextUtils.isEmpty(state.adUnitId)) {
            return null;
        }
        String adUnitId = state.adUnitId;
        // TextUtils.isEmpty lets a whitespace-only id through, so this trim check is what rejects
        // such ids.
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return null;
        }
        // The endpoint is the last path segment of the reporting URL.
        String endpoint;
        if (reportingUrl != null && !reportingUrl.isEmpty()) {
            try {
                String path = new URL(reportingUrl).getPath();
                if (path != null && !path.isEmpty()) {
                    // After the first match of the pattern is removed, only the text after the
                    // last '/' is kept; for example a path ending in "/events" gives "events",
                    // while a trailing slash leaves an empty string that counts as no endpoint.
                    endpoint = path.replaceFirst(StringFog.decrypt("", ""), "");
                    int lastSlash = endpoint.lastIndexOf('/');
                    if (lastSlash >= 0) {
                        endpoint = endpoint.substring(lastSlash + 1);
                    }
                    if (endpoint.isEmpty()) {
                        endpoint = null;
                    }
                } else {
                    endpoint = null;
                }
            } catch (MalformedURLException e) {
                endpoint = null;
            }
        } else {
            endpoint = null;
        }
        if (endpoint == null) {
            return null;
        }
        AdQualityCollector collector = CollectorHolder.instance.collector;
        if (collector == null) {
            return null;
        }
        // The random id is later the session cache key, which lets readResponse find the shared
        // secret needed to decrypt the reply to this request.
        String requestId = UUID.randomUUID().toString();
        // The JSON is signed before encryption, so the signature is part of the encrypted
        // plaintext.
        byte[] jsonBytes = signJson(json).getBytes(StringFog.decrypt("", ""));
        ImmutableConfig config = collector.result;
        byte[] phoneSharedKey;
        byte[] packet;
        try {
            RequestPayloadBuilder builder = collector.pipeline;
            byte[] serverKey = builder.signer.getPublicKey();
            BytePairKey keyPair = builder.config.generateKeyPair();
            EciesCrypto crypto = builder.config;
            // The 12-byte nonce comes from the crypto object's SecureRandom; it feeds key
            // derivation and encryption and is also written into the packet.
            byte[] nonce = new byte[12];
            crypto.secureRandom.nextBytes(nonce);
            long timestamp = System.currentTimeMillis();
            // The shared secret comes from the new key pair's first half and the server key; it is
            // declared outside the try because it is cached after the packet is built.
            phoneSharedKey = builder.config.deriveSharedSecret(keyPair.first, serverKey);
            byte[] saltBytes = EciesCrypto.salt;
            // The info bytes are the salt followed by 0, 1, 2; for a 16-byte salt the array has 19
            // bytes, with indices 16, 17 and 18 set to 0, 1 and 2.
            byte[] hkdfInfo = new byte[saltBytes.length + 3];
            System.arraycopy(saltBytes, 0, hkdfInfo, 0, saltBytes.length);
            hkdfInfo[saltBytes.length] = 0;
            hkdfInfo[saltBytes.length + 1] = 1;
            hkdfInfo[saltBytes.length + 2] = 2;
            byte[] derivedKey = builder.config.deriveKeyHmac(phoneSharedKey, nonce, hkdfInfo);
            // The payload holds the endpoint, request id, timestamp and config; it is passed to
            // encrypt alongside the JSON and is also copied into the packet.
            byte[] payload = builder.buildJson(
                    endpoint, requestId, timestamp,
                    config);
            BytesWrapper encrypted = builder.config.encrypt(
                    derivedKey, nonce, jsonBytes, payload);
            // The packet gathers everything the receiver needs: timestamp, nonce, the key pair's
            // second half, the payload and the ciphertext.
            packet = RequestPayloadBuilder.buildPacket(
                    timestamp, nonce, keyPair.second,
                    payload, encrypted.bytes);
        } catch (Exception e) {
            // sendPost catches this exception and falls back to the plain body, so a key or cipher
            // failure does not stop the report.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
        long createdAt = System.currentTimeMillis();
        SessionKeyEntry entry = new SessionKeyEntry(requestId, phoneSharedKey, createdAt);
        SessionKeyCache sessionCache = collector.sessionCache;
        long now = System.currentTimeMillis();
        // Drop entries older than the cache's maximum age before storing the new one.
        Iterator iterator = sessionCache.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            // An entry is removed only when its age is strictly greater than maxAgeMillis; with a
            // limit of 60000, an entry 60000 ms old stays and one 60001 ms old goes.
            if (now - ((SessionKeyEntry) ((Map.Entry) iterator.next()).getValue()).createdAt > sessionCache.maxAgeMillis) {
                iterator.remove();
            }
        }
        sessionCache.entries.put(entry.requestId, entry);
        // These headers are set only once the packet exists; the plain path sets its own header in
        // gzipIfLarge.
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setDoOutput(true);
        return new EncryptedRequest(packet, requestId);
    }

    /**
     * Returns null on any Throwable. When handshakeRequired is false the body is always the plain
     * signed JSON. requestId stays null unless an encrypted packet was built, and readResponse
     * uses that to decide whether to decrypt.
     */
    public static HttpResponse sendPost(final JSONObject json, final String reportingUrl,
                                        final AdQualityState state, final Context context,
                                        boolean handshakeRequired) {
        String requestId = null;
        try {
            final HttpURLConnection connection = createConnection(reportingUrl);
            byte[] securePacket = null;
            if (handshakeRequired) {
                try {
                    final EncryptedRequest secureResult = prepareSecureRequest(connection, json, reportingUrl, state, context);
                    if (secureResult != null) {
                        securePacket = secureResult.packet;
                        requestId = secureResult.requestId;
                    }
                } catch (Exception e) {
                    // A failed secure preparation is logged at verbose level only, and the request
                    // goes on with the plain body.
                    AdQualityLog.verbose(TAG, TAG, StringFog.decrypt("", "") + e.getMessage(), false);
                }
            }
            byte[] bodyBytes;
            if (securePacket != null) {
                bodyBytes = securePacket;
            } else {
                bodyBytes = gzipIfLarge(connection, json);
            }

            // Timing starts after the body is prepared, so requestTime covers connecting,
            // uploading and reading the response but not signing, encryption or compression.
            long startTime = SystemClock.elapsedRealtime();
            connection.connect();

            // try-with-resources closes the output stream after the body is written and before the
            // response is read.
            try (OutputStream os = new DataOutputStream(IronSourceNetworkBridge.urlConnectionGetOutputStream(connection))) {
                os.write(bodyBytes);
                os.flush();
            }

            // The body is read before the status code is fetched; for an encrypted request,
            // readResponse checks the status itself to choose decryption.
            String body = readResponse(connection, requestId);
            int code = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            String reason = connection.getResponseMessage();
            // Only responses with status 400 or higher disconnect the connection here.
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                IronSourceNetworkBridge.httpUrlConnectionDisconnect(connection);
            }
            long requestTime = SystemClock.elapsedRealtime() - startTime;
            return new HttpResponse(body, code, reason, requestTime);
        } catch (Throwable throwable) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", "") + throwable.getLocalizedMessage(), throwable, null, false);
        }
        return null;
    }

    /**
     * When requestId is set and the status is 200, the reply is decrypted, and a failed decryption
     * returns null instead of falling back. Any other status, or an IOException while checking,
     * falls through to a plain text read. A missing collector returns null at once.
     */
    public static String readResponse(HttpURLConnection conn, String requestId) {
        if (requestId != null) {
            AdQualityCollector collector = CollectorHolder.instance.collector;
            if (collector == null) {
                AdQualityLog.error(TAG, StringFog.decrypt("", "") + requestId);
                return null;
            }
            try {
                int status = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(conn);
                if (status == HttpURLConnection.HTTP_OK) {
                    String responseText = readDecryptedResponse(conn, requestId, collector);
                    if (responseText != null) {
                        return responseText;
                    }
                    AdQualityLog.error(TAG, StringFog.decrypt("", ""));
                    return null;
                }

            } catch (IOException e) {
                AdQualityLog.verbose(TAG, TAG, StringFog.decrypt("", "") + e.getMessage(), false);
            }
        }

        BufferedReader reader = null;
        InputStream responseStream = null;
        try {
            StringBuffer sb = new StringBuffer();
            // For error statuses HttpURLConnection.getInputStream throws; the catch below logs it
            // and the method returns null.
            responseStream = IronSourceNetworkBridge.urlConnectionGetInputStream(conn);
            reader = new BufferedReader(new InputStreamReader(responseStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with '\r' and their original terminators are dropped; for
                // example "a\nb\n" becomes "a\rb".
                if (sb.length() > 0) {
                    sb.append('\r');
                }
                sb.append(line);
            }
            return sb.toString();
        } catch (Throwable t) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), t, null, false);
        } finally {
            closeQuietly(responseStream);
            closeQuietly(reader);
        }
        return null;
    }

    /**
     * Reads the whole body into memory and lets the collector decrypt it with the key stored under
     * requestId. Any failure, including a null decryption result, is logged and returns null.
     */
    public static String readDecryptedResponse(HttpURLConnection conn, String requestId,
                                               AdQualityCollector collector) {
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = IronSourceNetworkBridge.urlConnectionGetInputStream(conn);
            int contentLength = conn.getContentLength();
            // A Content-Length of -1 (unknown) or 0 falls back to 65536; this only sizes the
            // buffer's initial capacity, which grows as needed.
            if (contentLength <= 0) {
                contentLength = 65536;
            }
            baos = new ByteArrayOutputStream(contentLength);
            byte[] buf = new byte[65536];
            int read;
            while ((read = is.read(buf)) != -1) {
                baos.write(buf, 0, read);
            }
            byte[] decrypted = collector.decryptPayload(baos.toByteArray(), requestId);
            if (decrypted == null) {
                AdQualityLog.error(TAG, StringFog.decrypt("", ""));
                return null;
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (Throwable t) {
            AdQualityLog.error(TAG, StringFog.decrypt("", "") + t.getMessage());
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), t, null, false);
            return null;
        } finally {
            closeQuietly(is);
            closeQuietly(baos);
        }
    }

    /**
     * Only configures the connection: caches off, input and output on, 60-second connect and read
     * timeouts. Nothing is sent until connect or a stream is requested.
     */
    public static HttpURLConnection createConnection(String reportingUrl) throws IOException {
        URL url = new URL(reportingUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(StringFog.decrypt("", ""));
        conn.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        return conn;
    }

    /**
     * Any Throwable from close is swallowed, so cleanup in finally blocks cannot replace the
     * original result or exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Computes an HMAC over the JSON text using SigningConfig.SECRET. The result is built from the
     * text up to its last '}' together with the signature. If MAC setup or computation throws, the
     * error is logged, the signature stays null and the result is still built.
     */
    public static String signJson(JSONObject json) {
        String jsonString = json.toString();
        String signature = null;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            mac.init(new SecretKeySpec(SigningConfig.SECRET.getBytes(StringFog.decrypt("", "")), mac.getAlgorithm()));
            StringBuilder sb = new StringBuilder();
            // The MAC input has every space and newline removed, including any inside string
            // values, while the returned text keeps the JSON as it was serialized.
            sb.append(jsonString.replaceAll(" ", "").replaceAll("\n", ""));
            signature = ByteEncoder.encode(mac.doFinal(sb.toString().getBytes(StringFog.decrypt("", ""))));
        } catch (Exception e) {
            AdQualityLog.errorQuiet(SigningConfig.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }

        // JSONObject.toString ends with '}', so lastIndexOf finds the closing brace of the whole
        // object.
        return StringHelper.format("", "", MessageBuilder.build("", "", new StringBuilder().append(jsonString.substring(0, jsonString.lastIndexOf('}'))), signature));
    }

    /**
     * Sends no body. readResponse is called with a null request id, so the reply is always read as
     * plain text; the connection is opened implicitly when the response is first read.
     */
    public static HttpResponse sendGet(final String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(StringFog.decrypt("", ""));
            long startTime = SystemClock.elapsedRealtime();
            String body = readResponse(conn, null);
            int code = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(conn);
            String reason = conn.getResponseMessage();
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                IronSourceNetworkBridge.httpUrlConnectionDisconnect(conn);
            }
            long requestTime = SystemClock.elapsedRealtime() - startTime;
            return new HttpResponse(body, code, reason, requestTime);
        } catch (Throwable throwable) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", "") + throwable.getLocalizedMessage(), throwable, null, false);
        }
        return null;
    }

    /**
     * The 256 threshold applies to the character count of the signed text, not its byte count; 300
     * characters are gzipped with the extra header set, while exactly 256 are sent raw.
     */
    public static byte[] gzipIfLarge(HttpURLConnection connection, JSONObject json) throws UnsupportedEncodingException {
        String signed = signJson(json);
        byte[] bytes = signed.getBytes(StringFog.decrypt("", ""));
        if (signed.length() > 256) {
            connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            ByteArrayOutputStream baos = null;
            GZIPOutputStream gzos = null;
            try {
                baos = new ByteArrayOutputStream();
                gzos = new GZIPOutputStream(baos);
                gzos.write(bytes);
                gzos.flush();
                // Closing the gzip stream writes its trailer, so the bytes must be taken after
                // this close or the compressed data would be incomplete.
                gzos.close();
                return baos.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                if (gzos != null) {
                    try {
                        // This second close matters only when an exception skipped the first one;
                        // any error it raises is ignored.
                        gzos.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return bytes;
    }

}
