/*
 * Reads the locale and time zone from UserInfoService into a two-entry ordered map on each provide
 * call, passing both values through unchanged.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.UserInfoService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final UserInfoService service;

    public UserInfoProvider(UserInfoService service) {
        this.service = service;
    }

    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("locale", this.service.getLocale());
        part.put("timeZone", this.service.getTimeZone());
        return part;
    }
}
