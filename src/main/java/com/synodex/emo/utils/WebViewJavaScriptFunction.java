/*
 * Callback that page script triggers, with a string tag naming the call.
 */
package com.synodex.emo.utils;

/**
 * 自定义js函数接口
 */

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
