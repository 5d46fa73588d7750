/*
 * Retrofit service that posts an AwardData body to the jackpot details path and emits
 * Response<AwardPoolBean>.
 */
package com.talderex.more.module_home.award;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface AwardService {
    @POST("/jackpot/details")
    Observable<Response<AwardPoolBean>> getAwardList(@Body AwardData data);
}
