// Stand-in for the ad network SDK's UnityServices (com.unity3d.services): holds what it is given.
package com.unity3d.services;

public class UnityServices {
}
