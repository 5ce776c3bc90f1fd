// Stand-in for the ad SDK's YoadxSenseConfigBean, which is not served here; Gson fills the fields.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

import java.util.ArrayList;

public class YoadxSenseConfigBean {

    public int platformId;
    public int showType;
    public ArrayList<SceneConfig> sceneConfigs;

    public static class SceneConfig {
        public String adId;
        public int clickCountMax;
        public String startDay;
        public String endDay;
        public int showCountMax;
        public double showDelayMin;
        public int weight;
    }
}
