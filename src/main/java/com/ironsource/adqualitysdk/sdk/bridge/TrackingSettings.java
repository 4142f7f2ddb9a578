/*
 * Mutable defaults that ViewConfig overwrites from JSON. A new instance starts with useCustomId
 * off and perViewState, collectViews and postToMain on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// How a WebViewTracker finds and keeps the views of its targets.
public class TrackingSettings {
    public boolean useCustomId = false;
    public String customId;
    public boolean perViewState = true;
    public List filters = new ArrayList();
    public boolean checkVisibility = false;
    public boolean useInitialState = false;
    public boolean collectViews = true;
    public boolean forceLayoutListener = false;
    public boolean postToMain = true;
    public boolean hashIdentity = false;
}
