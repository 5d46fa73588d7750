/*
 * An unchecked exception that carries an int code beside its message, so handlers can branch on
 * getCode without parsing text.
 */
package com.talderex.more.base_http;

/**
 * A failed call: the server's code (or the HTTP status) with its message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * For failures that carry no code of their own.
     */
    public ApiException(String message) {
        this(-1, message);
    }

    public int getCode() {
        return code;
    }
}
