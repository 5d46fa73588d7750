/*
 * Typed Long value in RankList.value; same shape as MyValueBean.
 */
package com.talderex.more.module_home.rank

import androidx.annotation.Keep

@Keep
data class ValueBean(
    var type:String,
    var value:Long
)
