/*
 * Application subclass that sets up process-wide cleanup around WebViewManager. onCreate installs
 * an uncaught-exception handler and registers MemoryMonitor. The handler destroys all WebViews and
 * then passes the crash on to the handler that was installed before. MemoryMonitor maps system
 * trim and low-memory callbacks to graded cleanup steps. onTerminate repeats the WebView teardown.
 * The X5 environment starts only through the static initTbsSdk, which nothing in this class calls.
 */
package com.synodex.emo.app;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;

import com.synodex.emo.utils.WebViewManager;
import com.tencent.smtt.sdk.QbSdk;

public class APPAplication extends Application {
    private static final String TAG = "APPAplication";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Application onCreate");

        // 设置全局异常处理器
        setupGlobalExceptionHandler();

        // 注册内存监控
        registerComponentCallbacks(new MemoryMonitor());

        // 注意：TBS SDK 现在在用户同意隐私政策后初始化，不在此处初始化
    }

    /**
     * 设置全局异常处理器
     * 用于捕获未处理的异常并进行清理
     */
    private void setupGlobalExceptionHandler() {
        // This is read before the new handler is installed so the crash can still be passed on
        // afterwards. Without that forward, the earlier crash handling, such as the platform
        // ending the process, would never run.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Runs on the crashing thread. Cleanup sits in its own try block so that a failure while
        // destroying WebViews is only logged and the forward below still happens.
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> {
            Log.e(TAG, "Uncaught exception in thread " + thread.getName(), exception);

            // 清理资源
            try {
                // 清理WebView
                WebViewManager.destroyAllWebViews();
            } catch (Exception e) {
                Log.e(TAG, "Error during cleanup", e);
            }

            // 调用默认处理器
            if (defaultHandler != null) {
                // A null default means no earlier handler existed, so the crash is only logged and
                // cleaned up.
                defaultHandler.uncaughtException(thread, exception);
            }
        });
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on real devices this
     * teardown does not run.
     */
    @Override
    public void onTerminate() {
        Log.d(TAG, "Application onTerminate");

        // 清理所有WebView资源
        try {
            WebViewManager.destroyAllWebViews();
        } catch (Exception e) {
            Log.e(TAG, "Error destroying WebViews on terminate", e);
        }

        super.onTerminate();
    }

    /**
     * 初始化TBS X5内核
     * 必须在用户同意隐私政策后初始化
     */
    public static void initTbsSdk(Context app){
        // The context goes straight to QbSdk. Results come only through the callback:
        // onViewInitFinished's flag is just logged and onCoreInitFinished does nothing. This
        // method returns nothing and stores no result.
        QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app"," onViewInitFinished is "+b);
            }
            @Override
            public void onCoreInitFinished() {

            }
        });
        Log.d(TAG, "TBS SDK已在用户同意隐私政策后初始化");
    }

    /**
     * 内存监控组件
     * 监听系统内存警告并执行清理操作
     */
    private static class MemoryMonitor implements ComponentCallbacks2 {
        private static final String TAG = "MemoryMonitor";

        /**
         * Matches exact level constants, not ranges. RUNNING_MODERATE only requests GC.
         * RUNNING_LOW pauses WebViews and clears their cache. RUNNING_CRITICAL frees WebView
         * memory and requests GC. UI_HIDDEN only pauses. The three background levels do pause,
         * free and GC. Any other level value is logged and nothing else happens.
         */
        @Override
        public void onTrimMemory(int level) {
            Log.d(TAG, "onTrimMemory called with level: " + level);

            switch (level) {
                case TRIM_MEMORY_RUNNING_MODERATE:
                    Log.i(TAG, "Memory moderately low - light cleanup");
                    performModerateCleanup();
                    break;

                case TRIM_MEMORY_RUNNING_LOW:
                    Log.w(TAG, "Memory running low - cleanup recommended");
                    performLowMemoryCleanup();
                    break;

                case TRIM_MEMORY_RUNNING_CRITICAL:
                    Log.w(TAG, "Memory critically low - immediate cleanup required");
                    performCriticalCleanup();
                    break;

                case TRIM_MEMORY_UI_HIDDEN:
                    Log.i(TAG, "UI hidden - background cleanup");
                    performBackgroundCleanup();
                    break;

                case TRIM_MEMORY_BACKGROUND:
                case TRIM_MEMORY_MODERATE:
                case TRIM_MEMORY_COMPLETE:
                    Log.i(TAG, "App in background - aggressive cleanup");
                    performAggressiveCleanup();
                    break;
            }
        }

        @Override
        public void onConfigurationChanged(@NonNull Configuration newConfig) {
            Log.d(TAG, "Configuration changed");
        }

        @Override
        public void onLowMemory() {
            Log.w(TAG, "onLowMemory called - performing emergency cleanup");
            performEmergencyCleanup();
        }

        /**
         * Each cleanup helper catches Exception around its calls, so a failing WebViewManager call
         * is logged rather than thrown back into the system callback.
         */
        private void performEmergencyCleanup() {
            try {
                // 清理所有WebView缓存和资源
                WebViewManager.onLowMemory();

                // 强制垃圾回收
                System.gc();

                Log.d(TAG, "Emergency cleanup completed");
            } catch (Exception e) {
                Log.e(TAG, "Error during emergency cleanup", e);
            }
        }

        private void performCriticalCleanup() {
            try {
                // 清理WebView资源
                WebViewManager.onLowMemory();

                // 强制垃圾回收
                System.gc();

                Log.d(TAG, "Critical cleanup completed");
            } catch (Exception e) {
                Log.e(TAG, "Error during critical cleanup", e);
            }
        }

        private void performLowMemoryCleanup() {
            try {
                // 暂停WebView并清理缓存
                WebViewManager.pauseAllWebViews();
                WebViewManager.clearAllWebViewCache(null);

                Log.d(TAG, "Low memory cleanup completed");
            } catch (Exception e) {
                Log.e(TAG, "Error during low memory cleanup", e);
            }
        }

        /**
         * System.gc only asks the runtime to collect, and it may return without freeing anything.
         */
        private void performModerateCleanup() {
            try {
                // 轻量级清理
                System.gc();

                Log.d(TAG, "Moderate cleanup completed");
            } catch (Exception e) {
                Log.e(TAG, "Error during moderate cleanup", e);
            }
        }

        /**
         * Only pauses WebViews; no cache or memory is released at this level.
         */
        private void performBackgroundCleanup() {
            try {
                // 界面隐藏时的清理
                WebViewManager.pauseAllWebViews();

                Log.d(TAG, "Background cleanup completed");
            } catch (Exception e) {
                Log.e(TAG, "Error during background cleanup", e);
            }
        }

        /**
         * Combines the UI-hidden pause with the critical steps in this order: pause, release
         * WebView memory, then GC.
         */
        private void performAggressiveCleanup() {
            try {
                // 彻底清理
                WebViewManager.pauseAllWebViews();
                WebViewManager.onLowMemory();
                System.gc();

                Log.d(TAG, "Aggressive cleanup completed");
            } catch (Exception e) {
                Log.e(TAG, "Error during aggressive cleanup", e);
            }
        }
    }
}
