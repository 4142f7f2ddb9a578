// Stand-in for the ad network SDK's ByteString (com.explorestack.protobuf): plain, holds what it is given.
package com.explorestack.protobuf;

public class ByteString {
    private final byte[] bytes;
    public ByteString(byte[] bytes) { this.bytes = bytes.clone(); }
    public String toStringUtf8() { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
}
