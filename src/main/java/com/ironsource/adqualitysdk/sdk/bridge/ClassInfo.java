/*
 * Builds one script class from a JSON definition. It reads an optional key and an enabled flag,
 * turns each entry of the functions object into a FunctionSpec, and turns each entry of the fields
 * object into a ResolvedField whose expression is parsed at once. Both kinds are kept in
 * declaration lists and in maps by name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// A script class of the remote config: its functions and fields, and the class it extends.
public final class ClassInfo {
    public final String file;
    public final String owner;
    public final String packageName;
    public final String className;
    public final String key;
    public final boolean enabled;
    public final HashMap methodsByName = new HashMap();
    public final ArrayList methods = new ArrayList();
    public final HashMap fieldsByName = new HashMap();
    public final ArrayList fields = new ArrayList();

    /**
     * tag fills both file and packageName, and name fills both owner and className.
     */
    public ClassInfo(String tag, String name, JSONObject json) {
        this.file = tag;
        this.owner = name;
        this.packageName = tag;
        this.className = name;
        // A null definition is treated as empty: the key is null, enabled is false, and there are
        // no functions or fields.
        JSONObject definition = json != null ? json : new JSONObject();
        this.key = definition.optString(StringFog.decrypt("", ""), null);
        this.enabled = definition.optBoolean(StringFog.decrypt("", ""));
        JSONObject functions = definition.optJSONObject(StringFog.decrypt("", ""));
        if (functions != null) {
            for (Iterator<String> names = functions.keys(); names.hasNext(); ) {
                String function = names.next();
                JSONObject spec = functions.optJSONObject(function);
                // Function entries whose value is not a JSON object are skipped without any
                // report.
                if (spec != null) {
                    FunctionSpec method = new FunctionSpec(this, function, spec, null);
                    methods.add(method);
                    methodsByName.put(method.name, method);
                }
            }
        }
        JSONObject values = definition.optJSONObject(StringFog.decrypt("", ""));
        if (values != null) {
            for (Iterator<String> names = values.keys(); names.hasNext(); ) {
                String field = names.next();
                // Any Throwable from parsing a field is reported as name.field and that field is
                // left out, so one bad field does not stop the rest.
                try {
                    ResolvedField resolved = new ResolvedField(this, field, ScriptParser.parseExpression(tag, field, values.optString(field)));
                    fields.add(resolved);
                    fieldsByName.put(resolved.name, resolved);
                } catch (Throwable e) {
                    ErrorReporter.report(tag, new StringBuilder().append(name).append('.').append(field).toString(), e, null);
                }
            }
        }
    }
}
