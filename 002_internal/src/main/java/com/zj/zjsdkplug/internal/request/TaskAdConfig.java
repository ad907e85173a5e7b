/*
 * Plain holder of the app ids and keys the task SDKs need.
 */
package com.zj.zjsdkplug.internal.request;

/**
 * The task SDK's ids, taken from the task slots' params.
 */
public class TaskAdConfig {
    public String ywAppId;
    public String ywKey;
    public String moguAppId;
    public String moguKey;
    public String wxId;
}
