/*
 * greenDAO entity that is filled from the server's JSON and stored as a table row. Each field is
 * both a JSON key and a column whose name greenDAO derives from the field name, so renaming a
 * field breaks JSON reading and, under GreenDaoCompatibleUpdateHelper, leaves the old column's
 * data behind.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Profile of another user as cached on this device, keyed by the user id. The field names are
 * those of the server's user JSON, so the server's answer can be read into it.
 */
@Entity
public class DBUserInfoModel {
    /**
     * The key is the other user's id, so the table holds at most one row per user.
     */
    @Id
    private Long id;

    private String nickname;

    private String headerImg;

    /**
     * Primitive fields become NOT NULL columns in greenDAO; a column added later is filled with 0
     * for existing rows by GreenDaoCompatibleUpdateHelper, read back as false or 0.
     */
    private boolean anchor;

    private int voiceprice;

    private int videoprice;

    /**
     * textpricce is the spelling of both the column and the JSON key; correcting it would change
     * both.
     */
    private int textpricce;

    private boolean black;

    private boolean enablevideo;

    private boolean enablevoice;

    /**
     * online is kept as the server's string and is not interpreted here.
     */
    private String online;

    private int viplevel;

    /**
     * Arguments follow field order; swapping two int prices or two booleans still compiles, so
     * check the order at each call.
     */
    public DBUserInfoModel(Long id, String nickname, String headerImg, boolean anchor, int voiceprice, int videoprice, int textpricce, boolean black, boolean enablevideo, boolean enablevoice, String online, int viplevel) {
        this.id = id;
        this.nickname = nickname;
        this.headerImg = headerImg;
        this.anchor = anchor;
        this.voiceprice = voiceprice;
        this.videoprice = videoprice;
        this.textpricce = textpricce;
        this.black = black;
        this.enablevideo = enablevideo;
        this.enablevoice = enablevoice;
        this.online = online;
        this.viplevel = viplevel;
    }

    /**
     * No-argument constructor for readers that create the object before filling fields; every
     * field then starts at 0, false or null.
     */
    public DBUserInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderImg() {
        return this.headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public boolean getAnchor() {
        return this.anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public int getVoiceprice() {
        return this.voiceprice;
    }

    public void setVoiceprice(int voiceprice) {
        this.voiceprice = voiceprice;
    }

    public int getVideoprice() {
        return this.videoprice;
    }

    public void setVideoprice(int videoprice) {
        this.videoprice = videoprice;
    }

    public int getTextpricce() {
        return this.textpricce;
    }

    public void setTextpricce(int textpricce) {
        this.textpricce = textpricce;
    }

    public boolean getBlack() {
        return this.black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public boolean getEnablevideo() {
        return this.enablevideo;
    }

    public void setEnablevideo(boolean enablevideo) {
        this.enablevideo = enablevideo;
    }

    public boolean getEnablevoice() {
        return this.enablevoice;
    }

    public void setEnablevoice(boolean enablevoice) {
        this.enablevoice = enablevoice;
    }

    public String getOnline() {
        return this.online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getViplevel() {
        return this.viplevel;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }
}
