/*
 * A plain mutable holder: the lists and the options map start empty and may be replaced, and count
 * starts at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// What a collection found, before ImmutableConfig copies it.
public final class ConfigSource {
    public int count;
    public List<Integer> ids = new ArrayList<>();
    public List tags = new ArrayList();
    public List names = new ArrayList();
    public Map options = new HashMap();
    public List flags = new ArrayList();
}
