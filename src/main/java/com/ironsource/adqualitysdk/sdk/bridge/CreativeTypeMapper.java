/*
 * Bridge function that maps a creative-type string in its first argument to an InMobi
 * AdCreativeType: video, display or the unsupported-or-unknown value. Exactly three fixed strings
 * are recognised, and anything else maps to null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** creative_type 代码转换 */
public final class CreativeTypeMapper implements ArgFunction {
    public final AdResponseHolder host;

    public CreativeTypeMapper(AdResponseHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        // A null or non-String first argument throws before any matching.
        String type = (String) args.get(0);
        // 先按哈希值分派，再比较字符串内容
        switch (type.hashCode()) {
            case 235669401:
                if (type.equals(StringFog.decrypt(
                        "",
                        ""
                ))) {
                    // This matched string maps to the explicit unknown constant, not to null.
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                }
                break;
            case -1357644918:
                if (type.equals(StringFog.decrypt(
                        "",
                        ""
                ))) {
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                }
                break;
            case -2102692847:
                if (type.equals(StringFog.decrypt(
                        "",
                        ""
                ))) {
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                }
                break;
        }
        // Unrecognised strings, including hash matches that fail the equals check, return null.
        return null;
    }
}
