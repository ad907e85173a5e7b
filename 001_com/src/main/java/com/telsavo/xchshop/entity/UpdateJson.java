/*
 * Holds an update-check reply: status codes, a message, the latest version's number and name, an
 * upload time, change text, a download link, a size and an MD5 string. The class only stores these
 * values. It does no version comparison, download or checksum check itself.
 */
package com.telsavo.xchshop.entity;

/**
 * 类名类名更新
 *
 */
public class UpdateJson {

    /**
     * '状态码 0:无需更新 1：提示更新 2：强制更新
     */
    private int Code;
    /**
     * 消息
     */
    private String Msg;
    /**
     * This field has no comment of its own, but getUpdateStatus documents the same 0/1/2 codes as
     * Code. As an int it reads 0 until set.
     */
    private int UpdateStatus;
    /**
     * 最新程序编号
     */
    private int VersionCode;
    /**
     * 最新程序版本号
     */
    private String VersionName;
    /**
     * 上传时间
     */
    private String UploadTime;
    /**
     * 更新内容
     */
    private String ModifyContent;
    /**
     * 下载地址
     */
    private String DownloadUrl;
    /** 多大文件 */
    private int ApkSize;
    /**
     * md5验证
     */
    private String ApkMd5;

    /**状态码 0:无需更新 1：提示更新 2：强制更新*/
    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        // The parameter differs from the field only in letter case, so this line assigns the
        // field. Naming the parameter Code would turn it into a self-assignment.
        Code = code;
    }

    /** 消息 */
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /** 状态码 0:无需更新 1：提示更新 2：强制更新 */
    public int getUpdateStatus() {
        return UpdateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        UpdateStatus = updateStatus;
    }

    /** 最新程序编号 */
    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    /** 最新程序版本号 */
    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    /** 上传时间 */
    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    /** 更新内容 */
    public String getModifyContent() {
        return ModifyContent;
    }

    public void setModifyContent(String modifyContent) {
        ModifyContent = modifyContent;
    }

    /** 下载地址 */
    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    /** 多大文件 */
    public int getApkSize() {
        // An int, so the largest size it can carry is 2147483647.
        return ApkSize;
    }

    public void setApkSize(int apkSize) {
        ApkSize = apkSize;
    }

    /** md5验证 */
    public String getApkMd5() {
        return ApkMd5;
    }

    public void setApkMd5(String apkMd5) {
        ApkMd5 = apkMd5;
    }

}
