// Stand-in for the ad SDK's YoAdxPushBean, which is not served here; Gson fills the fields.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

public class YoAdxPushBean {

    public String adId;
    public int pushId;
    public int pushType;
    public String pushTitle;
    public String pushDesc;
    public String btnDesc;
    public String landingUrl;
    public String pushPackageName;
    public String pushImageUrl;
    public String pushSmallImageUrl;
    public String pushLogoUrl;
    public int mClickCountMax;
    public int mShowCountMax;
    public int mWeight;
    public double showDelayMinute;
}
