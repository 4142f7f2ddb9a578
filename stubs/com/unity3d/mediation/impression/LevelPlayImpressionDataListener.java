// Stand-in for the ad network SDK's LevelPlayImpressionDataListener (com.unity3d.mediation.impression): plain, holds what it is given.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
