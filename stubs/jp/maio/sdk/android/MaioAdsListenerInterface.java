// Stand-in for the ad network SDK's MaioAdsListenerInterface (jp.maio.sdk.android): plain, holds what it is given.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
