/*
 * Holds an if_correct flag together with an amount and a gold Reward.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class TaskResult(
    val if_correct: Boolean,
    val amount: Amount,
    val reward: Reward
)
