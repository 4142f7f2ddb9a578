/*
 * Exposes the Inneractive ad SDK to scripts. buildHandlers maps each function name, decrypted at
 * run time by StringFog, to an ArgFunction bound to this host; together they cover ad spots, unit
 * and content controllers, event listeners, impression data and display types. loadClass turns a
 * name given by a script into one of the Inneractive classes linked into the app, and
 * computeSdkVersion reads the version through InneractiveAdSpot. A new map is built on every
 * buildHandlers call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class InneractiveHost extends JsBridgeHandler {

    public InneractiveHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // The keys come from StringFog.decrypt at run time. If two of them decrypt to the same
        // text, the later put replaces the earlier handler, leaving fewer than thirteen entries.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdContentGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AdSpotGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ClickThroughUrlFunction(this));
        handlers.put(StringFog.decrypt("", ""), new ContentControllerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new DisplayTypeMapper(this));
        handlers.put(StringFog.decrypt("", ""), new EventsListenerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new EventsListenerSetter(this));
        handlers.put(StringFog.decrypt("", ""), new FullscreenLayoutFunction(this));
        handlers.put(StringFog.decrypt("", ""), new ImpressionAdvertiserDomain(this));
        handlers.put(StringFog.decrypt("", ""), new ProcessedRequestFunction(this));
        handlers.put(StringFog.decrypt("", ""), new SpotIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new UnitControllerGetter(this));
        handlers.put(StringFog.decrypt("", ""), new WebViewIdFunction(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        // InneractiveAdSpot is the class given to readVersion, so the reported version comes from
        // the library that provides that class.
        return NetworkAdapterUtils.readVersion(InneractiveAdSpot.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Checks run in a fixed order and the first matching name wins. Each branch returns a
        // class literal, so no reflective lookup is done.
        if (name.equals(StringFog.decrypt("", ""))) {
            return ImpressionData.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InneractiveAdRequest.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InneractiveAdSpot.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InneractiveAdViewUnitController.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InneractiveContentController.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InneractiveFullscreenAdActivity.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InneractiveFullscreenVideoContentController.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return InneractiveUnitController.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return UnitDisplayType.class;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return VideoContentListener.class;
        }
        // Any unknown name gives null, including names of Inneractive classes that are not listed
        // above.
        return null;
    }
}
