package com.ironsource.adqualitysdk.sdk;

// Set by the app through IronSourceAdQuality.setAdListener; the SDK keeps it.
public interface ISAdQualityAdListener {
}
