/*
 * Abstract base that pairs a JsonHolder's data with a fixed SettingsDefinition that subclasses
 * fall back to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Settings read from a definition and from the server's data (the holder's json). */
public abstract class SettingsBase extends JsonHolder {
    public final SettingsDefinition definition;

    public SettingsBase(SettingsDefinition definition) {
        this.definition = definition;
    }
}
