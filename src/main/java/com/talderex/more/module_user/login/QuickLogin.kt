/*
 * Holds an account and share id, kept intact under shrinking.
 */
package com.talderex.more.module_user.login

import androidx.annotation.Keep

@Keep
data class QuickLogin(val account: String, val shareId: String)
