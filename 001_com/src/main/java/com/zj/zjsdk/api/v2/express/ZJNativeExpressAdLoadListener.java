/*
 * A load listener for express ads; onAdLoaded gets a list because nativeExpressAd requests adCount
 * ads.
 */
package com.zj.zjsdk.api.v2.express;

import com.zj.zjsdk.api.v2.ZJLoadListener;

import java.util.List;

public interface ZJNativeExpressAdLoadListener extends ZJLoadListener<List<ZJNativeExpressAd>> {
}
