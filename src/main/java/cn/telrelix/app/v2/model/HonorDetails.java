/*
 * Has no fields; being Serializable lets it sit inside a serialized HashMap.
 */
package cn.telrelix.app.v2.model;

import java.io.Serializable;

/**
 * One entry of UserInfo.getHonors(); only its presence is checked.
 */
public class HonorDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    public HonorDetails() {
    }
}
