/*
 * Trace entry that starts as a ScriptTrace and adds exactly one StackFrame. That frame's key joins
 * file and owner, and its value joins the inherited prefix and suffix fields, read after
 * super(file, owner) has run, together with name and line.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DataEntry extends ScriptTrace {

    public DataEntry(String file, String owner, String name, int line) {
        super(file, owner);
        String key = StringBuilderHelper.build("", "", new StringBuilder().append(file), owner);
        String val = StringHelper.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.prefix).append(StringFog.decrypt("", "")).append(this.suffix));
        this.entries.add(new StackFrame(key, name, val, line, null));
    }
}
