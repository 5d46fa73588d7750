// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk).
// Answer to OneKeyLoginManager.openLoginAuth: 1000 when the auth page was opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
