/*
 * Settings holder filled by a JSON reader that matches keys to field names and needs the
 * no-argument constructor; the app reads the values back through getters, or directly for the two
 * public minute fields.
 */
package cn.telrelix.app.v2.model;

/**
 * App-wide settings from the server (getAppSetting). Cached as JSON by AppSettingUtil, so the
 * field names are the server's keys.
 */
public class AppSettingBean {
    private int register_mode; // 1: a device account is created on the splash screen (manLogin)
    /**
     * Renaming any field, even to fix its spelling, changes the key it is read from and orphans
     * the cached JSON value.
     */
    private String wxappID;
    private String wxAppSecret;
    private String secretInfo; // one-click login SDK secret
    private String userAgreement;
    private String privacyProtocol;
    private String platformUsageAgreement;
    private int pushtip;
    private int user_sayhello;
    private String client_sayHello;
    private String client_relationHeader;
    private boolean client_showProvinceLocation;
    private boolean client_showAnchorProvinceLocation;
    private boolean client_isShowAnnouncement;
    private String client_announcementUrl;
    private String client_appUpdate; // JSON of an UpdateAppModel
    private int freeUserImLocked;
    private int anchor_askforgift;
    public int video_need_minutes; // minutes of video call the balance must cover
    public int voice_need_minutes; // minutes of voice call the balance must cover

    /**
     * Fields whose keys the server leaves out keep their Java defaults: 0, false or null.
     */
    public AppSettingBean() {
    }

    /**
     * Only the value 1 has a meaning given in this class.
     */
    public int getRegister_mode() {
        return register_mode;
    }

    public String getWxappID() {
        return wxappID;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public String getSecretInfo() {
        return secretInfo;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getPrivacyProtocol() {
        return privacyProtocol;
    }

    public String getPlatformUsageAgreement() {
        return platformUsageAgreement;
    }

    public int getPushtip() {
        return pushtip;
    }

    public int getUser_sayhello() {
        return user_sayhello;
    }

    public String getClient_sayHello() {
        return client_sayHello;
    }

    public String getClient_relationHeader() {
        return client_relationHeader;
    }

    /**
     * Boolean settings use is-prefixed getters and read false when the key was absent.
     */
    public boolean isClient_showProvinceLocation() {
        return client_showProvinceLocation;
    }

    public boolean isClient_showAnchorProvinceLocation() {
        return client_showAnchorProvinceLocation;
    }

    public boolean isClient_isShowAnnouncement() {
        return client_isShowAnnouncement;
    }

    public String getClient_announcementUrl() {
        return client_announcementUrl;
    }

    /**
     * A JSON string, not a parsed object: callers must parse it and handle null.
     */
    public String getClient_appUpdate() {
        return client_appUpdate;
    }

    public int getFreeUserImLocked() {
        return freeUserImLocked;
    }

    public int getAnchor_askforgift() {
        return anchor_askforgift;
    }
}
