package com.talderex.more.module_home.home;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import g.a.m_2;

import java.util.List;

import retrofit2.http.POST;

@Keep
public interface HomeService {
    @POST("task/list")
    m_2<Response<List<Task>>> getAllTask();

    @POST("version/check")
    m_2<Response<Version>> getVersion();

    @POST("gold_mine/uncollect_gold_value")
    m_2<Response<UncollectGold>> getGold();

    @POST("gold_mine/collect_gold")
    m_2<Response<AmountBean>> collectGold();

    @POST("partner/details")
    m_2<Response<Partners>> getPartners();

    @POST("house/details")
    m_2<Response<HomeData>> detail();

    @POST("house/upgrade")
    m_2<Response<UpgradeData>> upgrade();

    @POST("horn/default")
    m_2<Response<List<Horn>>> horn();
}
