// Stand-in for the ad SDK's audio service: the media volume from AudioManager.
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.media.AudioManager;

public final class AudioService {

    private final AudioManager audio;

    public AudioService(Context context) {
        audio = context.getSystemService(AudioManager.class);
    }

    public int getMediaVolume() {
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxMediaVolume() {
        return audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
