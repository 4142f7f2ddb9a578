// Stand-in for the ad network SDK's AdListener (com.facebook.ads): plain, holds what it is given.
package com.facebook.ads;

public interface AdListener {
}
