/*
 * Hosts a LayaAir game view and drives vivo ad SDK requests for it. onCreate first builds the
 * engine through initEngine, which makes the game view the content view. It then stacks three
 * inflated overlays above it: the main layout with the banner container, a hidden native-ad
 * overlay and a hidden privacy overlay. The activity publishes itself through
 * JSBridge.mMainActivity. Each show method builds request params, creates a fresh SDK ad object
 * with a listener and loads it, and listener callbacks report outcomes back to the game by running
 * JavaBridgeManager functions through ConchJNI.RunJS. Lifecycle callbacks are forwarded to the
 * engine only after isLoad is set.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.example.paydemo.R;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;

public class MainActivity extends Activity  {

    public View BanneradView;
    /**
     * Root of the main overlay; static, so it holds the layout of the most recently created
     * activity.
     */
    public static RelativeLayout view;
    public RelativeLayout activity_native;
    public RelativeLayout yinsilayout;
    public Toast toast;
    public FrameLayout bannerView;
    public static LinearLayout NativeLayout;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());


    public RelativeLayout NativeImage;

    private IPluginRuntimeProxy mProxy = null;
    private IPlugin mPlugin = null;
    /**
     * Set only at the end of initEngine; onPause, onResume and the destroy methods check it before
     * touching mPlugin, so they are skipped if the engine was never attached.
     */
    boolean isLoad = false;

    static Activity mActivity;

    private AQuery mAQuery;
    private PlatformManager platformManager;

    private boolean autoHeight;
    private CheckBox autoHeightCkb;
    private boolean autoWidth;
    private CheckBox autoWidthCkb;
    private FrameLayout container;
    private FrameLayout flContainer;
    private EditText heightEdt;
    private EditText widthEdt;
    private TextView tvMaterialType;
    private int videoPolicy;
    private Spinner videoPolicySpn;



    /**
     * 原生模板广告
     */
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private UnifiedVivoNativeExpressAdListener expressAdListener;
    /**
     * Current native template view on screen; onAdReady destroys the previous one before replacing
     * it, so at most one is kept.
     */
    private VivoNativeExpressView nativeExpressView;

    private VivoVideoAd vivoVideoAd;

    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * 插屏广告
     */
    private VivoInterstitialAd vivoInterstitialAd;
    private Object UnifiedVivoNativeExpressAdListener;
    private VivoNativeAd mVivoNativeAd;
    private String positionId;


    /**
     * 横幅广告
     */
    private VivoBannerAd vivoBannerAd;
    /**
     * 激励广告
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 28 and later the window may draw into the short-edge display cutout, so the game
        // can fill notched screens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        Log.e("Laya","INVISIBLE11");
        // Must run before the addContentView calls below: initEngine calls setContentView, which
        // replaces all content, so overlays added earlier would be lost.
        initEngine();
        Log.e("Laya","INVISIBLE22");
        LayoutInflater mInflater = this.getLayoutInflater();
        // Inflated without a parent, so its size comes only from the params passed to
        // addContentView.
        view = (RelativeLayout) mInflater.inflate(R.layout.activity_main, null);
        bannerView= view.findViewById(R.id.bannerView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addContentView(view,params);

        activity_native= (RelativeLayout) mInflater.inflate(R.layout.activity_native_express, null);
        NativeImage= activity_native .findViewById(R.id.img_iv);
        RelativeLayout.LayoutParams params1 =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Each addContentView stacks on top of the previous one, so this overlay sits above the
        // game and the banner layout.
        addContentView(activity_native, params1);
        // Kept hidden until a native ad is ready; onAdReady shows it and closeNative hides it.
        activity_native.setVisibility(View.INVISIBLE);

        yinsilayout= (RelativeLayout) mInflater.inflate(R.layout.yinsi, null);
        TextView mTextView = yinsilayout.findViewById(R.id.textView4);
        // Lets the long privacy text scroll inside its TextView.
        mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        RelativeLayout.LayoutParams params2 =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addContentView(yinsilayout, params2);
        // Hidden at start; open() hides it again once the player accepts.
        yinsilayout.setVisibility(View.INVISIBLE);



        // Makes this instance reachable from JSBridge.
        JSBridge.mMainActivity = this;


    }

    @Override
    public void onBackPressed() {
        // 在游戏中或要退出游戏时响应此方法（全屏）
        VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Ends the whole process, whereas the key path in onKeyDown only finishes the
                // activity.
                System.exit(0);
            }

            @Override
            public void onExitCancel() {
                // 继续游戏...
            }
        });


    }

    public void showYinsi() {
        // 显示隐私协议

        Log.e("Laya","showYinsi");

        Intent intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);


    }


    public  void initEngine()
    {
        // The runtime proxy must be set on the plugin before game_plugin_init runs.
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");	//使用本地网页
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");//本地网页的入口文件
        mPlugin.game_plugin_init(3);
        View gameView = mPlugin.game_plugin_get_view();
        // The engine's view becomes the base content; every overlay from onCreate is layered on
        // top of it.
        this.setContentView(gameView);
        // Set only after the engine view is attached, which opens the lifecycle forwarding below.
        isLoad = true;

    }

    public void jumpLeisureSubject() {
    }

    public void jumpPrivacyStatement() {
        showYinsi();
    }

    public void showNativeAd(int  callbackId) {

        positionId = "da24c746c78e46a28682f586dd8b118c";

        AdParams.Builder builder = new AdParams.Builder("da24c746c78e46a28682f586dd8b118c");
        builder.setVideoPolicy(videoPolicy);

        Log.e("Laya","showNativeAd: " + positionId);

        // Requested template size is 360 by 200, passed to the SDK in its own units.
        builder.setNativeExpressWidth(360);
        builder.setNativeExpressHegiht(200);

        // Each call creates a new ad object and listener and overwrites nativeExpressAd; the shown
        // view is only replaced when the new ad reports ready.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                // 广告更新
                Log.e("Laya","1111111111111111111onAdReady"+vivoNativeExpressView);

                // A null view from the SDK is ignored, leaving any current ad in place.
                if (vivoNativeExpressView == null){
                    return;
                }
                // Destroys the old view before the field is overwritten, so its resources are not
                // left behind.
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                }
                nativeExpressView = vivoNativeExpressView;
                nativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoCompletion() {
                        //广告视频播放结束

                    }

                    @Override
                    public void onVideoError(VivoAdError vivoAdError) {

                    }

                    @Override
                    public void onVideoPause() {

                        // 广告视频暂停

                    }

                    @Override
                    public void onVideoPlay() {
                        //广告视频开始/继续播放

                    }

                    @Override
                    public void onVideoStart() {
                        //广告视频开始播放

                    }

                    @Override
                    public void onVideoCached() {

                    }
                });
                // The overlay is made visible and the container cleared before adding, so repeated
                // loads never stack two ad views.
                activity_native.setVisibility(View.VISIBLE);
                NativeImage.removeAllViews();
                // 加入广告容器中
                NativeImage.addView(nativeExpressView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));


            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("Laya","1111111111111111111onAdFailed111"+vivoAdError);
                // Failure sends the same onAfterShowAd(1) as a close, so the game resumes in both
                // cases.
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.e("Laya","11111111111111onAdClick111");


            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.e("Laya","111111111111111onAdShow111");
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.e("Laya","111111111111111111111onAdClose1111");
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
            }
        });
        // 发起广告请求
        nativeExpressAd.loadAd();

    }


    public void showIconNativeAd(int  callbackId) {

        // 悬浮图标广告位
        String IconId = "1dd4e152bd504e60be10ba352258bab8";

        Log.e("Laya","IconId: " + IconId);

        // 创建广告请求参数AdParams
        AdParams adParams = new AdParams.Builder(IconId).build();
        // Any earlier float icon is destroyed before its reference is replaced.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(this, adParams, new UnifiedVivoFloatIconAdListener() {
            /**
             * 广告加载完成后展示
             */
            @Override
            public void onAdReady() {
                Log.e("Laya","onIconAdReady");
                // Shows the icon as soon as it has loaded, so one call both loads and displays it.
                showAd();
            }

            /**
             * 广告失败时回调
             * @param vivoAdError 失败原因
             */
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("Laya","onIconAdFailed: " + vivoAdError);
            }

            /**
             * 广告展示成功时回调
             */
            @Override
            public void onAdShow() {
                Log.e("Laya","onAdShow");
            }

            /**
             * 广告点击时回调
             */
            @Override
            public void onAdClick() {
                Log.e("Laya","onAdClick");
            }

            /**
             * 广告关闭时回调
             */
            @Override
            public void onAdClose() {
                Log.e("Laya","onAdClose");

            }
        });
        // 开始加载广告
        vivoFloatIconAd.loadAd();

    }



    /**
     * Null check guards calls made before showIconNativeAd has created the ad.
     */
    protected void showAd() {
        // 悬浮图标广告展示
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(this);
        }
    }



    public void showInterstitial(int  callbackId) {

        String interstitialId = "";

        Log.e("LayaBox", "插屏广告id : " + interstitialId);

        // 创建广告请求参数AdParams
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interstitialId);
        // Back-link info gives the SDK a return link and a button label for the ad page.
        String backUrl = "vivobrowser://browser.vivo.com";
        String btnName = "testabcdteststststststtsst";
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
        builder.setBackUrlInfo(backUrlInfo);

        vivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                // 广告填充成功
                Log.e("LayaBox","onAdReady");
                // The game is told onBeforeShowAd(1) only after showAd has been called on the
                // loaded ad.
                if (vivoInterstitialAd != null) {
                    //建议在展示之前判断广告有效性
                    vivoInterstitialAd.showAd();
                    ConchJNI.RunJS("JavaBridgeManager.onBeforeShowAd(1)");
                }
            }

            @Override
            public void onAdClick() {
                // 广告被点击
                Log.e("Laya","onAdClick");
            }

            @Override
            public void onAdClosed() {
                // 广告关闭

                Log.i("Laya", "onAdClosed");
                // Closing reports onInterstitialClose(1) rather than onAfterShowAd.
                ConchJNI.RunJS("JavaBridgeManager.onInterstitialClose(1)");



            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                // A failed load sends onDismissed(1) and then onAfterShowAd(1), in that order, so
                // the game sees both a dismissal and the end of the ad.
                Log.e("LayaBox","onAdFailed:" + error.getErrorMsg()+ "code:" + error.getErrorCode());
                // 广告加载失败
                ConchJNI.RunJS("JavaBridgeManager.onDismissed(1)");
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");

            }

            @Override
            public void onAdShow() {
                // 广告显示
                Log.e("LayaBox","onAdShowsetBackUrlInfo");
                // onRenderSuccess(1) is sent when the SDK reports the ad on screen.
                ConchJNI.RunJS("JavaBridgeManager.onRenderSuccess(1)");
            }
        });
        vivoInterstitialAd.load();

    }








    public void showReward(int  callbackId) {

        // 激励视频广告位
        String rewardId = "d3c2c8e8c352491381ed7abb7981bcb9";


        // 创建广告请求参数AdParams
        AdParams.Builder builder = new AdParams.Builder(rewardId);
        String backUrl = "vivobrowser://browser.vivo.com";
        String btnName = "testabcdteststststststtsst";
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
        builder.setBackUrlInfo(backUrlInfo);

        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            /**
             * 广告加载完成后展示
             */
            @Override
            public void onAdReady() {
                Log.e("LayaBox","reward : onAdReady");
                // Displays the video as soon as it loads, so one showReward call both loads and
                // shows it.
                showRewardAd();
            }

            /**
             * 视频广告失败时回调
             * @param vivoAdError 失败原因
             */
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // This path only logs; no RunJS callback is issued.
                Log.e("LayaBox","reward : onAdFailed" + vivoAdError);
            }

            /**
             * 视频广告展示成功时回调
             */
            @Override
            public void onAdShow() {
                Log.e("LayaBox","reward : onAdShow");

            }

            /**
             * 视频广告点击时回调
             */
            @Override
            public void onAdClick() {
                Log.e("LayaBox","reward : onAdClick");

            }

            /**
             * 视频广告关闭时回调
             */
            @Override
            public void onAdClose() {
                Log.e("LayaBox","reward : onAdClose");

                // Closing always sends onAfterShowAd(1), whether or not the reward was granted.
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");


            }



            @Override
            public void onRewardVerify() {

                Log.e("LayaBox","reward : onRewardVerify");
                // Granting the reward is signalled separately from closing, so the game gets
                // onRewarded(1) and onAfterShowAd(1) as two callbacks, in whatever order the SDK
                // raises them.
                ConchJNI.RunJS("JavaBridgeManager.onRewarded(1)");
            }
        });
        // Every video event handler here is empty; the listener is attached but reacts to nothing.
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoCompletion() {

            }
            @Override
            public void onVideoError(VivoAdError vivoAdError) {

            }
            @Override
            public void onVideoPause() {

            }
            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCached() {

            }
        });
        // 开始加载广告
        vivoRewardVideoAd.loadAd();

    }


    /**
     * Null check guards calls made before showReward has created the ad.
     */
    protected void showRewardAd() {
        // 激励视频广告展示
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(this);
        }
    }







    public void showBanner(int callbackId) {
        // 显示横幅
        Log.e("LayaBox","showBannerAd ");
        String bannerId = "507e53438c004b9095ee952f8468bd1d";

        Log.e("LayaBox", "Banner id : " + bannerId);

        // 创建广告请求参数AdParams
        BannerAdParams.Builder builder = new BannerAdParams.Builder(bannerId);

        // The banner refreshes its creative every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是 Banner 的 btn_Name");
        builder.setBackUrlInfo(backUrlInfo);

        // Any earlier banner is destroyed before its reference is replaced.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // 初始化广告
        vivoBannerAd = new VivoBannerAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                // 广告加载成功

                bannerView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClick() {
                // 广告被点击
            }

            @Override
            public void onAdClosed() {
                // 广告关闭
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e("LayaBox","onAdFailed" + vivoAdError);
            }


            @Override
            public void onAdShow() {
                // 广告显示
                Log.e("LayaBox","onAdShow");
            }
        });
        // The container is emptied and hidden here; the new ad view is added at once if the SDK
        // already supplies one, and onAdReady later reveals it.
        bannerView.removeAllViews();
        bannerView.setVisibility(View.GONE);
        BanneradView = vivoBannerAd.getAdView();
        if (BanneradView != null) {
            bannerView.addView(BanneradView);
        }

    }



    /**
     * 拦截返回键和Home键并退出游戏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("Laya", "keyCode: "+keyCode);
        // Back and Home both open the SDK exit dialog instead of leaving directly.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    // Confirming here finishes only this activity, unlike onBackPressed, which
                    // exits the process.
                    MainActivity.this.finish();
                }

                @Override
                public void onExitCancel() {
                    // 继续游戏...
                }
            });
            // Returning true consumes the key, so the default back handling does not run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded to the engine only after initEngine has finished.
        if (isLoad)
            mPlugin.game_plugin_onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isLoad)
            mPlugin.game_plugin_onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The engine is torn down after the activity's own onDestroy.
        if (isLoad)
            mPlugin.game_plugin_onDestory();

    }

    /**
     * Repeats onDestroy's steps: the super call and then engine teardown behind the isLoad check.
     */
    protected void onNativeDestroy() {
        super.onDestroy();

        if (isLoad)
            mPlugin.game_plugin_onDestory();
    }



    /**
     * Takes a View, matching the signature of a layout onClick handler; the game is told
     * onAfterShowAd(1) before the ad is torn down and the overlay hidden.
     */
    public void closeNative(View view)
    {
        Log.e("Laya","原生广告关闭");
        ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
        if(nativeExpressAd!=null)
        {
            nativeExpressView.destroy();
        }
        activity_native.setVisibility(View.INVISIBLE);
    }



    /**
     * Destroys the icon but keeps the reference; the next showIconNativeAd replaces it.
     */
    public void hideIconNativeAd()
    {
        if(vivoFloatIconAd!=null)
        {
            vivoFloatIconAd.destroy();
        }
    }

    /**
     * Destroys the banner but leaves the container and the reference as they are; the next
     * showBanner clears both.
     */
    public void hideBanner()
    {
        if(vivoBannerAd!=null)
        {
            vivoBannerAd.destroy();
        }
    }

    /**
     * Declining the privacy text ends the whole process.
     */
    public void closeYinsi(View view)
    {
        // 退出游戏
        Log.e("Laya","关闭隐私协议");

        System.exit(0);
    }

    /**
     * Accepting tells the game through onAfterYinsi() and then hides the privacy overlay so play
     * can start.
     */
    public void open(View view)
    {
        Log.e("Laya","进入游戏");
        ConchJNI.RunJS("JavaBridgeManager.onAfterYinsi()");
        // 可以开始游戏
        yinsilayout.setVisibility(View.INVISIBLE);
    }

}
