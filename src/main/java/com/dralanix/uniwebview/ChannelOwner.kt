/*
 * Holds the optional native channel; UniWebViewInterface implements this, and NativeMessage sends
 * through its channel.
 */
package com.dralanix.uniwebview

interface ChannelOwner {
    var channel: UniWebViewNativeChannel?
}
