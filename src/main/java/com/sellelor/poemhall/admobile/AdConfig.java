/*
 * Holds process-wide static settings read by the splash and reward ad code: ad slot ids, platform
 * filters, the skip and mute flags and the reward scene id.
 */
package com.sellelor.poemhall.admobile;

public class AdConfig {
    //开屏广告
    public static String splashSlotId = "YOUR_SPLASH_AD_SLOT_ID";

    public static String splashPlatform;

    public static boolean skipEnabled;

    public static String placeholderText;

    public static boolean defaultEnabled = true;

    //激励视频广告
    public static String rewardSlotId = "YOUR_REWARD_AD_SLOT_ID";
    public static String  rewardPlatform;
    public static boolean rewardVideoMuted;
    public static String rewardSceneId = "";
}
