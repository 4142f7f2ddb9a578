/*
 * Sends a GET to url. When the response is missing or its status falls outside 200 to 299, a
 * posted FailureTask takes the failure path. Otherwise the body is cached under cacheKey and the
 * listener is called directly on this thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Fetches an address for a resolver, keeps a good answer in its cache and hands the answer on.
public final class ResolveTask extends SafeRunnable {
    public final AdUrlResolver owner;
    public final String url;
    public final UrlBuilder request;
    public final String cacheKey;
    public final ResponseListener listener;

    public ResolveTask(AdUrlResolver owner, String url, UrlBuilder request, String cacheKey, ResponseListener listener) {
        this.owner = owner;
        this.url = url;
        this.request = request;
        this.cacheKey = cacheKey;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        HttpResponse response = HttpRequestHelper.sendGet(url);
        // Both bounds are inclusive, so 204 succeeds and 304 fails.
        if (response == null || response.status.code < 200 || response.status.code > 299) {
            EventBus.post(new FailureTask(response, listener));
            return;
        }
        // A null body is not cached, but the listener still receives the response.
        if (response.body != null) {
            owner.cache.put(cacheKey, response.body);
        }
        listener.onResponse(response);
    }
}
