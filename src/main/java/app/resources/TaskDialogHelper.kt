/*
 * Shows the question dialog for a task after checking the network and the task's data. An
 * unavailable network only triggers a warning toast. A null data field stops before the dialog
 * opens.
 */
package app.resources

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import app.common.util.AppUtilsKt.showToast
import app.question.dialog.QuestionDialog
import com.talderex.more.base_utils.App
import com.talderex.more.module_task.question.TaskConfig

fun AppCompatActivity.showTaskConfig(taskConfig: TaskConfig) {
    // The transaction is built but never committed
    var transaction = supportFragmentManager.beginTransaction()
    // Finds any earlier dialog tagged "taskDialog" so it can be removed in the same transaction.
    val prev = supportFragmentManager.findFragmentByTag("taskDialog")
    if (prev != null) {
        transaction.remove(prev)
    }
    transaction.addToBackStack(null)
    if(!isNetworkAvailable()){
        showToast("网络连接异常")
    }
    // This is the only check that returns early.
    if(taskConfig.data == null){
        showToast("活动尚未开启，稍后重试")
        return
    }
    QuestionDialog().showDialog(supportFragmentManager, taskConfig,"common")
}

/**
 * Returns false when there is no active network, as well as when the active one reports
 * unavailable.
 */
fun isNetworkAvailable(): Boolean {
    val connectivityManager = App.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo?.isAvailable ?: false
}
