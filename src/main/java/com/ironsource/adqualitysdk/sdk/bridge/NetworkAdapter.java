/*
 * Base class for each watched ad network. A subclass overrides one getter in each chain, and the
 * default methods route every other getter in that chain down to it, so getNetworkName,
 * getAdapterVersion, getSdkClass and createAdapter all end at the override. The bridge handler is
 * built lazily and then kept for the life of the adapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A network the SDK watches: its key, its SDK's class, its version key and the handler that ties
 * the script to its classes. Subclasses name each part in one of several forms; the forms of one
 * part lead into each other, so any one of them answers for the part.
 */
public abstract class NetworkAdapter {
    /**
     * Cached result of createAdapter; it is read and written only inside the synchronized
     * getHandler, so it is guarded by this adapter's monitor.
     */
    private JsBridgeHandler handler;

    public String getNetworkName() {
        return getAdapterName();
    }

    public String getAdapterName() {
        return getSdkName();
    }

    public String getSdkName() {
        return getName();
    }

    public String getName() {
        return getFeatureName();
    }

    public String getFeatureName() {
        return getPackageName();
    }

    public String getPackageName() {
        // End of the name chain: a subclass that overrides no name getter has a null network name.
        return null;
    }

    public String getAdapterVersion() {
        return getSdkVersion();
    }

    public String getSdkVersion() {
        return getSdkVersionName();
    }

    public String getSdkVersionName() {
        return getSdkVersionKey();
    }

    public String getSdkVersionKey() {
        return getVersion();
    }

    public String getVersion() {
        return getTag();
    }

    public String getTag() {
        return getDescription();
    }

    public String getDescription() {
        return getDisplayName();
    }

    public String getDisplayName() {
        return getVersionName();
    }

    public String getVersionName() {
        // End of the version chain: getAdapterVersion passes through every getter above down to
        // here when none of them is overridden, and then gives null.
        return null;
    }

    public Class getSdkClass() {
        return getTargetClass();
    }

    public Class getTargetClass() {
        // End of the class chain; a null class is what isUnavailable treats as the SDK being
        // absent.
        return null;
    }

    public JsBridgeHandler createAdapter() {
        return createHandler();
    }

    public JsBridgeHandler createHandler() {
        return createSource();
    }

    public JsBridgeHandler createSource() {
        return createBinding();
    }

    public JsBridgeHandler createBinding() {
        return createRequest();
    }

    public JsBridgeHandler createRequest() {
        return createTask();
    }

    public JsBridgeHandler createTask() {
        return null;
    }

    /** The network's key, or null when its SDK is not in the app. */
    public final String getNetworkKey() {
        // Availability is checked again on every call, and the name chain is asked only when the
        // SDK class is present.
        return NetworkAdapterUtils.isUnavailable(this) ? null : getNetworkName();
    }

    public final synchronized JsBridgeHandler getHandler() {
        // If createAdapter returns null, the field stays null and the next call tries to build the
        // handler again.
        if (handler == null) {
            handler = createAdapter();
        }
        return handler;
    }
}
