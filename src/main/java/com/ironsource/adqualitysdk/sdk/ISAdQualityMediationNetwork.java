/*
 * Mediation sources a revenue report can name; UNKNOWN is the builder's default.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    UNKNOWN,
    LEVEL_PLAY,
    SELF_MEDIATED
}
