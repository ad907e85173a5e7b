/*
 * Reward callback that carries the reward details as a key-to-value map.
 */
package com.zj.zjsdk.api.v2;

import java.util.Map;

/**
 * 激励结果回调
 */
public interface ZJRewardListener {
    void onRewardVerify(Map<String, Object> rewardInfo);
}
