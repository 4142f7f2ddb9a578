/*
 * Called with a MediaCompletionListener and the MediaPlayer it concerns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public interface CompletionHandler {
    void onCompletion(MediaCompletionListener listener, MediaPlayer mediaPlayer);
}
