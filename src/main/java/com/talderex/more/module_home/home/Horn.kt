/*
 * Carries a single info string that defaults to empty when constructed directly.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class Horn(val info: String = "")
