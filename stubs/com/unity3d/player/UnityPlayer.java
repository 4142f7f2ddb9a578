// Stand-in for the Unity engine's player class: the members the plug-ins call. Unity itself is
// not here; UnitySendMessage prints each call so a run shows what reached the game.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
    }
}
