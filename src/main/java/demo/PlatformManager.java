/*
 * Holds per-platform ad configuration as a JSON array and serves IDs from it. getInstance lazily
 * creates one shared instance. setPlatformParams must supply the array before any getter is used,
 * because getPlatformParam calls length() on it and only catches JSONException. Each getter finds
 * the entry whose platformType equals this.platformType through getPlatformParam and reads one
 * string key. It returns an empty string when no entry matches or the key is missing.
 */
package demo;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用平台管理类
 */
public class PlatformManager {

    private static PlatformManager _gInstance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PlatformManager getInstance() {
        if (_gInstance == null) {
            _gInstance = new PlatformManager();
        }
        return _gInstance;
    }

    //广告参数
    private JSONArray platformParams;


    //tencent，toutiao，huawei，google，uc，oppo,vivo,yiwan，qihu360,dardge,momo,zhuoyi,downjoy,baidu,joye,qqhledou,lenovo,cloudmobile,meizu,YYGame,quick,miui,qitaliebao,mumayi
    public int platformType = 6;


    public JSONArray getPlatformParams() {
        return platformParams;
    }

    public void setPlatformParams(JSONArray platformParams) {
        this.platformParams = platformParams;
    }

    /**
     * 获取当前使用平台
     *
     */
    public JSONObject getPlatformParam() {
        try {
            // Scans in array order and returns the first match, so with duplicate platformType
            // values the earlier entry wins. For example, with entries of type 5 and 6 and a field
            // value of 6, the second entry is returned.
            for (int i = 0; i < platformParams.length(); i++) {
                JSONObject platformParam = (JSONObject) platformParams.get(i);
                // A missing or non-numeric platformType on any earlier entry throws here, which
                // ends the whole scan and returns null even if a later entry would match.
                int platformType = platformParam.getInt("platformType");
                if (platformType == this.platformType) {
                    // A matching entry without appPackage also throws here, so it is reported as
                    // no match and every getter returns an empty string.
                    Log.e("LayaBox", "包名:" +  platformParam.getString("appPackage"));
                    return platformParam;
                }
            }
        } catch (JSONException e) {
            Log.e("LayaBox", "getPlatformParam:", e );
            e.printStackTrace();
        }

        return null;
    }



    /**
     * 获取广告key
     *
     */
    public String getAppKey() {
        // Same pattern as the other getters: look up the entry, then read one key, with an empty
        // string for a missing entry or key.
        JSONObject param = getPlatformParam();
        if (param == null) {
            return "";
        }
        String appKey = "";

        try {
            appKey = param.getString("appKey");
        } catch (JSONException ignored) {
        }
        return appKey;
    }


    /**
     * 获取激励视频
     */
    public String getCurrentRewardId() {
        JSONObject param = getPlatformParam();
        if (param == null) {
            return "";
        }
        String CurrentRewardId = "";

        try {
            // A missing rewardId is swallowed, leaving the empty default.
            CurrentRewardId = param.getString("rewardId");
        } catch (JSONException ignored) {
        }
        return CurrentRewardId;
    }




    /**
     * 获取全屏
     */
    public String getCurrentFullScreenId() {
        JSONObject param = getPlatformParam();
        if (param == null) {
            return "";
        }
        String CurrentFullScreenId = "";

        try {
            CurrentFullScreenId = param.getString("fullScreenId");
        } catch (JSONException ignored) {
        }
        return CurrentFullScreenId;
    }





    /**
     * 获取Banner
     */
    public String getCurrentBannerId() {
        JSONObject param = getPlatformParam();
        if (param == null) {
            return "";
        }
        String CurrentBannerId = "";

        try {
            CurrentBannerId = param.getString("bannerId");
        } catch (JSONException ignored) {
        }
        return CurrentBannerId;
    }



    /**
     * 获取Splash
     */
    public String splashId() {
        JSONObject param = getPlatformParam();
        if (param == null) {
            return "";
        }
        String splashId = "";

        try {
            splashId = param.getString("splashId");
        } catch (JSONException ignored) {
        }
        return splashId;
    }




    public String interstitialId() {
        JSONObject param = getPlatformParam();
        if (param == null) {
            return "";
        }
        String interstitialId = "";

        try {
            interstitialId = param.getString("interstitialId");
        } catch (JSONException ignored) {
        }
        return interstitialId;
    }





    /**
     * 获取Express
     */
    public String getCurrentExpressId() {
        JSONObject param = getPlatformParam();
        if (param == null) {
            return "";
        }
        String ExpressId = "";
        try {
            ExpressId = param.getString("expressId");
        } catch (JSONException ignored) {
        }
        return ExpressId;
    }



    /**
     * 获取友盟
     */
    public String getUMAppKey() {
        JSONObject param = getPlatformParam();
        // Logs before the lookup result is checked, so it runs even when no entry matches.
        Log.e("umumumumummuum","ddddd");
        if (param == null) {
            return "";
        }
        String umAppKey = "";
        try {
            // Reads the umeng key of the matched entry; an absent key yields an empty string.
            umAppKey = param.getString("umeng");
        } catch (JSONException ignored) {
        }
        return umAppKey;
    }




}
