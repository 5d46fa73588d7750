/*
 * Describes a button by its title, url and integer type.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class Button(val title : String, val url : String, val type: Int)
