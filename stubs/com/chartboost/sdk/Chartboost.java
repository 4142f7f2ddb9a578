// Stand-in for the ad network SDK's Chartboost (com.chartboost.sdk): plain, holds what it is given.
package com.chartboost.sdk;

public class Chartboost {
    static Object delegate;

    public static void setDelegate(Object delegate) { Chartboost.delegate = delegate; }
    public static Object getDelegate() { return delegate; }
}
