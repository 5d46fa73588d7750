/*
 * Reports a completion_number against a total_number, plus a separate if_completed flag.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class TaskCheck(
    val completion_number:Int,
    val if_completed: Boolean,
    val total_number: Int
)
