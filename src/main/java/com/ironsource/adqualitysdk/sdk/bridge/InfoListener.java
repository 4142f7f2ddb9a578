/*
 * The callback contract for InfoListenerWrapper, which passes itself as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Told of a player's info events (what, extra); true when it handled them.
public interface InfoListener {
    boolean onInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra);
}
