package com.synodex.emo.myapplication;

public final class BuildConfig {

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "10.04";

    /**
     * 版本代码
     */
    public static final int VERSION_CODE = 155;

    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.synodex.newweb";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 调试模式
     */
    public static final boolean DEBUG = false;
}
