// Stand-in for ARouter (com.alibaba.android:arouter-api): finds the manifest activity whose
// @Route path matches, starts it with the postcard's extras, and runs $$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;

    private ARouter() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    /** Nothing to switch on: missing routes are always logged. */
    public static void openLog() {
    }

    /** Nothing to switch on: routes are read from the manifest on every navigation. */
    public static void openDebug() {
    }

    /**
     * Works before init in this stub; ARouter's getInstance throws until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The Uri's path is the route; its query parameters become String extras. */
    public Postcard build(Uri uri) {
        Postcard postcard = new Postcard(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        return postcard;
    }

    /** Runs the target's generated injector, if the class has one. */
    public void inject(Object target) {
        String name = target.getClass().getName() + "$$ARouter$$Autowired";
        ISyringe syringe;
        try {
            Class<?> cls = Class.forName(name, true, target.getClass().getClassLoader());
            syringe = (ISyringe) cls.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
        syringe.inject(target);
    }

    /** No services are registered, so every lookup gives null. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /** Starts the activity routed to the postcard's path, from context or else the app context. */
    public void navigation(Context context, Postcard postcard) {
        Context from = context != null ? context : appContext;
        if (from == null) {
            throw new IllegalStateException("ARouter.init was not called");
        }
        Class<?> target = findActivity(from, postcard.getPath());
        if (target == null) {
            Log.w(TAG, "No route for path " + postcard.getPath());
            return;
        }
        Intent intent = new Intent(from, target);
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    private static Class<?> findActivity(Context context, String path) {
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES)
                    .activities;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (activities == null) {
            return null;
        }
        for (ActivityInfo info : activities) {
            try {
                Class<?> cls = Class.forName(info.name, false, context.getClassLoader());
                Route route = cls.getAnnotation(Route.class);
                if (route != null && route.path().equals(path)) {
                    return cls;
                }
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "Declared activity not found: " + info.name);
            }
        }
        return null;
    }
}
