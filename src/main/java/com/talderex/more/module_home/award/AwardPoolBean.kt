/*
 * One page of award entries; the presenter reads current_page, last_page and data to pick the next
 * page.
 */
package com.talderex.more.module_home.award

import androidx.annotation.Keep

@Keep
data class AwardPoolBean(
    var total: Int = 0,
    var per_page: Int = 0,
    var current_page: Int = 0,
    var last_page: Int = 0,
    var data: List<AwardDataBean> = ArrayList()
)
