/*
 * Two promotion strings plus nested switches in params, which stays null when not supplied.
 */
package cn.telrelix.app.v2.model;

/**
 * UI setting from the server (uiSetting): promotion keys and switches.
 */
public class UiSettingInfo {
    public String promotionSameCityRandom;
    public String promotionOnlineQualityRandom;
    public UiParams params;

    public UiSettingInfo() {
    }
}
