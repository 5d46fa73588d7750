/*
 * Retrofit declaration of one POST to /cash/submit with an Id as the body, its reply emitted by an
 * Observable as a Response wrapping a string.
 */
package com.talderex.more.module_home.withdrawal;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface WithService {
    @POST("/cash/submit")
    Observable<Response<String>> submit(@Body Id id);
}
