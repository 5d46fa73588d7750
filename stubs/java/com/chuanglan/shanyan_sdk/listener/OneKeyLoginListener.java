// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk).
// Answer to the auth page's login button: 1000 with {"token":"..."}.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
