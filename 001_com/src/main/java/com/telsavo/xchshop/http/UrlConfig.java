package com.telsavo.xchshop.http;

public class UrlConfig {

	/**
	 * These are compile-time constants, so javac copies their values into every class that uses
	 * them. After changing a host, recompile those classes too, not only this one.
	 */
	public final static String base = "https://api.mall.example";
	public static final String baseUrl = base + "/api";
	/**
	 * A different host from the API, using http rather than https. Nothing in this class joins it
	 * to the paths below.
	 */
	public static final String ImageBase = "http://img.mall.example";

	// 收获地址
	public static final String getAddress = "/wanlshop/user/getAddress";
	public static final String getAreas = "/wanlshop/user/getAreas";
	// 添加地址
	public static final String addAddress = "/wanlshop/user/addAddress";

	// 获取上架的分类
	public static final String category = "/wanlshop/common/category";
	/**
	 * Shares the area segment with getAreas but sits under /common, so it is a different endpoint.
	 */
	public static final String area = "/wanlshop/common/area";
	// 添加购物车
	public static final String shoppingCartPlus = "/wanlshop/cart/storage";
	public static final String synchro = "/wanlshop/cart/synchro";
	/**
	 * Under /xch rather than /wanlshop, like the bargain, lottery, fhxy and credit paths below.
	 * Both kinds still join to the same baseUrl.
	 */
	public static final String productsHome = "/xch/products/home";
	public static final String getOrderGoodsList = "/wanlshop/order/getOrderGoodsList";
	/**
	 * Same final segments as getOrderGoodsList, but under score_order, which getDetail,
	 * scoreAddOrder and scoreGetList share.
	 */
	public static final String getOrderGoodsList1 = "/wanlshop/score_order/getOrderGoodsList";
	public static final String getDetail = "/wanlshop/score_order/getDetail";
	public static final String addOrder = "/wanlshop/order/addOrder";

	public static final String dyOrderVerify = "/wanlshop/order/dyOrderVerify";
	/**
	 * Same string as shoppingCartPlus, so both names reach one endpoint. Editing one constant
	 * leaves the other unchanged.
	 */
	public static final String storage = "/wanlshop/cart/storage";
	public static final String winnerUser = "/xch/bargain/winnerUser";
	public static final String exchangeList = "/xch/bargain/exchangeList";
	public static final String helpPage = "/xch/bargain/helpPage";
	/**
	 * Like the other paths this one has a leading slash, so plain joining to baseUrl gives
	 * ".../api/xch/bargain/firstCut".
	 */
	public static final String firstCut = "/xch/bargain/firstCut";
	public static final String helpCut = "/xch/bargain/helpCut";
	/**
	 * Ends in getActivity like bargainGetActivity, but sits under /xch/lottery rather than
	 * /xch/bargain.
	 */
	public static final String getActivity = "/xch/lottery/getActivity";

	public static final String getQrCode = "/api/xch/bargain/getQrCode";
	public static final String pagesInfo = "/xch/pages/info";
	// 订单列表
	public static final String getOrderList = "/wanlshop/order/getOrderList";
	// 订单详情
	public static final String getOrderInfo = "/wanlshop/order/getOrderInfo";

	public static final String addLotteryOrder = "/wanlshop/order/addLotteryOrder";

	public static final String addBargainOrder = "/wanlshop/order/addBargainOrder";

	public static final String initialRefund = "/wanlshop/refund/initialRefund";
	public static final String refundList = "/wanlshop/refund/refundList";
	public static final String getRefundInfo = "/wanlshop/refund/getRefundInfo";
	public static final String pointRefund = "/wanlshop/refund/pointRefund";
	public static final String editRefund = "/wanlshop/refund/editRefund";

	/**
	 * Under /xch/bargain, unlike getActivity, which uses /xch/lottery.
	 */
	public static final String bargainGetActivity = "/xch/bargain/getActivity";
	// 注册获取验证码
	public static final String verifySend = "/wanlshop/sms/verifySend";
	public static final String setWbt = "/wanlshop/user/setWbt";
	public static final String getWbt = "/wanlshop/user/getWbt";
	public static final String moneyLog = "/wanlshop/user/moneyLog";
	public static final String withdrawLog = "/wanlshop/pay/withdrawLog";
	public static final String scoreLog = "/wanlshop/user/scoreLog";
	public static final String cancelOrder = "/wanlshop/order/cancelOrder";
	public static final String confirmOrder = "/wanlshop/order/confirmOrder";
	public static final String getLogistics = "/wanlshop/order/getLogistics";
	public static final String commentOrder = "/wanlshop/order/commentOrder";

	public static final String productLists = "/wanlshop/product/lists";
	public static final String productStock = "/wanlshop/product/stock";
	public static final String productGift = "/wanlshop/product/gift";

	public static final String bindCode = "/wanlshop/user/bindCode";
	public static final String getChangetime = "/wanlshop/user/getChangetime";

	public static final String setSearch = "/wanlshop/common/setSearch";
	public static final String searchList = "/wanlshop/common/searchList";
	public static final String lotteryLogs = "/xch/lottery/logs";

	//优惠劵结果
	public static final String consumerCouponLog = "/wanlshop/user/consumerCouponLog";
	/**
	 * Named like convertFhxy and the other /xch/fhxy paths, but served under /wanlshop/user.
	 */
	public static final String fhxyLog = "/wanlshop/user/fhxyLog";
	public static final String user_realSubmit = "/wanlshop/user_real/submit";
	//最近审批
	public static final String lastAudit = "/wanlshop/user_real/lastAudit";



	public static final String initialWithdraw = "/wanlshop/pay/initialWithdraw";
	public static final String initialWithdrawGoodsMoney = "/wanlshop/pay/initialWithdrawGoodsMoney";

	// 客户投诉
	public static final String complaintAdd = "/wanlshop/complaint/add";

	public static final String complaintList = "/wanlshop/complaint/lists";
	public static final String feedbackAdd = "/wanlshop/feedback/add";

	public static final String feedbackList = "/wanlshop/feedback/lists";

	/**
	 * Letter case differs across these four (Advertisement vs advertisement). URL paths may be
	 * case-sensitive, so keep each exactly as written.
	 */
	public static final String Advertisementviewed = "/Advertisement/viewed";
	public static final String Advertisement = "/Advertisement/list";
	public static final String AdvertisementLog = "/advertisement/logs";
	public static final String AdvertisementReceive = "/Advertisement/receive";

	public static final String addPayAccount = "/wanlshop/pay/addPayAccount";
	public static final String withdraw = "/wanlshop/pay/withdraw";
	public static final String withdrawGoodsMoney = "/wanlshop/pay/withdrawGoodsMoney";
	//订单退货
	public static final String refundReason = "/wanlshop/refund/refundReason";
	//提交退货申请
	public static final String addApply = "/wanlshop/refund/addApply";
	/**
	 * Under /mall/member rather than /wanlshop, as is addressGet. The other address paths use
	 * /wanlshop/address.
	 */
	public static final String addressUpdate = "/mall/member/address/update";
	public static final String deladdress = "/wanlshop/address/deladdress";

	public static final String queryInvitationUser = "/wanlshop/user/queryInvitationUser";

	/**
	 * Three address-reading paths exist: getAddress under /wanlshop/user, AddressList here, and
	 * addressGet under /mall/member.
	 */
	public static final String AddressList = "/wanlshop/address/getaddress";
	public static final String address = "/wanlshop/address/address";
	public static final String addressGet = "/mall/member/address/get";
	public static final String setDefault = "/wanlshop/address/setDefault";

	public static final String login = "/wanlshop/user/login";
	public static final String mobilelogin = "/wanlshop/user/mobilelogin";
	public static final String register = "/wanlshop/user/register";
	public static final String resetpwd = "/wanlshop/user/resetpwd";
	public static final String refresh = "/wanlshop/user/refresh";
	public static final String profile = "/wanlshop/user/profile";
	public static final String qrcode = "/wanlshop/user/qrcode";
	public static final String code = "/wanlshop/user/code";
	public static final String nameInfo = "/wanlshop/user/nameInfo";
	public static final String setPayPwd = "/wanlshop/user/setPayPwd";
	public static final String userDelete = "/wanlshop/user/delete";
	public static final String addImFriend = "/wanlshop/user/addImFriend";
	/**
	 * smsSend and verifySend are separate paths under /wanlshop/sms.
	 */
	public static final String smsSend = "/wanlshop/sms/send";

	public static final String GoodsMoneyLog = "/wanlshop/user/GoodsMoneyLog";
	public static final String creditLog = "/wanlshop/user/creditLog";
	public static final String freezeMoneyLog = "/wanlshop/user/freezeMoneyLog";
	public static final String freezeScoreLog = "/wanlshop/user/freezeScoreLog";
	public static final String oldPointLogs = "/wanlshop/user/oldPointLogs";
	public static final String oldPointOutIn = "/wanlshop/user/oldPointOutIn";

	/**
	 * Paired with creditTrans below, as pointPage is with pointTrans, all under
	 * /wanlshop/money_trans.
	 */
	public static final String creditPage = "/wanlshop/money_trans/creditPage";
	public static final String creditTrans = "/wanlshop/money_trans/creditTrans";
	public static final String pointPage = "/wanlshop/money_trans/pointPage";
	public static final String pointTrans = "/wanlshop/money_trans/pointTrans";

	public static final String getPay = "/wanlshop/pay/getPay";
	public static final String payment = "/wanlshop/pay/payment";

	/**
	 * The name detail does not match the last path segment, goods. Search for detail, not goods,
	 * to find its callers.
	 */
	public static final String detail = "/wanlshop/product/goods";
	public static final String collect = "/wanlshop/product/collect";
	public static final String comment = "/wanlshop/product/comment";
	public static final String couponRate = "/wanlshop/product/couponRate";
	public static final String follow = "/wanlshop/product/follow";
	public static final String homeLikes = "/wanlshop/product/likes";

	/**
	 * Named checkApp, but the path ends in update.
	 */
	public static final String checkApp = "/wanlshop/common/update";
	public static final String carouselList = "/xch/sys/carousel/list";

	/**
	 * Same addOrder segment as addOrder above, but under score_order instead of order.
	 */
	public static final String scoreAddOrder = "/wanlshop/score_order/addOrder";
	public static final String scoreGetList = "/wanlshop/score_order/getList";

	public static final String convertFhxy = "/xch/fhxy/convert";
	public static final String convertInit = "/xch/fhxy/convertInit";
	public static final String extractFhxy = "/xch/fhxy/extract";
	public static final String extractInit = "/xch/fhxy/extractInit";
	public static final String transFhxy = "/xch/fhxy/trans";
	public static final String transInit = "/xch/fhxy/transInit";

	public static final String creditExchange = "/xch/credit/exchange";
	public static final String initExchange = "/xch/credit/initExchange";
	public static final String signUpload = "/xch/credit/signUpload";

	public static final String getToken = "/upload/getToken";
	public static final String uploadOss = "/upload/upload";
}
