package com.mellelio.creditscore.app.ads;

/**
 * App settings as SessionManager stores them ("appsettings", Gson JSON): ad unit ids and the
 * addresses of the settings page. An id left empty falls back to the bundled resource.
 */
public class AppSettingsData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String admobAppOpen;
        private String admobIntersialId;
        private String admobBannerId;
        private String admobNativeId;
        private String admobRewardedId;
        private String admobAppId;
        private String privcyUrl;
        private String terms;
        private String moreApp;

        public String getAdmobAppOpen() {
            return admobAppOpen;
        }

        public String getAdmobIntersialId() {
            return admobIntersialId;
        }

        public String getAdmobBannerId() {
            return admobBannerId;
        }

        public String getAdmobNativeId() {
            return admobNativeId;
        }

        public String getAdmobRewardedId() {
            return admobRewardedId;
        }

        public String getAdmobAppId() {
            return admobAppId;
        }

        public String getPrivcyUrl() {
            return privcyUrl;
        }

        public String getTerms() {
            return terms;
        }

        public String getMoreApp() {
            return moreApp;
        }
    }
}
