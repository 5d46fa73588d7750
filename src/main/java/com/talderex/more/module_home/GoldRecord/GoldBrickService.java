package com.talderex.more.module_home.GoldRecord;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import g.a.m_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface GoldBrickService {
    @POST("/gold_mine/gold_account")
    m_2<Response<GoldBrickBean>> getRecordList(@Body RecordData data);
}
