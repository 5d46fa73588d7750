/*
 * Pairs integer cash and gold balances; @Keep stops code shrinking from renaming them.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class Amount(val cash: Int, val gold: Int)
