// Stand-in for the ad network SDK's UnityServices (com.unity3d.services): plain, holds what it is given.
package com.unity3d.services;

public class UnityServices {
}
