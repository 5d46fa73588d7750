/*
 * Generic reply envelope pairing an int code and a message with a payload of type T; the service
 * interfaces wrap every result in it. @Keep stops the shrinker from removing or renaming its
 * members.
 */
package com.talderex.more.base_http;

import androidx.annotation.Keep;

@Keep
public final class Response<T> {
    public int code;
    public T data;
    public String message;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
