/*
 * Read-only view of update data: private fields with getters and no setters, so values arrive only
 * when something fills the fields directly.
 */
package cn.telrelix.app.v2.model;

/**
 * Update switch in AppSettingBean.client_appUpdate.
 */
public class UpdateAppModel {
    private boolean updateOpen;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String url;

    public UpdateAppModel() {
    }

    /**
     * Named getUpdateOpen rather than isUpdateOpen; it returns false when nothing set the field.
     */
    public boolean getUpdateOpen() {
        return updateOpen;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUrl() {
        return url;
    }
}
