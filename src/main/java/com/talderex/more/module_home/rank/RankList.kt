/*
 * One entry of RankBean.list; same fields as MyBean, but value is never null.
 */
package com.talderex.more.module_home.rank

import androidx.annotation.Keep

@Keep
data class RankList(
    var id:Int,
    var avatar_url:String = "",
    var nick_name:String = "",
    var ranking:String = "",
    var value:MutableList<ValueBean> = mutableListOf()
)
