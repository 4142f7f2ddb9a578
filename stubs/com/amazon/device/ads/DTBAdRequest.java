// Stand-in for Amazon Publisher Services's DTBAdRequest (com.amazon.device.ads): plain, holds what it is given.
package com.amazon.device.ads;

public class DTBAdRequest {
}
