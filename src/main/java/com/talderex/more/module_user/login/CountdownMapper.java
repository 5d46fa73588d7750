package com.talderex.more.module_user.login;

import g.a.z.f_2;

import h.v.d.i_2;

// Turns the elapsed tick count into the seconds left of the countdown.
public final class CountdownMapper<T, R> implements f_2<T, R> {
    public final long seconds;

    public CountdownMapper(long j) {
        this.seconds = j;
    }

    public final long a(Long it) {
        i_2.b(it, "it");
        return this.seconds - it;
    }

    @Override
    public Object a(Object obj) {
        return a((Long) obj);
    }
}
