// Stand-in for the ad network SDK's WebTrafficObject (com.hyprmx.android.sdk.api.data): plain, holds what it is given.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
    public java.util.List urls;
}
