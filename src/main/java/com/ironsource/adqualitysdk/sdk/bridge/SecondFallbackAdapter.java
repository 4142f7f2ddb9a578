package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// One of the sources the verifier loads its networks' scripts from when it starts.
public final class SecondFallbackAdapter extends SimpleNetworkAdapter {

    @Override
    public final String getPackageName() {
        return StringFog.decrypt("", "");
    }
}
