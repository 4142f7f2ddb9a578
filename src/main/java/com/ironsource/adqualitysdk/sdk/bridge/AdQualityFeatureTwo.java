/*
 * Describes one feature to the adapter framework: the name and description come from
 * StringFog.decrypt, the target class is IronSourceAdQuality, and createTask supplies the
 * AdQualityTaskTwo handler that does the work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdQualityFeatureTwo
        extends NetworkAdapter
{
    @Override
    public final String getFeatureName()
    {
        return
                StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass()
    {
        return
                IronSourceAdQuality.class;
    }

    @Override
    public final String getDescription()
    {
        return
                StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createTask()
    {
        String taskName =
                StringFog.decrypt("", "");
        // Every call builds a new AdQualityTaskTwo named by its own decrypted string, so callers
        // never share a task instance through this method.
        return new
                AdQualityTaskTwo(taskName);
    }
}
