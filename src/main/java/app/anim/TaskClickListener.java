/*
 * Opens a task's button URL in a viewing activity when the button is clicked. Nothing happens when
 * the task has no button or when its URL fails the isUrl check.
 */
package app.anim;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talderex.more.module_home.home.Button;
import com.talderex.more.module_home.home.Task;

import app.common.util.TextUtilsKt;

public final class TaskClickListener implements View.OnClickListener {
    public final Task task;

    public TaskClickListener(Task task) {
        this.task = task;
    }

    public final void onClick(View view) {
        Button button = task.getButton();
        if (TextUtilsKt.isUrl(button != null ? button.getUrl() : null)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Button button1 = task.getButton();
            intent.setData(Uri.parse(button1 != null ? button1.getUrl() : null));
            // Starts the activity from the clicked view's context, with no options bundle.
            ContextCompat.startActivity(view.getContext(), intent, null);
        }
    }
}
