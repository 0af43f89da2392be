// Stand-in for MobTech ShareSDK: hands out share platforms by name (no share service behind them).
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
