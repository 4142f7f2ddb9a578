/*
 * Stands in as a MediaPlayer seek-complete listener: it calls the handler first, logs and swallows
 * anything the handler throws, then forwards the event to the listener it replaced, if there is
 * one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlayerEventWrapper extends BaseListener implements MediaPlayer.OnSeekCompleteListener {
    public final PlaybackListener handler;

    public PlayerEventWrapper(MediaPlayer.OnSeekCompleteListener listener, PlaybackListener handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            handler.onEvent(this, mp);
        } catch (Throwable e) {
            LogUtils.logError(MediaPlayerListenerHooks.logTag, StringFog.decrypt("", ""), e, false);
        }
        // Forwarding runs after the handler and outside its try, so a handler failure never blocks
        // the wrapped listener, while an exception from that listener propagates.
        if (listener != null) {
            ((MediaPlayer.OnSeekCompleteListener) listener).onSeekComplete(mp);
        }
    }
}
