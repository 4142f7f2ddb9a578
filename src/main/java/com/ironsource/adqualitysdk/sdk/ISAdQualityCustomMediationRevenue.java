/*
 * A revenue report that its Builder fills and its getters read; the fields are final and set only
 * once, when build runs. Network and ad type default to UNKNOWN, revenue to 0.0 and customData to
 * null, so unset fields still have defined values. The builder does no checks: the setters accept
 * null and any double, including negative values and NaN.
 */
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;
    private final String customData;

    /**
     * Reads the builder's fields once, so later changes to a reused builder don't reach this
     * object.
     */
    private ISAdQualityCustomMediationRevenue(Builder builder) {
        this.mediationNetwork = builder.mediationNetwork;
        this.adType = builder.adType;
        this.revenue = builder.revenue;
        this.customData = builder.customData;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getCustomData() {
        return customData;
    }

    public static final class Builder {
        /**
         * Calling setMediationNetwork(null) replaces this UNKNOWN default with null, and the same
         * holds for adType.
         */
        private ISAdQualityMediationNetwork mediationNetwork = ISAdQualityMediationNetwork.UNKNOWN;
        private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
        private double revenue;
        private String customData;

        public Builder setMediationNetwork(ISAdQualityMediationNetwork mediationNetwork) {
            this.mediationNetwork = mediationNetwork;
            return this;
        }

        public Builder setAdType(ISAdQualityAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ISAdQualityCustomMediationRevenue build() {
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
