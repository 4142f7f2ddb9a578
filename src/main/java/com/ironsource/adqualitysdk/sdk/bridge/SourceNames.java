/*
 * Constants read by VerifierInitTask: DEFAULT_SOURCE for its single-adapter path and
 * FALLBACK_SOURCES for its three-adapter path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

// The names the verifier's start-up sources are loaded under.
public final class SourceNames {
    public static final String DEFAULT_SOURCE = StringFog.decrypt("", "");
    /**
     * The first entry goes with the first fallback adapter. The rest are handed on with the
     * remaining adapters.
     */
    public static final List FALLBACK_SOURCES = Arrays.asList(
            StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
}
