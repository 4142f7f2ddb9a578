/*
 * Static text helpers: a length bound check, regex extraction of the first match or of all
 * matches, a hex digest, Base64-gzip detection and inflation, and segment-wise version comparison.
 * findFirstMatch delegates to findMatches, and decompressBase64 calls isGzipBase64 before
 * inflating. Both gzip helpers return nothing useful on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public abstract class StringUtils {

    /**
     * With a maximum of 3, "abc" passes, four characters fail, and null or empty text fails.
     */
    public static boolean isLengthValid(String text, int maxLength) {
        return !(TextUtils.isEmpty(text)) && text.length() > 0 && text.length() <= maxLength;
    }

    public static String findFirstMatch(String text, String regex, boolean addPair) {

        // With addPair set, a non-empty regex gets fixed start and end text, each added only when
        // it is missing.
        if (addPair && !(TextUtils.isEmpty(regex))) {

            if (!regex.startsWith(StringFog.decrypt("", ""))) {
                regex = TextPrefix.prependAndBuild("", "", new StringBuilder(), regex);
            }

            if (!regex.endsWith(StringFog.decrypt("", ""))) {
                regex = TextJoiner.appendAndBuild("", "", new StringBuilder().append(regex));
            }
        }

        // isFirstOnly is true, so at most one element comes back; the method returns null when
        // nothing matches.
        ArrayList<String> matches = StringUtils.findMatches(text, regex, true);

        if (matches.size() > 0) {
            return matches.get(0);
        }

        return null;
    }

    /**
     * A regex without groups collects each whole match. A regex with groups collects each group in
     * order, with null for a group that took no part, e.g. "(a)(b)?" on "a" gives [a, null].
     */
    public static ArrayList<String> findMatches(String text, String regex, boolean isFirstOnly) {
        ArrayList<String> collection = new ArrayList<String>();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                collection.add(matcher.group());

                if (isFirstOnly) {
                    return collection;
                }
            }
            else {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    collection.add(matcher.group(i));

                    if (isFirstOnly) {
                        return collection;
                    }
                }
            }
        }

        return collection;
    }

    public static String digestHex(String text) {
        if (text == null) {
            return null;
        }

        try {
            MessageDigest digester = MessageDigest.getInstance(StringFog.decrypt("", ""));
            byte[] digest = digester.digest(text.getBytes(StringFog.decrypt("", "")));

            // The capacity allows two characters per digest byte; b & 0xFF makes negative bytes
            // format as 0 to 255.
            StringBuilder hex = new StringBuilder(digest.length << 1);

            for (byte b : digest) {
                hex.append(String.format(StringFog.decrypt("", ""), b & 0xFF));
            }

            return hex.toString();
        }
        catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm is rethrown unchecked, so callers see no checked
            // exception.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
        catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String decompressBase64(String base64Input) {
        if (base64Input != null) {
            Handler handler = EventBus.handler;
            // Null is returned for null input, on the main thread, for input that is not gzip, and
            // for any decoding error.
            if (Looper.myLooper() != Looper.getMainLooper() && isGzipBase64(base64Input)) {

                try {
                    // Decode base64 to input stream. Then store inputstream with GZIPInputStream
                    byte[] bytes = android.util.Base64.decode(base64Input, Base64.DEFAULT);
                    InputStream is = new ByteArrayInputStream(bytes);
                    InputStream gzipStream = new GZIPInputStream(is);

                    // Read the decompressed input stream
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Reads in 8192-byte chunks until read returns -1.
                    int length = 8192;
                    byte[] buffer = new byte[length];
                    int bytesRead;
                    while ((bytesRead = gzipStream.read(buffer, 0, length)) != -1) {
                        output.write(buffer, 0, bytesRead);
                    }

                    gzipStream.close();
                    is.close();

                    return new String(output.toByteArray(), StringFog.decrypt("", ""));
                }
                catch (Throwable e) {
                    return null;
                }
            }
        }

        return null;
    }

    public static boolean isGzipBase64(String base64Input) {
        Handler handler = EventBus.handler;
        // Always false on the main thread, so no decoding ever happens there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }

        try {
            // The GZIP stream constructor fails unless the decoded bytes start with a GZIP header
            byte[] bytes = android.util.Base64.decode(base64Input, Base64.DEFAULT);
            InputStream is = new ByteArrayInputStream(bytes);
            new GZIPInputStream(is).close();
        }
        catch (Throwable e) {
            // Invalid Base64 also lands here, because every Throwable is caught.
            return false;
        }

        return true;
    }

    public static int compareVersions(String v1, String v2) {
        // Both strings go through the same removal and split before their segments are compared.
        String[] levels = v1.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));
        String[] levels2 = v2.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));

        int i;
        // Skips the leading segments that are equal as text.
        for (i = 0; i < levels.length && i < levels2.length && levels[i].equals(levels2[i]); i++)
            ;
        if (i < levels.length && i < levels2.length) {
            // The first differing segment is compared as an integer, e.g. [1, 10] against [1, 9]
            // gives 1. A non-numeric segment throws NumberFormatException.
            return Integer.signum(Integer.valueOf(levels[i]).compareTo(Integer.valueOf(levels2[i])));
        } else {
            // When one list is a prefix of the other, the longer one ranks higher, e.g. [1, 2]
            // against [1, 2, 0] gives -1; equal lists give 0.
            return Integer.signum(levels.length - levels2.length);
        }
    }
}
