/*
 * Stands in as a MediaPlayer prepared listener: it calls the handler first, logs and swallows
 * anything the handler throws, then forwards the event to the listener it replaced, if there is
 * one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreparedListenerWrapper extends BaseListener implements MediaPlayer.OnPreparedListener {
    public final PlaybackEventListener handler;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PlaybackEventListener handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            handler.onPlayerEvent(this, mp);
        } catch (Throwable e) {
            LogUtils.logError(MediaPlayerListenerHooks.logTag, StringFog.decrypt("", ""), e, false);
        }
        // Forwarding runs after the handler and outside its try, so a handler failure never blocks
        // the wrapped listener, while an exception from that listener propagates.
        if (listener != null) {
            ((MediaPlayer.OnPreparedListener) listener).onPrepared(mp);
        }
    }
}
