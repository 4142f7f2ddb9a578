/*
 * Playback listener that forwards each media player event to a parsed script function. onEvent
 * builds the call arguments through ArgumentFactory from the extra expressions plus this handler,
 * the wrapper that fired and the player. It then invokes the function with the stored parse state,
 * that state's scope and the session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerEventHandler implements PlaybackListener {

    public final ArgumentFactory resolver;
    public final FunctionSpec function;
    public final ParseState state;
    public final ParseInput session;
    public final List<ExpressionNode> extras;

    public MediaPlayerEventHandler(
            final ArgumentFactory resolver,
            final FunctionSpec function,
            final ParseState state,
            final ParseInput session,
            final List<ExpressionNode> extras) {
        this.resolver = resolver;
        this.function = function;
        this.state = state;
        this.session = session;
        this.extras = extras;
    }

    @Override
    public final void onEvent(final PlayerEventWrapper wrapper, final MediaPlayer player) {
        ArrayList args = ArgumentFactory.create(resolver, extras, new Object[]{this, wrapper, player});
        function.invoke(
                state,
                state.scope,
                session,
                args);
    }
}
