/*
 * Holds string key constants; UserId and userId differ only in case, and PASSWORD maps to
 * Pass_word rather than its own name.
 */
package com.telsavo.xchshop.other;

public class SpBean {


    public static final String UserId = "UserId";

    public static final String Date = "Date";
    public static final String Token = "Token";


    public static final String Login = "Login";

    public static final String PASSWORD = "Pass_word"; //用户密码

    //用户名
    public static final String  USER_PHONE = "UserPhone";


    public static final String userId = "userId";
    public static final String expiresAt = "expiresAt";   //token 过期

}
