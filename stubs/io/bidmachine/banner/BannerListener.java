// Stand-in for the ad network SDK's BannerListener (io.bidmachine.banner): plain, holds what it is given.
package io.bidmachine.banner;

public interface BannerListener {
}
