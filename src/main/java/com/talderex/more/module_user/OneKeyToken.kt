/*
 * Wraps one token string; @Keep stops shrinkers renaming it.
 */
package com.talderex.more.module_user

import androidx.annotation.Keep

@Keep
data class OneKeyToken(val token: String)
