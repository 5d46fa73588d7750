/*
 * Retrofit service for the home screen: eight POST calls with no body, each emitting its result
 * inside Response.
 */
package com.talderex.more.module_home.home;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

@Keep
public interface HomeService {
    /**
     * These paths have no leading slash, so Retrofit resolves them under the base URL's path, not
     * from the host root like the slash-prefixed paths.
     */
    @POST("task/list")
    Observable<Response<List<Task>>> getAllTask();

    @POST("version/check")
    Observable<Response<Version>> getVersion();

    @POST("gold_mine/uncollect_gold_value")
    Observable<Response<UncollectGold>> getGold();

    @POST("gold_mine/collect_gold")
    Observable<Response<AmountBean>> collectGold();

    @POST("partner/details")
    Observable<Response<Partners>> getPartners();

    @POST("house/details")
    Observable<Response<HomeData>> detail();

    @POST("house/upgrade")
    Observable<Response<UpgradeData>> upgrade();

    @POST("horn/default")
    Observable<Response<List<Horn>>> horn();
}
