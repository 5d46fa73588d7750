package com.talderex.more.module_home.withdrawal;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import g.a.m_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface WithContract$Service {
    @POST("/cash/submit")
    m_2<Response<String>> submit(@Body Id id);
}
