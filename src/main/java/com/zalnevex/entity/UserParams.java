/*
 * Holds one login result passed from a plug-in to the host: the channel user id, a token and a
 * success flag. Each is null or false until its setter runs.
 */
package com.zalnevex.entity;

/**
 * The login result that a plug-in hands to the host.
 */
public class UserParams {
    private String sdkUserID;
    private String token;
    private boolean suc;

    public String getSdkUserID() {
        return sdkUserID;
    }

    public void setSdkUserID(String sdkUserID) {
        this.sdkUserID = sdkUserID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }
}
