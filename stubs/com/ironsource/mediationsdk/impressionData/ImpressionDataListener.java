// Stand-in for ironSource mediation's ImpressionDataListener (com.ironsource.mediationsdk.impressionData): plain, holds what it is given.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
