/*
 * Plain holder in which every fact is a string, version numbers and the member flag included.
 */
package com.zaldelix.clean.model;

/**
 * The device and install facts sent when the app starts; the server answers with an AppConfig.
 */
public class AppInit {
    public String androidId;
    public String appCode;
    public String appVersions;
    public String deviceBrand;
    public String deviceId;
    public String headImg;
    public String imei;
    /**
     * This uses the same text form as AppConfig.isMember.
     */
    public String isMember;
    public String name;
    public String oaId;
    public String groupType;
    public String putChannel;
    public String systemVersions;
    public String tencentPushToken;
    /** "1" for an organic install, "2" for any other. */
    public String userType;
}
