/*
 * One award entry inside an AwardPoolBean page; surplus_second has no default, so every
 * construction must supply it.
 */
package com.talderex.more.module_home.award

import androidx.annotation.Keep

@Keep
data class AwardDataBean(
    var id: Int = 0,
    var type_id: Int=0,
    var time_frame: String?="",
    var surplus_second: Long,
    var reward: List<RewardBean>?=null,
    var desc: String?="",
    var history_jackpot_reward: List<Int>? = ArrayList(),
    var button: List<ButtonBean>? = ArrayList()
)
