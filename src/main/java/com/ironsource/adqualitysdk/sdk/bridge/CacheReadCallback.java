/*
 * Takes a string read from a cache and, when it is non-empty, posts an event to the verifier
 * through EventBus with that string as its only parameter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Hands the value kept from the last run to the networks' scripts once the verifier has started.
public final class CacheReadCallback {
    public final PostTask owner;

    public CacheReadCallback(PostTask owner) {
        this.owner = owner;
    }

    public final void onRead(String value) {
        // Null and empty reads are dropped, and nothing is posted.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ArrayList params = new ArrayList();
        params.add(value);
        // The verifier is looked up now, on the reading thread, and captured by the posted lambda.
        AdQualityVerifier verifier = owner.parent.config.owner.verifier;
        EventBus.post(() -> verifier.dispatchEvent(StringFog.decrypt("", ""), params));
    }
}
