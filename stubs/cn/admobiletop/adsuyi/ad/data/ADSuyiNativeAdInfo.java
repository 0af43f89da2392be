// Stand-in for the AdSuyi native ad info type (the stand-in never delivers one).
package cn.admobiletop.adsuyi.ad.data;

public interface ADSuyiNativeAdInfo extends ADSuyiAdInfo {
    boolean isNativeExpress();
}
