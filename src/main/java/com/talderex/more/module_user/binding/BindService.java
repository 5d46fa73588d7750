/*
 * Declares the Retrofit POST calls that request an SMS code and bind a mobile number. Each returns
 * an RxJava Observable of a Response that wraps a String.
 */
package com.talderex.more.module_user.binding;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;
import com.talderex.more.module_user.login.CodeData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface BindService {
    @POST("/tool/sms_attain")
    Observable<Response<String>> getCode(@Body CodeData codeData);

    @POST("/binging/mobile")
    Observable<Response<String>> phoneBind(@Body BindWechatData data);
}
