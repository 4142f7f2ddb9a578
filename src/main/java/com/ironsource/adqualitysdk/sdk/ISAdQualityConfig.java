/*
 * Settings collected by Builder: user id, log level, init listeners and metadata. build copies the
 * collections, so builder calls made after build don't change a config that was already built.
 * merge combines two configs field by field, and the userIdSet flag lets it tell an explicit null
 * id from an unset one. The getters hand back the stored collections themselves, not copies.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ISAdQualityConfig {
    private final String userId;
    /**
     * Kept apart from userId because setUserId(null) is a real choice that merge must keep.
     */
    private final boolean userIdSet;
    /**
     * Null when unset. getLogLevel reports INFO in that case, but merge still sees null and takes
     * the other config's level.
     */
    private final ISAdQualityLogLevel logLevel;
    private final Set<ISAdQualityInitListener> initListeners;
    private final Map<String, String> metaData;

    private ISAdQualityConfig(String userId, boolean userIdSet, ISAdQualityLogLevel logLevel,
                              Set<ISAdQualityInitListener> initListeners, Map<String, String> metaData) {
        this.userId = userId;
        this.userIdSet = userIdSet;
        this.logLevel = logLevel;
        this.initListeners = initListeners;
        this.metaData = metaData;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel != null ? logLevel : ISAdQualityLogLevel.INFO;
    }

    public Set<ISAdQualityInitListener> getAdQualityInitListeners() {
        return initListeners;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    // The newer config wins where it sets a value; listeners and metadata of both are kept.
    public static ISAdQualityConfig merge(ISAdQualityConfig older, ISAdQualityConfig newer) {
        // LinkedHashSet keeps the older listeners first and drops any listener equal to one
        // already present.
        Set<ISAdQualityInitListener> listeners = new LinkedHashSet<>(older.initListeners);
        listeners.addAll(newer.initListeners);
        // On a shared key, newer's value replaces older's: {a=1, b=2} merged with {b=3} gives
        // {a=1, b=3}.
        Map<String, String> metaData = new HashMap<>(older.metaData);
        metaData.putAll(newer.metaData);
        // If older set u1 and newer never called setUserId, the result keeps u1 with userIdSet
        // true. If newer called setUserId(null), the result's id is null.
        return new ISAdQualityConfig(newer.userIdSet ? newer.userId : older.userId,
                newer.userIdSet || older.userIdSet,
                newer.logLevel != null ? newer.logLevel : older.logLevel, listeners, metaData);
    }

    public static final class Builder {
        private String userId;
        private boolean userIdSet;
        private ISAdQualityLogLevel logLevel;
        private final Set<ISAdQualityInitListener> initListeners = new LinkedHashSet<>();
        /**
         * A HashMap, so metadata has no order and a repeated key keeps its last value.
         */
        private final Map<String, String> metaData = new HashMap<>();

        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Adds rather than replaces: every non-null listener joins the set, and null is ignored.
         */
        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            if (listener != null) {
                this.initListeners.add(listener);
            }
            return this;
        }

        public Builder setMetaData(String key, String value) {
            this.metaData.put(key, value);
            return this;
        }

        public ISAdQualityConfig build() {
            // Fresh copies, so a builder reused after build cannot alter configs it built earlier.
            return new ISAdQualityConfig(userId, userIdSet, logLevel,
                    new LinkedHashSet<>(initListeners), new HashMap<>(metaData));
        }
    }
}
