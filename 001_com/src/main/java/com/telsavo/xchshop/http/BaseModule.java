/*
 * Subclasses implement both hooks: one handles a result string, the other an exception.
 */
package com.telsavo.xchshop.http;

public abstract class BaseModule {

    protected abstract void getSuccess(String result, MCallback ca);

    protected abstract void getFailed(Exception e, MCallback ca);
}
