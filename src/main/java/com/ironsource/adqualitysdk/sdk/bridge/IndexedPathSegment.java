/*
 * Path segment with its own label, so its label text comes from that label instead of from the
 * prefix and segment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IndexedPathSegment extends PathSegment {
    public final String label;

    public IndexedPathSegment(String prefix, String segment, String label) {
        super(prefix, segment);
        this.label = label;
    }

    @Override
    public final PathSegment withSegment(String segment) {
        // Prefix, label and extra value carry over, so only the segment text changes.
        PathSegment seg = new IndexedPathSegment(this.prefix, segment, this.label);
        seg.extra = this.extra;
        return seg;
    }

    @Override
    public final String getLabel() {
        return formatLabel(this.label);
    }
}
