/*
 * Describes a network adapter whose target class is IronSource. It supplies a decrypted name and
 * tag, and creates a new LevelPlayHolder handler on each call to createHandler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

/**
 * Adapter description for the mediation SDK's {@link IronSource} class.
 */
public final class MediationSdkProvider extends NetworkAdapter {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<?> getTargetClass() {
        return IronSource.class;
    }

    @Override
    public final String getTag() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createHandler() {
        // Each call builds a fresh handler, so callers do not share handler state.
        return new LevelPlayHolder(StringFog.decrypt("", ""));
    }
}
