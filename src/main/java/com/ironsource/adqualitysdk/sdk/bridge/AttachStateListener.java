/*
 * Forwards view attach and detach events to configured FunctionSpec targets. Both callbacks go
 * through dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ArgumentFactory binder;
    public final FunctionSpec onAttach;
    public final FunctionSpec onDetach;
    public final List<Object> slots;
    public final boolean retain;
    public final ParseState config;
    public final ParseInput session;

    public AttachStateListener(ArgumentFactory binder, FunctionSpec onAttach, FunctionSpec onDetach, List<Object> slots, boolean retain, ParseState config, ParseInput session) {
        this.binder = binder;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.slots = slots;
        this.retain = retain;
        this.config = config;
        this.session = session;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.dispatch(this.onAttach, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.dispatch(this.onDetach, v);
    }

    public final void dispatch(FunctionSpec target, View view) {
        try {

            // The argument list is built from the binder and slots, with this listener and the
            // affected view supplied as extra values.
            ArrayList<ParseResult> args = ArgumentFactory.create(this.binder, this.slots, new Object[]{this, view});

            // When retain is true, the target runs inline on the thread that delivered the view
            // callback. Otherwise it is wrapped in AttachNotifyTask and handed to
            // EventBus.dispatchAsync.
            if (this.retain) {
                target.invoke(this.config, this.config.scope, this.session, args);
            } else {
                EventBus.dispatchAsync(new AttachNotifyTask(this, target, args));
            }
        } catch (Throwable e) {
            LogUtils.logError(this.session.getTag(), new StringBuilder().append(StringFog.decrypt("", "")).append(target.name).toString(), e, false);
        }
    }
}
