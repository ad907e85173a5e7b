/*
 * Plain holder of the consent flags and age passed in at init.
 */
package com.zj.zjsdkplug.internal.privacy;

/**
 * Privacy settings given at init; -1 (age: 0) = not given, the stored value stands.
 */
public class ConsentParams {
    public int gdpr = -1;
    public int coppa = -1;
    public int ccpa = -1;
    public int age = 0;
}
