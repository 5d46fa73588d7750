/*
 * Retrofit service that posts a RecordData body to the gold account path and emits the reply as
 * Response<GoldBrickBean>.
 */
package com.talderex.more.module_home.GoldRecord;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface GoldBrickService {
    @POST("/gold_mine/gold_account")
    Observable<Response<GoldBrickBean>> getRecordList(@Body RecordData data);
}
