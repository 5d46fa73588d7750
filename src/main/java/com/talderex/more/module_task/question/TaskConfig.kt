/*
 * Ties a task_id and type to a nullable data value, so readers must handle null.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class TaskConfig(
    val data: Data?,
    val task_id: Int,
    val type: Int
)
