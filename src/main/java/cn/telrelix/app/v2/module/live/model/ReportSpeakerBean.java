/*
 * Public map from account to volume; it stays null until assigned.
 */
package cn.telrelix.app.v2.module.live.model;

import java.util.Map;

/**
 * Volumes of the speakers, by account.
 */
public class ReportSpeakerBean {
    public Map<String, Integer> speakers;

    public ReportSpeakerBean() {
    }
}
