/*
 * A load listener that receives the single ZJSearchAd to configure and show.
 */
package com.zj.zjsdk.api.v2.search;

import com.zj.zjsdk.api.v2.ZJLoadListener;

public interface ZJSearchAdLoadListener extends ZJLoadListener<ZJSearchAd> {
}
