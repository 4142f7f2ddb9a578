/*
 * Checks that the bid token components come from the device and from the app's stored privacy
 * settings. The helper writes the IAB TCF gdprApplies value and the US privacy string into the
 * app's default shared preferences. Each test sets Robolectric's battery and connectivity shadows
 * as needed, then asks a new provider for its components.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BidTokenComponentsProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void privacy(int gdprApplies, String usPrivacy) {
        // commit rather than apply, so the values are written before provide reads them.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("IABTCF_gdprApplies", gdprApplies).putString("IABUSPrivacy_String", usPrivacy).commit();
    }

    @Test
    @SuppressWarnings("deprecation")
    public void componentsHoldTheDeviceAndAppValues() {
        shadowOf(context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        // In the US privacy string 1YYN, the third character Y means the user opted out of sale,
        // which is read as doNotSell true.
        privacy(1, "1YYN");
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        BidTokenComponents components = BidTokenComponentsProvider.FACTORY.create().provide();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        assertEquals(context.getPackageName(), components.get("packageName"));
        assertEquals(metrics.widthPixels, components.get("screenWidth"));
        assertEquals(metrics.heightPixels, components.get("screenHeight"));
        assertEquals("wifi", components.get("connectionType"));
        assertEquals(42, components.get("batteryLevel"));
        assertEquals(true, components.get("gdprApplies"));
        assertEquals(true, components.get("doNotSell"));
        assertEquals(true, components.get("limitAdTracking"));
    }

    @Test
    public void privacyFlagsStayOffUntilSet() {
        // gdprApplies of -1 is neither 0 nor 1, so the flag stays unset, and in 1YNN the third
        // character N leaves doNotSell false.
        privacy(-1, "1YNN");
        BidTokenComponents components = BidTokenComponentsProvider.FACTORY.create().provide();
        assertNull(components.get("gdprApplies"));
        assertEquals(false, components.get("doNotSell"));
    }
}
