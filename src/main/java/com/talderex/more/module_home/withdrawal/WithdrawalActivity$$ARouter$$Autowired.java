/*
 * Fills WithdrawalActivity's @Autowired field when ARouter.getInstance().inject is called on it,
 * copying the "url" intent extra into url.
 */
package com.talderex.more.module_home.withdrawal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawalActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WithdrawalActivity substitute = (WithdrawalActivity)target;
        // This is null when the extra is absent, and onCreate then skips loading a page.
        substitute.url = substitute.getIntent().getStringExtra("url");
    }
}
