// Stand-in for the AdSuyi SDK's init settings (the stand-in reads none of them).
package cn.admobiletop.adsuyi.config;

public class ADSuyiInitConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            return this;
        }

        public Builder isCanUseOaid(boolean canUse) {
            return this;
        }

        public Builder isCanUseWifiState(boolean canUse) {
            return this;
        }

        public Builder isCanUseLocation(boolean canUse) {
            return this;
        }

        public Builder isCanUsePhoneState(boolean canUse) {
            return this;
        }

        public Builder filterThirdQuestion(boolean filter) {
            return this;
        }

        public Builder floatingAdBlockList(boolean block, String... activityNames) {
            return this;
        }

        /**
         * Every setting above is dropped, unlike AdSuyi, whose built config carries them into SDK
         * init.
         */
        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig();
        }
    }
}
