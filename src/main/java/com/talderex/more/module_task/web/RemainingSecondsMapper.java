/*
 * An RxJava mapping function that subtracts each incoming tick from a fixed total. With a total of
 * 30, tick 0 gives 30 and tick 29 gives 1.
 */
package com.talderex.more.module_task.web;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Maps the elapsed tick count to the seconds left.
public final class RemainingSecondsMapper implements Function<Long, Long> {
  public final long totalSeconds;

  public final long remainingSeconds(Long it) {
    // Throws on a null tick before unboxing it.
    Intrinsics.checkParameterIsNotNull(it, "it");
    return this.totalSeconds - it.longValue();
  }

  @Override
  public Long apply(Long tick) {
    return this.remainingSeconds(tick);
  }

  public RemainingSecondsMapper(long totalSeconds) {
    this.totalSeconds = totalSeconds;
  }
}
