/*
 * Turns an id name into a root id, lets ViewScanner walk the views under it, then filters the
 * result by the tag list before appending it to out.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class WebViewHelper {
    // Collects the views of a class under the view named by idName (an id resource of package idPackage,
    // the app's own when null) or under the whole window; with tags given, only views tagged with one of them.
    public static void collectViews(Activity activity, Class type, String idName, String idPackage, boolean firstOnly,
                                    boolean includeHidden, Object tag, List tags, ArrayList out) {
        int rootId = -1;
        if (idName != null && !idName.isEmpty()) {
            String pkg = idPackage != null && !idPackage.isEmpty() ? idPackage : activity.getPackageName();
            // getIdentifier looks up the resource of type id by name in package pkg; for example,
            // idName content with pkg android names android.R.id.content.
            rootId = activity.getResources().getIdentifier(idName, "id", pkg);
            // getIdentifier gives 0 when no such id exists; returning here avoids scanning for id
            // 0 and leaves out untouched.
            if (rootId == 0) {
                return;
            }
        }
        ArrayList found = new ArrayList();
        // No ignore lists are passed, so only type, the single tag, visibility and firstOnly
        // narrow the scan.
        ViewScanner.scanView(activity, type, rootId, tag, firstOnly, includeHidden, null, null, found);
        for (Object view : found) {
            // Both tag filters apply: the single tag must equal the view's tag, and a non-empty
            // tags list must also contain it.
            if (tags == null || tags.isEmpty() || tags.contains(((View) view).getTag())) {
                out.add(view);
            }
        }
    }
}
