// Stand-in for the ad network SDK's InneractiveFullscreenAdActivity (com.fyber.inneractive.sdk.activities): plain, holds what it is given.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    android.view.ViewGroup layout;

    public void setLayout(android.view.ViewGroup layout) { this.layout = layout; }
    public android.view.ViewGroup getLayout() { return layout; }
}
