/*
 * Invoking it makes the given channel the shared UniWebViewInterface.channel, replacing whatever
 * was set before.
 */
package com.dralanix.uniwebview

internal class ChannelSetupAction(private val channelOwner: ChannelOwner,
                         private val channel: UniWebViewNativeChannel
) : () -> Unit {

    override fun invoke() {
        UniWebViewInterface.channel = channel
    }

}
