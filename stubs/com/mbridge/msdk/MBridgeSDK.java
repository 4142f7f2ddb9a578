// Stand-in for the ad network SDK's MBridgeSDK (com.mbridge.msdk): plain, holds what it is given.
package com.mbridge.msdk;

public class MBridgeSDK {
}
