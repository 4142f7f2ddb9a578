package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerErrorHandler implements InfoListener {
    public final ArgumentFactory argsFactory;
    public final FunctionSpec invoker;
    public final ParseState methodDescriptor;
    public final ParseInput session;
    public final List extraArgs;

    public MediaPlayerErrorHandler(ArgumentFactory factory, FunctionSpec invocationTarget, ParseState classDescriptor, ParseInput frameContext, List slotOrder) {
        this.argsFactory = factory;
        this.invoker = invocationTarget;
        this.methodDescriptor = classDescriptor;
        this.session = frameContext;
        this.extraArgs = slotOrder;
    }

    @Override
    public final boolean onError(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int errorCode, int errorExtra) {
        ParseState descriptor = this.methodDescriptor;
        FunctionSpec target = this.invoker;
        ParseInput input = this.session;
        ArrayList args = ArgumentFactory.create(this.argsFactory, this.extraArgs, new Object[]{this, wrapper, mediaPlayer, Integer.valueOf(errorCode), Integer.valueOf(errorExtra)});
        return target.invoke(descriptor, descriptor.scope, input, args).asBoolean();
    }
}
