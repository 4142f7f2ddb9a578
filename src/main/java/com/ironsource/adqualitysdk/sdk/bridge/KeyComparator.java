/*
 * Sorts version strings for ordered collections by passing each pair to
 * StringUtils.compareVersions, so its rules fix the order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

// Orders version keys from the oldest version to the newest.
public final class KeyComparator implements Comparator<String> {

    @Override
    public final int compare(String first, String second) {
        return StringUtils.compareVersions(first, second);
    }
}
