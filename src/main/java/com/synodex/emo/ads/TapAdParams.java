/*
 * Holds ad configuration as compile-time constants: a debug flag, media identity values, and the
 * banner and reward space IDs. Java inlines such constants into the classes that use them, so
 * edits need those classes recompiled.
 */
package com.synodex.emo.ads;

/**
 * TapTap 广告参数配置
 * 统一管理 TapTap 广告相关的常量参数
 */
public final class TapAdParams {

    // 调试模式开关
    public static final boolean DEBUG = true;

    // 媒体信息
    public static final long MEDIA_ID = 0L;
    public static final String MEDIA_KEY = "YOUR_MEDIA_KEY";
    public static final String GAME_CHANNEL = "153573";
    public static final String MEDIA_NAME = "恶魔之塔";
    public static final String MEDIA_VERSION = "1";

    // 广告位 ID
    public static final int BANNER_SPACE_ID = 0;
    public static final int REWARD_SPACE_ID = 1048650;

    private TapAdParams() {
        // 防止实例化
    }
}
