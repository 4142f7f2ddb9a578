// Stand-in for the ad network SDK's MIntegralSDK (com.mintegral.msdk): holds what it is given.
package com.mintegral.msdk;

public class MIntegralSDK {
}
