/*
 * Routes a MediaPlayer completion callback into a script function. The factory, function spec,
 * parse state, session and extra arguments are fixed at construction, and each completion runs the
 * function once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerCompletionHandler implements CompletionHandler {
    public final ArgumentFactory argsFactory;
    public final FunctionSpec invoker;
    public final ParseState state;
    public final ParseInput session;
    public final List extraArgs;

    public MediaPlayerCompletionHandler(ArgumentFactory argsFactory, FunctionSpec invoker, ParseState state, ParseInput session, List extraArgs) {
        this.argsFactory = argsFactory;
        this.invoker = invoker;
        this.state = state;
        this.session = session;
        this.extraArgs = extraArgs;
    }

    @Override
    public final void onCompletion(MediaCompletionListener completionListener, MediaPlayer mediaPlayer) {
        // The argument list joins extraArgs with this handler, the listener and the player; the
        // invoke result is dropped because completion returns nothing.
        ArrayList args = ArgumentFactory.create(this.argsFactory, this.extraArgs, new Object[]{this, completionListener, mediaPlayer});
        invoker.invoke(state, state.scope, session, args);
    }
}
