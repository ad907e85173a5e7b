/*
 * A load listener for draw ads; onAdLoaded gets a list because drawAd requests adCount ads.
 */
package com.zj.zjsdk.api.v2.draw;

import com.zj.zjsdk.api.v2.ZJLoadListener;

import java.util.List;

public interface ZJDrawAdLoadListener extends ZJLoadListener<List<ZJDrawAd>> {
}
