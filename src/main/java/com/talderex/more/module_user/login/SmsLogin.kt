/*
 * Holds account, token and shareId for SMS login; @Keep preserves its names.
 */
package com.talderex.more.module_user.login

import androidx.annotation.Keep

@Keep
data class SmsLogin(val account: String, val token: String, val shareId:String)
