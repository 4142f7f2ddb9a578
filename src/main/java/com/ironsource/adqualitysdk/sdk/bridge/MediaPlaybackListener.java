/*
 * Bridges a media player callback into a script function. When an event arrives, it builds an
 * argument list from the captured arguments plus this listener, the wrapper and the MediaPlayer.
 * It then invokes the captured function with the captured parse state, that state's scope and the
 * session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlaybackListener implements PlaybackEventListener {

    public final ArgumentFactory owner;
    public final FunctionSpec function;
    public final ParseState state;
    public final ParseInput session;
    public final List arguments;

    public MediaPlaybackListener(ArgumentFactory owner,
                                 FunctionSpec function,
                                 ParseState state,
                                 ParseInput session,
                                 List arguments) {
        this.owner = owner;
        this.function = function;
        this.state = state;
        this.session = session;
        this.arguments = arguments;
    }

    @Override
    public final void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer model) {
        final ArrayList args = ArgumentFactory.create(owner, arguments, new Object[]{this, wrapper, model});
        // The scope is read from the state at event time, not captured at construction.
        function.invoke(state, state.scope, session, args);
    }

}
