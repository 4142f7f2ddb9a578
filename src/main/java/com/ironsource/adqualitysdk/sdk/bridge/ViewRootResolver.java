/*
 * Handles views added to the window hierarchy by picking a ViewGroup and passing it to
 * OverlayManager.attach with a ViewGroupCallback. After the global shutdown flag is set, each add
 * detaches the overlay instead. For Activity-backed views, the target is found by walking up from
 * the activity's content view. Removals are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRootResolver implements ViewTreeListener {

    public final OverlayManager overlayManager;

    public ViewRootResolver(OverlayManager overlayManager) {
        this.overlayManager = overlayManager;
    }

    @Override
    public void onViewAdded(View child) {
        GlobalState globalState = GlobalState.getInstance();
        boolean shutdown;
        synchronized (globalState) {
            shutdown = globalState.shutdown;
        }
        // Shutdown is checked first, so even a non-ViewGroup child triggers the detach.
        if (shutdown) {
            this.overlayManager.detach();
            return;
        }
        if (!(child instanceof ViewGroup)) {
            return;
        }
        ViewGroup newParent = (ViewGroup) child;
        if (newParent.getContext() instanceof Activity) {
            Activity activity = (Activity) newParent.getContext();
            ViewGroup cur = (ViewGroup) activity.findViewById(android.R.id.content);
            if (cur != null) {
                // Walk up from the content view towards the added view, keeping the previous level
                ViewGroup prev = cur;
                while (true) {
                    if (cur != null) {
                        ViewParent vp = cur.getParent();
                        // On reaching the added view, use the level below cur. For an added R → D
                        // → C → content, the walk ends with cur D and prev C, so C is used. If
                        // content hangs directly under R, prev equals cur and content itself is
                        // used.
                        if (vp == newParent) {
                            if (prev != cur) {
                                newParent = prev;
                                break;
                            }
                        } else if (vp instanceof ViewGroup) {
                            prev = cur;
                            cur = (ViewGroup) vp;
                            continue;
                        }
                    }
                    // Also reached when the walk leaves the hierarchy without meeting the added
                    // view; the highest ViewGroup ancestor of the content view is then used.
                    newParent = cur;
                    break;
                }
            }
        }
        OverlayManager.attach(overlayManager, newParent, new ViewGroupCallback(overlayManager, newParent));
    }

    @Override
    public void onViewRemoved(View child) {

    }
}
