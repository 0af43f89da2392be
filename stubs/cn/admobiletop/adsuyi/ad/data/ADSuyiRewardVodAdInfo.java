// Stand-in for the AdSuyi reward video ad info type (the stand-in never delivers one).
package cn.admobiletop.adsuyi.ad.data;

public interface ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {
}
