/*
 * A central table of JSON key names. Each name is decrypted once by StringFog when the class is
 * first initialized, so events and settings share the same string constants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The JSON keys the SDK's events and settings share.
public final class JsonKeys {
    /**
     * These values are computed at run time instead of being compile-time literals, so they are
     * not constant expressions. They cannot be used as switch case labels, and other classes read
     * them through the field at run time instead of inlining them. They are assigned in
     * declaration order when the class initializes, and they stay fixed for the rest of the
     * process. Compare them by content with equals and not by reference.
     */
    public static final String ACTION = StringFog.decrypt("", "");
    public static final String AUCTION_PARAMS = StringFog.decrypt("", "");
    public static final String BIDDER_ID = StringFog.decrypt("", "");
    public static final String DATA_KEY = StringFog.decrypt("", "");
    public static final String DESCRIPTION = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String FORMAT = StringFog.decrypt("", "");
    public static final String KEY = StringFog.decrypt("", "");
    public static final String KEY_PAUSED = StringFog.decrypt("", "");
    public static final String NAME = StringFog.decrypt("", "");
    public static final String PAYLOAD = StringFog.decrypt("", "");
    public static final String PRICE = StringFog.decrypt("", "");
    public static final String TAGS = StringFog.decrypt("", "");
    public static final String TEST_MODE = StringFog.decrypt("", "");
    public static final String TIME = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String TYPE = StringFog.decrypt("", "");
    public static final String TYPE_KEY = StringFog.decrypt("", "");
    public static final String URL = StringFog.decrypt("", "");
    public static final String VALUE = StringFog.decrypt("", "");
}
