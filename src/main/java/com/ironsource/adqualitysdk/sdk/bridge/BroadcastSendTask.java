/*
 * For each broadcast target, builds an Intent with the JSON payload as a string extra, then gets
 * the BroadcastRegistry for that target's context. When the registry is enabled, it locks the
 * registry's receivers, resolves the intent's MIME type and scheme, and, if the intent carries the
 * debug-resolution flag, logs those values verbosely. It then looks up the receivers registered
 * under the intent's action.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BroadcastSendTask extends SafeRunnable {

    public final ArrayList targets;
    public final JSONObject payload;

    public BroadcastSendTask(ArrayList targets, JSONObject payload) {
        super();
        this.targets = targets;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        for (BroadcastTarget target : (ArrayList<BroadcastTarget>) this.targets) {
            JSONObject payload = this.payload;
            Context context = target.context;
            String action = JsonKeys.ACTION;
            int defaults = BroadcastDefaults.CODE;
            // The payload is serialized with toString for each target and stored under
            // JsonKeys.PAYLOAD.
            Intent intent = new Intent(action).putExtra(JsonKeys.PAYLOAD, payload.toString());
            BroadcastRegistry receiverMgr = BroadcastRegistry.getInstance(context);

            // A disabled registry skips this target entirely, and the loop moves on to the next
            // one.
            if (receiverMgr.enabled) {
                // The action lookup below runs while holding the lock on the registry's receivers
                // collection.
                synchronized (receiverMgr.receivers) {

                    intent.getAction();
                    String resolvedType = intent.resolveTypeIfNeeded(receiverMgr.context.getContentResolver());
                    intent.getData();
                    String scheme = intent.getScheme();
                    intent.getCategories();
                    // Bit 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; with it set, each resolution step
                    // below is logged at verbose level.
                    boolean debug = (intent.getFlags() & 8) != 0;

                    if (debug) {
                        StringBuilder message = new StringBuilder();
                        message.append(StringFog.decrypt("", ""));
                        message.append(resolvedType);
                        message.append(StringFog.decrypt("", ""));
                        message.append(scheme);
                        message.append(StringFog.decrypt("", ""));
                        message.append(intent);
                        Log.v(BroadcastRegistry.TAG, message.toString());
                    }

                    // Receivers are indexed by action string; a null list means none are
                    // registered, and the loop continues with the next target.
                    ArrayList matches = (ArrayList) receiverMgr.actions.get(intent.getAction());
                    if (matches != null) {
                        if (debug) {
                            StringBuilder message = new StringBuilder();
                            message.append(StringFog.decrypt("", ""));
                            message.append(matches);
                            Log.v(BroadcastRegistry.TAG, message.toString());
                        }

                        if (matches.size() > 0) {
                            if (matches.get(0) != null) {
                                throw new ClassCastException();
                            }

                            if (debug) {
                                StringFog.decrypt("", "");
                                throw null;
                            }
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
