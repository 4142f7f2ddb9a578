package com.dralanix.uniwebview

import kotlin.jvm.internal.Intrinsics

object ArgumentChecks {

    // Throws a NullPointerException naming the argument when either value is null.
    @JvmStatic
    fun checkArguments(
        owner: ChannelOwner,
        identifier: String?,
        identifierName: String,
        url: String?,
        urlName: String
    ) {
        // identifier is checked first, so when both are null the error names identifierName.
        Intrinsics.checkNotNullParameter(identifier, identifierName)
        Intrinsics.checkNotNullParameter(url, urlName)
    }
}
