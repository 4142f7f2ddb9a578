// Stand-in for the ad network SDK's LiteAbstractAD (com.qq.e.ads): plain, holds what it is given.
package com.qq.e.ads;

public class LiteAbstractAD {
    java.util.Map extraInfo;

    public void setExtraInfo(java.util.Map extraInfo) { this.extraInfo = extraInfo; }
    public java.util.Map getExtraInfo() { return extraInfo; }
}
