/*
 * Display entry made of a title, subtitle, icon and a list of buttons.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class Data(
    val button: List<Button>,
    val icon: String,
    val sub_title: String,
    val title: String
)
