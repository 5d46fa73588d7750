/*
 * Request body for getRankList, carrying only the id given to loadRank.
 */
package com.talderex.more.module_home.rank

import androidx.annotation.Keep

@Keep
data class RankData(
    val id:Int
)
