package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ArgumentFactory binder;
    public final FunctionSpec onAttach;
    public final FunctionSpec onDetach;
    public final List<Object> listeners;
    public final boolean retain;
    public final ParseState config;
    public final ParseInput session;

    public AttachStateListener(ArgumentFactory argumentBinder, FunctionSpec executableOnAttach, FunctionSpec executableOnDetach, List<Object> compileListeners, boolean isRetainable, ParseState setupConfigFile, ParseInput s) {
        this.binder = argumentBinder;
        this.onAttach = executableOnAttach;
        this.onDetach = executableOnDetach;
        this.listeners = compileListeners;
        this.retain = isRetainable;
        this.config = setupConfigFile;
        this.session = s;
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

            ArrayList<ParseResult> args = ArgumentFactory.create(this.binder, this.listeners, new Object[]{this, view});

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
