// Stand-in for the ad network SDK's Tapjoy (com.tapjoy): plain, holds what it is given.
package com.tapjoy;

public class Tapjoy {
}
