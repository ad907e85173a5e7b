/*
 * A load listener for self-rendered ads; onAdLoaded receives a list of ZJNativeAd.
 */
package com.zj.zjsdk.api.v2.nativead;

import com.zj.zjsdk.api.v2.ZJLoadListener;

import java.util.List;

public interface ZJNativeAdLoadListener extends ZJLoadListener<List<ZJNativeAd>> {
}
