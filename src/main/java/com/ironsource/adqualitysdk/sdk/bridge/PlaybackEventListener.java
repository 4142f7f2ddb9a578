/*
 * Callback hooked into a player's prepared event, given the wrapper that caught the event and the
 * player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Told when a player is prepared.
public interface PlaybackEventListener {
    void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer player);
}
