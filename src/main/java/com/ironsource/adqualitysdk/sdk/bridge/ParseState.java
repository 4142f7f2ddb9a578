/*
 * Implements lexical scoping for the script interpreter. Each state has a variables map and a
 * parent, and a name lookup walks up the parents until a map contains the key. scope caches the
 * nearest root, which is where assignments to unbound names land. Expressions under evaluation sit
 * in stack; pop removes only the top one, and getStartIndex sums their weights into an error
 * position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

// One scope of a running script: its variables, the scope around it, the function it runs
// (with the state that called it) and the statements being evaluated, for error positions.
public final class ParseState {
    public final Map values;
    public final ParseState parent;
    public final ParseState scope;
    public final FunctionSpec function;
    public final ParseState caller;
    public final boolean root;
    public final ArrayList<Expression> stack = new ArrayList<>();
    public final HashSet<Expression> visited = new HashSet<>();
    public ParseInput session;
    public int position;

    public ParseState(Map values, ParseState parent, boolean root) {
        // A block scope inherits its parent's function and caller, so it stays inside the same
        // function frame.
        this(values, parent, parent != null ? parent.function : null, parent != null ? parent.caller : null, root);
    }

    public ParseState(Map values, ParseState parent, FunctionSpec function, ParseState caller, boolean root) {
        // A null map is replaced, so lookups never meet a null values.
        this.values = values != null ? values : new HashMap();
        this.parent = parent;
        this.function = function;
        this.caller = caller;
        this.root = root;
        // A root, or a state with no parent, is its own scope; any other state reuses its
        // parent's.
        this.scope = root || parent == null ? this : parent.scope;
        // Session comes from the parent, otherwise from the caller for a new function frame,
        // otherwise it stays null until assigned, as ParseInput does.
        this.session = parent != null ? parent.session : caller != null ? caller.session : null;
    }

    // A root scope of its own, for the values the configs share
    public static ParseState create() {
        return new ParseState(new HashMap(), null, true);
    }

    public final void pop(Expression expression) {
        int last = stack.size() - 1;
        // Removes only when the top entry is this exact expression, so a mismatched or repeated
        // pop leaves the stack unchanged.
        if (last >= 0 && stack.get(last) == expression) {
            stack.remove(last);
        }
    }

    public final ParseState find(String name) {
        for (ParseState state = this; state != null; state = state.parent) {
            // Uses containsKey rather than a null check, so a variable bound to null still shadows
            // outer ones.
            if (state.values.containsKey(name)) {
                return state;
            }
        }
        return null;
    }

    public final Object getVariable(String name) {
        ParseState state = find(name);
        if (state == null) {
            // Unknown names throw instead of returning null, which keeps an unbound name apart
            // from one that holds null.
            throw new IllegalStateException(StringFog.decrypt("", "") + name);
        }
        return state.values.get(name);
    }

    // Assigns where the name is bound, else binds it in the nearest root scope
    public final void set(String name, Object value) {
        ParseState state = find(name);
        (state != null ? state : scope).values.put(name, value);
    }

    // A function the script holds in a variable; throws when there is none of that name
    public final FunctionSpec findFunction(String name) {
        // The cast throws ClassCastException when the variable holds something other than a
        // function.
        return (FunctionSpec) getVariable(name);
    }

    // Line offset of the statement being run, counted from the start of its function
    public final int getStartIndex() {
        int index = 0;
        // Sums only while the function is unchanged, so frames of the caller are left out; for
        // example, a block whose stack weighs 2 inside a function body weighing 3 gives 5.
        for (ParseState state = this; state != null && state.function == function; state = state.parent) {
            for (Expression expression : state.stack) {
                index += expression.getWeight(state);
            }
        }
        return index;
    }
}
