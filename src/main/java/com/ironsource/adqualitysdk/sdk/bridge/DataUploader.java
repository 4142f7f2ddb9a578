/*
 * Sends one request body to a server and reports how the server answered. submit joins the base
 * address and the path, opens an HTTP connection, writes the bytes as a JSON POST and returns the
 * status code, and it always disconnects the connection afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Posts a payload to the upload address.
public final class DataUploader {
    public final Context context;
    public final String baseUrl;

    public DataUploader(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public final int submit(String path, byte[] payload) throws IOException {
        // The path is appended exactly as given, so it must bring any separator the base lacks; a
        // base "a" and a path "/b" give "a/b".
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = IronSourceNetworkBridge.urlConnectionGetOutputStream(connection)) {
                out.write(payload);
            }
            return IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(connection);
        } finally {
            IronSourceNetworkBridge.httpUrlConnectionDisconnect(connection);
        }
    }
}
