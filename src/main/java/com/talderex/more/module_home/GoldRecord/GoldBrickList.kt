/*
 * A single gold brick record; each field defaults to 0 or empty text.
 */
package com.talderex.more.module_home.GoldRecord

import androidx.annotation.Keep

@Keep
data class GoldBrickList(
    var value: Int = 0,
    var create_time: String = "",
    var explain: String = "",
    var other: String = ""
)
