// Stand-in for ARouter (com.alibaba.android:arouter-api): marks a field filled from an extra by the
// class's $$ARouter$$Autowired injector; name is the extra's key when it differs from the field.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Autowired {
    /**
     * This stub lacks ARouter's required and desc attributes.
     */
    String name() default "";
}
