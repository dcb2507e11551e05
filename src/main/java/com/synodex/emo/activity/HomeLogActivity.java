/*
 * Runs the launch screen. On a first start it shows the privacy text read from assets/yswd.txt and
 * waits for the accept or reject button. Once consent is stored in the "mys" preferences, now or
 * on an earlier launch, it calls APPAplication.initTbsSdk and initTapAdnIfConfigReady, then
 * checkAndCopyGameFiles decides whether assets/www must be copied into internal storage.
 * CopyGameFilesTask does that copy on a background thread, reporting 0–69% for copying and 70–100%
 * for decrypting the listed files; its onPostExecute starts the logo animation. Two seconds after
 * the logo animation starts, a fade-out begins, and when it ends jumpToMainScreen opens the next
 * screen and finishes this one. The isJumping flag, the visibility of the privacy and progress
 * panels, and the shared preferences fields link these steps.
 */
package com.synodex.emo.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.synodex.emo.app.APPAplication;
import com.synodex.emo.widget.RadialGradientProgressView;
import com.synodex.newweb.R;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdSdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 启动页面
 */
public class HomeLogActivity extends AppCompatActivity {

    // ============= 硬编码字符串定义区 =============

    // SharedPreferences 相关常量
    private static final String PRIVACY_ACCEPTED_KEY = "privacy_accepted";
    /**
     * Set to true in onPostExecute after a successful copy and cleared by resetGameFiles and when
     * a copy starts. While it is true and no version change is seen, checkAndCopyGameFiles goes
     * straight to the logo.
     */
    private static final String GAME_FILES_COPIED_KEY = "game_files_copied";

    // TapADN 相关常量
    private static final long TAPAD_MEDIA_ID = 0L; // 占位，替换为实际 Media ID
    /**
     * These values feed TapAdConfig.Builder in initTapAdnIfConfigReady. The id (as text), name,
     * key and channel are tested with isEmpty, so a blank one makes that method log a warning and
     * return without calling TapAdSdk.init.
     */
    private static final String TAPAD_MEDIA_NAME = "恶魔之塔";
    private static final String TAPAD_MEDIA_KEY = "YOUR_TAPAD_MEDIA_KEY";
    private static final String TAPAD_MEDIA_VERSION = "1";
    private static final String TAPAD_GAME_CHANNEL = "YOUR_TAPAD_GAME_CHANNEL";

    // 加密相关常量
    private static final String AES_KEY = "YOUR_AES_KEY_BASE64";
    /**
     * Both AES_KEY and AES_IV are Base64 text decoded in decryptAES256. The decoded key must have
     * a length AES accepts, and the IV must be 16 bytes for CBC; otherwise Cipher.init throws and
     * decryptFile restores its backup.
     */
    private static final String AES_IV = "YOUR_AES_IV_BASE64";

    // 需要解密的游戏文件
    private static final String[] ENCRYPTED_FILES = {
            "data/Armors.json",
            "data/Weapons.json",
            "js/plugins.js"
    };

    // 视图组件
    private RelativeLayout relativeLayout;
    /**
     * The logo view also hosts the delayed fade-out: postDelayed and removeCallbacks for
     * logoFadeRunnable both go through it, so it must be set before startLogoAnimation runs.
     */
    private ImageView logoImageView;
    private LinearLayout splashContent;
    private LinearLayout progressContainer;
    /**
     * The visibilities of privacyDialogContainer and progressContainer are read by onResume and by
     * the fade-out cancel path. GONE on both marks the final logo state, in which the jump may
     * happen.
     */
    private RelativeLayout privacyDialogContainer;
    private TextView tvPrivacyContent;
    private Button btnAccept;
    private Button btnReject;

    // SharedPreferences
    private SharedPreferences sharedPreferences;
    /**
     * A single Editor, created in onCreate and again in jumpToMainScreen. acceptPrivacyPolicy,
     * onPostExecute and resetGameFiles each use it and apply their own change.
     */
    private SharedPreferences.Editor editor;
    // 文件复制任务管理
    private CopyGameFilesTask copyTask;
    // checkForVersionUpdate's result for the running copy, kept for the toasts in onPostExecute.
    private boolean wasVersionUpdate;
    /**
     * Keeps a reference to the pending fade-out so startLogoAnimation and stopLogoAnimations can
     * remove it. Without it, a second start would leave two scheduled fade-outs.
     */
    private Runnable logoFadeRunnable;
    // 状态标志
    private boolean isJumping = false;

    private String appKey;

    /**
     * The order matters here. Window flags are set before setContentView. initViews must run
     * before the consent check because both branches use the views it looks up. A fresh install
     * shows only the privacy panel until a button is pressed; a returning user goes straight to
     * SDK setup and the copy check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupImmersiveFullscreen();
        setContentView(R.layout.activity_home_log);
        initViews();
        // 初始化 SharedPreferences
        sharedPreferences = getSharedPreferences("mys", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The accepted flag defaults to false, so a missing key, as on a first run or after data
        // is cleared, leads to the privacy panel.
        if (!sharedPreferences.getBoolean(PRIVACY_ACCEPTED_KEY, false)) {
            // 尚未同意隐私协议：显示隐私弹窗
            showPrivacyDialog();
        } else {
            // 已同意隐私协议：初始化 SDK
            initSdksForAcceptedPrivacy();
            // 检查是否需要复制文件
            checkAndCopyGameFiles();
        }
        appKey = "YOUR_APP_KEY";
    }

    /**
     * 设置沉浸式全屏模式
     */
    private void setupImmersiveFullscreen() {
        // Called from onCreate, onResume and whenever focus returns, because the system bars can
        // reappear after a swipe or after another window takes focus. Each call sends the same
        // flags again.
        Window window = getWindow();

        // 设置全屏标志
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19, hence the KITKAT guard. The LAYOUT_*
        // flags let content draw beneath the hidden bars, so the layout does not shift when the
        // bars briefly appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = window.getDecorView();

            // 隐藏系统栏，但允许用户通过滑动来临时显示
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // The bar colour setters were added in API 21. Transparent bars keep the splash background
        // visible when the bars are revealed by a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏和导航栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // 处理 DisplayCutout（刘海屏等）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets the window extend into a display cutout on the short edges. The
            // attributes object is changed and then passed back through setAttributes, which is
            // the call that applies it to the window.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Restarts the visuals that onPause stopped. The spinner restarts only while the progress
     * panel is shown. The logo restarts only when consent is stored and both overlays are hidden.
     * startLogoAnimation reschedules the fade-out, so resuming restarts the full two-second wait.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // 重新应用沉浸式全屏
        setupImmersiveFullscreen();

        // 恢复进度动画
        if (progressContainer != null && progressContainer.getVisibility() == View.VISIBLE) {
            if (circleProgress != null) {
                circleProgress.startSpinning();
            }
        }
        // 恢复 Logo 动画（仅在首页可视时）
        if (logoImageView != null && sharedPreferences != null && sharedPreferences.getBoolean(PRIVACY_ACCEPTED_KEY, false)) {
            // privacyDialogContainer is used here without a null check; initViews sets it in
            // onCreate, which runs before the first onResume.
            if (privacyDialogContainer.getVisibility() == View.GONE && progressContainer.getVisibility() == View.GONE) {
                startLogoAnimation();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can return after the notification shade, a dialog or another window, any of which
        // may have shown the system bars again.
        if (hasFocus) {
            // 窗口重新获得焦点时，重新应用沉浸式全屏
            setupImmersiveFullscreen();
        }
    }

    /**
     * Shows the label built by getVersion, looked up as R.id.tv_code.
     */
    private TextView tvVersion;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * progressText and progressPercentage are written both by onProgressUpdate and by the
     * main-thread runnable in publishCopyProgressSafely; both paths run on the main thread.
     */
    private TextView progressPercentage;
    // 圆形/环形进度视图
    private RadialGradientProgressView circleProgress;

    /**
     * Looks up every view used later and wires the two privacy buttons. The later methods read
     * these fields without looking them up again, so this must run right after setContentView.
     */
    private void initViews() {
        tvVersion = findViewById(R.id.tv_code);
        relativeLayout = findViewById(R.id.re);
        logoImageView = findViewById(R.id.logos);

        splashContent = findViewById(R.id.splash_content);
        progressContainer = findViewById(R.id.progress_container);
        privacyDialogContainer = findViewById(R.id.privacy_dialog_container);
        tvPrivacyContent = findViewById(R.id.tv_privacy_content);
        btnAccept = findViewById(R.id.btn_accept);
        btnReject = findViewById(R.id.btn_reject);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress_text);
        progressPercentage = findViewById(R.id.progress_percentage);


        // Every use of circleProgress in this activity is null-checked, unlike the other progress
        // views.
        circleProgress = findViewById(R.id.circle_progress);
        // 适配深色背景：把白色文本显式设为白色，避免在系统夜间模式下变成黑色
        try {
            // The catch of Throwable absorbs any failure in this block, so setup still reaches the
            // version label and the button wiring.
            progressPercentage.setTextColor(Color.WHITE);
            progressText.setTextColor(Color.WHITE);
            if (circleProgress != null) {
                // 仅设置最大值与线宽
                circleProgress.setMax(100);
                circleProgress.setStrokeWidthDp(8f);
                // Spinning starts at once, even while the privacy panel is up. onProgressUpdate is
                // the only place here that stops it, when progress reaches 100.
                circleProgress.startSpinning();
            }
        } catch (Throwable ignored) {
        }
        // getVersion returns an error label instead of throwing, so a failed package lookup does
        // not stop initViews.
        tvVersion.setText(getVersion());
        // 设置圆形Logo
        setupCircularLogo();
        // Both listeners only forward the click. Accept continues the launch flow; reject closes
        // the screen.
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptPrivacyPolicy();
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rejectPrivacyPolicy();
            }
        });
    }

    /**
     * 设置圆形Logo
     */
    private void setupCircularLogo() {
        // 使用 CENTER_CROP 裁剪填充
        if (logoImageView != null) {
            // Only the scale type is set here: CENTER_CROP fills the view and crops the overflow.
            // This method applies no clipping.
            logoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * 显示隐私协议弹窗
     */
    private void showPrivacyDialog() {
        // 从 assets 文件夹加载隐私政策内容
        String privacyContent = loadPrivacyContent();
        // loadPrivacyContent returns a non-null string even on a read error, so setText receives
        // either the text or a fallback message.
        tvPrivacyContent.setText(privacyContent);
        // 每次显示弹窗时调整大小，屏幕/横竖屏变化都能即时生效
        adjustPrivacyDialogSize();
        // The panel becomes visible only after sizing, so its first frame already uses the
        // adjusted height.
        privacyDialogContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 调整隐私弹窗大小，适应不同屏幕和方向
     */
    private void adjustPrivacyDialogSize() {
        // 获取屏幕信息
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // heightPixels follows the current orientation, so the size computed below changes when
        // the device rotates and the dialog is shown again.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        // 获取当前方向
        int orientation = getResources().getConfiguration().orientation;

        // 调整滚动容器的最大高度
        ScrollView scrollView = null;
        // The ScrollView is found as the direct parent of the text view. If the text is wrapped in
        // anything else, no height is applied and only the button check runs.
        if (privacyDialogContainer.findViewById(R.id.tv_privacy_content).getParent() instanceof ScrollView) {
            scrollView = (ScrollView) privacyDialogContainer.findViewById(R.id.tv_privacy_content).getParent();
        }

        if (scrollView != null) {
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();

            // In portrait the height is the smaller of 40% of the screen and the
            // privacy_content_max_height dimension. For example, a 2000 px tall screen gives 800
            // px before that cap is applied.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏：限制最大高度为屏幕的 40%
                int maxHeight = (int) (screenHeight * 0.4);
                // The height is set only when the params are LinearLayout params; with any other
                // parent, the XML height stays.
                if (params instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) params).height = Math.min(maxHeight, getResources().getDimensionPixelSize(R.dimen.privacy_content_max_height));
                }
            } else {
                // 横屏：可以稍微大一些，但也要限制
                int maxHeight = (int) (screenHeight * 0.6);
                // In landscape the height is 60% of the screen with no dimension cap; a 1080 px
                // tall screen gives 648 px.
                if (params instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) params).height = maxHeight;
                }
            }
            // Setting the params back requests a new layout pass, so the new height takes effect.
            scrollView.setLayoutParams(params);
        }

        // 确保按钮始终可见
        ensureButtonsVisible();
    }

    /**
     * 确保在极小屏幕上按钮始终可点击
     */
    private void ensureButtonsVisible() {
        // Converts the pixel height to dp by dividing by density. A 1280 px screen at density 3.0
        // is 426 dp, below 480, so both buttons get 14sp text and a 36 dp height. Screens of 480
        // dp or more keep the layout values.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // 如果屏幕高度 < 480dp，缩小按钮字号和高度
        float density = displayMetrics.density;
        int screenHeightDp = (int) (displayMetrics.heightPixels / density);

        if (screenHeightDp < 480) {
            btnAccept.setTextSize(14);
            btnReject.setTextSize(14);

            // 同时调整按钮高度
            ViewGroup.LayoutParams acceptParams = btnAccept.getLayoutParams();
            ViewGroup.LayoutParams rejectParams = btnReject.getLayoutParams();
            // The dp value is converted to pixels by density and truncated; at density 2.75 this
            // gives 99 px.
            acceptParams.height = (int) (36 * density); // 36dp
            rejectParams.height = (int) (36 * density);
            // Writing the params back applies the new heights. getLayoutParams is non-null here
            // only because both buttons sit inside the inflated layout.
            btnAccept.setLayoutParams(acceptParams);
            btnReject.setLayoutParams(rejectParams);
        }
    }
    /**
     * 从 assets 文件夹加载隐私政策内容
     */
    private String loadPrivacyContent() {
        // Reads the asset as UTF-8, line by line, and adds a newline after each line. The result
        // therefore ends with a newline, and CRLF line endings come out as plain newlines.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = getAssets().open("yswd.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            reader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // 如果加载失败，使用提示文字
            stringBuilder.append("加载隐私协议失败，请重试。");
        }
        return stringBuilder.toString();
    }


    /**
     * 对于老用户（启动时已同意隐私协议）：初始化 SDK
     */
    private void initSdksForAcceptedPrivacy() {
        // Runs the same SDK sequence as acceptPrivacyPolicy, on launches after consent was given.
        // An exception from initTbsSdk skips initTapAdnIfConfigReady, because both calls are in
        // the same try.
        Log.d("HomeLogActivity", "检测到用户已同意隐私政策，开始初始化 SDK");
        Log.i("oaid-flow", "initSdksForAcceptedPrivacy invoked");

        try {
            APPAplication.initTbsSdk(getApplicationContext());
            Log.d("HomeLogActivity", "老用户 TBS SDK 初始化完成");
            Log.i("oaid-flow", "TBS init done for accepted privacy");
            initTapAdnIfConfigReady();
        } catch (Exception e) {
            Log.e("HomeLogActivity", "老用户 SDK 初始化失败", e);
            Log.e("oaid-flow", "initSdksForAcceptedPrivacy failed", e);
        }
    }

    /**
     * 用户同意隐私政策
     */
    private void acceptPrivacyPolicy() {
        // 保存用户已同意隐私政策
        editor.putBoolean(PRIVACY_ACCEPTED_KEY, true);
        // apply writes to disk in the background, but the in-memory value updates at once. Later
        // reads in this process, such as the check in onResume, already see true.
        editor.apply();

        // 隐藏隐私弹窗
        privacyDialogContainer.setVisibility(View.GONE);

        Log.i("oaid-flow", "acceptPrivacyPolicy invoked");
        // 初始化 APPAplication 中的其他 SDK
        try {
            APPAplication.initTbsSdk(getApplicationContext());
            Log.d("HomeLogActivity", "用户同意隐私政策，TBS SDK初始化完成");
            Log.i("oaid-flow", "TBS init done after accepting privacy");
            // initTapAdnIfConfigReady catches Throwable itself, so only an initTbsSdk failure
            // reaches the catch below. Either way, the flow continues to the file check.
            initTapAdnIfConfigReady();
        } catch (Exception e) {
            Log.e("HomeLogActivity", "SDK初始化失败", e);
            Log.e("oaid-flow", "acceptPrivacyPolicy init failed", e);
        }

        // 继续原有流程（检查文件复制）
        checkAndCopyGameFiles();
    }

    /**
     * 仅当配置完整时初始化 TapADN，避免因未配置 mediaKey 等参数导致崩溃
     */
    private void initTapAdnIfConfigReady() {
        // Builds the ad SDK configuration from the constants and calls TapAdSdk.init only when the
        // required values are non-blank. Catching Throwable keeps any error from this setup out of
        // the launch flow.
        try {
            // 参数使用硬编码常量
            String mediaIdStr = String.valueOf(TAPAD_MEDIA_ID);


            // The media key itself is not written to the log, only its length.
            Log.i("oaid-flow", "TapADN params use hardcode: id='" + mediaIdStr + "', name='" + TAPAD_MEDIA_NAME
                    + "', channel='" + TAPAD_GAME_CHANNEL + "', version='" + TAPAD_MEDIA_VERSION
                    + "', key_len=" + TAPAD_MEDIA_KEY.length());

            // 校验关键参数是否非空，缺失则跳过初始化
            if (isEmpty(mediaIdStr) || isEmpty(TAPAD_MEDIA_NAME) || isEmpty(TAPAD_MEDIA_KEY)
                    || isEmpty(TAPAD_GAME_CHANNEL)) {
                Log.w("HomeLogActivity", "TapADN 参数未配置完整，跳过初始化");
                Log.w("oaid-flow", "TapADN params incomplete");
                return;
            }


            // withMediaId receives the long constant directly, while the emptiness test above used
            // its string form.
            TapAdConfig tapAdConfig = new TapAdConfig.Builder()
                    .withMediaId(TAPAD_MEDIA_ID)
                    .withMediaName(TAPAD_MEDIA_NAME)
                    .withMediaKey(TAPAD_MEDIA_KEY)
                    .withMediaVersion(TAPAD_MEDIA_VERSION)
                    .withGameChannel(TAPAD_GAME_CHANNEL)
                    .withCustomController(new TapAdCustomController() {
                        @Override
                        public boolean alist() {
                            return false;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Override
                        public String getDevImei() {
                            return null;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }

                        @Override
                        public TapAdLocation getTapAdLocation() {
                            return null;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseWriteExternal() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            // This is the only question in the controller answered with true.
                            return true;
                        }

                        @Override
                        public CustomUser provideCustomUser() {
                            return null;
                        }
                    })
                    .enableDebug(true)
                    .build();

            Log.i("oaid-flow", "TapADN init start");
            // The application context is passed so the SDK does not keep a reference to this
            // activity, which finishes after the jump.
            TapAdSdk.init(getApplicationContext(), tapAdConfig);
            Log.d("HomeLogActivity", "TapADN 初始化完成");
            Log.i("oaid-flow", "TapADN init done");

        } catch (Throwable t) {
            // Throwable 兜底，避免因类缺失导致的 NoClassDefFoundError
            Log.e("HomeLogActivity", "TapADN 初始化失败或依赖缺失", t);
            Log.e("oaid-flow", "TapADN init error", t);
        }
    }

    /**
     * 返回默认字符串
     */
    private String safeGetString(int resId, String defaultValue) {
        // Ignores resId and returns defaultValue as given.
        return defaultValue;
    }

    /**
     * 判空工具方法
     */
    private boolean isEmpty(String s) {
        // Whitespace-only strings count as empty: a string of spaces trims to an empty string and
        // gives true.
        return s == null || s.trim().isEmpty();
    }

    /**
     * 用户拒绝隐私政策
     */
    private void rejectPrivacyPolicy() {
        // finish goes through the overridden finish below, which stops the logo first. The
        // accepted flag stays false, so the panel appears again on the next launch.
        Toast.makeText(this, "您拒绝了隐私协议，应用将退出", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * 开始Logo动画
     */
    private void startLogoAnimation() {
        // 初始状态
        logoImageView.setVisibility(View.VISIBLE);
        // Resets the logo to 80% scale and fully transparent before animating, so a restart from
        // onResume begins from the same state and not from the current alpha.
        logoImageView.clearAnimation();
        logoImageView.setScaleX(0.8f);
        logoImageView.setScaleY(0.8f);
        logoImageView.setAlpha(0f);

        // 创建缩放动画
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(logoImageView, "scaleX", 0.8f, 1.0f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(logoImageView, "scaleY", 0.8f, 1.0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(logoImageView, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        // Scale and fade run together for 800 ms and end at full size and full opacity.
        animatorSet.playTogether(scaleUpX, scaleUpY, fadeIn);
        animatorSet.setDuration(800);
        animatorSet.start();

        // 2秒后开始淡出，然后跳转
        if (logoFadeRunnable != null) {
            // Removes a fade-out scheduled by an earlier call, so repeated calls (from onResume
            // and onPostExecute) leave only one pending jump.
            logoImageView.removeCallbacks(logoFadeRunnable);
        }
        logoFadeRunnable = new Runnable() {
            @Override
            public void run() {
                startLogoFadeOutAndJump();
            }
        };
        // Timeline: the entry animation runs from 0 to 800 ms, the fade-out starts at 2000 ms, and
        // jumpToMainScreen runs when the fade-out ends at about 2500 ms.
        logoImageView.postDelayed(logoFadeRunnable, 2000);
    }

    /**
     * Logo淡出并跳转
     */
    private void startLogoFadeOutAndJump() {
        // isJumping prevents a second jump. It is set only in the animator callbacks, immediately
        // before jumpToMainScreen.
        if (isJumping) return;
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(logoImageView, "alpha", 1f, 0f);
        fadeOut.setDuration(500);
        fadeOut.start();

        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The finishing and destroyed checks keep jumpToMainScreen from starting another
                // screen from an activity that is already closing.
                if (!isFinishing() && !isDestroyed() && !isJumping) {
                    // 继续到主界面
                    isJumping = true;
                    jumpToMainScreen();
                }
            }

            // Unlike onAnimationEnd, a cancel leads to the jump only when consent is stored and
            // both overlays are hidden.
            @Override
            public void onAnimationCancel(Animator animation) {
                // 主动取消时仍尝试跳转，避免阻塞流程
                if (!isFinishing() && !isDestroyed() && !isJumping) {
                    // 判断是否已同意隐私，若已同意则应该跳转到主界面
                    if (sharedPreferences != null && sharedPreferences.getBoolean(PRIVACY_ACCEPTED_KEY, false) && privacyDialogContainer.getVisibility() == View.GONE && progressContainer.getVisibility() == View.GONE) {
                        isJumping = true;
                        jumpToMainScreen();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 跳转到主界面
     */
    private void jumpToMainScreen() {
        // 停止所有动画
        stopLogoAnimations();

        // 取消未完成的文件复制任务
        if (copyTask != null && !copyTask.isCancelled()) {
            // cancel(true) interrupts the background copy. A cancelled AsyncTask does not get
            // onPostExecute, so the copied flag is not saved and the next launch copies again.
            copyTask.cancel(true);
        }

        // The "x5" flag chooses the next screen: true opens X5Activity; false or missing opens
        // MainActivity.
        sharedPreferences = getSharedPreferences("mys", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        Intent intent;
        if (sharedPreferences.getBoolean("x5", false)) {
            intent = new Intent(this, X5Activity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        // finish runs after startActivity so this screen leaves the back stack.
        // overridePendingTransition comes after both calls to suppress the transition animation.
        startActivity(intent);
        finish();
        // 取消默认切换动画
        overridePendingTransition(0, 0);
    }

    /**
     * 获取版本
     */
    public String getVersion() {
        // The label is the prefix plus versionName. A null versionName is concatenated as the text
        // null.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return "当前版本：" + version;
        } catch (Exception e) {
            e.printStackTrace();
            return "数据错误";
        }
    }

    /**
     * 检查并复制游戏文件
     */
    private void checkAndCopyGameFiles() {
        // Decision: files copied and no update goes straight to the logo; a detected update shows
        // the update panel and then copies; otherwise the first-install panel is shown and then
        // the copy runs. checkForVersionUpdate also records the current version as a side effect.
        boolean isFilesCopied = sharedPreferences.getBoolean(GAME_FILES_COPIED_KEY, false);
        boolean hasVersionChanged = checkForVersionUpdate();
        wasVersionUpdate = hasVersionChanged;

        if (isFilesCopied && !hasVersionChanged) {
            // 文件已复制且版本未变化，启动Logo动画
            startLogoAnimation();
        } else {
            // 首次复制或版本更新
            if (hasVersionChanged) {
                Log.d("HomeLogActivity", "检测到版本更新，重新复制游戏文件");
                showUpdateProgressDialog();
            } else {
                Log.d("HomeLogActivity", "首次安装，复制游戏文件");
                showProgressDialog();
            }
            // Cleared while the files are replaced, so a failed or cancelled copy runs again on the
            // next launch even though the new version is already stored.
            editor.putBoolean(GAME_FILES_COPIED_KEY, false);
            editor.apply();
            //noinspection deprecation
            copyTask = new CopyGameFilesTask();
            // execute queues the task on AsyncTask's default serial background executor. The
            // reference is kept so jumpToMainScreen can cancel it.
            copyTask.execute();
        }
    }

    /**
     * 检查版本更新
     */
    private boolean checkForVersionUpdate() {
        // Reports an update only when a previous code was stored and the current one is higher. A
        // stored -1 (never saved) gives false; 5 to 6 gives true; 6 to 6 gives false; a downgrade
        // from 7 to 6 gives false.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);

            // versionCode is the older int field; it is widened to long to match the stored
            // preference type.
            long currentVersionCode = packageInfo.versionCode;
            String currentVersionName = packageInfo.versionName;

            // 获取上次保存的版本信息
            long lastVersionCode = sharedPreferences.getLong("last_version_code", -1);
            String lastVersionName = sharedPreferences.getString("last_version_name", "");

            Log.d("HomeLogActivity", "当前版本: " + currentVersionName + " (" + currentVersionCode + ")");
            Log.d("HomeLogActivity", "保存版本: " + lastVersionName + " (" + lastVersionCode + ")");

            // 检查是否有版本更新
            boolean hasUpdate = (lastVersionCode != -1) && (currentVersionCode > lastVersionCode);

            if (hasUpdate) {
                Log.d("HomeLogActivity", "检测到版本更新: " + lastVersionName + " -> " + currentVersionName);
            }

            // 更新保存的版本信息（无论是否有更新）
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("last_version_code", currentVersionCode);
            editor.putString("last_version_name", currentVersionName);
            editor.apply();

            return hasUpdate;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("HomeLogActivity", "获取版本信息失败", e);
            // A failed package lookup counts as no update.
            return false;
        }
    }

    /**
     * 检查是否是版本更新场景（用于Toast显示）
     */
    private boolean checkWasVersionUpdate() {
        // checkForVersionUpdate has already stored the current version, so its kept result is used.
        return wasVersionUpdate;
    }

    /**
     * 显示更新进度对话框
     */
    private void showUpdateProgressDialog() {
        // Shows the panel at once, without the entry animation used on first install, and resets
        // both progress indicators to 0.
        progressContainer.setVisibility(View.VISIBLE);
        progressText.setText("检测到游戏更新");
        progressPercentage.setText("正在更新游戏文件...");

        if (progressBar != null) progressBar.setProgress(0);
        if (circleProgress != null) circleProgress.setProgress(0);
    }

    /**
     * 显示进度对话框（首次安装）
     */
    private void showProgressDialog() {
        progressContainer.setVisibility(View.VISIBLE);
        progressText.setText("正在初始化游戏文件...");

        if (progressBar != null) progressBar.setProgress(0);
        if (circleProgress != null) circleProgress.setProgress(0);
        progressPercentage.setText("0%");

        // 添加渐显动画
        progressContainer.setAlpha(0f);
        progressContainer.setTranslationY(50f);
        progressContainer.animate().alpha(1f).translationY(0f).setDuration(500).start();
    }

    /**
     * 隐藏进度对话框
     */
    private void hideProgressDialog() {
        // Visibility becomes GONE only in the end action, after 300 ms. Until then, onResume and
        // the cancel path still see the panel as VISIBLE.
        progressContainer.animate().alpha(0f).translationY(50f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                progressContainer.setVisibility(View.GONE);
            }
        }).start();
    }

    /**
     * 复制游戏文件的异步任务
     */
    private class CopyGameFilesTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * Both counters are changed only on the background thread in doInBackground; the UI
         * receives percentages, never the counts.
         */
        private int totalToProcess = 0; // 待复制的文件总数
        private int processedCount = 0; // 已复制的文件数

        // 计算 assets/www 下所有叶子节点（文件）的总数
        private int countAssetsRecursively(String path) throws IOException {
            // AssetManager.list returns an empty array for a file, so an entry with no children
            // counts as one file.
            String[] list = getAssets().list(path);
            if (list == null || list.length == 0) {
                // 作为文件
                return 1;
            }
            int total = 0;
            for (String name : list) {
                // Paths are joined with a slash, so the root www with child data becomes www/data.
                String child = path.isEmpty() ? name : path + "/" + name;
                total += countAssetsRecursively(child);
            }
            return total;
        }

        // 递归复制并在复制阶段按进度上报 0-69%
        private void copyAssetsFolderWithProgress(String assetPath, String targetPath) throws IOException {
            // Walks the tree in the same way as countAssetsRecursively, so processedCount reaches
            // totalToProcess when the walk finishes.
            String[] files = getAssets().list(assetPath);

            if (files == null || files.length == 0) {
                // 此路径是一个文件，执行拷贝
                copyAssetFile(assetPath, targetPath);
                onOneFileProcessedInCopyPhase();
                return;
            }

            // 此路径是一个目录，确保目标目录存在，然后递归拷贝子项
            File targetDir = new File(targetPath);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            for (String fileName : files) {
                String currentAssetPath = assetPath.isEmpty() ? fileName : assetPath + "/" + fileName;
                // The target path mirrors the asset path under the destination directory.
                String currentTargetPath = targetPath + "/" + fileName;
                copyAssetsFolderWithProgress(currentAssetPath, currentTargetPath);
            }
        }

        private void onOneFileProcessedInCopyPhase() {
            processedCount++;
            // Returns before publishing when the total is 0, which keeps the division below from
            // dividing by zero.
            if (totalToProcess <= 0) return;
            // Copy progress is scaled to 0–69. With 200 files, after 100 of them floor(100*69/200)
            // gives 34; min keeps the value at 69 or below.
            int copyPercent = Math.min(69, (int) Math.floor((processedCount * 69.0) / totalToProcess));
            publishCopyProgressSafely(copyPercent);
        }

        private void publishCopyProgressSafely(int copyPercent) {
            // 在UI线程更新进度
            try {
                // Posts to the main thread directly for each copied file rather than going through
                // publishProgress, so the stop-at-100 logic in onProgressUpdate is not used during
                // this phase.
                HomeLogActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (circleProgress != null) {
                            circleProgress.setProgress(copyPercent);
                        }
                        progressPercentage.setText(copyPercent + "%");
                        // Here values up to 10 show the first label and 11 to 69 the second; the
                        // copy phase never goes above 69.
                        if (copyPercent <= 10) {
                            progressText.setText("🚀 正在复制游戏文件...");
                        } else if (copyPercent <= 70) {
                            progressText.setText("📦 正在复制游戏资源...");
                        }
                    }
                });
            } catch (Throwable ignored) {
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                File gameDir = new File(getFilesDir(), "www");
                if (!gameDir.exists()) {
                    gameDir.mkdirs();
                }

                // 统计总文件数以计算复制阶段 0-69%
                totalToProcess = countAssetsRecursively("www");
                processedCount = 0;
                // 带进度复制 assets/www 下所有文件（阶段 0-69%）
                copyAssetsFolderWithProgress("www", gameDir.getAbsolutePath());
                // Publishes at least 1 even when nothing was counted: with a total of 0,
                // floor(0*69/1) is 0 and is raised to 1.
                publishProgress(Math.max(1, Math.min(69, (int) Math.floor((processedCount * 69.0) / Math.max(1, totalToProcess)))));

                // 解密阶段（跳过未加密文件）
                int encryptedTotal = ENCRYPTED_FILES.length;
                int encryptedIndex = 0;
                for (String encryptedFile : ENCRYPTED_FILES) {
                    File file = new File(gameDir, encryptedFile);
                    // Relative entries resolve under gameDir, so data/Armors.json becomes
                    // filesDir/www/data/Armors.json.
                    if (file.exists()) {
                        // 检测文件是否已加密，只对已加密的文件进行解密
                        if (isFileEncrypted(file)) {
                            // decryptFile rethrows its errors, so one failing file ends the loop
                            // and the task returns false.
                            decryptFile(file);
                            Log.d("HomeLogActivity", "解密文件: " + encryptedFile);
                        } else {
                            Log.d("HomeLogActivity", "文件未加密，跳过解密: " + encryptedFile);
                        }
                    } else {
                        Log.w("HomeLogActivity", "文件不存在: " + encryptedFile);
                    }
                    encryptedIndex++;
                    // Decryption progress spans 70–100. With 3 files it publishes 80, 90 and 100,
                    // as 1*30/3 = 10 and so on.
                    int cryptoPercent = 70 + (encryptedIndex * 30 / Math.max(1, encryptedTotal));
                    publishProgress(cryptoPercent);
                }

                // A final 100 is published even if the loop already reached it; onProgressUpdate
                // uses this to stop the spinner.
                publishProgress(100);
                return true;
            } catch (Exception e) {
                Log.e("HomeLogActivity", "复制游戏文件失败", e);
                // Any exception, from copying or from decryption, gives false; files already
                // written stay in place.
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the main thread. Label thresholds: 10 or below, below 70, below 100, and 100
            // for done.
            int progress = values[0];

            if (circleProgress != null) {
                circleProgress.setProgress(progress);

                // 当进度达到100%时停止旋转
                if (progress >= 100) {
                    circleProgress.stopSpinning();
                }
            }

            progressPercentage.setText(progress + "%");

            if (progress <= 10) {
                progressText.setText("🚀 正在复制游戏文件...");
            } else if (progress < 70) {
                progressText.setText("📦 正在复制游戏资源...");
            } else if (progress < 100) {
                progressText.setText("🔐 正在检测和解密游戏数据...");
            } else {
                progressText.setText("✅ 初始化完成！");
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            // If the screen is finishing or destroyed (for example after back or reject during the
            // copy), all UI work here is skipped.
            if (!isFinishing() && !isDestroyed()) {
                hideProgressDialog();

                if (success) {
                    // 保存已复制状态
                    editor.putBoolean(GAME_FILES_COPIED_KEY, true);
                    // The copied flag is saved only on success. After a failure it stays false
                    // (checkAndCopyGameFiles cleared it), so the next launch copies again.
                    editor.apply();

                    // 根据是否真的发生了版本更新来显示不同的提示
                    if (checkWasVersionUpdate()) {
                        Toast.makeText(HomeLogActivity.this, "游戏更新完成！", Toast.LENGTH_SHORT).show();
                        Log.d("HomeLogActivity", "版本更新文件复制完成");
                    } else {
                        Toast.makeText(HomeLogActivity.this, "游戏文件初始化完成", Toast.LENGTH_SHORT).show();
                        Log.d("HomeLogActivity", "首次安装文件复制完成");
                    }

                    // 启动Logo动画
                    if (!isJumping) {
                        // The isJumping check keeps the logo sequence from restarting once
                        // jumpToMainScreen has begun.
                        startLogoAnimation();
                    }
                } else {
                    // 根据是否真的发生了版本更新来显示不同的错误提示
                    if (checkWasVersionUpdate()) {
                        Toast.makeText(HomeLogActivity.this, "游戏更新失败，将使用旧版本文件", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(HomeLogActivity.this, "游戏文件初始化失败", Toast.LENGTH_LONG).show();
                    }

                    // 即使失败也要继续，但可能功能不完整
                    if (!isJumping) {
                        // A failed copy still goes on to the logo and the jump.
                        startLogoAnimation();
                    }
                }
            }
        }

    }

    /**
     * 复制Assets文件夹及其内容
     */
    private void copyAssetsFolder(String assetPath, String targetPath) throws IOException {
        // Walks the tree recursively like copyAssetsFolderWithProgress, but without counting or
        // reporting progress.
        String[] files = getAssets().list(assetPath);

        if (files == null || files.length == 0) {
            // 如果是空文件夹或文件，直接复制
            copyAssetFile(assetPath, targetPath);
            return;
        }

        // 创建目标文件夹
        File targetDir = new File(targetPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }

        // 递归复制文件夹内容
        for (String fileName : files) {
            String currentAssetPath = assetPath.isEmpty() ? fileName : assetPath + "/" + fileName;
            String currentTargetPath = targetPath + "/" + fileName;
            copyAssetsFolder(currentAssetPath, currentTargetPath);
        }
    }


    /**
     * 复制单个Assets文件
     */
    private void copyAssetFile(String assetPath, String targetPath) throws IOException {
        // FileOutputStream truncates an existing target, so the file is overwritten. Parent
        // directories are created first, so a deep path works even if the walk did not create
        // them.
        InputStream inputStream = getAssets().open(assetPath);

        // 确保目标文件的父目录存在
        File targetFile = new File(targetPath);
        File parentDir = targetFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }

        FileOutputStream outputStream = new FileOutputStream(targetFile);

        byte[] buffer = new byte[8192];
        int length;
        // Copies in 8 KiB chunks and writes only the bytes read in each pass.
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }

        outputStream.close();
        inputStream.close();
    }

    /**
     * 检测文件是否已加密
     */
    private boolean isFileEncrypted(File file) {
        // Chooses a plain-text test by file extension and inverts it: a file that fails its test
        // is treated as encrypted. On an error it returns true; decryptFile's own check then
        // restores the file if the output is not plain.
        try {
            if (file.getName().endsWith(".json")) {
                // JSON文件检测
                return !isValidJson(file);
            } else if (file.getName().endsWith(".js")) {
                // JS文件检测
                return !isValidJavaScript(file);
            } else {
                // 其他文件：不含可读文本则视为已加密
                return !containsReadableText(file);
            }
        } catch (Exception e) {
            Log.e("HomeLogActivity", "检测文件加密状态失败: " + file.getName(), e);
            // 检测失败时默认尝试解密
            return true;
        }
    }

    /**
     * 检测JSON文件是否有效（明文）
     */
    private boolean isValidJson(File file) {
        try {
            // Only the first KiB, or less for a shorter file, is examined. For example, a start of
            // [{"id":1 passes: it begins with a bracket and contains a quote and a colon.
            String content = readFileAsString(file, 1024); // 读取前1KB检测
            // 检查常见的JSON特征
            content = content.trim();
            return (content.startsWith("{") || content.startsWith("["))
                    && content.contains("\"")
                    && (content.contains(":") || content.contains(","));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检测JavaScript文件是否有效（明文）
     */
    private boolean isValidJavaScript(File file) {
        try {
            String content = readFileAsString(file, 1024); // 读取前1KB检测
            // 检查常见的JS特征
            content = content.trim();
            // This is plain substring matching across the first KiB, so a word containing one of
            // the tokens, such as format containing for, also marks the file as plain text.
            return content.contains("function")
                    || content.contains("var")
                    || content.contains("let")
                    || content.contains("const")
                    || content.contains("if")
                    || content.contains("for")
                    || content.contains("while")
                    || content.contains("//")
                    || content.contains("/*");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检测文件是否包含可读文本
     */
    private boolean containsReadableText(File file) {
        try {
            // Counts bytes in the range 32–126, plus tab, LF and CR, among the first 512. Java
            // bytes are signed, so UTF-8 multibyte bytes count as non-printable.
            byte[] buffer = new byte[512]; // 读取前512字节
            FileInputStream fis = new FileInputStream(file);
            // The ratio uses only the bytes this single read returned; an empty file returns
            // false.
            int bytesRead = fis.read(buffer);
            fis.close();

            // Example: 450 printable bytes out of 500 gives 0.9 and counts as text, while 400 out
            // of 500 gives exactly 0.8 and does not, because the test is strictly greater.
            if (bytesRead <= 0) return false;

            // 检查是否大部分字节是可打印ASCII字符
            int printableCount = 0;
            for (int i = 0; i < bytesRead; i++) {
                byte b = buffer[i];
                if ((b >= 32 && b <= 126) || b == 9 || b == 10 || b == 13) {
                    printableCount++;
                }
            }

            // 如果超过80%是可打印字符，认为是明文
            return (double) printableCount / bytesRead > 0.8;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 从文件读取字符串内容
     */
    private String readFileAsString(File file, int maxBytes) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        // The buffer is the smaller of maxBytes and the file length. An empty file gives a
        // zero-length buffer, read returns 0, and the method returns an empty string.
        byte[] buffer = new byte[Math.min(maxBytes, (int) file.length())];
        int bytesRead = fis.read(buffer);
        fis.close();

        if (bytesRead > 0) {
            return new String(buffer, 0, bytesRead, StandardCharsets.UTF_8);
        }
        return "";
    }

    /**
     * 解密单个文件，包含验证
     */
    private void decryptFile(File file) throws Exception {
        // 先备份原文件，以防解密失败
        File backupFile = new File(file.getAbsolutePath() + ".backup");
        // A .backup copy is made next to the file before it is overwritten. Every path inside the
        // try deletes it afterwards, either after success or after restoring it.
        copyFile(file, backupFile);

        try {
            byte[] encryptedBytes = readFileToBytes(file);
            // The whole file is decrypted in memory. doFinal checks the PKCS5 padding, so a wrong
            // key usually throws a padding exception and ends up in the catch below.
            byte[] decryptedBytes = decryptAES256(encryptedBytes, AES_KEY, AES_IV);

            // The decrypted bytes replace the file in place; the check below reads them back from
            // disk.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(decryptedBytes);
            fos.close();

            // 验证解密后的文件
            if (isDecryptionSuccessful(file)) {
                // 解密成功，删除备份
                backupFile.delete();
                Log.d("HomeLogActivity", "解密文件完成: " + file.getAbsolutePath());
            } else {
                // 解密失败，恢复备份
                copyFile(backupFile, file);
                backupFile.delete();
                Log.w("HomeLogActivity", "解密验证失败，已恢复原文件: " + file.getName());
            }

        } catch (Exception e) {
            // 解密过程中出错，恢复备份
            if (backupFile.exists()) {
                copyFile(backupFile, file);
                backupFile.delete();
            }
            Log.e("HomeLogActivity", "解密文件失败: " + file.getName(), e);
            // Rethrowing after the restore makes doInBackground return false.
            throw e;
        }
    }

    /**
     * 验证解密是否成功
     */
    private boolean isDecryptionSuccessful(File file) {
        // Applies the same extension tests as isFileEncrypted without inverting them; any error
        // counts as failure and leads to a restore.
        try {
            if (file.getName().endsWith(".json")) {
                return isValidJson(file);
            } else if (file.getName().endsWith(".js")) {
                return isValidJavaScript(file);
            } else {
                // 其他文件检查是否包含可读文本
                return containsReadableText(file);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 复制文件
     */
    private void copyFile(File source, File dest) throws IOException {
        // dest is truncated and overwritten. This method both creates the backup and restores from
        // it.
        FileInputStream fis = new FileInputStream(source);
        FileOutputStream fos = new FileOutputStream(dest);
        byte[] buffer = new byte[8192];
        int length;
        while ((length = fis.read(buffer)) > 0) {
            fos.write(buffer, 0, length);
        }
        fos.close();
        fis.close();
    }

    /**
     * 读取文件为字节数组
     */
    private byte[] readFileToBytes(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        // The array is sized from file.length(), so the whole file is held in memory for
        // decryption.
        byte[] data = new byte[(int) file.length()];
        fis.read(data);
        fis.close();
        return data;
    }

    /**
     * AES-256解密
     */
    private byte[] decryptAES256(byte[] encryptedData, String keyBase64, String ivBase64) throws Exception {
        // Key and IV are Base64 text decoded with the DEFAULT flags, which accept embedded line
        // breaks.
        byte[] keyBytes = Base64.decode(keyBase64, Base64.DEFAULT);
        byte[] ivBytes = Base64.decode(ivBase64, Base64.DEFAULT);

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

        // CBC with PKCS5 padding only reverses data encrypted with the same key, IV and mode.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

        // doFinal decrypts and removes the padding, so the output is 1 to 16 bytes shorter than
        // the input.
        return cipher.doFinal(encryptedData);
    }

    /**
     * 清除已复制的文件，重新初始化
     */
    public void resetGameFiles() {
        // Deletes filesDir/www and clears the copied flag, so the next checkAndCopyGameFiles
        // copies everything again. The stored version fields are left unchanged.
        File gameDir = new File(getFilesDir(), "www");
        if (gameDir.exists()) {
            deleteDirectory(gameDir);
        }

        editor.putBoolean(GAME_FILES_COPIED_KEY, false);
        editor.apply();

        Log.d("HomeLogActivity", "游戏文件已重置");
    }

    /**
     * 递归删除目录
     */
    private void deleteDirectory(File dir) {
        // Children are deleted depth-first before the directory itself, since File.delete fails on
        // a non-empty directory. For a plain file, only the final delete runs.
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirectory(child);
                }
            }
        }
        dir.delete();
    }

    /**
     * 停止所有Logo动画
     */
    private void stopLogoAnimations() {
        // Removing logoFadeRunnable stops a paused or closing screen from fading out and jumping
        // later; onResume schedules it again.
        if (logoImageView != null) {
            logoImageView.clearAnimation();
            logoImageView.animate().cancel();
            if (logoFadeRunnable != null) {
                logoImageView.removeCallbacks(logoFadeRunnable);
            }
        }
    }

    /**
     * 清理资源
     */
    private void cleanupResources() {
        // 停止所有动画
        stopLogoAnimations();
    }

    /**
     * 取消文件复制任务
     */
    private void cancelCopyTaskIfRunning() {
        // Like the cancel in jumpToMainScreen, but it also clears the reference, so copyTask reads
        // null afterwards.
        if (copyTask != null && !copyTask.isCancelled()) {
            copyTask.cancel(true);
            copyTask = null;
        }
    }

    /**
     * Pausing removes the pending jump. If the screen is in its final logo state, onResume starts
     * the logo sequence again from the beginning.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 暂停动画但不清理（可能会回来）
        stopLogoAnimations();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止所有动画
        stopLogoAnimations();
    }

    @Override
    protected void onDestroy() {
        // Destruction stops the logo work, so no delayed fade-out posts to a destroyed screen, and
        // cancels a running copy, which the next launch repeats.
        super.onDestroy();
        cleanupResources();
        cancelCopyTaskIfRunning();
    }

    /**
     * Overridden so every exit through finish, including jumpToMainScreen and reject, stops the
     * logo work first. In jumpToMainScreen this repeats removals that were already done.
     */
    @Override
    public void finish() {
        // 清理所有资源
        cleanupResources();
        super.finish();
    }

    /**
     * Back stops the logo sequence before the default handling, so a pending fade-out cannot open
     * the next screen.
     */
    @Override
    public void onBackPressed() {
        // 停止所有动画
        cleanupResources();
        super.onBackPressed();
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {
        // Returns the telephony device ID when it is non-null, otherwise
        // Settings.Secure.ANDROID_ID. getDeviceId needs READ_PHONE_STATE and can throw
        // SecurityException, which this method does not catch.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId() != null
                ? tm.getDeviceId()
                : Settings.Secure.getString(
                context.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }
}
