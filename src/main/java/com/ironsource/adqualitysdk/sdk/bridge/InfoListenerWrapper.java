/*
 * Replaces a MediaPlayer OnInfoListener so the SDK's handler sees every info event before the
 * replaced listener does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InfoListenerWrapper extends BaseListener implements MediaPlayer.OnInfoListener {
    public final InfoListener handler;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoListener handler) {
        super(listener);
        this.handler = handler;
    }

    // The handler sees the event first; the replaced listener's answer wins when there is one.
    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        boolean handled = false;
        try {
            // Any Throwable from the handler is logged and swallowed, so the replaced listener
            // still runs and handled stays false.
            handled = handler.onInfo(this, mp, what, extra);
        } catch (Throwable e) {
            LogUtils.logError(MediaPlayerListenerHooks.logTag, StringFog.decrypt("", ""), e, false);
        }
        // When there is a replaced listener, its return value is used and the handler's answer is
        // dropped; for example, a handler answer of true with a listener answer of false returns
        // false.
        if (listener != null) {
            return ((MediaPlayer.OnInfoListener) listener).onInfo(mp, what, extra);
        }
        return handled;
    }
}
