// Stand-in for Google Mobile Ads's FullScreenContentCallback (com.google.android.gms.ads): plain, holds what it is given.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
}
