/*
 * Checks the Kotlin copy$default helpers and the equals and hashCode of the AdTouch and
 * MediaConfig data classes. In the mask, a set bit means the matching argument is ignored and the
 * original field is kept; bit 0 is the first parameter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

import org.junit.Test;

public class AdTouchTest {

    @Test
    public void copyDefaultKeepsMaskedFieldsAndEqualityCoversAll() {
        AdTouch touch = new AdTouch(1, 2, 3, 4, 5, 6);
        // Mask 48 is binary 110000, bits 4 and 5, so the last two fields keep 5 and 6 while the
        // first four take 10, 20, 30 and 40.
        assertEquals(new AdTouch(10, 20, 30, 40, 5, 6), AdTouch.copy$default(touch, 10, 20, 30, 40, 0, 0, 48, null));
        // Mask 63 sets all six bits, so every field is kept and the copy equals the original.
        assertEquals(touch, AdTouch.copy$default(touch, 0, 0, 0, 0, 0, 0, 63, null));
        for (int bit = 0; bit < 6; bit++) {
            // Clearing a single bit lets only that field become 9, so each field on its own must
            // change both equals and hashCode.
            AdTouch other = AdTouch.copy$default(touch, 9, 9, 9, 9, 9, 9, 63 & ~(1 << bit), null);
            assertNotEquals(touch, other);
            assertNotEquals(touch.hashCode(), other.hashCode());
        }
        MediaConfig config = new MediaConfig(1024, true, 2.5, 50);
        // Mask 5 is bits 0 and 2, so 1024 and 2.5 are kept, while false and 9 replace the second
        // and fourth fields.
        assertEquals(new MediaConfig(1024, false, 2.5, 9), MediaConfig.copy$default(config, 0, false, 0.0, 9, 5, null));
        for (int bit = 0; bit < 4; bit++) {
            MediaConfig other = MediaConfig.copy$default(config, 7, false, 7.0, 7, 15 & ~(1 << bit), null);
            assertNotEquals(config, other);
            assertNotEquals(config.hashCode(), other.hashCode());
        }
        // Equal values must give equal hash codes across separately built instances.
        assertEquals(config.hashCode(), new MediaConfig(1024, true, 2.5, 50).hashCode());
    }
}
