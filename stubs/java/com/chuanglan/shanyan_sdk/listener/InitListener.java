// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk).
// Answer to OneKeyLoginManager.init.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
