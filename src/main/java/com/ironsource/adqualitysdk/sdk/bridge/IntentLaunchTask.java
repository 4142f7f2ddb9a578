/*
 * When executed, calls the stored request's function with the request's state, that state's scope
 * and the input. It also passes one argument that ArgumentFactory builds from the request's
 * factory and args, the request itself, the context and the intent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

public final class IntentLaunchTask extends SafeRunnable {

    public final TaskRequest request;
    public final Context context;
    public final Intent intent;

    public IntentLaunchTask(TaskRequest request, Context context, Intent intent) {
        this.request = request;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        this.request.function.invoke(this.request.state, this.request.state.scope, this.request.input, ArgumentFactory.create(this.request.factory, this.request.args, this.request, this.context, this.intent));
    }
}
