/*
 * Base for trackers that bind ad objects to the WebViews showing them. track builds or reuses a
 * ViewState per target, or one shared state, depending on settings. It detaches old views, gathers
 * WebViews from the subclass and an optional source function, and attaches them. It then hands off
 * to BaseTracker.onTrack, directly or on the main thread. Subclasses supply state and helper
 * creation, view discovery and the view for layout listening. getState, getAdId, trackView and
 * attachViews all assume a state for the target exists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewTracker extends BaseTracker {

    /**
     * Keys are held weakly, so a tracked target that is otherwise unreachable drops its state.
     */
    public final WeakHashMap viewStates = new WeakHashMap();
    public TrackingSettings settings = new TrackingSettings();
    public SourceSettings sourceSettings;
    /**
     * Used instead of viewStates when perViewState is off; a new track call then replaces the one
     * shared state.
     */
    public ViewState currentState;

    static {
        StringFog.decrypt("", "");
    }

    public WebViewTracker(SourceSettings settings) {
        this.sourceSettings = settings;
    }

    // Lets helper classes run the base tracking of a tracker directly.
    public static void trackWithBase(WebViewTracker tracker, JSONObject data, WebView view, Object target) {
        tracker.baseTrack(data, view, target);
    }

    @Override
    public final void onTrack(JSONObject data, View view, Object target) {
        // The view passed in must be a WebView.
        handleTrack(data, (WebView) view, target);
    }

    public abstract ViewState createState();

    public abstract ViewHelper createHelper();

    public abstract View findView(Object target);

    public final void track(JSONObject data, Object target, String adId) {

        // A custom id counts only when it is enabled and non-empty.
        boolean customId = settings.useCustomId && !TextUtils.isEmpty(settings.customId);
        ViewState state = getState(target);
        if (state == null) {
            state = createState();
            if (settings.perViewState) viewStates.put(target, state);
            else currentState = state;
            state.helper = createHelper();
        }

        // Every WebView of the old state stops reporting layout changes to it. The state's layout
        // listeners are also removed from each view's entry before all links are cleared.
        Set allHolders = state.holders.keySet();
        Iterator holderIterator = allHolders.iterator();
        while (holderIterator.hasNext()) {
            WebView webView = (WebView) holderIterator.next();
            webView.removeOnLayoutChangeListener(state);
            ViewEntry entry = (ViewEntry) state.holders.get(webView);
            ArrayList allListeners = state.layoutListeners;
            Iterator listenerIterator = allListeners.iterator();
            while (listenerIterator.hasNext()) {
                LayoutListener listener = (LayoutListener) listenerIterator.next();
                entry.listeners.remove(listener);
            }
        }

        state.layoutListeners.clear();
        state.holder = null;
        state.holders.clear();

        String key = settings.customId;
        List filters = settings.filters;
        boolean visibility = settings.checkVisibility;
        boolean stateCheck = settings.useInitialState;
        state.useCustomId = customId;
        // Later calls to getAdId return the adId given here, until attachViews may replace it with
        // a hash.
        state.key = new ViewKey(key, stateCheck);
        state.checkVisibility = visibility;
        state.filters = filters;
        state.eventName = adId;

        // With view collection off, the target is tracked with no view.
        if (!settings.collectViews) {
            super.onTrack(data, null, target);
            return;
        }

        ArrayList collected = new ArrayList();
        collectViews(target, collected);

        List fromSource = new ArrayList();
        SourceSettings srcSettings = sourceSettings;
        if (srcSettings != null) {
            try {
                FunctionSpec spec = srcSettings.spec;
                ParseInput input = srcSettings.input;
                ParseState scope = input.scope;

                List args = Collections.singletonList(new ParseResult(target));
                // The source function is called with the target as its single argument, and its
                // result is read as a list of views.
                fromSource = (List) spec.invoke(scope, scope.scope, input, args).value;
            } catch (Exception err) {
                String tag = StringFog.decrypt("", "");
                String msg = new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(srcSettings.name).toString();

                AdQualityLog.errorQuiet(tag, msg);
                // On failure the source's views are dropped and only subclass-collected views are
                // used.
                fromSource = null;
            }
        }
        String logTag = LogTags.sdkTag;
        // A HashSet removes duplicates, so the combined order is unspecified and the view passed
        // on as first is arbitrary.
        Set unique = new HashSet(collected);
        if (fromSource != null) {
            unique.addAll(fromSource);
        }
        ArrayList combined = new ArrayList(unique);

        // A layout listener goes on the target's view when no WebView was found or when forced.
        // Only an empty result then ends in tracking with no view.
        if (combined.isEmpty() || settings.forceLayoutListener) {
            View view = findView(target);
            if (view != null) {
                view.addOnLayoutChangeListener(new ViewLayoutListener(this, target));
            }
            if (combined.isEmpty()) {
                super.onTrack(data, null, target);
                return;
            }
        }

        if (!settings.postToMain) {
            attachViews(target, combined);
            super.onTrack(data, (WebView) combined.get(0), target);
            return;
        }

        // When postToMain is on, attaching and tracking are done by MainThreadAttach on the main
        // handler.
        EventBus.mainHandler.post(new MainThreadAttach(this, target, combined, data));
    }

    @Override
    public final String getAdId(Object target) {
        return getState(target).eventName;
    }

    public final ViewState getState(Object target) {
        return settings.perViewState ? (ViewState) viewStates.get(target) : currentState;
    }

    public final void trackView(Object target) {
        JSONObject data = IronSourceNetworkBridge.jsonObjectInit();

        ViewState state = getState(target);
        ViewEntry entry = state.holder;
        // The view is null when no holder was attached or its weak reference was cleared.
        WebView webView = (entry != null) ? entry.weakView.get() : null;
        dispatchTrack(data, webView, target);
    }

    public abstract void collectViews(Object target, ArrayList views);

    public final void attachViews(Object target, ArrayList views) {
        ViewState state = getState(target);

        int count = views.size();
        for (int i = 0; i < count; i++) {
            WebView wv = (WebView) views.get(i);
            state.addView(wv);
        }

        // The event name becomes the hex hash of the first view; for example, hashCode 255 gives
        // "ff".
        if (settings.hashIdentity) {
            WebView first = (WebView) views.get(0);
            int hash = first.hashCode();
            String result = Integer.toHexString(hash);
            getState(target).eventName = result;
        }
    }

    /**
     * Calls BaseTracker.onTrack directly, for trackWithBase.
     */
    private void baseTrack(JSONObject data, View view, Object target) {
        super.onTrack(data, view, target);
    }
}
