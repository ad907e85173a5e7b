package com.telsavo.xchshop.app;

/**
 *    desc   : 带标题栏的 Fragment 基类 (the tabs of HomeActivity)
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A> {
}
