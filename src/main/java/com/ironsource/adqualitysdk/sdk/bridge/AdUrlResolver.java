/*
 * Resolves ad URL requests against a KeyValueStore cache and the global AdController. resolveUrl
 * is the entry point: it returns whatever is cached for the request's key right away. Depending on
 * the controller state, it either queues the request in pendingRequests or hands it to
 * sendRequest. sendRequest may swap in the controller's current placement, then starts a
 * background ResolveTask only when the controller allows it and the cached value is expired or
 * absent. Listing and cache access share this object's monitor and the controller's.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdUrlResolver {
    public static final String TAG;
    public final AdRequest adRequest;
    public final KeyValueStore cache;
    public final String adId;
    public final ArrayList pendingRequests = new ArrayList();

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        TAG = StringFog.decrypt("", "");
    }

    /**
     * The cache is built from the given context. A listener for this resolver is posted to the
     * controller's handler, and only when that handler exists, so the resolver can be notified
     * later.
     */
    public AdUrlResolver(Context context, AdRequest adRequest, String adId) {
        this.cache = new KeyValueStore(context,
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        this.adRequest = adRequest;
        this.adId = adId;
        AdController controller = AdController.getInstance();
        AdReadyListener listener = new AdReadyListener(this);
        AdControllerImpl impl = (AdControllerImpl) controller;
        Handler handler = impl.handler;
        if (handler != null) {
            handler.post(new HandlerAction(impl, listener));
        }
    }


    public final String getAdId() {
        synchronized (this) {
            return adId;
        }
    }

    /**
     * Runs nothing when the controller is not clickable, or when it is not expired and the cache
     * already holds a value for the processed URL. Otherwise it starts a ResolveTask on a new
     * single-thread executor; a failure to schedule is reported, not thrown.
     */
    public final void sendRequest(UrlBuilder request, ResponseListener listener) {
        UrlBuilder latestRequest;
        if (request instanceof BasicParams) {
            BasicParams urlRequest = (BasicParams) request;
            AdController controller = AdController.getInstance();
            JSONObject json;
            synchronized (controller) {
                json = controller.json;
            }
            // Applies only to BasicParams requests whose controller JSON has the checked key. If
            // the controller's placement id differs from the request's deviceId, the request is
            // rebuilt with replacePlacement. Otherwise the original request is kept.
            if (json.has(StringFog.decrypt("", ""))) {
                String placement = controller.getPlacementId();
                latestRequest = !placement.equals(request.deviceId) ? urlRequest.replacePlacement(placement) : request;
            } else latestRequest = request;
        } else {
            latestRequest = request;
        }

        String url = latestRequest.toQueryString();

        // The task URL is the resolver's ad id followed by the query string of the possibly
        // rebuilt request.
        String concatUrl = StringBuilderHelper.build(
                "",
                "",
                new StringBuilder().append(getAdId()),
                url
        );

        // The cache key is that query string with one substring replaced. resolveUrl derives its
        // key the same way, so both methods look up the same entry.
        String processUrl = latestRequest.toQueryString().replace(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));

        if (AdController.getInstance().isClickable()
                && (AdController.getInstance().isExpired() || cache.get(processUrl) == null)) {
            // The task gets the original request, while the URL and key come from the possibly
            // rebuilt one.
            Runnable task = new ResolveTask(this, concatUrl, request, processUrl, listener);
            String tag = LogTags.sdkTag;
            try {
                Executors.newSingleThreadExecutor().execute(task);
                return;
            } catch (Throwable e) {
                ErrorReporter.report(LogTags.sdkTag, StringFog.decrypt("", ""), e, null);
                return;
            }
        }
    }

    /**
     * Returns null without queuing or sending when appId or deviceId is null or empty. Otherwise
     * it returns the cached value for the key, which may be null, whether or not a request goes
     * out.
     */
    public final String resolveUrl(UrlBuilder request, ResponseListener listener) {
        if (!TextUtils.isEmpty(request.appId) && !TextUtils.isEmpty(request.deviceId)) {
            String key = request.toQueryString().replace(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));
            boolean paused;
            // The controller flag is read and the request queued under this object's lock. This
            // keeps a request from being queued while the flag changes.
            synchronized (this) {
                paused = AdController.getInstance().isPaused();
                if (!paused) pendingRequests.add(new PendingRequest(this, request, listener));
            }
            // The request is sent immediately only when it was not queued.
            if (paused) sendRequest(request, listener);
            return cache.get(key);
        } else return null;
    }

}
