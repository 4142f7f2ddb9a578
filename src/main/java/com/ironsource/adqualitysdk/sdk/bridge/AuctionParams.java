/*
 * Holds one auction's parameters as public fields that script code reads and writes by name
 * through dispatch. Each set key assigns a field from the first argument, and each get key returns
 * that field. toJsonObject turns the fields into a JSON object nested under the auction-params
 * key, and getDescription builds a short text from the token and the secure flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuctionParams extends SafeListUtils implements CallableObject {

    public static final String logTag = StringFog.decrypt("", "");
    public static final String bidderIdSetKey = StringFog.decrypt("", "");
    public static final String bidderIdGetKey = StringFog.decrypt("", "");
    public static final String tokenSetKey = StringFog.decrypt("", "");
    public static final String tokenGetKey = StringFog.decrypt("", "");
    public static final String priceSetKey = StringFog.decrypt("", "");
    public static final String priceGetKey = StringFog.decrypt("", "");
    public static final String secureSetKey = StringFog.decrypt("", "");
    public static final String secureGetKey = StringFog.decrypt("", "");
    public static final String formatSetKey = StringFog.decrypt("", "");
    public static final String formatGetKey = StringFog.decrypt("", "");
    public static final String testModeSetKey = StringFog.decrypt("", "");
    public static final String testModeGetKey = StringFog.decrypt("", "");
    public static final String extrasSetKey = StringFog.decrypt("", "");
    public static final String extrasGetKey = StringFog.decrypt("", "");
    public static final String describeKey = StringFog.decrypt("", "");
    public static final String toJsonObjectKey = StringFog.decrypt("", "");

    public String bidderId;
    public String token = "";
    /**
     * -1 marks the price as unset; toJsonObject writes the price only when it is above -1, so any
     * value at or below -1 is left out.
     */
    public double price = -1;
    public String format;
    public boolean secure;
    public boolean testMode = false;
    public JSONObject extras;

    public final JSONObject toJsonObject() {
        JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
        JSONObject params = IronSourceNetworkBridge.jsonObjectInit();
        try {
            // With org.json, putting a null value removes the key, so a null bidderId or format
            // adds nothing to params.
            params.put(JsonKeys.BIDDER_ID, bidderId);
            if (price > -1) {
                params.put(JsonKeys.PRICE, price);
            }
            params.put(JsonKeys.FORMAT, format);
            if (extras != null) {
                params.put(JsonKeys.EXTRAS, extras);
            }
        } catch (JSONException ignore) {
        }
        // A JSONException in the first block skips the keys after it but not this block. For
        // example, an infinite price passes the > -1 check but put rejects it, so format and
        // extras are dropped while bidderId stays.
        try {
            // If every field left params empty (null bidderId and format, price -1, no extras), an
            // empty object is returned and testMode is not written even when true.
            if (params.length() > 0) {
                if (testMode) {
                    params.put(JsonKeys.TEST_MODE, true);
                }
                json.put(JsonKeys.AUCTION_PARAMS, params);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    public final String getDescription() {
        // Picks one of two labels by the secure flag; the token is appended to a fixed prefix
        // before formatting.
        String securityName = secure ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        return FormatUtils.format("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(token), securityName);
    }

    @Override
    public final Object dispatch(ParseInput session, String name, ArrayList args, FunctionContext ctx, ParseState state) {

        // Setters fall through and return null, and getters return the field, boxing price, secure
        // and testMode. Any exception raised while casting or assigning is reported with the
        // method name and also yields null.
        try {
            if (name.equals(bidderIdSetKey)) {
                bidderId = castOrThrow(args, 0, String.class);
            } else if (name.equals(bidderIdGetKey)) {
                return bidderId;
            } else if (name.equals(tokenSetKey)) {
                token = castOrThrow(args, 0, String.class);
            } else if (name.equals(tokenGetKey)) {
                return token;
            } else if (name.equals(priceSetKey)) {
                price = castOrThrow(args, 0, Double.class);
            } else if (name.equals(priceGetKey)) {
                return price;
            } else if (name.equals(secureSetKey)) {
                secure = castOrThrow(args, 0, Boolean.class);
            } else if (name.equals(secureGetKey)) {
                return secure;
            } else if (name.equals(formatSetKey)) {
                format = castOrThrow(args, 0, String.class);
            } else if (name.equals(formatGetKey)) {
                return format;
            } else if (name.equals(testModeSetKey)) {
                testMode = castOrThrow(args, 0, Boolean.class);
            } else if (name.equals(testModeGetKey)) {
                return testMode;
            } else if (name.equals(extrasSetKey)) {
                extras = castOrThrow(args, 0, JSONObject.class);
            } else if (name.equals(extrasGetKey)) {
                return extras;
            } else if (name.equals(describeKey)) {
                return getDescription();
            } else if (name.equals(toJsonObjectKey)) {
                return toJsonObject();
            } else {
                // Unknown names are reported as an invocation error under logTag and return null.
                new InvocationError(session, state, logTag, name).report(session.getTag());
            }
        } catch (Exception e) {
            String message = ErrorMessageFormatter.format("", "", MessageBuilder.build("", "", new StringBuilder(), name));
            ErrorReporter.report(session.getTag(), message, e, null);
        }
        return null;
    }
}
