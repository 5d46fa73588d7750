/*
 * One page of gold brick records with its paging counters; each field defaults to 0 or an empty
 * list.
 */
package com.talderex.more.module_home.GoldRecord

import androidx.annotation.Keep

@Keep
data class GoldBrickBean(
    var total: Int = 0,
    var per_page: Int = 0,
    var current_page: Int = 0,
    var last_page: Int = 0,
    var data: MutableList<GoldBrickList> = mutableListOf()
)
