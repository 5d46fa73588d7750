/*
 * Fills WebProtocolActivity's @Autowired field for ARouter. inject first fetches a
 * SerializationService, then copies the intent's "url" string extra into the activity's url field.
 */
package com.talderex.more.module_user.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebProtocolActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any object other than a WebProtocolActivity fails this cast. A missing "url" extra
        // leaves url null.
        WebProtocolActivity webProtocolActivity = (WebProtocolActivity) obj;
        webProtocolActivity.url = webProtocolActivity.getIntent().getStringExtra("url");
    }
}
