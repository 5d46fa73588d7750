/*
 * One reward item of an award entry: a name paired with a Long value.
 */
package com.talderex.more.module_home.award

import androidx.annotation.Keep

@Keep
data class RewardBean(var value: Long = 0, var name: String? = "")
