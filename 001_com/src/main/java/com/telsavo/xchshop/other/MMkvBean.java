/*
 * Holds public static string constants: mostly key names whose value is the field's own text, plus
 * a few ID values, a package name and a mobile-number pattern set in a static initializer, with no
 * instance members.
 */
package com.telsavo.xchshop.other;

public class MMkvBean {

    //腾币翻翻乐的appid
    public static final String tb_appid = "YOUR_TB_APPID";
    public static final String placementId = "YOUR_PLACEMENT_ID";
    public static final String express_id = "YOUR_EXPRESS_ID";
    public static final String Reward_id = "YOUR_REWARD_ID";
    public static final String channelCode = "channelCode";

    //xwy包名
    public static final String xwyPackage = "cn.exdemu.f.ap.xwy";



    public static final String isRewardCache = "isRewardCache";

    public static final String provinceStr = "provinceStr";
    public static final String cityStr = "cityStr";
    public static final String districtStr = "districtStr";
    public static final String addressName = "addressName";
    public static final String addressMobile = "addressMobile";
    public static final String addressDetail = "addressDetail";
    public static final String userId = "userId";



    public static final String lotteryLogId = "lotteryLogId";
    public static final String price = "price";
    public static final String number = "number";
    public static final String order_no = "order_no";

    public static final String type = "type";


    public static final String isDefault = "isDefault";
    public static final String addressId = "addressId";

    /**
     * Unlike most keys here, the value is user_bargain_id rather than the field name, so lookups
     * must use this constant and not the literal userBargainId.
     */
    public static final String userBargainId = "user_bargain_id";
    public static final String sukId = "sukId";




    public static final String getHas_address = "getHas_address";
    public static final String goods_id = "goods_id";



    public static final String self = "self";
    public static final String is_real = "is_real";


    public static final String token = "token";


    /**
     * The value is Token, not Authorization, and differs from token above only in case, so the two
     * name separate entries wherever keys compare case-sensitively.
     */
    public static final String Authorization = "Token";

    public static final String login = "login";

    public static final String orderDel = "orderDel";

    public static final String id = "id";
    public static final String userBean = "userBean";
    public static final String username = "username"; //用户名

    public static final String history = "history"; //搜索历史

    public static final String nickname = "nickname"; //昵称

    public static final String mobile = "mobile"; //电话

    public static final String birthday = "birthday"; //生日

    public static final String gender = "gender"; //性别

    public static final String order_id = "order_id";









    /**
     * Not final, so the static block below supplies its value. The pattern needs exactly eleven
     * digits with a leading 1: 13800000000 matches, while 1380000000 (ten digits) and 23800000000
     * do not.
     */
    public static String RegexMOBILE;
    static {
        RegexMOBILE = "^1\\d{10}$";
    }

























    public static final String initialize = "initialize"; //首次是否进入



}
