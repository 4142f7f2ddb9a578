/*
 * Holds the runtime of one script: its class chain of functions, a root ParseState whose session
 * points back here, JSON data and the handlers for native calls. start must run first, filling the
 * root scope with field values before any function is called. callFunction then looks a method up
 * by name in the chain and invokes it against that same root scope, optionally under this object's
 * monitor so that synchronized calls run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

// One running script of a config entry: its class chain, global state, data and the
// handler that answers the calls the script itself does not define.
public final class ParseInput {
    public static final String PREFIX = StringFog.decrypt("", "");
    public final AdSessionManager manager;
    public final CommandDispatcher commandDispatcher;
    public final JsBridgeHandler dispatcher;
    public final ScopeChain functions;
    public final ParseState scope;
    public final FunctionContext functionContext;
    public final AdRequestKeyBuilder requestKeyBuilder = new AdRequestKeyBuilder();
    public JSONObject data = new JSONObject();
    public SessionKey sessionKey;
    public Releasable releasable;
    public Object context;

    public ParseInput(AdSessionManager manager, CommandDispatcher commandDispatcher, JsBridgeHandler dispatcher, ScopeChain functions, ParseState settings) {
        this.manager = manager;
        this.commandDispatcher = commandDispatcher;
        this.dispatcher = dispatcher;
        this.functions = functions;
        // The scope is a root, so new variables bind here, and its parent is the shared settings
        // scope, so lookups fall through to it.
        this.scope = new ParseState(new HashMap(), settings, true);
        // Set before anything is evaluated, since child scopes copy session from their parent.
        this.scope.session = this;
        this.functionContext = new FunctionContext(this);
    }

    public final String getTag() {
        // Error reports use this tag; it is null when there is no class chain.
        return functions != null ? functions.classDef.owner : null;
    }

    // Sets the class chain's fields, outermost class first, then runs the start function if there is one
    public final void start() {
        ArrayList fields = functions != null ? functions.collectFields() : new ArrayList();
        // Iterating from the end puts the inner class's fields last, so a field redeclared there
        // overwrites the outer value.
        for (int i = fields.size() - 1; i >= 0; i--) {
            ResolvedField field = (ResolvedField) fields.get(i);
            // A field with no initializer is still bound, to null, so later assignments land in
            // this scope.
            scope.values.put(field.name, field.value != null ? field.value.evaluate(scope, this).value : null);
        }
        FunctionSpec start = functions != null ? functions.findMethod(StringFog.decrypt("", "")) : null;
        if (start != null) {
            start.invoke(scope, this, new ArrayList());
        }
    }

    // Runs the script function of that name with the arguments, when the script has one
    public static ParseResult callFunction(ParseInput session, String name, boolean synchronize, boolean reportMissing, ArrayList args) {
        FunctionSpec function = session.functions != null ? session.functions.findMethod(name) : null;
        // A missing function yields null rather than an exception, so callers must treat null as
        // not defined.
        if (function == null) {
            if (reportMissing) {
                ErrorReporter.report(session.getTag(), name, null, null);
            }
            return null;
        }
        if (synchronize) {
            // Locks on the session, so two synchronized calls on one script never overlap;
            // unsynchronized calls do not wait for the lock.
            synchronized (session) {
                return function.invoke(session.scope, session, args);
            }
        }
        return function.invoke(session.scope, session, args);
    }

    @Override
    public final String toString() {
        return String.valueOf(getTag());
    }
}
