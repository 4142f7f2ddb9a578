package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerEventHandler implements PlaybackListener {

    public final ArgumentFactory resolver;
    public final FunctionSpec dispatcher;
    public final ParseState ad;
    public final ParseInput session;
    public final List<ExpressionNode> extras;

    public MediaPlayerEventHandler(
            final ArgumentFactory resolver,
            final FunctionSpec dispatcher,
            final ParseState ad,
            final ParseInput session,
            final List<ExpressionNode> extras) {
        this.resolver = resolver;
        this.dispatcher = dispatcher;
        this.ad = ad;
        this.session = session;
        this.extras = extras;
    }

    @Override
    public final void onEvent(final PlayerEventWrapper wrapper, final MediaPlayer player) {
        ArrayList args = ArgumentFactory.create(resolver, extras, new Object[]{this, wrapper, player});
        dispatcher.invoke(
                ad,
                ad.scope,
                session,
                args);
    }
}
