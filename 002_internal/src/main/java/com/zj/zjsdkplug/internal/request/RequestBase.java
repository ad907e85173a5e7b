/*
 * The base for request objects, carrying only an enabled flag that defaults to true.
 */
package com.zj.zjsdkplug.internal.request;

public class RequestBase {
    public boolean enabled = true;
}
