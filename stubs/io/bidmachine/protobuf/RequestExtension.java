// Stand-in for the ad network SDK's RequestExtension (io.bidmachine.protobuf): plain, holds what it is given.
package io.bidmachine.protobuf;

public class RequestExtension {
    String sellerId;

    public void setSellerId(String sellerId) { this.sellerId = sellerId; }
    public String getSellerId() { return sellerId; }
}
