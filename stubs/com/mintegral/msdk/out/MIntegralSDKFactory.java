// Stand-in for the ad network SDK's MIntegralSDKFactory (com.mintegral.msdk.out): plain, holds what it is given.
package com.mintegral.msdk.out;

public class MIntegralSDKFactory {
    private static final com.mintegral.msdk.MIntegralSDK sdk = new com.mintegral.msdk.MIntegralSDK();
    public static com.mintegral.msdk.MIntegralSDK getMIntegralSDK() { return sdk; }
}
