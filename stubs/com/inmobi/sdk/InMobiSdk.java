// Stand-in for the ad network SDK's InMobiSdk (com.inmobi.sdk): plain, holds what it is given.
package com.inmobi.sdk;

/**
 * Has no members in this stub, unlike InMobi's class, whose static init starts the SDK.
 */
public class InMobiSdk {
}
