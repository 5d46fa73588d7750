/*
 * Award request body, whose id is also emitted on IntegerRelay after success.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class GetAwardData(val id : Int)
