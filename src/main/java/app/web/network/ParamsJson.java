/*
 * Serializes the current shared request params to JSON with RetrofitClient's Gson.
 */
package app.web.network;

import app.common.util.ParamsHolder;

public final class ParamsJson {
    public static final String toJson() {
        return RetrofitClient.getGson().toJson(ParamsHolder.INSTANCE.getParams());
    }
}
