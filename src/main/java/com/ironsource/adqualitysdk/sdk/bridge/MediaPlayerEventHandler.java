package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerEventHandler implements PlaybackListener {

    public final ArgumentFactory resolver;
    public final FunctionSpec dispatcher;
    public final AdUnit2 ad;
    public final Session session;
    public final List<Expression2> extras;

    public MediaPlayerEventHandler(
            final ArgumentFactory resolver,
            final FunctionSpec dispatcher,
            final AdUnit2 ad,
            final Session session,
            final List<Expression2> extras) {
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
