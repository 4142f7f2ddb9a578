// Stand-in for the ad network SDK's Any (com.explorestack.protobuf): plain, holds what it is given.
package com.explorestack.protobuf;

public class Any {
    ByteString value;

    public void setValue(ByteString value) { this.value = value; }
    public ByteString getValue() { return value; }
}
