// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk).
// Answer to OneKeyLoginManager.getPhoneInfo: 1022 when the device has a phone number.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
