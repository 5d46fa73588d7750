/*
 * Partner entry with avatar, id, nickname and a mutable surplus_second.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class Partner(
    val avatar_url: String,
    val id: Int,
    val nick_name: String,
    var surplus_second: Long
)
