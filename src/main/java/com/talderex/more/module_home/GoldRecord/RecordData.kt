/*
 * Paging arguments for getRecordList, such as 15 rows for page 1.
 */
package com.talderex.more.module_home.GoldRecord

import androidx.annotation.Keep

@Keep
data class RecordData(
    val list_rows: Int,
    val page: Int
)
