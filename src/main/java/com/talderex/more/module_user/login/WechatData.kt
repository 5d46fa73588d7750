/*
 * Holds account, a nullable token and shareId; @Keep preserves its names.
 */
package com.talderex.more.module_user.login

import androidx.annotation.Keep

@Keep
data class WechatData(val account: String,val token:String?, val shareId: String)
