// Stand-in for the ad network SDK's DTBAdRequest (com.amazon.device.ads): plain, holds what it is given.
package com.amazon.device.ads;

public class DTBAdRequest {
}
