/*
 * Cycles a list of strings through a TextSwitcher on a timer tied to the owner's lifecycle. The
 * constructor builds a cold Flowable whose doOnNext shows the string at index and then advances
 * it. start runs on ON_RESUME and subscribes; stop runs on ON_PAUSE and disposes. Because index
 * survives a pause, the rotation continues after resume from where it stopped.
 */
package com.talderex.more.base_core;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talderex.more.R;
import app.common.util.AppUtilsKt;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TextBanner implements LifecycleObserver {
    public Disposable disposable;
    public List<String> texts;
    public Flowable<Long> timer;
    public TextSwitcher textSwitcher;
    public int index;

    public TextBanner(TextSwitcher textSwitcher) {
        super();
        this.texts = new ArrayList<>();
        this.textSwitcher = textSwitcher;
        this.textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public final View makeView() {
                return AppUtilsKt.inflateView(textSwitcher, R.layout.banner_text_view);
            }
        });
        // Shows the next text every two seconds, starting over after the last one.
        Flowable<Long> ticks = Flowable.interval(0L, 2000L, TimeUnit.MILLISECONDS);
        // The first tick fires at once, and ticks that arrive while the main thread is busy are
        // dropped. The doOnNext body runs on the main thread because it comes after observeOn.
        this.timer = ticks.onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public final void accept(Long it) {
                        // Wraps index before reading it. With three texts, index goes 0, 1, 2,
                        // then reads 3, resets to 0 and shows the first text again. This also
                        // catches an index left past the end by a shorter list from setTexts.
                        int position = index;
                        if (position >= texts.size()) {
                            position = 0;
                            index = position;
                        }

                        textSwitcher.setText(texts.get(position));
                        ++index;
                    }
                });
    }

    /**
     * Only swaps the reference. If start already returned early on an empty list, the new texts
     * appear only once start runs again.
     */
    public final void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public final List<String> getTexts() {
        return this.texts;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void start() {
        List<String> current = this.texts;
        if (current == null || current.isEmpty()) {
            return;
        }

        // Disposing first keeps two subscriptions from advancing index together.
        if (this.disposable != null) {
            Disposable previous = this.disposable;
            if (previous != null) {
                previous.dispose();
            }

            this.disposable = null;
        }

        this.disposable = this.timer.subscribe();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public final void stop() {
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }

        this.disposable = null;
    }
}
