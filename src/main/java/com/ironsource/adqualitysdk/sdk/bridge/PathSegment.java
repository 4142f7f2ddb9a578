/*
 * Base for path segments made of an optional prefix and a segment; subclasses provide withSegment
 * to copy themselves with new segment text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

abstract class PathSegment {
    final String prefix;

    private final String segment;

    Object extra;

    PathSegment(String prefix, String segment) {
        this.prefix = prefix;
        this.segment = segment;
    }

    protected abstract PathSegment withSegment(String seg);

    final String getSegment() {
        // A null prefix counts as empty, while a null segment is appended as the text null.
        return ((this.prefix != null) ? this.prefix : "") + this.segment;
    }

    String getLabel() {
        return formatLabel(getSegment());
    }

    /**
     * Brackets the text length plus 255, so "ab" gives [257]; null gives [?].
     */
    protected static String formatLabel(String segmentOrLabel) {
        return "[" + ((segmentOrLabel != null)
                ? (segmentOrLabel.length() + 255)
                : "?"
        ) + "]";
    }
}
