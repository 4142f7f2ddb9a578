/*
 * Builds a script function from a JSON definition. The constructor reads and normalizes the
 * argument names and parses the body text, reporting parse errors instead of throwing. invoke
 * binds the call arguments by position into a fresh scope and evaluates the body in a new
 * ParseState. getDepth walks up the parent chain to give each nested function an offset used in
 * error positions, and caches that value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FunctionSpec {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final String name;
    public final String[] argNames;
    public SequenceNode body;
    public final FunctionSpec parent;
    public final ClassInfo source;
    /**
     * -1 means the depth has not been computed yet; getDepth fills it on first use.
     */
    public int cachedDepth = -1;

    public FunctionSpec(ClassInfo source, String name, JSONObject jsObject, FunctionSpec parent) {
        this.source = source;
        this.name = StringNormalizer.normalize(name);
        this.parent = parent;
        List<String> argNamesCollection = new ArrayList<>();
        JSONArray jsArgs = jsObject.optJSONArray(StringFog.decrypt("", ""));
        // A missing argument array gives a function with no parameters. Names that normalize to
        // null are dropped, so argNames can be shorter than the JSON array.
        if (jsArgs != null) {
            argNamesCollection = new ArrayList<>();
            for (int i = 0; i < jsArgs.length(); i++) {
                String normalizedArgName = StringNormalizer.normalize(jsArgs.optString(i));
                if (normalizedArgName != null) {
                    argNamesCollection.add(normalizedArgName);
                }
            }
        }
        argNames = new String[argNamesCollection.size()];
        argNamesCollection.toArray(argNames);

        String file = source.file;
        String owner = source.owner;
        try {
            // When parsing fails, body stays null, and invoke later reports the missing body
            // instead of evaluating it.
            body = ScriptParser.parse(file, name, jsObject.optString(StringFog.decrypt("", "")));
        } catch (ParseException parseError) {
            String message = StringFog.decrypt("", "") +
                    this.name + StringFog.decrypt("", "") + (getDepth() + parseError.position) + StringFog.decrypt("", "") + parseError.getMessage();
            new ErrorReport(file, owner, name, getDepth(), message, parseError).report(file);
        } catch (Throwable throwable) {
            String message = StringFog.decrypt("", "") +
                    this.name + StringFog.decrypt("", "") + throwable.getMessage();
            ErrorReporter.report(file, message, throwable, new ErrorReport(file, owner, name, getDepth(), message));
        }
    }

    @Override
    public String toString() {
        return StringFog.decrypt("", "") + name + StringFog.decrypt("", "") +
                String.join(StringFog.decrypt("", ""), argNames) + StringFog.decrypt("", "") + (null != body ? body.toString() : StringFog.decrypt("", ""));
    }

    public int getDepth() {
        // The value is cached on the first call, so later changes to a parent's body do not change
        // it. For example, a top-level function has depth 1. Its child gets 1 + 2 + 1 = 4 if the
        // parent body has priority 2, or 1 + 1 + 1 = 3 when the parent body is null.
        if (cachedDepth == -1) {
            if (null == parent) {
                cachedDepth = 1;
            } else {
                cachedDepth = parent.getDepth() + (parent.body != null ? parent.body.getPriority() : 1) + 1;
            }
        }
        return cachedDepth;
    }

    public ParseResult invoke(ParseState caller, ParseInput session, List args) {
        return invoke(caller, caller.scope, session, args);
    }

    public ParseResult invoke(ParseState caller, ParseState invocationParent, ParseInput session, List args) {
        final HashMap<String, Object> invocationScope;
        List<String> invocationArgNames = Arrays.asList(argNames);
        // On an arity mismatch the error is reported, but evaluation still goes on with a null
        // scope.
        if (args.size() != invocationArgNames.size()) {
            String message = name + StringFog.decrypt("", "") + (invocationArgNames.size()) + StringFog.decrypt("", "") + args.size();
            ErrorReporter.report(session.getTag(), message, null, null);
            invocationScope = null;
        } else {
            invocationScope = new HashMap<>();
            // Arguments bind by position; if two parameter names are equal, the later argument
            // wins.
            for (int i = 0; i < args.size(); i++) {
                invocationScope.put(invocationArgNames.get(i), args.get(i));
            }
        }
        
        ParseState invocation = new ParseState(invocationScope, invocationParent, this, caller, invocationParent == null);
        if (body != null) {
            return body.evaluate(invocation, session);
        } else {
            String message = ErrorMessageFormatter.format("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(name));
            new ParseException(session, invocation, message, null).report(session.getTag());
        }
        return null;
    }
}
