// Stand-in for the ad SDK's user info service: the user's locale and time zone.
package com.moloco.sdk.internal.services;

import android.content.Context;

import java.util.TimeZone;

public final class UserInfoService {

    private final Context context;

    public UserInfoService(Context context) {
        this.context = context;
    }

    public String getLocale() {
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
