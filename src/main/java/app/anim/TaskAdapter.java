/*
 * Lists tasks as rows with the name and a completed/total count, a description, an icon and an
 * action button. The button's title and click target come from the task's button data. setTasks
 * replaces the whole list and redraws it, and each bind attaches a new click listener for the task
 * it shows.
 */
package app.anim;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.module_home.home.Task;

import com.talderex.more.R;
import app.ui.resource.ViewIds;
import app.loading.ImageUtils;
import app.common.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskHolder> {

    public final ArrayList<Task> tasks = new ArrayList<>();

    public final void setTasks(List<Task> data) {
        // An empty list leaves the current rows in place.
        if (!data.isEmpty()) {
            tasks.clear();
            tasks.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TaskHolder(AppUtilsKt.inflateView(viewGroup, R.layout.task_item));
    }

    @Override
    public void onBindViewHolder(TaskHolder taskHolder, int position) {
        Task task = tasks.get(position);
        taskHolder.bind(task);
    }

    public static final class TaskHolder extends RecyclerView.ViewHolder {
        public TaskHolder(View view) {
            super(view);
        }

        /**
         * Views are looked up without null checks, so the row layout must contain the text, btn,
         * hint and icon ids.
         */
        @SuppressLint("SetTextI18n") public final void bind(Task task) {
            View item = this.itemView;
            TextView labelView = item.findViewById(ViewIds.text);
            // Builds a label such as Read(2/5) from the task name and its completed and total
            // counts.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(task.getName());
            stringBuilder.append("(");
            stringBuilder.append(task.getCompletion_number());
            stringBuilder.append("/");
            stringBuilder.append(task.getTotal_number());
            stringBuilder.append(")");
            labelView.setText(stringBuilder.toString());
            Button button = item.findViewById(ViewIds.btn);
            com.talderex.more.module_home.home.Button taskButton = task.getButton();
            // A task without button data gets null text, which the TextView shows as empty.
            button.setText(taskButton != null ? taskButton.getTitle() : null);
            TextView hintView = item.findViewById(ViewIds.hint);
            hintView.setText(task.getDescribe());
            ImageView imageView = item.findViewById(ViewIds.icon);
            // The listener set below replaces any listener from an earlier bind when the holder is
            // recycled, so a click acts on the task bound now.
            ImageUtils.show(imageView, task.getIcon());
            ((Button)item.findViewById(ViewIds.btn)).setOnClickListener(new TaskClickListener(task));
        }
    }
}
