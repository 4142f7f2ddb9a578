/*
 * Requests a configuration string through the owner's AdUrlResolver and, when it gets one, parses
 * it into JSON stored on the controller's callback. If the event reporter holds data, the stored
 * value for the key is sent through ExtendedParams, and an empty stored value skips the request;
 * otherwise plain BasicParams are sent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;

public final class ConfigFetchTask implements Action {
    public final SdkInitTask owner;

    public ConfigFetchTask(SdkInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdController controller = AdController.getInstance();
        AdUrlResolver resolver = this.owner.resolver;
        // Assumes the controller singleton is an AdControllerImpl; any other type throws
        // ClassCastException.
        Callback callback = ((AdControllerImpl) controller).callback;
        String key = StringFog.decrypt("", "");
        String extra = StringFog.decrypt("", "");
        CallbackAdapter adapter = new CallbackAdapter(callback);
        BasicParams params = new BasicParams(key, extra);
        String response;
        if (((AdControllerImpl) AdController.getInstance()).eventReporter.hasData()) {
            String value = ((AdControllerImpl) AdController.getInstance()).eventReporter.getString(key);
            // An empty or null stored value leaves response null, so no request is made and
            // nothing is parsed.
            if (TextUtils.isEmpty(value)) {
                response = null;
            } else {
                params = new ExtendedParams(key, extra, value);
                response = resolver.resolveUrl(params, adapter);
            }
        }
        else {
            response = resolver.resolveUrl(params, adapter);
        }
        
        // An empty or null response leaves callback.json as it was.
        if (!TextUtils.isEmpty(response)) {
            try {
                callback.json = IronSourceNetworkBridge.jsonObjectInit(response);
            }
            catch (JSONException e) {
                // On a parse failure the error is logged and callback.json keeps its earlier
                // value.
                LogUtils.logError(AdControllerImpl.TAG, "Config response is not JSON", e, false);
                return;
            }
        }
    }
}
