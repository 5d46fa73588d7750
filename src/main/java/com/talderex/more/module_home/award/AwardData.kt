/*
 * Request body for the award list: loadWeekAwards sends type 1, loadMonthAwards type 2, both with
 * ten rows.
 */
package com.talderex.more.module_home.award

import androidx.annotation.Keep

@Keep
data class AwardData(val type: Int, val list_rows: Int, val page: Int)
