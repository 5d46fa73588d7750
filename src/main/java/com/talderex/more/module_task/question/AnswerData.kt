/*
 * Answer submission body; a null quiz makes commitAnswer toast the gold reward.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class AnswerData(val id : Int, val quiz : Quiz?, val video_trans_id : String?)
