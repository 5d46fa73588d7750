/*
 * Retrofit service that posts a RankData body to the jackpot ranking path and emits
 * Response<RankBean>.
 */
package com.talderex.more.module_home.rank;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface RankService {
    @POST("/jackpot/ranking")
    Observable<Response<RankBean>> getRankList(@Body RankData data);
}
