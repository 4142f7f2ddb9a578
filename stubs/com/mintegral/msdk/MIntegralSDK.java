// Stand-in for the ad network SDK's MIntegralSDK (com.mintegral.msdk): plain, holds what it is given.
package com.mintegral.msdk;

public class MIntegralSDK {
}
