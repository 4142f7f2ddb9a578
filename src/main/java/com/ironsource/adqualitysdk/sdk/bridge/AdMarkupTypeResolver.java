/*
 * Resolves a markup-type string, taken from the first element of an argument list, to one of three
 * AdUnit.AdMarkupType constants. The input is compared against three decrypted strings in a fixed
 * order and the first match wins. An input that matches none of them yields null rather than an
 * exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * Maps the markup-type string passed as first argument to the matching
 * {@link AdUnit.AdMarkupType}, or {@code null} if none matches.
 */
public final class AdMarkupTypeResolver implements ArgFunction {

    public final AdResponseHolder holder;

    public AdMarkupTypeResolver(final AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList args,
                    final FunctionContext context) {
        // The cast throws ClassCastException if the first argument is not a String. An empty list
        // makes args.get(0) throw. A null argument passes the cast but then fails on the equals
        // call below with a NullPointerException.
        final String markupType = (String) args.get(0);
        final AdUnit.AdMarkupType result;
        if (markupType.equals(StringFog.decrypt("", ""))) {
            result = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        } else if (markupType.equals(StringFog.decrypt("", ""))) {
            result = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        } else if (markupType.equals(StringFog.decrypt("", ""))) {
            result = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
        } else {
            // Returning null instead of throwing leaves the caller to handle an unmatched input.
            result = null;
        }
        return result;
    }
}
