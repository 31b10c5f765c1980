/*
 * Holds the JSON that drives the update and migration prompts, as a tree of plain holders that
 * Gson fills by key. The root keeps one AppUpdates object under "AppUpdates", and that object
 * keeps three sections: force_update_config, migrate and soft_update_config. A payload of
 * {"AppUpdates":{"soft_update_config":{...}}} yields a root where
 * getAppUpdates().getSoftUpdateConfig() is set and the other two getters return null. Nothing here
 * checks or parses values, so readers must test for null themselves.
 */
package com.branorex.english.translate.language.word.dictionary.forceUpdate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so the tree can go through Java serialization. The nested holders are
 * non-static inner classes, so each of their instances keeps a reference to an enclosing
 * AppUpdateClass, and serializing one of them also writes that enclosing object.
 */
public class AppUpdateClass implements Serializable {
    /**
     * This annotation fixes the JSON key, so renaming the field does no harm but changing the
     * string breaks matching. A missing key leaves the field null.
     */
    @SerializedName("AppUpdates")
    private AppUpdates appUpdates;

    public AppUpdates getAppUpdates() {
        return appUpdates;
    }

    public void setAppUpdates(AppUpdates appUpdates) {
        this.appUpdates = appUpdates;
    }

    /**
     * The three sections are independent of one another, and any of them is null when its key is
     * absent.
     */
    public class AppUpdates implements Serializable {
        @SerializedName("force_update_config")
        private ForceUpdateConfig forceUpdateConfig;
        @SerializedName("migrate")
        private Migrate migrate;
        @SerializedName("soft_update_config")
        private SoftUpdateConfig softUpdateConfig;

        public ForceUpdateConfig getForceUpdateConfig() {
            return forceUpdateConfig;
        }

        public Migrate getMigrate() {
            return migrate;
        }

        public SoftUpdateConfig getSoftUpdateConfig() {
            return softUpdateConfig;
        }

        public void setForceUpdateConfig(ForceUpdateConfig forceUpdateConfig) {
            this.forceUpdateConfig = forceUpdateConfig;
        }

        public void setMigrate(Migrate migrate) {
            this.migrate = migrate;
        }

        public void setSoftUpdateConfig(SoftUpdateConfig softUpdateConfig) {
            this.softUpdateConfig = softUpdateConfig;
        }
    }

    public class SoftUpdateConfig implements Serializable {
        @SerializedName("liveAppVersion")
        private String liveAppVersion;

        public String getLiveAppVersion() {
            return liveAppVersion;
        }

        public void setLiveAppVersion(String liveAppVersion) {
            this.liveAppVersion = liveAppVersion;
        }
    }

    public class Migrate implements Serializable {
        @SerializedName("appPackageName")
        private String appPackageName;
        @SerializedName("cta")
        private String cta;
        /**
         * The boxed Boolean stays null when "enabled" is missing, and unboxing it then throws
         * NullPointerException, so callers must treat null apart from false.
         */
        @SerializedName("enabled")
        private Boolean enabled;
        @SerializedName("message")
        private String message;
        @SerializedName("title")
        private String title;

        public String getAppPackageName() {
            return appPackageName;
        }

        public String getCta() {
            return cta;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setCta(String cta) {
            this.cta = cta;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public class ForceUpdateConfig implements Serializable {
        @SerializedName("cta")
        private String cta;
        /**
         * The SDK and version values are kept as raw strings, so any ordering check must parse
         * them first.
         */
        @SerializedName("liveAppMinSdk")
        private String liveAppMinSdk;
        @SerializedName("message")
        private String message;
        @SerializedName("minAppVersionSupported")
        private String minAppVersionSupported;
        @SerializedName("title")
        private String title;

        public String getCta() {
            return cta;
        }

        public String getLiveAppMinSdk() {
            return liveAppMinSdk;
        }

        public String getMessage() {
            return message;
        }

        public String getMinAppVersionSupported() {
            return minAppVersionSupported;
        }

        public String getTitle() {
            return title;
        }

        public void setCta(String cta) {
            this.cta = cta;
        }

        public void setLiveAppMinSdk(String liveAppMinSdk) {
            this.liveAppMinSdk = liveAppMinSdk;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMinAppVersionSupported(String minAppVersionSupported) {
            this.minAppVersionSupported = minAppVersionSupported;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
