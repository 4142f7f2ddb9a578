// Stand-in for the ad network SDK's ImpressionDataListener (com.ironsource.mediationsdk.impressionData): plain, holds what it is given.
package com.ironsource.mediationsdk.impressionData;

/**
 * Declares no methods in this stub, unlike ironSource's listener, which receives each impression
 * through onImpressionSuccess with an ImpressionData.
 */
public interface ImpressionDataListener {
}
