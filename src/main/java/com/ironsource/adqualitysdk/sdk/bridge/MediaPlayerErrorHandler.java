/*
 * Forwards a MediaPlayer info callback to a script function, passing this handler, the wrapper,
 * the player and the boxed what and extra codes after the captured extra arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerErrorHandler implements InfoListener {
    public final ArgumentFactory argsFactory;
    public final FunctionSpec invoker;
    public final ParseState state;
    public final ParseInput session;
    public final List extraArgs;

    public MediaPlayerErrorHandler(ArgumentFactory argsFactory, FunctionSpec invoker, ParseState state, ParseInput session, List extraArgs) {
        this.argsFactory = argsFactory;
        this.invoker = invoker;
        this.state = state;
        this.session = session;
        this.extraArgs = extraArgs;
    }

    @Override
    public final boolean onInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra) {
        ArrayList args = ArgumentFactory.create(this.argsFactory, this.extraArgs, new Object[]{this, wrapper, mediaPlayer, Integer.valueOf(what), Integer.valueOf(extra)});
        // The script's result, read through asBoolean, becomes onInfo's return value, so the
        // script decides what the caller receives.
        return invoker.invoke(state, state.scope, session, args).asBoolean();
    }
}
