// Stand-in for the ad network SDK's Tapjoy (com.tapjoy): holds what it is given.
package com.tapjoy;

public class Tapjoy {
}
