/*
 * Request body pairing an account with a nullable token.
 */
package com.talderex.more.module_user.binding

import androidx.annotation.Keep

@Keep
data class BindWechatData(val account: String, val token: String?)
