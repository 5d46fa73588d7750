/*
 * Response wrapper whose questions list is written into the view model's questionList.
 */
package com.talderex.more.module_task.question

import androidx.annotation.Keep

@Keep
data class QuestionData(val questions: List<Questions>)
