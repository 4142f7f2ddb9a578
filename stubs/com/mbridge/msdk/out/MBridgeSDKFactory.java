// Stand-in for the ad network SDK's MBridgeSDKFactory (com.mbridge.msdk.out): plain, holds what it is given.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
    private static final com.mbridge.msdk.MBridgeSDK sdk = new com.mbridge.msdk.MBridgeSDK();
    public static com.mbridge.msdk.MBridgeSDK getMBridgeSDK() { return sdk; }
}
