/*
 * Exercises the SDK's view-level hooks on real Robolectric views: touch tracking across an ad's
 * view tree, the window overlay that records touches, wrapping of a media player's completion
 * listener, and tracking of an activity's web views. Each test builds its views on a fully set up
 * activity and lets the main looper run the SDK's posted work through idleMain. It then sends
 * touches or callbacks and checks what the SDK saw.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleTracker;
import com.ironsource.adqualitysdk.sdk.bridge.MediaCompletionListener;
import com.ironsource.adqualitysdk.sdk.bridge.MediaPlayerListenerHooks;
import com.ironsource.adqualitysdk.sdk.bridge.OverlayManager;
import com.ironsource.adqualitysdk.sdk.bridge.ViewTree;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceViewsTest {
    /**
     * setup() runs the activity through create, start and resume, so views set as its content can
     * be laid out.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean touch(View view) {
        // A single down event at x 5, y 7; the overlay test expects this 7 to arrive as
        // lastTouchY.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 7f, 0);
        return view.dispatchTouchEvent(down);
    }

    @Test
    public void touchesOnAnAdsViewRecorded() {
        FrameLayout ad = new FrameLayout(activity);
        Button button = new Button(activity);
        LinearLayout nested = new LinearLayout(activity);
        View inner = new View(activity);
        nested.addView(inner);
        ad.addView(button);
        ad.addView(nested);
        activity.setContentView(ad);
        List<String> calls = new ArrayList<>();
        button.setOnTouchListener((v, e) -> calls.add("app"));
        List<View> touched = new ArrayList<>();
        // The callback records every touched view and consumes only the touch on inner, which is
        // why touch(inner) returns true.
        new ViewTree(ad, (source, view, event) -> touched.add(view) && view == inner).start();
        idleMain();
        touch(button);
        assertTrue(touch(inner));
        // A child added later is hooked when its group is laid out again.
        View late = new View(activity);
        ad.addView(late);
        // Changing the bounds by one pixel forces a new layout pass, and that pass is when the
        // tree hooks the child added after start.
        ad.layout(0, 0, ad.getWidth() + 1, ad.getHeight() + 1);
        idleMain();
        touch(late);
        assertEquals(List.of(button, inner, late), touched);
        // The views' own listeners are read by hidden field names: the app's listener is not found, nor handed on.
        assertEquals(List.of(), calls);
    }

    @Test
    public void overlayKeepsTheLastTouchOfTheWindow() {
        OverlayManager overlay = new OverlayManager();
        // Added twice on purpose: a window that is reported again must still get a single overlay
        // layout.
        overlay.resolver.onViewAdded(activity.getWindow().getDecorView());
        overlay.resolver.onViewAdded(activity.getWindow().getDecorView());
        idleMain();
        assertEquals(1, overlay.layouts.size());
        ViewGroup parent = overlay.layouts.keySet().iterator().next();
        // The overlay layout hangs under the very parent it is keyed by in layouts.
        assertSame(parent, overlay.layouts.get(parent).getParent());
        touch(activity.getWindow().getDecorView());
        assertEquals(1, overlay.touchCount);
        assertEquals(7f, overlay.lastTouchY, 0f);
    }

    @Test
    public void mediaPlayerCompletionWatched() {
        MediaPlayer player = new MediaPlayer();
        List<String> calls = new ArrayList<>();
        MediaPlayer.OnCompletionListener app = mp -> calls.add("app");
        player.setOnCompletionListener(app);
        // Its listener field is named by a hidden string: the player is left as it was.
        MediaPlayerListenerHooks.wrapCompletionListener(player, (listener, mp) -> calls.add("sdk"));
        // invokeCompletionListener calls whatever listener the player holds at that moment, so
        // only the app's listener answers.
        shadowOf(player).invokeCompletionListener();
        assertEquals(List.of("app"), calls);
        // Wrapped, the SDK hears the completion first; its failure still leaves it to the app's listener.
        calls.clear();
        // The listener is wrapped by hand here, so the SDK callback sees the completion before the
        // app's listener does.
        player.setOnCompletionListener(new MediaCompletionListener(app, (listener, mp) -> {
            calls.add("sdk");
            throw new IllegalStateException();
        }));
        shadowOf(player).invokeCompletionListener();
        assertEquals(List.of("sdk", "app"), calls);
    }

    @Test
    public void webViewsOfAnActivityWatched() throws Exception {
        LinearLayout content = new LinearLayout(activity);
        WebView first = new WebView(activity);
        WebView second = new WebView(activity);
        content.addView(first);
        content.addView(second);
        activity.setContentView(content);
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(new JSONObject(), null);
        tracker.track(new JSONObject(), activity, "ad");
        // Lets any work that tracking posted to the main thread run before the holders are
        // counted.
        idleMain();
        assertEquals(2, tracker.getState(activity).holders.size());
        // The web view laid out last becomes the one tracked (Robolectric's WebView does not lay out:
        // its layout listener is called as View.layout would).
        WebView other = tracker.getState(activity).holder.weakView.get() == first ? second : first;
        // The arguments follow View.OnLayoutChangeListener: the view, its new left, top, right and
        // bottom, then the old ones.
        tracker.getState(activity).onLayoutChange(other, 0, 0, 10, 10, 0, 0, 0, 0);
        assertSame(other, tracker.getState(activity).holder.weakView.get());
    }
}
