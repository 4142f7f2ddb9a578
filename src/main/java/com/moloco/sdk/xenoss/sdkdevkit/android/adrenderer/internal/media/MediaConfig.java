/*
 * Immutable value holding four media settings: a chunk size, a streaming flag, a minimum playable
 * duration in seconds, and a disk cache cleanup limit. The constructor sets the fields once, and
 * they are then read through the getters or through the positional component1 to component4
 * accessors. copy and copy$default derive new instances, and equals, hashCode and toString each
 * cover all four fields in constructor order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaConfig {

    /**
     * Fields are public and final, so direct reads and the getters always see the same value.
     */
    public final int chunkSize;
    public final boolean isStreamingEnabled;
    public final double minStreamingPlayableDurationOnTimeoutSecs;
    public final int mediaCacheDiskCleanUpLimit;

    public static final int $stable = 0;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
        this.mediaCacheDiskCleanUpLimit = mediaCacheDiskCleanUpLimit;
    }

    public final int getChunkSize() {
        return this.chunkSize;
    }

    public final boolean isStreamingEnabled() {
        return this.isStreamingEnabled;
    }

    public final double getMinStreamingPlayableDurationOnTimeoutSecs() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final int getMediaCacheDiskCleanUpLimit() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    /**
     * component1 to component4 return the fields in constructor order, and positional
     * destructuring relies on that order.
     */
    public final int component1() {
        return this.chunkSize;
    }

    public final boolean component2() {
        return this.isStreamingEnabled;
    }

    public final double component3() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final int component4() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    /**
     * Builds a new instance purely from the arguments and never reads the receiver's fields.
     */
    public final MediaConfig copy(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        return new MediaConfig(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
    }

    // Default-argument form of copy: each bit set in mask keeps the current value.
    public static MediaConfig copy$default(MediaConfig mediaConfig, int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit, int mask, Object marker) {
        // Bit 1 selects chunkSize, bit 2 the streaming flag, bit 4 the duration and bit 8 the
        // cleanup limit. For example, mask 5 (1|4) keeps chunkSize and the duration from
        // mediaConfig and takes the other two values from the arguments.
        if ((mask & 1) != 0) {
            chunkSize = mediaConfig.chunkSize;
        }

        if ((mask & 2) != 0) {
            isStreamingEnabled = mediaConfig.isStreamingEnabled;
        }

        if ((mask & 4) != 0) {
            minStreamingPlayableDurationOnTimeoutSecs = mediaConfig.minStreamingPlayableDurationOnTimeoutSecs;
        }

        if ((mask & 8) != 0) {
            mediaCacheDiskCleanUpLimit = mediaConfig.mediaCacheDiskCleanUpLimit;
        }

        // After the mask has been applied, every parameter holds its final value, so the plain
        // copy receives complete data.
        return mediaConfig.copy(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, for example MediaConfig(chunkSize=1,
        // isStreamingEnabled=true, minStreamingPlayableDurationOnTimeoutSecs=2.5,
        // mediaCacheDiskCleanUpLimit=3).
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=" + this.mediaCacheDiskCleanUpLimit + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiply-by-31 in constructor order, so instances that
        // equals treats as equal also hash equally. Int overflow simply wraps.
        int result = Integer.hashCode(this.chunkSize);
        result = result * 31 + Boolean.hashCode(this.isStreamingEnabled);
        result = result * 31 + Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs);
        return result * 31 + Integer.hashCode(this.mediaCacheDiskCleanUpLimit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaConfig)) {
            return false;
        } else {
            MediaConfig that = (MediaConfig)other;
            if (this.chunkSize != that.chunkSize) {
                return false;
            } else if (this.isStreamingEnabled != that.isStreamingEnabled) {
                return false;
            } else if (Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, that.minStreamingPlayableDurationOnTimeoutSecs) != 0) {
                return false;
            } else {
                return this.mediaCacheDiskCleanUpLimit == that.mediaCacheDiskCleanUpLimit;
            }
        }
    }

}
