/*
 * A data provider that reports on connectivity. It collects numeric issue codes for no network, a
 * VPN, a proxy or airplane mode, and adds a JSON summary of the transports and flags. The result
 * counts as successful only when no code was raised.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;

import org.json.JSONObject;

// Checks the connection: none, through a VPN or a proxy, or airplane mode on.
public final class NetworkStateCollector implements DataProvider {
    public final Context context;

    public NetworkStateCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final LoadResult load() {
        ArrayList<Integer> codes = new ArrayList<>();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service nothing else can be checked, so the result fails at
        // once with code 30 and no JSON.
        if (manager == null) {
            codes.add(30);
            return new LoadResult(false, codes, null, StringFog.decrypt("", ""));
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities caps = network != null ? manager.getNetworkCapabilities(network) : null;
        // Code 30 also covers having no active network; the checks below still run and treat
        // missing capabilities as false.
        if (caps == null) {
            codes.add(30);
        }
        boolean vpn = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        if (vpn) {
            codes.add(31);
        }
        // Either a system default proxy or a non-empty http.proxyHost JVM property counts as a
        // proxy; an empty property does not.
        boolean proxy = manager.getDefaultProxy() != null || !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
        if (proxy) {
            codes.add(32);
        }
        // The global setting is read with a default of 0, so a missing setting counts as airplane
        // mode being off.
        boolean airplane = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        if (airplane) {
            codes.add(33);
        }
        String info;
        try {
            JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
            json.put(StringFog.decrypt("", ""), caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            json.put(StringFog.decrypt("", ""), caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            json.put(StringFog.decrypt("", ""), vpn);
            json.put(StringFog.decrypt("", ""), proxy);
            json.put(StringFog.decrypt("", ""), airplane);
            info = json.toString();
        } catch (Exception e) {
            // If building the JSON fails, a fixed fallback string is reported in its place, and
            // the codes already collected are kept.
            info = StringFog.decrypt("", "");
        }
        // Example: a VPN over Wi-Fi with no proxy gives the codes [31], so success is false and
        // the JSON has the wifi and vpn flags true.
        return new LoadResult(codes.isEmpty(), codes, info, null);
    }
}
