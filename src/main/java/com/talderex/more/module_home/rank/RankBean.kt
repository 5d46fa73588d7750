/*
 * Ranking response stored in the view model: ranked entries in list, plus a nullable my entry.
 */
package com.talderex.more.module_home.rank

import androidx.annotation.Keep

@Keep
data class RankBean(
    var id:Int,
    var type:Int,
    var time_frame:String = "",
    var surplus_second:Long = 0,
    var list:MutableList<RankList> = mutableListOf(),
    var my:MyBean?
)
