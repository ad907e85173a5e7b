/*
 * An empty interface for native-ad video events; it declares no methods.
 */
package com.zj.zjsdk.api.v2.nativead;

public interface ZJNativeAdVideoListener {
}
