/*
 * Registration profile fields behind setters that store each value unchanged, with no check on sex
 * or phone number. There is no getter, so the values can be read back only by reflection.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * Profile fields sent at registration.
 */
public class ModifyModel {
    private String province;
    private String city;
    private String region;
    private int sex;
    private String phonenum;

    public ModifyModel() {
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }
}
