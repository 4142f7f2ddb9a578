/*
 * Runs an AttachStateListener callback later, as a SafeRunnable. It invokes the target
 * FunctionSpec with the listener's config, the config's scope, the session and the arguments
 * already built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class AttachNotifyTask extends SafeRunnable {
    public final AttachStateListener parent;
    public final FunctionSpec target;
    public final ArrayList<ParseResult> results;

    public AttachNotifyTask(AttachStateListener attachStateListener, FunctionSpec target, ArrayList<ParseResult> results) {
        this.parent = attachStateListener;
        this.target = target;
        this.results = results;
    }

    @Override
    public final void execute() {
        // The arguments were built on the view callback thread before this task was queued. Only
        // the invocation is deferred.
        this.target.invoke(this.parent.config, this.parent.config.scope, this.parent.session, this.results);
    }
}
