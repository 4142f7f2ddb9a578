/*
 * Handles the HTTP result of an EventUploader's upload. A 2xx status logs success with the upload
 * URL, queues removal of each sent event from storage on the worker handler, and posts a
 * ResponseSuccessTask. Any other status posts a ResponseErrorTask, after first notifying every
 * pending callback on 403 or logging the code and body otherwise. A transport failure posts a
 * ResponseFailureTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public final class HttpResponseHandler implements ResponseListener {
    public final EventUploader owner;
    public HttpResponseHandler(EventUploader owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        StatusLine status = response.status;
        int code = status.code;
        String body = response.body;

        // The range is inclusive, so 200 and 299 count as success and 300 does not.
        if (code >= 200 && code <= 299) {
            String tag = StringFog.decrypt("", "");
            AdQualityLog.debugWithDetails(tag, tag, StringFog.decrypt("", ""), this.owner.url, true);

            for (PendingEvent event : (ArrayList<PendingEvent>) this.owner.events) {
                EventSender sender = this.owner.eventManager.storage;
                // Each removal is a separate task on the worker handler, so removal runs after
                // this method returns.
                KeyValueStore.getWorkerHandler().post(new RemoveEventTask(sender, event.event));
            }

            EventBus.postImmediate(new ResponseSuccessTask(this, response));
            return;
        }

        // On 403 the pending callbacks are read while holding the event manager's lock, and each
        // one gets its own CallbackNotifyTask.
        if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            synchronized (this.owner.eventManager) {
                for (ResultCallback callback : (ArrayList<ResultCallback>) this.owner.eventManager.pendingCallbacks) {
                    EventBus.postImmediate(new CallbackNotifyTask(callback));
                }
            }
        } else {
            AdQualityLog.debug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + code + " " + body);
        }

        // Runs for every non-2xx code, including 403, after the branch above.
        EventBus.postImmediate(new ResponseErrorTask(this, response, code, body));
    }

    @Override
    public final void onFailure(HttpResponse response, String error) {
        EventBus.postImmediate(new ResponseFailureTask(this, response, error));
    }
}
