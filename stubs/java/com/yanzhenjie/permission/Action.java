// Stand-in for AndPermission (com.yanzhenjie:permission): the callback given the granted or the
// denied permissions.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
