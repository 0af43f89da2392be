// Stand-in for the AdSuyi ad info type (the stand-in never delivers one).
package cn.admobiletop.adsuyi.ad.data;

public interface ADSuyiAdInfo {
}
