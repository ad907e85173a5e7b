/*
 * A load listener that receives the single ZJMovieAd produced by movieAd.
 */
package com.zj.zjsdk.api.v2.movie;

import com.zj.zjsdk.api.v2.ZJLoadListener;

public interface ZJMovieAdLoadListener extends ZJLoadListener<ZJMovieAd> {
}
