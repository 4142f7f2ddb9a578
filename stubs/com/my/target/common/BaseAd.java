// Stand-in for the ad network SDK's BaseAd (com.my.target.common): plain.
package com.my.target.common;

public abstract class BaseAd {
}
