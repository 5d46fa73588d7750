/*
 * Request body carrying the phone number for an SMS code.
 */
package com.talderex.more.module_user.login

import androidx.annotation.Keep

@Keep
data class CodeData(val mobile: String)
