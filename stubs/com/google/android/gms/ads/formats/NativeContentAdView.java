// Stand-in for the ad network SDK's NativeContentAdView (com.google.android.gms.ads.formats): plain, holds what it is given.
package com.google.android.gms.ads.formats;

public class NativeContentAdView {
    android.view.View callToActionView;

    public void setCallToActionView(android.view.View callToActionView) { this.callToActionView = callToActionView; }
    public android.view.View getCallToActionView() { return callToActionView; }
}
