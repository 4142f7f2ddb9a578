/*
 * Receives the outcome of a call: it finished, it produced a result, it failed with a message and
 * code, or it sent a message.
 */
package com.dralanix.uniwebview

interface CallResultCallback {
    fun onFinish()

    fun onResult(result: CallResult)

    fun onError(message: String?, code: Int)

    fun onMessage(message: String?)
}
