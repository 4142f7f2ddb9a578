// Stand-in for the ad network SDK's FiveAdInterface (com.five_corp.ad): plain, holds what it is given.
package com.five_corp.ad;

public interface FiveAdInterface {
    void setLoadListener(FiveAdLoadListener listener);
}
