/*
 * Callback for a completed seek, given the wrapper that caught the event and the player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Told when a player's seek completes.
public interface PlaybackListener {
    void onEvent(PlayerEventWrapper wrapper, MediaPlayer player);
}
