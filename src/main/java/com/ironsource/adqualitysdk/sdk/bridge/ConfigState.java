/*
 * Mutable settings with a build step that marks them done.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// The settings a script's config builder collects; build() fixes them.
public final class ConfigState {
    public Class targetClass;
    public List items;
    public int limit;
    public int count;
    public boolean verbose;
    public int flags;
    public int mask;
    public boolean enabled;
    public int position = -1;
    public final List classes = new ArrayList();
    public boolean built;

    public final void build() {
        // Puts the target class at the front of classes unless it is already anywhere in the list,
        // so running build twice adds it only once.
        if (targetClass != null && !classes.contains(targetClass)) {
            classes.add(0, targetClass);
        }
        built = true;
    }
}
