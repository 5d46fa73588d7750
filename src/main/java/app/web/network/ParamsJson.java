package app.web.network;

import app.common.util.ParamsHolder;

public final class ParamsJson {
    /**
     * Serialises the current params with the gson shared from RetrofitClient.
     */
    public static final String toJson() {
        String json = RetrofitClient.getGson().toJson(ParamsHolder.INSTANCE.getParams());
        return json;
    }
}
