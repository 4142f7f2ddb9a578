/*
 * Implements CallResultCallback with empty bodies, so finish, result, error and message events are
 * all ignored.
 */
package com.dralanix.uniwebview

class NoOpCallback : CallResultCallback {
    override fun onFinish() {}

    override fun onResult(result: CallResult) {}

    override fun onError(message: String?, code: Int) {}

    override fun onMessage(message: String?) {}

}
