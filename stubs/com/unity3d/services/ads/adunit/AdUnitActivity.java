// Stand-in for the ad network SDK's AdUnitActivity (com.unity3d.services.ads.adunit): plain, holds what it is given.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
