/*
 * Pairs a question id with a single integer answer, kept intact under shrinking by @Keep.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class Quiz(
    val id: Int,
    val answer: Int
)
