/*
 * Takes a snapshot of a ConfigSource, keeping its count and a read-only copy of its ids.
 * toIdString formats the count, a fixed number and the sorted, de-duplicated ids into one string
 * through StringBuilderUtil.build.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class ImmutableConfig {

    public final int count;

    public final List<Integer> ids;

    public ImmutableConfig(ConfigSource configSource) {
        // copies of the other source collections are made but not kept
        Collections.unmodifiableList(new ArrayList<>(configSource.tags));
        // Each copy throws NullPointerException if the matching source collection is null. A null
        // source collection therefore stops construction.
        Collections.unmodifiableList(new ArrayList<Object>(configSource.names));
        Collections.unmodifiableMap(new HashMap<>(configSource.options));
        this.count = configSource.count;
        // Copying first means later changes to configSource.ids do not show up in ids.
        this.ids = Collections.unmodifiableList(new ArrayList<>(configSource.ids));
        Collections.unmodifiableList(new ArrayList<>(configSource.flags));
    }

    public final String toIdString() {
        String deduplicatedIdStr;
        // An empty id list and a list that holds only nulls both end in the same fallback string,
        // which is checked again after filtering.
        if (this.ids.isEmpty()) {
            deduplicatedIdStr = StringFog.decrypt("", "");
        } else {
            // remove duplicates
            Set<Integer> deduplicatedIds = new TreeSet<>();
            for (Integer idInt : ids) {
                if (idInt != null) {
                    deduplicatedIds.add(idInt);
                }
            }

            if (deduplicatedIds.isEmpty()) {
                deduplicatedIdStr = StringFog.decrypt("", "");
            } else {
                // Enumerate all unique elements
                StringBuilder sb = new StringBuilder();
                // The flag writes a comma before every element except the first, so {1, 3} becomes
                // "1,3" with no trailing comma.
                boolean needComma = false;
                for (Integer idInt : deduplicatedIds) {
                    if (!needComma) {
                        needComma = true;
                    } else {
                        sb.append(',');
                    }
                    sb.append(idInt);
                }
                deduplicatedIdStr = sb.toString();
            }
        }

        // The literal 13 is appended as it stands, next to the count.
        return StringBuilderUtil.build("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(count)
                .append(StringFog.decrypt("", "")).append(13), deduplicatedIdStr);
    }
}
