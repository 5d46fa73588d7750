/*
 * A task button whose mutable config HomePresenter fills by parsing its url.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep
import com.talderex.more.module_task.question.TaskConfig

@Keep
data class Button(val state: Boolean, val title: String = "", val url: String = "", var config: TaskConfig?)
