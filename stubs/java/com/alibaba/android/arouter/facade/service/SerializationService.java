// Stand-in for ARouter (com.alibaba.android:arouter-api): the service type the injectors look up;
// none is registered, so the lookup gives null.
package com.alibaba.android.arouter.facade.service;

/**
 * No methods, unlike ARouter's.
 */
public interface SerializationService {
}
