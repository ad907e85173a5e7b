/*
 * A load listener that receives the single ZJVoiceAd to show.
 */
package com.zj.zjsdk.api.v2.voice;

import com.zj.zjsdk.api.v2.ZJLoadListener;

public interface ZJVoiceAdLoadListener extends ZJLoadListener<ZJVoiceAd> {
}
