/*
 * An empty interface for content-ad page events; it declares no methods.
 */
package com.zj.zjsdk.api.v2.contentad;

public interface ZJContentAdPageListener {
}
