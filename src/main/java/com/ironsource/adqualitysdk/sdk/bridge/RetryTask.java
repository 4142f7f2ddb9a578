/*
 * SafeRunnable that sends one POST request if the network is reported connected and otherwise
 * waits to retry. The connected flag is read under the receiver's lock. If it is false,
 * enqueueRetry registers a RetryListener on the receiver, and ListenerFlushTask notifies that
 * listener once it marks the receiver connected. When connected, the response is posted to
 * EventBus as a SuccessTask, or as a FailureTask if sendPost returns null, while an exception
 * calls the callback directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class RetryTask
        extends SafeRunnable
{
    public final ReceiverHolder context;
    public final ResponseCallback
            callback;

    public final RequestData
            request;

    public RetryTask(ReceiverHolder context, ResponseCallback 
                    callback, RequestData request)
    {
        this.context =
                context;
        this.callback =
                callback;
        this.request =
                request;
    }

    @Override
    public final void execute()
    {
        ResponseCallback
                callback =
                this.callback;
        RequestData
                requestData =
                this.request;
        NetworkReceiver
                receiver =
                context.receiver;
        boolean
                connected;
        synchronized (receiver)
        {
            // The flag is read under the same lock that ListenerFlushTask and enqueueRetry use.
            // The send decision is made after the lock is released.
            connected = receiver.connected;
        }
        send:
        {
            if (!connected)
            {
                enqueueRetry(callback, requestData);
            }
            else
                {
                    try
                    {
                        HttpResponse response =
                                HttpRequestHelper.sendPost(requestData.payload, requestData.endpoint, requestData.options, requestData.context, requestData.secure);
                        if (response == null) {
                            // A null response is still routed through EventBus in a FailureTask,
                            // so the callback receives failures the same way it receives
                            // successes.
                            EventBus.post(new
                                    FailureTask(response, callback));
                            break send;
                        }
                        AdQualityLog.debugOnly(StringFog.decrypt("", ""), StringFog.decrypt("", "") + response.body);
                        EventBus.post(new
                                SuccessTask(response, callback));
                    }
                    catch (Exception exception)

                    {
                        // Exceptions reach the callback directly, with a null response and the
                        // exception message appended to a fixed prefix.
                        callback.onFailure(null, StringFog.decrypt("", "") + exception.getLocalizedMessage());
                    }
                }
        }


    }

    public final void enqueueRetry(ResponseCallback listener, RequestData
            requestData)
    {
        NetworkReceiver
                receiver =
                context.receiver;
        // The listener is given this task, the callback and the request, and it is added under the
        // receiver's lock.
        RetryListener retryListener = new
                RetryListener(this, listener, requestData);
        synchronized (receiver)
        {
            receiver.listeners.add(retryListener);
        }
    }
}
