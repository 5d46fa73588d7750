/*
 * Read-only user profile record holding an avatar URL, a numeric gender code, an id and a
 * nickname.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class User(
    val avatar_url: String,
    val gender: Int,
    val id: Int,
    val nick_name: String
)
