package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DataEntry extends TokenBase {

    public DataEntry(String innerToken, String suffix, String type, int position) {
        super(innerToken, suffix);
        String key = StringBuilderHelper.build("", "", new StringBuilder().append(innerToken), suffix);
        String val = StringHelper.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.prefix).append(StringFog.decrypt("", "")).append(this.suffix));
        this.entries.add(new StackFrame(key, type, val, position, null));
    }
}
