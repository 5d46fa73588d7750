/*
 * Copies the launching intent's "url" and "id" string extras into TaskWebActivity's webUrl and
 * taskId. It runs when the activity calls ARouter.getInstance().inject(this), so those fields are
 * filled only after that call, and each is null if its extra is absent.
 */
package com.talderex.more.module_task.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskWebActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskWebActivity substitute = (TaskWebActivity)target;

    substitute.webUrl = substitute.getIntent().getStringExtra("url");

    substitute.taskId = substitute.getIntent().getStringExtra("id");

  }
}
