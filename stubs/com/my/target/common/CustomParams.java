// Stand-in for the ad network SDK's CustomParams (com.my.target.common): plain.
package com.my.target.common;

public final class CustomParams {
}
