/*
 * Carries a gold amount as an Int; both Questions and TaskResult embed it.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class Reward(
    val gold: Int
)
