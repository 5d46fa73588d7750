/*
 * A pass-through activity: it hands the launching intent's data Uri to ARouter for navigation,
 * then ends itself.
 */
package com.talderex.more;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the loudoudou://client.android/<path>?... links that the app fires: ARouter starts the
 * screen routed to the path, with the query parameters as extras. A path with no route opens nothing.
 */
public final class AppLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build(getIntent().getData()).navigation(this);
        // Finishing in onCreate keeps this activity off the back stack, so Back from the routed
        // screen does not land on it.
        finish();
    }
}
