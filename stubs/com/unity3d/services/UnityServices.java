// Stand-in for Unity Ads's UnityServices (com.unity3d.services): plain, holds what it is given.
package com.unity3d.services;

public class UnityServices {
}
