/*
 * scanView picks a root from an activity and hands it to scanViewTree. scanViewTree walks the
 * hierarchy depth first, testing each child with matchesView before descending into it. Its
 * boolean return carries a stop signal up through every level of the recursion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Finds the views of a class under a root, leaving out ignored ids and class names.
public abstract class ViewScanner {
    public static boolean matchesView(View view, Class type, Object tag, List ignoredIds, List ignoredClasses) {
        // A null view or type never matches. isInstance also accepts subclasses, so a scan for
        // WebView finds its subclasses too.
        if (view == null || type == null || !type.isInstance(view)) {
            return false;
        }
        // With a tag given, the view's own tag must be equal to it; a null tag skips this test.
        if (tag != null && !tag.equals(view.getTag())) {
            return false;
        }
        // getId() is boxed to an Integer, so ignoredIds must hold Integers for contains to match.
        if (ignoredIds != null && ignoredIds.contains(view.getId())) {
            return false;
        }
        // Names are compared by the full getName value, so a subclass of an ignored class still
        // matches.
        return ignoredClasses == null || !ignoredClasses.contains(view.getClass().getName());
    }

    // Adds the matching descendants of root to out; returns false once firstOnly found one.
    public static boolean scanViewTree(View root, Class type, Object tag, boolean firstOnly, boolean includeHidden,
                                       List ignoredIds, List ignoredClasses, List out) {
        // Only descendants of the first root are ever tested, never that root itself; a leaf or
        // null returns true so the caller goes on to its siblings.
        if (!(root instanceof ViewGroup)) {
            return true;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A hidden child is skipped with its whole subtree, so with includeHidden false a
            // visible view under a gone parent is never found.
            if (!includeHidden && child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (matchesView(child, type, tag, ignoredIds, ignoredClasses)) {
                out.add(child);
                if (firstOnly) {
                    // Returning false unwinds every level, ending the scan at the first match.
                    return false;
                }
            }
            // A matched child is still searched, so with firstOnly false a match nested in another
            // match is added after its ancestor.
            if (!scanViewTree(child, type, tag, firstOnly, includeHidden, ignoredIds, ignoredClasses, out)) {
                return false;
            }
        }
        return true;
    }

    // Scans the view of the given id in the activity, or its whole window for -1.
    public static void scanView(Activity activity, Class type, int rootId, Object tag, boolean firstOnly, boolean includeHidden,
                                List ignoredIds, List ignoredClasses, List out) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // findViewById gives null when the id is absent, and scanViewTree treats null as a
        // non-group, so nothing is added.
        View root = rootId == -1 ? activity.getWindow().getDecorView() : activity.findViewById(rootId);
        scanViewTree(root, type, tag, firstOnly, includeHidden, ignoredIds, ignoredClasses, out);
    }
}
