/*
 * Immutable record of one touch on an ad view, holding the view's position, its height and width,
 * and the touch coordinates, all as ints. The constructor fixes every value, and callers read them
 * through the getters or through component1 to component6. copy and copy$default derive changed
 * instances, while equals, hashCode and toString each cover all six fields in the same order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

public final class AdTouch {

    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;
    public final int touchX;
    public final int touchY;

    public static final int $stable = 0;

    /**
     * Height comes before width in the parameter list, so positional callers, copy and the
     * componentN accessors must all follow that order.
     */
    public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    /**
     * The getters return the public final fields unchanged; the class does no conversion between
     * view and touch coordinates.
     */
    public final int getViewPositionX() {
        return this.viewPositionX;
    }

    public final int getViewPositionY() {
        return this.viewPositionY;
    }

    public final int getViewSizeHeight() {
        return this.viewSizeHeight;
    }

    public final int getViewSizeWidth() {
        return this.viewSizeWidth;
    }

    public final int getTouchX() {
        return this.touchX;
    }

    public final int getTouchY() {
        return this.touchY;
    }

    public final int component1() {
        return this.viewPositionX;
    }

    public final int component2() {
        return this.viewPositionY;
    }

    /**
     * component3 is the height and component4 the width, matching constructor order rather than
     * the usual width-then-height order.
     */
    public final int component3() {
        return this.viewSizeHeight;
    }

    public final int component4() {
        return this.viewSizeWidth;
    }

    public final int component5() {
        return this.touchX;
    }

    public final int component6() {
        return this.touchY;
    }

    /**
     * Builds a new instance purely from the arguments and never reads the receiver.
     */
    public final AdTouch copy(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        return new AdTouch(viewPositionX, viewPositionY, viewSizeHeight, viewSizeWidth, touchX, touchY);
    }

    // Default-argument form of copy: each bit set in mask keeps the current value.
    public static AdTouch copy$default(AdTouch adTouch, int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY, int mask, Object marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map to the six parameters in constructor order. For example,
        // mask 48 (16|32) keeps touchX and touchY from adTouch and takes the view position and
        // size from the arguments.
        if ((mask & 1) != 0) {
            viewPositionX = adTouch.viewPositionX;
        }

        if ((mask & 2) != 0) {
            viewPositionY = adTouch.viewPositionY;
        }

        if ((mask & 4) != 0) {
            viewSizeHeight = adTouch.viewSizeHeight;
        }

        if ((mask & 8) != 0) {
            viewSizeWidth = adTouch.viewSizeWidth;
        }

        if ((mask & 16) != 0) {
            touchX = adTouch.touchX;
        }

        if ((mask & 32) != 0) {
            touchY = adTouch.touchY;
        }

        // Once the mask has been applied, the plain copy receives all six final values.
        return adTouch.copy(viewPositionX, viewPositionY, viewSizeHeight, viewSizeWidth, touchX, touchY);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, for example AdTouch(viewPositionX=0,
        // viewPositionY=10, viewSizeHeight=50, viewSizeWidth=320, touchX=5, touchY=20).
        return "AdTouch(viewPositionX=" + this.viewPositionX + ", viewPositionY=" + this.viewPositionY + ", viewSizeHeight=" + this.viewSizeHeight + ", viewSizeWidth=" + this.viewSizeWidth + ", touchX=" + this.touchX + ", touchY=" + this.touchY + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the six int hashes with multiply-by-31 in constructor order. Swapping the height
        // and width values therefore usually changes the hash, and overflow wraps silently.
        int result = Integer.hashCode(this.viewPositionX);
        result = result * 31 + Integer.hashCode(this.viewPositionY);
        result = result * 31 + Integer.hashCode(this.viewSizeHeight);
        result = result * 31 + Integer.hashCode(this.viewSizeWidth);
        result = result * 31 + Integer.hashCode(this.touchX);
        return result * 31 + Integer.hashCode(this.touchY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdTouch)) {
            return false;
        } else {
            AdTouch that = (AdTouch)other;
            // Compares the fields in constructor order and returns false at the first mismatch, so
            // two touches are equal only when all six ints match.
            if (this.viewPositionX != that.viewPositionX) {
                return false;
            } else if (this.viewPositionY != that.viewPositionY) {
                return false;
            } else if (this.viewSizeHeight != that.viewSizeHeight) {
                return false;
            } else if (this.viewSizeWidth != that.viewSizeWidth) {
                return false;
            } else if (this.touchX != that.touchX) {
                return false;
            } else {
                return this.touchY == that.touchY;
            }
        }
    }

}
