/*
 * Single-id request body; the presenter sends 3 for questions and 7 for the adventure list.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class Id(val id : Int)
