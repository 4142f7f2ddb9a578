/*
 * Wraps a MediaPlayer completion listener so a completion first reaches analytics and the given
 * CompletionHandler, and only then the wrapped listener. onCompletion logs the call and reports
 * the completed video to CreativeInfoManager, then delegates to handleCompletion, which may also
 * be called directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public final class MediaCompletionListener extends BaseListener implements MediaPlayer.OnCompletionListener {

    public static final String TAG = StringFog.decrypt("", "");

    public final CompletionHandler completionHandler;

    public MediaCompletionListener(MediaPlayer.OnCompletionListener listener,
                            CompletionHandler completionHandler) {
        super(listener);
        this.completionHandler = completionHandler;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Logger.d("IronSource|SafeDK: Execution> Lcom/ironsource/adqualitysdk/sdk/i/\u1e37;->onCompletion(Landroid/media/MediaPlayer;)V");
        CreativeInfoManager.onVideoCompleted("com.supersonicads", mp, "media-player");
        handleCompletion(mp);
    }

    // Notifies the handler, then forwards the event to the wrapped listener.
    public final void handleCompletion(MediaPlayer mp) {
        try {
            // A failure in the handler is caught and logged, so the wrapped listener is still
            // called after the handler throws.
            completionHandler.onCompletion(this, mp);
        } catch (Throwable e) {
            LogUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        // The listener handed to the constructor is kept by BaseListener and may be null, in which
        // case only the handler sees the event.
        if (listener != null) {
            ((MediaPlayer.OnCompletionListener) listener).onCompletion(mp);
        }
    }
}
