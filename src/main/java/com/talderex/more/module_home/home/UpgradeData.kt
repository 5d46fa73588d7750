/*
 * Groups Amount, MyHouse and Reward values into one read-only record, kept by @Keep through code
 * shrinking.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class UpgradeData(
    val amount: Amount,
    val my_house: MyHouse,
    val reward: Reward
)
