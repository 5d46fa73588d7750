/*
 * Full-width quiz dialog that loads questions through a presenter, shows the first unsolved one
 * with its options, and reacts to answer results. onCreate restores the task config, connects the
 * view model and presenter, and chooses what to load by task id. The question-list LiveData drives
 * showQuestion and, for task id 3, the star row; the answer-result LiveData updates the reward
 * tip, closes the dialog for task id 7 and marks the final star after the last question. Views are
 * found through a per-id cache that is cleared when the view is destroyed, and SignalRelay is
 * fired on dismiss and on some results.
 */
package app.question.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talderex.more.module_task.question.QuestionPresenter;
import com.talderex.more.module_task.question.QuestionViewModel;
import com.talderex.more.module_task.question.Questions;
import com.talderex.more.module_task.question.TaskConfig;
import com.talderex.more.module_task.question.TaskResult;

import app.ad.cache.SignalRelay;
import app.common.util.AppUtilsKt;
import app.common.util.DeviceInfo;
import app.common.util.LogKt;
import com.talderex.more.R;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuestionDialogFragment extends DialogFragment implements QuestionView {
    /**
     * Maps view ids to found views; only valid for the current view hierarchy.
     */
    public HashMap viewCache;
    public FragmentActivity fragmentActivity;
    public String TAG = "QuestionDialogFragment ";
    /**
     * Field initializers run before the constructor body, so the AnswerAdapter built there already
     * receives this presenter.
     */
    public QuestionPresenterContract presenter = new QuestionPresenter(this);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied to force new
        // lookups for the next view.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes =
                window.getAttributes();
        // Screen width rounded down to a multiple of 10 by integer division, e.g. 1085 px becomes
        // 108 * 10 = 1080 px.
        int width = DeviceInfo
                .getScreenMetrics(this.getContext()).widthPixels / 10 * 10;
        attributes.width = width;
        Dialog dialog1 = getDialog();
        Window window1 = dialog1.getWindow();
        window1.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(this.getContext(), R.layout.question_dialog_fragment, container);
        // getView() is still null here, so every lookup in initViews returns null and nothing is
        // wired; the call in onViewCreated does the actual setup.
        this.initViews();
        return view;
    }

    /** Used by the fragment manager when it recreates the dialog; onCreate reads taskConfig back. */
    public QuestionDialogFragment() {
        this(null);
    }

    /**
     * Keeps the config in the field and also as JSON in the arguments, which onCreate can parse
     * when the field is null.
     */
    public QuestionDialogFragment(TaskConfig taskConfig) {
        super();
        this.answerAdapter = new AnswerAdapter(getPresenter());
        this.starAdapter = new StarProgressAdapter();
        this.ifSolvingList = new ArrayList<Integer>();
        this.taskConfig = taskConfig;
        Bundle arguments = new Bundle();
        arguments.putString("taskConfig", new Gson().toJson(taskConfig));
        setArguments(arguments);
    }

    @Override
    public QuestionViewModel getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(QuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Shows the first question whose if_solving is 0, skipping earlier ones; if none is 0 nothing
     * changes. isLastQuestion turns true only when that question sits at the final index, e.g. in
     * a list of 5 only when index 4 is the first unsolved one, and it is never set back to false.
     */
    public final void showQuestion(List<Questions> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).getIf_solving() == 0) {
                answerAdapter.setQuestion(list.get(i), taskConfig.getTask_id(), fragmentActivity);
                TextView textView = (TextView) findViewCached(ViewIds.question);
                if (textView != null) {
                    textView.setText(list.get(i).getQuestion());
                }
                if (i + 1 == list.size()) {
                    isLastQuestion = true;
                }
                break;
            }
        }
    }

    /**
     * Copies each question's if_solving value in list order, giving the star row one star per
     * question; an empty list leaves the stars unchanged.
     */
    public final void updateIfSolving(List<Questions> data) {
        ifSolvingList.clear();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ifSolvingList.add(data.get(i).getIf_solving());
        }

        starAdapter.updateData(ifSolvingList);
    }

    /**
     * Read by the answer-result observer to decide whether the final star should be marked.
     */
    public boolean isLastQuestion;
    public final AnswerAdapter answerAdapter;
    public final StarProgressAdapter starAdapter;
    public QuestionViewModel viewModel;
    public ArrayList<Questions> questionList;
    public TaskConfig taskConfig;
    /**
     * Star statuses in question order; StarProgressAdapter draws 1 as gold, 2 as gray and anything
     * else as white.
     */
    public ArrayList<Integer> ifSolvingList;

    @Override
    public void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
        this.setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen);
        // A dialog built with a config already has the field; only when it is null is the config
        // parsed back from the arguments.
        if (taskConfig == null) {
            taskConfig = new Gson().fromJson(requireArguments().getString("taskConfig"), TaskConfig.class);
        }
        // observeViewModel reads taskConfig, so it must run after the restore above.
        observeViewModel();
        // LiveData observers only deliver once the fragment is started, so this is set before
        // showQuestion passes it to the adapter.
        this.fragmentActivity = getActivity();
    }

    /**
     * Finds a view once and caches it by id. Returns null without caching when getView() gives
     * null. A null lookup result is stored, but it counts as a miss and is looked up again next
     * time.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            } else {
                view = rootView.findViewById(viewId);
                this.viewCache.put(viewId, view);
                return view;
            }
        } else {
            return view;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Fires the relay after any dismissal, whether from the close button or from a task 7
        // result.
        SignalRelay.INSTANCE.fire();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public QuestionPresenterContract getPresenter() {
        return this.presenter;
    }

    public final void observeViewModel() {
        // The view model is scoped to this fragment, and the presenter is added as a lifecycle
        // observer so it follows the fragment's lifecycle.
        setViewModel(ViewModelProviders.of(this).get(QuestionViewModel.class));
        getLifecycle().addObserver(getPresenter());
        // Task 7 (the adventure) loads the answer list, and every other task loads questions.
        if (taskConfig.getTask_id() == 7) {
            getPresenter().loadAnswerList();
        } else {
            getPresenter().loadQuestions();
        }
        // Each new list picks again which question to show; the list is stored by casting to
        // ArrayList, so the delivered list must be one.
        this.getViewModel().getQuestionList().observe(this, new Observer<List<Questions>>() {
            @Override
            public final void onChanged(List<Questions> it) {
                QuestionDialogFragment.this.showQuestion(it);
                if (QuestionDialogFragment.this.taskConfig.getTask_id() == 3) {
                    QuestionDialogFragment.this.updateIfSolving(it);
                }
                QuestionDialogFragment.this.questionList = (ArrayList) it;
            }
        });
        this.getViewModel().getAnswerResult().observe(this, new Observer<TaskResult>() {
            @Override
            public final void onChanged(TaskResult result) {
                LogKt.logMessageWithTag(String.valueOf(result.getIf_correct()), TAG + "answerResult");
                // For task id 7 one answer ends the dialog, with a toast saying whether it was
                // right.
                if (taskConfig.getTask_id() == 7) {
                    String text = result.getIf_correct() ?
                            "回答正确，等待下一场奇遇吧" : "回答错误，等待下一场奇遇吧";
                    SignalRelay.INSTANCE.fire();
                    AppUtilsKt.showToast(text);
                    QuestionDialogFragment.this.dismiss();
                }
                TextView textView =
                        (TextView) QuestionDialogFragment.this.findViewCached(ViewIds.tips);
                if (textView != null) {
                    // The tip shows the gold amount from the result's reward.
                    textView.setText(result.getReward().getGold() + "金砖已收入囊中");
                }

                // After the last question the final star becomes 1 (gold) when correct or 2 (gray)
                // when wrong, e.g. [1, 2, 0] with a correct answer becomes [1, 2, 1].
                if (isLastQuestion) {
                    int starStatus =
                            result.getIf_correct() ? 1 : 2;
                    if (ifSolvingList != null && !ifSolvingList.isEmpty()) {
                        ifSolvingList.set(ifSolvingList.size() - 1, starStatus);
                        starAdapter.updateData(ifSolvingList);
                    }
                    SignalRelay.INSTANCE.fire();
                }

            }
        });
    }

    /**
     * Sets up the vertical options list, the horizontal star row and the close button; each step
     * is skipped when its view is not found, so a call before the view exists changes nothing.
     */
    public final void initViews() {
        RecyclerView optionsView = (RecyclerView) this.findViewCached(ViewIds.rl_options_question);
        if (optionsView != null) {
            optionsView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        RecyclerView optionsAdapterView = (RecyclerView) this.findViewCached(ViewIds.rl_options_question);
        if (optionsAdapterView != null) {
            optionsAdapterView.setAdapter(this.answerAdapter);
        }

        LinearLayoutManager starsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView starsView = (RecyclerView) this.findViewCached(ViewIds.rl_stars_question);
        if (starsView != null) {
            starsView.setLayoutManager(starsLayoutManager);
        }

        starsView = (RecyclerView) this.findViewCached(ViewIds.rl_stars_question);
        if (starsView != null) {
            starsView.setAdapter(this.starAdapter);
        }

        ImageView closeView = (ImageView) this.findViewCached(ViewIds.close_question);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    QuestionDialogFragment.this.dismiss();
                }
            });
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view exists now, so the lookups in initViews succeed and both adapters get attached.
        this.initViews();
    }
}
