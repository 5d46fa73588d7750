/*
 * Request body that wraps the withdrawal account id as cash_id.
 */
package com.talderex.more.module_home.withdrawal

import androidx.annotation.Keep

@Keep
data class Id(val cash_id : Int)
