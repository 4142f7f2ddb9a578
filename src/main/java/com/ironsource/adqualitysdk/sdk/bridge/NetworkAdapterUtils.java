/*
 * Static helpers around NetworkAdapter: a presence check based on the adapter's SDK class, a
 * two-step reader for an SDK version string, and the full table of adapters keyed by simple class
 * name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class NetworkAdapterUtils {

    private NetworkAdapterUtils() {
    }

    /** True when the adapter's SDK class is not in the app (or cannot be loaded). */
    public static boolean isUnavailable(NetworkAdapter adapter) {
        try {
            return adapter.getSdkClass() == null;
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as NoClassDefFoundError, so any failure
            // inside getSdkClass counts as unavailable rather than crashing the caller.
            return true;
        }
    }

    /** The SDK's version: its static version field, else a string field that looks like a version. */
    public static String readVersion(Class sdkClass) {
        try {
            return (String) sdkClass.getDeclaredField(StringFog.decrypt("", "")).get(null);
        } catch (Throwable ignored) {
        }
        try {
            // With a null object only static String fields of the class and its superclasses can
            // be read; the first one whose value fully matches the pattern wins.
            return ObjectSearcher.findStringField(null, sdkClass, StringFog.decrypt("", ""));
        } catch (Throwable ignored) {
        }
        return null;
    }

    /** The networks the SDK watches, each under its own key with its adapter; the verifier takes up those whose SDK is in the app. */
    public static LinkedHashMap networks() {
        NetworkAdapter[] adapters = {new AppLovinAdapter(), new AwesomeAdsSpec(), new DtbRequestSpec(),
                new FairBidNetworkAdapter(), new GdtAdSdkSpec(), new HyBidSdkBinding(), new InMobiAdapter(),
                new MBridgeTracker(), new MIntegralSdkBinding(), new MediationSdkProvider(), new MyTargetAdapter(),
                new PlacementTypeNetworkAdapter(), new SmaatoNetworkAdapter(), new TapjoyAdapter(),
                new UnityNetworkAdapter(), new AdUnitNetworkAdapter()};
        LinkedHashMap networks = new LinkedHashMap();
        for (NetworkAdapter adapter : adapters) {
            // Each value is a one-element mutable ArrayList, and entries keep the array's order;
            // two adapters of the same class would share a key, and the later one would replace
            // the earlier.
            networks.put(adapter.getClass().getSimpleName(), new ArrayList(Collections.singletonList(adapter)));
        }
        return networks;
    }
}
