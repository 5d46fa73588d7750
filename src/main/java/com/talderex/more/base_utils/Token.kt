/*
 * Pairs a token string with a numeric user ID; @Keep preserves the field names.
 */
package com.talderex.more.base_utils

import androidx.annotation.Keep

@Keep
data class Token(
    val token: String,
    val user_id: Int)
