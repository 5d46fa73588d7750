/*
 * Ranking entry held in RankBean.my; unlike RankList, its value list may be null.
 */
package com.talderex.more.module_home.rank

import androidx.annotation.Keep

@Keep
data class MyBean(
    var id:Int,
    var avatar_url:String = "",
    var nick_name:String = "",
    var ranking:String = "",
    var value:MutableList<MyValueBean>? = mutableListOf()
)
