/*
 * Checks the ad placements that AdConfigs builds: the unit list of every getter, the two sense
 * configs with their scenes, and the single push entry. The tests call getters more than once on
 * the same object, so a getter that appended to or altered shared lists on a repeat call would
 * fail. assertUnits holds the rule every placement shares: one platform id and one unit id across
 * all units, names in a fixed order, and priorities counting up from 1.
 */
package com.free.vpn.ads;

import static org.junit.Assert.assertEquals;

import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import org.junit.Test;

import java.util.List;

import ads.sdk.core.config.bean.AdUnitBean;

public class AdConfigsTest {

    /**
     * JUnit creates a new test object for each test method, so repeat calls inside one test always
     * hit the same AdConfigs instance.
     */
    private final AdConfigs configs = new AdConfigs();

    @Test
    public void unitListsKeepTheirOrderOnEveryCall() {
        // Two passes over every getter: the second pass catches lists that grow, shrink or reorder
        // when a getter is called again.
        for (int call = 0; call < 2; call++) {
            assertUnits(configs.getInterstitialAds(), 100001, "YOUR_INTERSTITIAL_AD_UNIT_ID", "cot_adb_i_h", "cot_adb_i_m", "cot_adb_i_l");
            assertUnits(configs.getSpecialInterstitialAds(), 200001, "YOUR_INTERSTITIAL_AD_UNIT_ID", "spec_adb_i_h", "spec_adb_i_m", "spec_adb_i_l");
            assertUnits(configs.getNativeAds(), 400002, "YOUR_NATIVE_AD_UNIT_ID", "nat_ad_n_h", "nat_ad_n_m");
            assertUnits(configs.getRewardAds(), 300001, "YOUR_REWARD_AD_UNIT_ID", "reward_adb_h", "reward_adb_m");
            assertUnits(configs.getSpecialRewardAds(), 110001, "YOUR_REWARD_AD_UNIT_ID", "special_reward_adb_h", "special_reward_adb_m");
            // Bottom ads use the class's own platform constant and unit id "1001", and have a
            // single unit.
            assertUnits(configs.getBottomAds(), AdConfigs.BOTTOM_PLATFORM_ID, "1001", "bottom_ydx_i");
        }
    }

    /**
     * Element i must hold names[i] with priority i + 1. For example, the interstitial list gives
     * cot_adb_i_h priority 1 and cot_adb_i_l priority 3. A size mismatch fails before any element
     * is read.
     */
    private static void assertUnits(List<AdUnitBean> units, int platformId, String unitId, String... names) {
        assertEquals(names.length, units.size());
        for (int i = 0; i < names.length; i++) {
            AdUnitBean unit = units.get(i);
            assertEquals(names[i], unit.name);
            assertEquals(platformId, unit.platformId);
            assertEquals(i + 1, unit.priority);
            assertEquals(unitId, unit.unitId);
        }
    }

    @Test
    public void senseConfigsParseWithTheirScenes() {
        List<YoadxSenseConfigBean> senses = configs.getSenseConfigs();
        assertEquals(2, senses.size());
        // Order is checked too: the config for the bottom platform comes first and the config for
        // 400001 second.
        YoadxSenseConfigBean bottom = senses.get(0);
        assertEquals(AdConfigs.BOTTOM_PLATFORM_ID, bottom.platformId);
        assertEquals(0, bottom.showType);
        assertEquals(5, bottom.sceneConfigs.size());
        YoadxSenseConfigBean.SceneConfig scene = bottom.sceneConfigs.get(0);
        assertEquals("xyz_20200415", scene.adId);
        assertEquals(3, scene.clickCountMax);
        assertEquals("2020-03-24", scene.startDay);
        assertEquals("2021-09-01", scene.endDay);
        assertEquals(100, scene.showCountMax);
        // A delta of 0 makes these double comparisons exact.
        assertEquals(0.01, scene.showDelayMin, 0);
        assertEquals(1, scene.weight);
        // Index 2 is checked as well, to show that the scenes carry their own values and are not
        // copies of the first scene.
        assertEquals("surf_20200415_2", bottom.sceneConfigs.get(2).adId);
        assertEquals(720.0, bottom.sceneConfigs.get(2).showDelayMin, 0);

        YoadxSenseConfigBean second = senses.get(1);
        assertEquals(400001, second.platformId);
        assertEquals(5, second.sceneConfigs.size());
        assertEquals("wewalk_20200415", second.sceneConfigs.get(4).adId);
        assertEquals(5, second.sceneConfigs.get(4).weight);
    }

    @Test
    public void pushBeanKeepsEveryValueOnEveryCall() {
        // The first result is discarded and only the second call's list is inspected, so every
        // value must survive a repeat call.
        configs.getPushAds();
        List<YoAdxPushBean> pushes = configs.getPushAds();
        assertEquals(1, pushes.size());
        YoAdxPushBean push = pushes.get(0);
        assertEquals("INSTALL", push.btnDesc);
        assertEquals("https://download.example/apk?pkg=com.unlimited.free.turbo.best.vpn&utm_source=3x&utm_medium=download", push.landingUrl);
        assertEquals("xyz_20200415", push.adId);
        assertEquals(9999, push.mClickCountMax);
        assertEquals("Worldwide, Fast, Free", push.pushDesc);
        assertEquals(0, push.pushId);
        assertEquals("https://cdn.example/ads/01/melon_img.jpg", push.pushImageUrl);
        assertEquals("https://cdn.example/ads/01/melon_logo.png", push.pushLogoUrl);
        assertEquals("Melon Pro VPN - Unlimited Ultra Fast Proxy", push.pushTitle);
        assertEquals("https://cdn.example/ads/01/melon_img_s.jpg", push.pushSmallImageUrl);
        assertEquals(4, push.pushType);
        assertEquals(9999, push.mShowCountMax);
        assertEquals(0, push.mWeight);
        assertEquals("com.free.unblock.messlon.vpn", push.pushPackageName);
        assertEquals(0.0, push.showDelayMinute, 0);
    }
}
