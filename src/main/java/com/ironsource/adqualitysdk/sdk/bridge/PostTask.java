/*
 * When run, posts a CacheReadTask for one fixed key to the key-value store's worker handler, using
 * the cache reached through the parent's config owner and a CacheReadCallback bound to this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PostTask extends SafeRunnable {

    public final VerifierInitTask parent;

    public PostTask(VerifierInitTask parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        KeyValueStore cache = parent.config.owner.cache;
        String key = StringFog.decrypt("", "");
        CacheReadCallback callback = new CacheReadCallback(this);
        // execute returns once the task is posted, not when the task runs.
        KeyValueStore.getWorkerHandler().post(new CacheReadTask(cache, key, callback));
    }
}
