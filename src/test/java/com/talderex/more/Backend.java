/*
 * Helpers the Robolectric tests share: one starts the server and points the client at it, the
 * other polls the main looper until a condition holds.
 */
package com.talderex.more;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.web.network.RetrofitClient;
import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend for one test and points the app at it. */
public final class Backend {
    public static BackendServer start(File data) throws Exception {
        BackendServer server = new BackendServer(data).start();
        RetrofitClient.baseUrl = server.url();
        return server;
    }

    /** Runs the main looper until the condition holds, as answers arrive from the io thread. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 s of real time with an AssertionError, so a missing answer fails the
        // test instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
            // idle runs only tasks already due and does not move the clock, so delayed posts stay
            // pending.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
