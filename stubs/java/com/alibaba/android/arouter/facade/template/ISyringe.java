// Stand-in for ARouter (com.alibaba.android:arouter-api): the interface of the $$ARouter$$Autowired
// injectors that ARouter.inject runs.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
