package com.zj.zjsdk.api.v2.draw;

/**
 * 视频监听；渠道不回调视频事件时不触发。
 */
public interface ZJDrawAdVideoListener {
}
