/*
 * Tracks an uncollected gold count with its upper limit, per-second yield, clear flag and
 * timestamp.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

/**
 * The time field defaults to the creation moment in milliseconds, and showUncollect_gold starts
 * equal to uncollect_gold.
 */
@Keep
data class UncollectGold(
    var uncollect_gold: Int = 0,
    var gold_upper_limit: Int = 10000,
    var second_yield: Int = 0,
    var clear : Boolean = false,
    var time : Long = System.currentTimeMillis(),
    var showUncollect_gold : Int = uncollect_gold
)
