// Stand-in for the ad network SDK's WebTrafficObject (com.hyprmx.android.sdk.api.data): holds what it is given.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
    public java.util.List urls;
}
