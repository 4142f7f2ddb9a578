// Stand-in for BidMachine's BannerListener (io.bidmachine.banner): plain, holds what it is given.
package io.bidmachine.banner;

public interface BannerListener {
}
