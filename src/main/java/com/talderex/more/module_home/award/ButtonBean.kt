/*
 * A button attached to an award entry, with title, state flag and url.
 */
package com.talderex.more.module_home.award

import androidx.annotation.Keep

@Keep
data class ButtonBean(
    var title: String? = "", var state: Boolean = false, var url: String = ""
)
