/*
 * Groups balance, house, user, task, share and message sections; jackpot, message and adventure
 * all share the Message type.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class HomeData(
        val amount: Amount,
        val jackpot: Message,
        val message: Message,
        val my_house: MyHouse,
        val share: Share,
        val task: TaskBean,
        val user: User,
        val adventure: Message
)
