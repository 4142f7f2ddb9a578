/*
 * Built once from its Builder. The constructor copies customData, so builder calls made afterwards
 * don't reach a built segment, though getCustomData returns that stored copy itself. A repeated
 * key keeps its last value, and the name stays null unless set.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;

// A user segment: its name and the app's own key/value data about the user.
public final class ISAdQualitySegment {
    private final String name;
    private final Map<String, String> customData;

    private ISAdQualitySegment(Builder builder) {
        this.name = builder.name;
        this.customData = new HashMap<>(builder.customData);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public static final class Builder {
        private String name;
        private final Map<String, String> customData = new HashMap<>();

        public Builder setSegmentName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCustomData(String key, String value) {
            this.customData.put(key, value);
            return this;
        }

        public ISAdQualitySegment build() {
            return new ISAdQualitySegment(this);
        }
    }
}
