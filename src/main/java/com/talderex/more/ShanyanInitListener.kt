/*
 * Shared listener passed to the one-key login init; its callback ignores the status code and the
 * result.
 */
package com.talderex.more

import com.chuanglan.shanyan_sdk.listener.InitListener

class ShanyanInitListener : InitListener {
    override fun getInitStatus(code: Int, result: String?) {}

    companion object {
        val instance = ShanyanInitListener()
    }
}
