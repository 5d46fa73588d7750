/*
 * Wraps a single Amount in an object with one amount field.
 */
package com.talderex.more.module_home.home

import androidx.annotation.Keep

@Keep
data class AmountBean(val amount: Amount)
