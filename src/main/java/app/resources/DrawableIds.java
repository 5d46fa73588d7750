/*
 * Eleven int constants name image resources with values 2131492864 to 2131492874, one apart and
 * rising in the names' text order; as compile-time constants they are copied into every class that
 * reads them.
 */
package app.resources;

/**
 * 图片资源 ID 常量。
 */
public final class DrawableIds {
    public static final int gold_brick_gold = 2131492864;
    public static final int gold_brick_gray = 2131492865;
    public static final int gold_brick_white = 2131492866;

    public static final int huawei = 2131492867;
    public static final int ic_launcher = 2131492868;
    public static final int ic_launcher_round = 2131492869;
    public static final int oppo = 2131492870;
    public static final int pet = 2131492871;
    public static final int question_title = 2131492872;
    public static final int vivo = 2131492873;
    public static final int xiaomi = 2131492874;
}
