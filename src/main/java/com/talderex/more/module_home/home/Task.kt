/*
 * Task entry whose button may be null, with completion_number and total_number counts.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class Task(
    val button: Button?,
    val completion_number: Int,
    val describe: String,
    val icon: String,
    val id: Int,
    val name: String,
    val total_number: Int
)
