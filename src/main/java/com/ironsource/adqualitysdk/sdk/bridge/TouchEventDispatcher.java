/*
 * Passes touch callbacks to a script function. Each dispatchTouch builds an argument list from the
 * stored factory and handlers plus this dispatcher, the source, the view and the event. It then
 * invokes the stored FunctionSpec in the caller's scope and returns its result as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchEventDispatcher implements TouchListener {


    public final FunctionSpec listener;
    public final List handlers;
    public final ArgumentFactory handlerArgs;
    public final ParseState caller;
    public final ParseInput context;

    public TouchEventDispatcher(
            final ArgumentFactory handlerArgs,
            final FunctionSpec listener,
            final ParseState caller,
            final ParseInput context,
            final List handlers) {
        this.handlerArgs = handlerArgs;
        this.listener = listener;
        this.caller = caller;
        this.context = context;
        this.handlers = handlers;
    }

    @Override
    public final boolean dispatchTouch(Dispatcher source, final View view, final MotionEvent event) {

        // The order of the Object array sets the positions the invoked function sees: this
        // dispatcher, then source, view and event.
        final ArrayList params = ArgumentFactory.create(handlerArgs, handlers, new Object[]{this, source, view, event});

        return listener.invoke(caller, caller.scope, context, params).asBoolean();
    }
}
