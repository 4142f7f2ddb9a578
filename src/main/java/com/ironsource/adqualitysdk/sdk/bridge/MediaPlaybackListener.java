package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlaybackListener implements PlaybackEventListener {

    public final ArgumentFactory owner;
    public final FunctionSpec executor;
    public final ParseState context;
    public final ParseInput callback;
    public final List arguments;

    public MediaPlaybackListener(ArgumentFactory owner,
                                 FunctionSpec executor,
                                 ParseState context,
                                 ParseInput callback,
                                 List arguments) {
        this.owner = owner;
        this.executor = executor;
        this.context = context;
        this.callback = callback;
        this.arguments = arguments;
    }

    @Override
    public final void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer model) {
        final ArrayList args = ArgumentFactory.create(owner, arguments, new Object[]{this, wrapper, model});
        executor.invoke(context, context.scope, callback, args);
    }

}
