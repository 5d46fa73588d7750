/*
 * Holds one question with its answer strings and a gold Reward; if_solving is the only mutable
 * field, and @Keep retains the class through code shrinking.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class Questions(
    val id: Int,
    val question: String,
    val answer: List<String>,
    val if_allow_video: Boolean,
    var if_solving: Int,
    val reward: Reward
)
