/*
 * All work sits in one test method: optional setup from system properties, a timed loop that
 * follows each activity start, then a report of the last activity, with two helpers that build
 * activities and walk views.
 */
package com.talderex.more;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sh.sdk.shareinstall.ShareInstall;
import com.talderex.more.base_utils.Token;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.common.util.TokenStore;
import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, under Robolectric, against the stand-in backend, and prints the
 * activity on screen with its texts (a PNG of it goes to target/screen.png). Not part of the test run:
 * mvn test -Dtest=AppStart [-Dphone=13812345678] [-Dinstall.params={"channel":"c1"}] [-Dtoken=abc]
 * [-Dbackend.data=folder] [-Dseconds=6]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Backend.start also sets RetrofitClient.baseUrl, so this runs before anything can send a
        // request; with no backend.data property, null is passed.
        BackendServer server = Backend.start(System.getProperty("backend.data") == null ? null : new File(System.getProperty("backend.data")));
        if (System.getProperty("phone") != null) {
            // Granting READ_PHONE_STATE lets app code that checks this permission go on to read
            // the number set next.
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(System.getProperty("phone"));
        }
        // Set before launch, so the app sees these parameters on its first start; a missing
        // property passes null.
        ShareInstall.setInstallParams(System.getProperty("install.params"));
        // Saved before the launch intent is built, always with user id 1.
        if (System.getProperty("token") != null) TokenStore.instance.saveToken(new Token(System.getProperty("token"), 1));

        // The launcher activity is looked up from the manifest, as a home screen would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = open(launch);
        // Long.getLong reads the seconds property with 6 as the default, so -Dseconds=10 makes a
        // 10000 ms loop.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("seconds", 6);
        while (System.currentTimeMillis() < end) {
            // Each pass moves the main looper 100 ms on and then sleeps 20 ms of real time, so io
            // threads can post their answers back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Each call takes one started intent off the queue; the new activity is built and set
            // up, and becomes the reported one.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) top = open(next);
        }
        // The finishing mark means that activity has already called finish.
        System.out.println("On screen: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        printTexts(top.getWindow().getDecorView(), "  ");
        View root = top.getWindow().getDecorView();
        // Before layout the sizes are 0, which createBitmap rejects, so each is raised to at least
        // 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; setup runs create, start, postCreate, resume
        // and visible in turn.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Started: " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void printTexts(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // The indent is passed unchanged, so every text prints at one depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
