/*
 * Holds a pair of integer amounts, gold and cash.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class Amount(val gold : Int, val cash : Int)
