/*
 * Groups a title, subtitle and url, all immutable, non-null strings.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class ShareData(
    val subtitle: String,
    val title: String,
    val url: String
)
