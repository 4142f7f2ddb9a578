// Stand-in for the ad network SDK's GDTAdSdk (com.qq.e.comm.managers): plain, holds what it is given.
package com.qq.e.comm.managers;

/**
 * Has only the manager holder in this stub; the SDK's class also starts the SDK through init with
 * an app id.
 */
public class GDTAdSdk {
    private static Object adManager;
    public static void setGDTAdManger(Object manager) { adManager = manager; }
    public static Object getGDTAdManger() { return adManager; }
}
