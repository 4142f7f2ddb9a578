/*
 * Result handler that turns a display-type identifier string from argument 0 into a
 * UnitDisplayType constant. A first switch on the string's hashCode, confirmed by equals against a
 * decrypted name, gives an index from 0 to 7 or -1. A second switch maps that index to
 * INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL or DEFAULT. An identifier
 * that matches none of these yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DisplayTypeMapper
        implements ResultHandler
{
    public final InneractiveHost
            host;

    public DisplayTypeMapper(InneractiveHost
                              host)
    {
        this.host =
                host;
    }

    @Override
    public final Object invoke(ArrayList
                                      args, FunctionContext
                                      context) {
        UnitDisplayType result;
        String identifier =
                (String) args.get(0);
        int index;
        // The hash switch only narrows the choice. The equals inside each case decides, so another
        // string with a colliding hash still gets -1. A null identifier throws
        // NullPointerException here.
        switch (identifier.hashCode())
        {
            case -2032180703:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    // Index 7 selects DEFAULT in the second switch. Each index value only links
                    // one matched name to one enum constant.
                    index = 7;
                    break;
                } else {
                    index = -1;
                    break;
                }
            case -1841345251:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    index = 5;
                    break;
                } else {
                    index = -1;
                    break;
                }
            case -1372958932:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    index = 0;
                    break;
                } else {
                    index = -1;
                    break;
                }
            case -1201514634:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    index = 6;
                    break;
                } else {
                    index = -1;
                    break;
                }
            case -77725029:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    index = 1;
                    break;
                } else {
                    index = -1;
                    break;
                }
            case 73622449:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                    break;
                } else {
                    index = -1;
                    break;
                }
            case 543046670:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    index = 4;
                    break;
                } else {
                    index = -1;
                    break;
                }
            case 1951953708:
                if (identifier.equals(StringFog.decrypt("", ""))) {
                    index = 3;
                    break;
                } else {
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // The indices exist only to join the two switches. Adding a type needs a new hash case, a
        // new index and a matching case here, kept in step.
        switch (index)
        {
            case 0:
                result = UnitDisplayType.INTERSTITIAL;
                break;
            case 1:
                result = UnitDisplayType.LANDSCAPE;
                break;
            case 2:
                result = UnitDisplayType.MRECT;
                break;
            case 3:
                result = UnitDisplayType.BANNER;
                break;
            case 4:
                result = UnitDisplayType.REWARDED;
                break;
            case 5:
                result = UnitDisplayType.SQUARE;
                break;
            case 6:
                result = UnitDisplayType.VERTICAL;
                break;
            case 7:
                result = UnitDisplayType.DEFAULT;
                break;
            // Index -1, from a hash miss or a failed equals, returns null instead of throwing, so
            // callers must handle a missing display type.
            default:
                result = null;
                break;
        }
        return result;
    }
}
