/*
 * Checks the script-facing functions that read values from ad network SDK objects. Each function
 * takes its arguments as a list whose first entry is the network object, and it returns the value
 * it read. The tests also cover a network's handler dispatching a call by function name, a
 * function given an argument of the wrong type, and functions that map names to a network's
 * constants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.AdContainer;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersFunctionsTest {

    /**
     * Returns a mutable ArrayList, the form in which the functions receive their arguments.
     */
    private static ArrayList args(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }

    @Test
    public void functionsReadTheNetworkObjectsValue() {
        CampaignEx campaign = new CampaignEx();
        campaign.setId("campaign-7");
        // Passes with null both as the constructor argument and as invoke's second argument.
        assertEquals("campaign-7", new CampaignIdGetterBridge(null).invoke(args(campaign), null));
        // a public field of the object
        assertEquals("ad-3", new CreativeAdIdGetter(null).invoke(args(new VastScenarioCreativeData("id-3", "ad-3")), null));
        // a getter given the script's second argument
        com.explorestack.protobuf.adcom.Ad ad = new com.explorestack.protobuf.adcom.Ad();
        ad.addAdomain("a.example");
        ad.addAdomain("b.example");
        // Index 1 selects the second domain added, so the result is "b.example".
        assertEquals("b.example", new AdDomainGetter(null).invoke(args(ad, 1), null));
    }

    @Test
    public void networkHandlerDispatchesTheScriptsCallByName() {
        CampaignEx campaign = new CampaignEx();
        campaign.setVideoUrlEncode("video-url");
        JsBridgeHandler handler = new MBridgeTracker().getHandler();
        // the handlers' names are hidden (all ""): the last function put under "" answers
        assertEquals("video-url", handler.dispatch(null, "", args(campaign), null, null));
        // A name with no function under it yields null rather than an error.
        assertNull(handler.dispatch(null, "unknown", args(campaign), null, null));
    }

    @Test
    public void typedArgumentIsCheckedBeforeItIsRead() {
        NativeAdView adView = new NativeAdView();
        View headline = new View(RuntimeEnvironment.getApplication());
        adView.setHeadlineView(headline);
        assertSame(headline, new NativeHeadlineExtractor(null).invoke(args(adView), null));
        try {
            // The argument is cast to the expected view type before anything is read from it, so a
            // plain string fails with a ClassCastException.
            new NativeHeadlineExtractor(null).invoke(args("not a view"), null);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void namesMapToTheNetworksConstants() {
        // compared by equals: "" is the hidden name of the first constant
        assertEquals(AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE, new PlacementTypeMapper(null).invoke(args(""), null));
        // A name that equals no constant's name maps to null.
        assertNull(new PlacementTypeMapper(null).invoke(args("other"), null));
        // gated by the name's hash first: "" (hash 0) matches no constant
        assertNull(new WebRequestEventFunction(null).invoke(args(""), null));
    }
}
