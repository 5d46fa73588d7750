/*
 * Counts a countdown down for RxJava: each incoming tick is subtracted from a fixed start value.
 * apply casts its argument to Long and hands it to remainingSeconds.
 */
package com.talderex.more.module_user.login;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Turns the elapsed tick count into the seconds left of the countdown.
public final class CountdownMapper<T, R> implements Function<T, R> {
    public final long seconds;

    public CountdownMapper(long seconds) {
        this.seconds = seconds;
    }

    public final long remainingSeconds(Long it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // With seconds 60, ticks 0, 1, …, 59 map to 60, 59, …, 1. A null tick throws before the
        // subtraction is reached.
        return this.seconds - it;
    }

    @Override
    public Object apply(Object obj) {
        return remainingSeconds((Long) obj);
    }
}
