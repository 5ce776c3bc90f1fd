/*
 * Supplies fixed ad placement settings for the ad SDK: one getter per ad format builds and returns
 * a list of AdUnitBean entries, and two getters parse embedded JSON into SDK beans with Gson. The
 * lists live in instance fields, so the AdUnitBean and push getters clear and refill the same list
 * object on each call and return that object. A list a caller keeps is therefore emptied and
 * rebuilt the next time the same getter runs on that instance. The getters share no state with
 * each other and can be called in any order.
 */
package com.free.vpn.ads;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

import ads.sdk.core.config.bean.AdUnitBean;

public class AdConfigs {

    /**
     * The same value appears as the platformId of the first block in the sense config JSON parsed
     * by getSenseConfigs.
     */
    public static final int BOTTOM_PLATFORM_ID = 900005;


    /**
     * One backing list per getter; callers receive the field itself, not a copy.
     */
    private ArrayList<AdUnitBean> interstitialList = new ArrayList<>();
    private ArrayList<AdUnitBean> specialInterstitialList = new ArrayList<>();
    private ArrayList<AdUnitBean> nativeList = new ArrayList<>();
    private ArrayList<AdUnitBean> bottomList = new ArrayList<>();
    private ArrayList<AdUnitBean> rewardList = new ArrayList<>();
    private ArrayList<AdUnitBean> specialRewardList = new ArrayList<>();
    private ArrayList<YoAdxPushBean> pushList = new ArrayList<>();
    private ArrayList<YoadxSenseConfigBean> senseConfigList= new ArrayList<>();

    public AdConfigs() {
    }

    /**
     * The third constructor argument runs 1, 2, 3 in step with the _h, _m, _l key suffixes. All
     * three entries share platform id 100001.
     */
    public ArrayList<AdUnitBean> getInterstitialAds() {
        // Clearing first keeps repeated calls from growing the list; without it a second call
        // would return six entries instead of three.
        interstitialList.clear();
        interstitialList.add(new AdUnitBean("cot_adb_i_h",100001,1,"YOUR_INTERSTITIAL_AD_UNIT_ID"));
        interstitialList.add(new AdUnitBean("cot_adb_i_m",100001,2,"YOUR_INTERSTITIAL_AD_UNIT_ID"));
        interstitialList.add(new AdUnitBean("cot_adb_i_l",100001,3,"YOUR_INTERSTITIAL_AD_UNIT_ID"));
        return interstitialList;
    }

    /**
     * Two native entries on platform 400002; no block in the sense JSON carries that id, only
     * 900005 and 400001.
     */
    public ArrayList<AdUnitBean> getNativeAds() {
        nativeList.clear();
        nativeList.add(new AdUnitBean("nat_ad_n_h",400002,1,"YOUR_NATIVE_AD_UNIT_ID"));
        nativeList.add(new AdUnitBean("nat_ad_n_m",400002,2,"YOUR_NATIVE_AD_UNIT_ID"));
        return nativeList;
    }

    /**
     * Same three-entry shape as the interstitial list, but on platform 200001 with its own key
     * prefix.
     */
    public ArrayList<AdUnitBean> getSpecialInterstitialAds() {
        specialInterstitialList.clear();
        specialInterstitialList.add(new AdUnitBean("spec_adb_i_h",200001,1,"YOUR_INTERSTITIAL_AD_UNIT_ID"));
        specialInterstitialList.add(new AdUnitBean("spec_adb_i_m",200001,2,"YOUR_INTERSTITIAL_AD_UNIT_ID"));
        specialInterstitialList.add(new AdUnitBean("spec_adb_i_l",200001,3,"YOUR_INTERSTITIAL_AD_UNIT_ID"));
        return specialInterstitialList;
    }

    /**
     * Only two entries here, 1 and 2, on platform 300001.
     */
    public ArrayList<AdUnitBean> getRewardAds() {
        rewardList.clear();
        rewardList.add(new AdUnitBean("reward_adb_h",300001,1,"YOUR_REWARD_AD_UNIT_ID"));
        rewardList.add(new AdUnitBean("reward_adb_m",300001,2,"YOUR_REWARD_AD_UNIT_ID"));
        return rewardList;
    }

    /**
     * The only list built on BOTTOM_PLATFORM_ID, and its unit id is a plain numeric string rather
     * than an SDK unit id.
     */
    public ArrayList<AdUnitBean> getBottomAds() {
        bottomList.clear();
        bottomList.add(new AdUnitBean("bottom_ydx_i",BOTTOM_PLATFORM_ID,1,"1001"));
        return bottomList;
    }

    /**
     * Two entries on platform 110001, separate from the ordinary reward list's 300001.
     */
    public ArrayList<AdUnitBean> getSpecialRewardAds() {
        specialRewardList.clear();
        specialRewardList.add(new AdUnitBean("special_reward_adb_h",110001,1,"YOUR_REWARD_AD_UNIT_ID"));
        specialRewardList.add(new AdUnitBean("special_reward_adb_m",110001,2,"YOUR_REWARD_AD_UNIT_ID"));
        return specialRewardList;
    }

    /**
     * Parses two platform blocks, 900005 and 400001, each holding five scene configs. Each scene
     * config has click and show caps, a minimum show delay, a start and end day, and a weight.
     */
    public ArrayList<YoadxSenseConfigBean> getSenseConfigs() {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds YoadxSenseConfigBean objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<YoadxSenseConfigBean>>(){}.getType();
        String senseJson = "[{\"platformId\":900005,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2021-09-01\",\"showCountMax\":100,\"showDelayMin\":0.01,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2021-03-24\",\"weight\":3},{\"adId\":\"surf_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2021-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]},{\"platformId\":400001,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":3},{\"adId\":\"surf_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]}]";
        // Gson throws JsonSyntaxException if the literal is malformed. It maps keys to bean field
        // names by default and silently skips keys with no matching field.
        // Unlike the other getters, this replaces the field on every call rather than refilling
        // it.
        senseConfigList = new Gson().fromJson(senseJson,listType);
        return senseConfigList;
    }

    public ArrayList<YoAdxPushBean> getPushAds() {
        // Builds a one-element list from a single JSON object. Gson matches keys such as
        // mClickCountMax and mWeight only to fields with exactly those names.
        String pushJson = "{\"btnDesc\":\"INSTALL\",\"landingUrl\":\"https://download.example/apk?pkg=com.unlimited.free.turbo.best.vpn&utm_source=3x&utm_medium=download\",\"adId\":\"xyz_20200415\",\"mClickCountMax\":9999,\"pushDesc\":\"Worldwide, Fast, Free\",\"pushId\":0,\"pushImageUrl\":\"https://cdn.example/ads/01/melon_img.jpg\",\"pushLogoUrl\":\"https://cdn.example/ads/01/melon_logo.png\",\"pushTitle\":\"Melon Pro VPN - Unlimited Ultra Fast Proxy\",\"pushSmallImageUrl\":\"https://cdn.example/ads/01/melon_img_s.jpg\",\"pushType\":4,\"mShowCountMax\":9999,\"mWeight\":0,\"pushPackageName\":\"com.free.unblock.messlon.vpn\",\"showDelayMinute\":0.0}";
        // For a non-generic class this TypeToken gives the same type as YoAdxPushBean.class.
        YoAdxPushBean pushConfig = new Gson().fromJson(pushJson,new TypeToken<YoAdxPushBean>(){}.getType());
        // The list is cleared only after parsing, so if fromJson throws, the list keeps its
        // previous contents.
        pushList.clear();
        pushList.add(pushConfig);
        return pushList;
    }
}
