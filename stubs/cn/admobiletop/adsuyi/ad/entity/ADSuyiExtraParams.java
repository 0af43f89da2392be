// Stand-in for the AdSuyi per-request ad settings (the stand-in reads none of them).
package cn.admobiletop.adsuyi.ad.entity;

public class ADSuyiExtraParams {

    public static class Builder {
        public Builder adSize(ADSuyiAdSize size) {
            return this;
        }

        public Builder nativeAdMediaViewSize(ADSuyiAdSize size) {
            return this;
        }

        public Builder nativeAdPlayWithMute(boolean mute) {
            return this;
        }

        public Builder setVideoWithMute(boolean mute) {
            return this;
        }

        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams();
        }
    }
}
