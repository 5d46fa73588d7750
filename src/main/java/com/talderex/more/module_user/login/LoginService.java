/*
 * Declares the Retrofit POST endpoints for SMS-code login, flash login and WeChat login, each
 * yielding a Token inside a Response, plus WeChat binding and SMS code requests. getCode here
 * wraps an Object, while BindService's call on the same path wraps a String.
 */
package com.talderex.more.module_user.login;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_user.binding.BindWechatData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface LoginService {

    @POST("/login/mobile")
    Observable<Response<Token>> smsLogin(@Body SmsLogin data);


    @POST("/login/flash")
    Observable<Response<Token>> flashLogin(@Body QuickLogin data);

    @POST("/login/wechat")
    Observable<Response<Token>> wechatLogin(@Body WechatData data);

    @POST("/binging/wechat")
    Observable<Response<String>> wechatBind(@Body BindWechatData data);

    @POST("/tool/sms_attain")
    Observable<Response<Object>> getCode(@Body CodeData codeData);


}
