/*
 * Groups a Partner list with today and yesterday integer counts.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class Partners(
    val list: List<Partner>,
    val today: Int,
    val yesterday: Int
)
