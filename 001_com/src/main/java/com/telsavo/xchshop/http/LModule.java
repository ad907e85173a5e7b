/*
 * Wraps each backend endpoint in one method that builds the request, sends it asynchronously
 * through BaseOkHttp's HttpRequest and routes the reply through one shared pair of handlers. Most
 * calls attach the token read from MMKV as a "Token" header. POST bodies are either JSON built
 * from an ArrayMap or a JSON string the caller supplies, while GET calls pass their inputs as
 * query parameters. Every listener sends a non-null response to getSuccess and otherwise passes
 * the library's exception to getFailed. getSuccess reads the reply's "code" field and either calls
 * the MCallback's onSuccess or onError or forces a return to the login screen, with every branch
 * posted to the UI thread.
 */
package com.telsavo.xchshop.http;

import android.app.Application;
import android.content.Intent;
import android.util.ArrayMap;

import com.telsavo.xchshop.app.MyApplication;
import com.telsavo.xchshop.manager.ActivityManager;
import com.telsavo.xchshop.ui.activity.Login2Activity;
import com.telsavo.xchshop.util.MMKVUtils;
import com.telsavo.xchshop.util.Utils;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only state shared by the request methods is the token captured when the instance is built.
 * Each method starts one asynchronous request and returns at once, so results reach the caller
 * only through the MCallback it passed. A token stored after construction is picked up only by a
 * new instance.
 */
public class LModule extends BaseModule {


    private final static String TAG = "LModule";
    /**
     * Read from MMKV once, when the instance is created, and reused as the header value by every
     * authenticated call below. Later writes to the stored "token" do not change this field, and
     * before any login it holds whatever MMKVUtils returns for that key.
     */
    private String value = MMKVUtils.getString("token");


    /**
     * Logs in with a phone number and SMS code. The header Parameter is empty, so no token travels
     * with this request. The body is {"mobile":…, "captcha":…}, and a null argument is written as
     * JSON null by JSONObject's map constructor.
     */
    public void mobilelogin(String mobile,String captcha,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("captcha",captcha);
        // The map is turned into JSON text here. Because android.util.ArrayMap iterates in
        // key-hash order, the key order in the body need not match the order of the put calls.
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/mobilelogin", new Parameter(), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                // A null response is treated as a transport failure, and the library's exception
                // goes to getFailed. Any non-null body goes to getSuccess, which decides from its
                // "code" whether the call succeeded.
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Password login, parallel to mobilelogin: the body is {"account":…, "password":…} and no
     * Token header is sent. A reply whose code is not 1 reaches the caller as onError carrying the
     * server's msg.
     */
    public void login(String account,String password,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("account",account);
        map.put("password",password);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/login", new Parameter(), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Requests a verification SMS for mobile, tagged with an event string. Unlike smsSend it adds
     * a computed sign to the body and also sends the Token header.
     */
    public void verifySend(String mobile,String event,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("event",event);
        // Order matters here. toSign receives the map while it still holds only mobile and event,
        // and the upper-cased result is stored afterwards as a third key, so the sign value is
        // derived from those two entries alone.
        map.put("sign", Utils.toSign(map).toUpperCase());
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/sms/verifySend", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same mobile and event body as verifySend, but with no sign field, posted to the plain send
     * path with the Token header.
     */
    public void smsSend(String mobile,String event,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("event",event);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/sms/send", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Creates an account in a single request carrying the mobile, SMS captcha, login password,
     * invite code and pay password. inviteCode and payPassword are sent under invite_code and
     * pay_password, and no Token header is attached.
     */
    public void register(String mobile,String captcha,String password,String inviteCode,String payPassword,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("captcha",captcha);
        map.put("password",password);
        map.put("invite_code",inviteCode);
        map.put("pay_password",payPassword);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/register", new Parameter(), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Resets the login password after SMS verification. newPassword is sent under the key
     * "newpassword", with no separator, and like the other pre-login calls it sends no header.
     */
    public void resetpwd(String mobile,String captcha,String newPassword,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("captcha",captcha);
        map.put("newpassword",newPassword);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/resetpwd", new Parameter(), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Fetches area data with a GET and an empty query. The captured token goes in an
     * "Authorization" header here, while the other authenticated calls in this class name it
     * "Token".
     */
    public void area(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/common/area", new Parameter().add("Authorization",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts the caller's JSON string unchanged as the body, so the caller owns its shape. The
     * reply is dispatched by getSuccess.
     */
    public void refresh(String json,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/refresh", new Parameter().add("Token",value), json, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts a JSON body built by the caller to the address path. Nothing in this method inspects
     * or edits that string before sending it.
     */
    public void address(String json,final MCallback callback) {
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/address/address", new Parameter().add("Token",value), json, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Loads one product by id with a GET. The id is a query parameter here, whereas calls such as
     * getLogistics send their id inside a JSON body.
     */
    public void detail(String id,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/product/goods", new Parameter().add("Token",value), new Parameter().add("id",id), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Paged GET of the liked-products list. page is an int added directly to the query, and
     * nothing here defaults, clamps or validates it, so the caller chooses the page numbering.
     */
    public void homeLikes(int page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/product/likes", new Parameter().add("Token",value), new Parameter().add("page",page), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Same paging shape as homeLikes, against the gift product path.
     */
    public void productGift(int page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/product/gift", new Parameter().add("Token",value), new Parameter().add("page",page), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * GET with two query parameters, page and id, chained onto one Parameter so that a category's
     * page is fetched in a single request.
     */
    public void category(int page,String id,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/common/category", new Parameter().add("Token",value), new Parameter().add("page",page).add("id",id), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts a caller-supplied JSON string to the cart storage path. storage() below sends an
     * identical request to the same path with the same headers.
     */
    public void shoppingCart(String json,final MCallback callback) {
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/cart/storage", new Parameter().add("Token",value), json, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Triggers cart synchronisation with a fixed body and the Token header.
     */
    public void synchro(final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        // The body is always {"cart":""}. No cart contents come from the caller.
        map.put("cart","");
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/cart/synchro", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Paged GET of the user's saved addresses. The query carries only page, as an int.
     */
    public void AddressList(int page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/address/getaddress", new Parameter().add("Token",value), new Parameter().add("page",page), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET with an empty query that returns the advertisement list. The only input that varies is
     * the captured token.
     */
    public void Advertisement(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/Advertisement/list", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Reports that the advertisement at index pindex was viewed. The body holds pindex plus a
     * fixed type marker.
     */
    public void Advertisementviewed(String pindex,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        // type is "1" here and "2" in Advertisementviewed1. Otherwise the two requests are
        // identical, so this string is the only thing that separates them on the wire.
        map.put("type","1");
        map.put("pindex",pindex);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/Advertisement/viewed", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Second variant of the viewed report. It sends the same pindex key but with type "2".
     */
    public void Advertisementviewed1(String pindex,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("pindex",pindex);
        map.put("type","2");
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/Advertisement/viewed", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts "{}" built from an empty raw ArrayMap. The Token header is the only input this request
     * carries.
     */
    public void AdvertisementReceive(final MCallback callback) {
        ArrayMap map = new ArrayMap();
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/Advertisement/receive", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Deletes the address with this id. The map is typed String, so the id goes out as a JSON
     * string even when it is numeric.
     */
    public void deladdress(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/address/deladdress", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Marks the address with this id as the default one. It uses the same {"id":…} body as
     * deladdress and differs only in the path.
     */
    public void setDefault(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/address/setDefault", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Creates an order from a JSON string built by the caller. The body is not checked before
     * sending, so a malformed string is only reported back through the reply or the failure path.
     */
    public void addOrder(String json,final MCallback callback) {
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/addOrder", new Parameter().add("Token",value), json, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Sends exactly the same request as shoppingCart: same path, same Token header and a
     * pass-through body.
     */
    public void storage(String json,final MCallback callback) {
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/cart/storage", new Parameter().add("Token",value), json, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Cancels the order with this id. The body is {"id":…} and the outcome comes back through
     * getSuccess.
     */
    public void cancelOrder(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/cancelOrder", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Confirms the order with this id. Its body matches cancelOrder, and only the path differs.
     */
    public void confirmOrder(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/confirmOrder", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Paged lottery records filtered by tabs. Both values are strings here, so page travels as
     * text, whereas homeLikes takes an int page.
     */
    public void lotteryLogs(String tabs,String page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/lottery/logs", new Parameter().add("Token",value), new Parameter().add("tabs",tabs).add("page",page), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * GET of the current lottery activity with no query parameters.
     */
    public void getActivity(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/lottery/getActivity", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * The bargain-side equivalent of getActivity, under the bargain path, again with an empty
     * query.
     */
    public void bargainGetActivity(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/bargain/getActivity", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Orders a lottery prize. lottery_log_id, sku_id, address_id and num are all sent as strings,
     * and num is neither parsed nor range-checked here.
     */
    public void addLotteryOrder(String lotteryLogId,String skuId,String addressId,String num,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("lottery_log_id",lotteryLogId);
        map.put("sku_id",skuId);
        map.put("address_id",addressId);
        map.put("num",num);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/addLotteryOrder", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same four-field body as addLotteryOrder, with user_bargain_id in place of lottery_log_id,
     * posted to the bargain order path.
     */
    public void addBargainOrder(String userBargainId,String skuId,String addressId,String num,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("user_bargain_id",userBargainId);
        map.put("sku_id",skuId);
        map.put("address_id",addressId);
        map.put("num",num);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/addBargainOrder", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Requests payment details for an order. The caller supplies only the order id.
     */
    public void getPay(String orderId,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("order_id",orderId);
        // order_type is fixed to "goods" here, and addApply puts the same constant into its body.
        map.put("order_type","goods");
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/getPay", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Sends an order id together with a payment type chosen by the caller. The type string is
     * passed through without being checked against any set of values.
     */
    public void payment(String orderId,String type,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("order_id",orderId);
        map.put("type",type);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/payment", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Logistics lookup sent as a POST with {"id":…}. getOrderInfo, by contrast, reads an order
     * with a GET query.
     */
    public void getLogistics(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/getLogistics", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts a JSON body built by the caller. getOrderGoodsList1 further down builds its own body
     * from sku_id and number and targets a different path.
     */
    public void getOrderGoodsList(String json,final MCallback callback) {
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/getOrderGoodsList", new Parameter().add("Token",value), json, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of one address by id. The path prefix differs from the other address calls, and
     * addressUpdate posts to the same prefix.
     */
    public void addressGet(String id,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/mall/member/address/get", new Parameter().add("Token",value), new Parameter().add("id",id), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of home-page product data with an empty query. Only the Token header identifies the
     * user.
     */
    public void productsHome(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/products/home", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of the carousel list with no query parameters.
     */
    public void carouselList(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/sys/carousel/list", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET with no query parameters. Its reply is classified by getSuccess like every other call
     * here.
     */
    public void code(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/code", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Fetches a QR code for the given invite code, which is sent as the query parameter
     * invite_code.
     */
    public void qrcode(String inviteCode,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/qrcode", new Parameter().add("Token",value), new Parameter().add("invite_code",inviteCode), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Sends the current version string in a JSON body for an update check. Calling toString() on a
     * String returns the same string, so these success branches behave exactly as if response were
     * passed directly.
     */
    public void checkApp(String version,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("version",version);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/common/update", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Binds an invite code to the logged-in user. The body is {"invite_code":…} and the user is
     * identified through the Token header.
     */
    public void bindCode(String inviteCode,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("invite_code",inviteCode);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/bindCode", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Posts "{}" from an empty map, so the list returned depends only on the Token header.
     */
    public void complaintList(final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/complaint/lists", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Paged GET of submitted feedback. Here page is a string, not an int.
     */
    public void feedbackList(String page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/feedback/lists", new Parameter().add("Token",value), new Parameter().add("page",page), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Looks up the user that owns an invite code. The code goes in the query parameter
     * invite_code.
     */
    public void queryInvitationUser(String inviteCode,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/queryInvitationUser", new Parameter().add("Token",value), new Parameter().add("invite_code",inviteCode), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET with an empty query. The reply is passed to the caller as the raw body on success.
     */
    public void getChangetime(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/getChangetime", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * GET of the coupon rate with no parameters besides the Token header.
     */
    public void couponRate(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/product/couponRate", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Files a complaint made of content, a contact mobile and a reason. All three are sent as
     * strings in one JSON body.
     */
    public void complaintAdd(String content,String mobile,String reason,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("content",content);
        map.put("mobile",mobile);
        map.put("reason",reason);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/complaint/add", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Sends the five profile fields together in one body. A null argument is written as JSON null
     * rather than being left out, so each field is present in every request.
     */
    public void profile(String nickname,String username,String birthday,String gender,String avatar,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("nickname",nickname);
        map.put("username",username);
        map.put("birthday",birthday);
        map.put("gender",gender);
        map.put("avatar",avatar);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/profile", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Submits feedback consisting of content, contact and type. The type string is passed through
     * unchecked.
     */
    public void feedbackAdd(String content,String contact,String type,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("content",content);
        map.put("contact",contact);
        map.put("type",type);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/feedback/add", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts nine address fields: four name and code pairs (province, city, district, street) plus
     * the free-text address. The keys use snake_case, such as province_code.
     */
    public void addAddress(String province,String provinceCode,String city,String cityCode,String district,String districtCode,String street,String streetCode,String address,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("province",province);
        map.put("province_code",provinceCode);
        map.put("city",city);
        map.put("city_code",cityCode);
        map.put("district",district);
        map.put("district_code",districtCode);
        map.put("street",street);
        map.put("street_code",streetCode);
        map.put("address",address);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/addAddress", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Paged GET of advertisement records filtered by category and date. page is added first in the
     * query chain, followed by category and date.
     */
    public void AdvertisementLog(String category,String date,String page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/advertisement/logs", new Parameter().add("Token",value), new Parameter().add("page",page).add("category",category).add("date",date), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Adds eight query parameters in one fixed chain, with zoneType sent as zone_type. Every
     * argument is added whatever its value, so nothing here drops empty or unused filters.
     */
    public void productLists(String page,String search,String sort,String order,String filter,String op,String zoneType,String type,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/product/lists", new Parameter().add("Token",value), new Parameter().add("page",page).add("sort",sort).add("order",order).add("filter",filter).add("op",op).add("zone_type",zoneType).add("type",type).add("search",search), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Records a search keyword with a GET. keywords is sent as a query parameter, not in a body.
     */
    public void setSearch(String keywords,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/common/setSearch", new Parameter().add("Token",value), new Parameter().add("keywords",keywords), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * GET of the user's address with no query parameters.
     */
    public void getAddress(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/getAddress", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * GET of the search list with an empty query.
     */
    public void searchList(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/common/searchList", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Score log query. page, date and type are all strings placed in a POST body rather than a GET
     * query, and the three methods that follow use the same three-key body.
     */
    public void scoreLog(String type,String date,String page,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("page",page);
        map.put("date",date);
        map.put("type",type);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/scoreLog", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same page, date and type body as scoreLog, sent to the frozen-score log path.
     */
    public void freezeScoreLog(String type,String date,String page,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("page",page);
        map.put("date",date);
        map.put("type",type);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/freezeScoreLog", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same page, date and type body, sent to the consumer-coupon log path.
     */
    public void consumerCouponLog(String type,String date,String page,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("page",page);
        map.put("date",date);
        map.put("type",type);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/consumerCouponLog", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same page, date and type body, sent to the frozen-money log path.
     */
    public void freezeMoneyLog(String type,String date,String page,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("page",page);
        map.put("date",date);
        map.put("type",type);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/freezeMoneyLog", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of one order's details, with the id as a query parameter.
     */
    public void getOrderInfo(String id,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/order/getOrderInfo", new Parameter().add("Token",value), new Parameter().add("id",id), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Queries stock for one SKU. skuId is sent as the query parameter sku_id.
     */
    public void productStock(String skuId,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/product/stock", new Parameter().add("Token",value), new Parameter().add("sku_id",skuId), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Paged order list filtered by state. page is an int and state a string, and both go into the
     * query.
     */
    public void getOrderList(int page,String state,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/order/getOrderList", new Parameter().add("Token",value), new Parameter().add("page",page).add("state",state), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Paged money log for a date. The int page is chained before date in the query.
     */
    public void moneyLog(int page,String date,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/moneyLog", new Parameter().add("Token",value), new Parameter().add("page",page).add("date",date), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same page and date query as moneyLog, sent to the goods-money log path.
     */
    public void GoodsMoneyLog(int page,String date,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/GoodsMoneyLog", new Parameter().add("Token",value), new Parameter().add("page",page).add("date",date), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * The date is the first argument, but page is still added to the query before date. Parameter
     * order in the call does not match the order in the query.
     */
    public void oldPointLogs(String date,int page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/oldPointLogs", new Parameter().add("Token",value), new Parameter().add("page",page).add("date",date), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Paged GET of collected products, with an int page.
     */
    public void collect(int page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/product/collect", new Parameter().add("Token",value), new Parameter().add("page",page), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts {"id":…} for a product to the follow path. The response is then handled by getSuccess.
     */
    public void follow(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/product/follow", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Builds the update body from the given fields.
     */
    public void addressUpdate(String receiver, String mobile, String provinceId, String province, String city, String cityId, String area, String areaId, String extra, String town, String townId, String defaultAddr, String id, final MCallback callback) {
        // Unlike addAddress, the keys here are camelCase (provinceId, cityId, areaId, townId,
        // defaultAddr), and the request goes to the member address path. defaultAddr is a string,
        // so its encoding is up to the caller.
        Map<String,String> map = new ArrayMap<>();
        map.put("receiver",receiver);
        map.put("mobile",mobile);
        map.put("provinceId",provinceId);
        map.put("province",province);
        map.put("city",city);
        map.put("cityId",cityId);
        map.put("area",area);
        map.put("areaId",areaId);
        map.put("extra",extra);
        map.put("town",town);
        map.put("townId",townId);
        map.put("defaultAddr",defaultAddr);
        map.put("id",id);

        HttpRequest.JSONPOST(MyApplication.getInstance(), "/mall/member/address/update", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Sends a shop id under the camelCase key shopId. The user is identified by the Token header.
     */
    public void addImFriend(String shopId,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("shopId",shopId);

        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/addImFriend", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Registers a bank account using camelCase keys: username, bankCode, cardCode and bankName.
     * None of the values is formatted or checked here.
     */
    public void addPayAccount(String username,String bankCode,String cardCode,String bankName,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("username",username);
        map.put("bankCode",bankCode);
        map.put("cardCode",cardCode);
        map.put("bankName",bankName);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/addPayAccount", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts an empty "{}" body to fetch withdrawal setup data for the token's user.
     */
    public void initialWithdraw(final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/initialWithdraw", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same empty-body request as initialWithdraw, sent to the goods-money withdrawal path.
     */
    public void initialWithdrawGoodsMoney(final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/initialWithdrawGoodsMoney", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Requests a withdrawal. money is a string sent as-is, so no numeric parsing, rounding or
     * minimum check happens here.
     */
    public void withdraw(String money,String accountId,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("money",money);
        map.put("account_id",accountId);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/withdraw", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Same money and account_id body as withdraw, sent to the goods-money withdrawal path.
     */
    public void withdrawGoodsMoney(String money,String accountId,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("money",money);
        map.put("account_id",accountId);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/withdrawGoodsMoney", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    public void withdrawLog(int page,String date,String priceType,final MCallback callback) {
        // The map is typed Object so that page stays an int and is written as a JSON number, while
        // price_type and date are written as strings. For example, page 2 gives "page":2 rather
        // than "page":"2".
        Map<String,Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("price_type",priceType);
        map.put("date",date);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/pay/withdrawLog", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    public void refundList(int page,final MCallback callback) {
        // An Integer-valued map, so the body is {"page":n} with a numeric value, as in
        // withdrawLog.
        Map<String,Integer> map = new ArrayMap<>();
        map.put("page",page);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/refund/refundList", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Submits a name and certificate number for verification. certNo is sent under the key
     * cert_no.
     */
    public void user_realSubmit(String username,String certNo,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("username",username);
        map.put("cert_no",certNo);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user_real/submit", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Sends point_num and platform as strings. The method's argument order (pointNum first) has no
     * effect on the body.
     */
    public void oldPointOutIn(String pointNum,String platform,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("platform",platform);
        map.put("point_num",pointNum);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/oldPointOutIn", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Posts {"id":…} to start a refund for that id. The result arrives through the callback.
     */
    public void initialRefund(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/refund/initialRefund", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Applies for a refund on a goods order. order_type is fixed to "goods", as in getPay, and the
     * caller supplies the content and reason.
     */
    public void addApply(String orderId,String refundContent,String reason,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("order_type","goods");
        map.put("order_id",orderId);
        map.put("refund_content",refundContent);
        map.put("reason",reason);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/refund/addApply", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Edits an existing refund. It is identified by id rather than by order id, with the same
     * content and reason keys as addApply.
     */
    public void editRefund(String id,String refundContent,String reason,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        map.put("refund_content",refundContent);
        map.put("reason",reason);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/refund/editRefund", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    public void comment(String id,int page,String tag,final MCallback callback) {
        // An Object-valued map that mixes a string id, an int page (written as a JSON number) and
        // a string tag in one body.
        Map<String,Object> map = new ArrayMap<>();
        map.put("id",id);
        map.put("page",page);
        map.put("tag",tag);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/product/comment", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Builds its body from sku_id and number and posts it to the score-order path.
     * getOrderGoodsList, by contrast, takes a raw JSON string.
     */
    public void getOrderGoodsList1(String skuId,String number,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("sku_id",skuId);
        map.put("number",number);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/score_order/getOrderGoodsList", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    public void scoreAddOrder(String skuId,String number,String token,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("sku_id",skuId);
        map.put("number",number);
        // This body field "token" is the caller's argument and is separate from the Token header
        // value, so the request carries both.
        map.put("token",token);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/score_order/addOrder", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Paged score-order list limited by start and end. All three values are strings in the body,
     * and nothing here checks that start comes before end.
     */
    public void scoreGetList(String page,String start,String end,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("page",page);
        map.put("start",start);
        map.put("end",end);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/score_order/getList", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts {"id":…} to fetch one score order's details.
     */
    public void getDetail(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/score_order/getDetail", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Requests a refund of points for the given id, posting {"id":…}.
     */
    public void pointRefund(String id,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/refund/pointRefund", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Fetches areas for the given pid. The value is posted in a JSON body rather than sent as a
     * query parameter.
     */
    public void getAreas(String pid,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("pid",pid);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/getAreas", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Posts order_no for verification. The string is sent exactly as the caller gives it.
     */
    public void dyOrderVerify(String orderNo,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("order_no",orderNo);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/dyOrderVerify", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts a JSON body built by the caller to the order comment path, with no changes made before
     * sending.
     */
    public void commentOrder(String json,final MCallback callback) {

        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/order/commentOrder", new Parameter().add("Token",value), json, new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * GET of the refund reason list with an empty query.
     */
    public void refundReason(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/refund/refundReason", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of one refund's details, with id as a query parameter.
     */
    public void getRefundInfo(String id,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/refund/getRefundInfo", new Parameter().add("Token",value), new Parameter().add("id",id), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of winners for a bargain activity. activityId is sent as activity_id.
     */
    public void winnerUser(String activityId,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/bargain/winnerUser", new Parameter().add("Token",value), new Parameter().add("activity_id",activityId), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of a QR code for a user bargain, with the id sent as user_bargain_id.
     */
    public void getQrCode(String userBargainId,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/api/xch/bargain/getQrCode", new Parameter().add("Token",value), new Parameter().add("user_bargain_id",userBargainId), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * helpPage1 and helpPage2 both call the same path with a type parameter. This variant adds
     * user_bargain_id, while helpPage2 adds content.
     */
    public void helpPage1(String type,String userBargainId,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/bargain/helpPage", new Parameter().add("Token",value), new Parameter().add("type",type).add("user_bargain_id",userBargainId), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Same path as helpPage1, but the second query parameter is content instead of
     * user_bargain_id.
     */
    public void helpPage2(String type,String content,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/bargain/helpPage", new Parameter().add("Token",value), new Parameter().add("type",type).add("content",content), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts {"bargain_id":…} to the first-cut path. A reply code other than 1 reaches the caller
     * through onError.
     */
    public void firstCut(String bargainId,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("bargain_id",bargainId);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/xch/bargain/firstCut", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Posts {"user_bargain_id":…} so the token's user helps another user's bargain.
     */
    public void helpCut(String userBargainId,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("user_bargain_id",userBargainId);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/xch/bargain/helpCut", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Paged GET of the exchange list. page is a string here.
     */
    public void exchangeList(String page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/bargain/exchangeList", new Parameter().add("Token",value), new Parameter().add("page",page), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of page info by id, sent as a query parameter.
     */
    public void pagesInfo(String id,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/pages/info", new Parameter().add("Token",value), new Parameter().add("id",id), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of an upload token. The returned value is handed back only inside the raw response body.
     */
    public void getToken(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/upload/getToken", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Sends file_path and index as GET query parameters. Only the path string travels, and no file
     * content is read or uploaded by this call.
     */
    public void uploadOss(String filePath,String index,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/upload/upload", new Parameter().add("Token",value), new Parameter().add("file_path",filePath).add("index",index), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Deletes the account through a GET that carries only the Token header. No local state, such
     * as the MMKV token or the login flag, is cleared here.
     */
    public void userDelete(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/delete", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Transfers credit to another user identified by mobile. num and code are passed as strings
     * and are not parsed here.
     */
    public void creditTrans(String mobile,String num,String code,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("num",num);
        map.put("code",code);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/money_trans/creditTrans", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same mobile, num and code body as creditTrans, sent to the point transfer path.
     */
    public void pointTrans(String mobile,String num,String code,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("num",num);
        map.put("code",code);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/money_trans/pointTrans", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Exchanges credit using num, a code and a password, all sent in one JSON body.
     */
    public void creditExchange(String num,String code,String password,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("num",num);
        map.put("code",code);
        map.put("password",password);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/xch/credit/exchange", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Sends both the password and its confirmation, plus a code. The two passwords are not
     * compared here, so any mismatch is reported back through the reply.
     */
    public void setPayPwd(String password,String confirmPassword,String code,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("password",password);
        map.put("confirm_password",confirmPassword);
        map.put("code",code);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/setPayPwd", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Posts a caller-supplied sign value under the key "sign". Unlike verifySend, nothing is
     * computed locally.
     */
    public void signUpload(String sign,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("sign",sign);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/xch/credit/signUpload", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Stores a wbt value for the user. getWbt below reads it back with a GET.
     */
    public void setWbt(String wbt,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("wbt",wbt);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/setWbt", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET with an empty query, paired with setWbt.
     */
    public void getWbt(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/getWbt", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of credit transfer page data with no parameters.
     */
    public void creditPage(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/money_trans/creditPage", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of point transfer page data with no parameters.
     */
    public void pointPage(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/money_trans/pointPage", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of setup data for creditExchange with an empty query.
     */
    public void initExchange(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/credit/initExchange", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Paged credit log for a date. Both values are strings, and page is chained before date.
     */
    public void creditLog(String date,String page,final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/creditLog", new Parameter().add("Token",value), new Parameter().add("page",page).add("date",date), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same page, date and type body as scoreLog, sent to the fhxy log path.
     */
    public void fhxyLog(String type,String date,String page,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("page",page);
        map.put("date",date);
        map.put("type",type);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/wanlshop/user/fhxyLog", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Transfers fhxy to the user identified by mobile. num, password and code are sent with it,
     * all as strings.
     */
    public void transFhxy(String num,String mobile,String password,String code,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("num",num);
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("code",code);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/xch/fhxy/trans", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Uses the same num, password and code body as convertFhxy, but posts it to the extract path.
     */
    public void extractFhxy(String num,String password,String code,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("num",num);
        map.put("password",password);
        map.put("code",code);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/xch/fhxy/extract", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * Same three-key body as extractFhxy, posted to the convert path.
     */
    public void convertFhxy(String num,String password,String code,final MCallback callback) {
        Map<String,String> map = new ArrayMap<>();
        map.put("num",num);
        map.put("password",password);
        map.put("code",code);
        HttpRequest.JSONPOST(MyApplication.getInstance(), "/xch/fhxy/convert", new Parameter().add("Token",value), new JSONObject(map).toString(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response.toString(),callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of name information with an empty query.
     */
    public void nameInfo(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user/nameInfo", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of setup data for transFhxy.
     */
    public void transInit(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/fhxy/transInit", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of setup data for extractFhxy.
     */
    public void extractInit(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/fhxy/extractInit", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of setup data for convertFhxy.
     */
    public void convertInit(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/xch/fhxy/convertInit", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }

    /**
     * GET of the latest verification audit for the token's user.
     */
    public void lastAudit(final MCallback callback) {
        HttpRequest.GET(MyApplication.getInstance(), "/wanlshop/user_real/lastAudit", new Parameter().add("Token",value), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if(response!=null){
                    getSuccess(response,callback);
                }else {
                    getFailed(error,callback);
                }
            }
        });
    }


    /**
     * Central dispatch for every reply that arrived with a body. "1" passes the raw string to
     * onSuccess. "401" logs the user out locally and calls nothing on the callback. Any other code
     * goes to onError with the server's msg. For example, {"code":0,"msg":"bad captcha"} produces
     * onError("bad captcha","0"), and a body such as "<html>" throws JSONException and ends in
     * onFailed.
     */
    @Override
    protected void getSuccess(String response, final MCallback callback) {
        try {
            JSONObject object = new JSONObject(response);
            // getString turns a numeric code into text, so {"code":1} and {"code":"1"} both give
            // "1". A missing code throws JSONException and lands in the catch block.
            String status = object.getString("code");
            // Only the exact text "1" counts as success. A code written as 1.0 becomes "1.0" and
            // falls to the error branch.
            if(status.equals("1")){
                // Each callback invocation is posted to the UI thread, so callers can update views
                // directly from onSuccess, onError and onFailed.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole unparsed body is passed on, not the parsed object, so the
                        // caller parses it again to read its data.
                        callback.onSuccess(response);
                    }
                });
            }else if(status.equals("401")){
                // Session expired: clear the login flag and send the user back to the login screen
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The login flag is cleared before the login screen starts, so anything
                        // reading it sees the logged-out state. The stored token is not changed
                        // here.
                        MMKVUtils.putBoolean("login",false);
                        // The Application context is taken from ActivityManager because this class
                        // holds no Activity to start the screen from.
                        Application context = ActivityManager.getInstance().getApplication();
                        Intent intent = new Intent(context, Login2Activity.class).setAction("your.custom.action");
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from
                        // a non-Activity context such as the Application. Without it,
                        // startActivity throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // This runs after startActivity, so the login screen has already been
                        // requested before the existing activities are finished.
                        ActivityManager.getInstance().finishAllActivities(Login2Activity.class);

                    }
                });

            }else{
                // Any code other than 1 or 401 must carry "msg". If it is missing, getString
                // throws and the caller is told through onFailed.
                String msg = object.getString("msg");
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // status carries the raw code string, for example "0", so the caller can
                        // tell server rejections apart.
                        callback.onError(msg,status);
                    }
                });
            }
        } catch (JSONException e) {
            // A body that is not JSON or lacks "code" ends here. The exception is printed and
            // handed to the caller through onFailed.
            e.printStackTrace();
            getFailed(e,callback);
        }
    }

    /**
     * Receives the listener's exception when response is null, and the JSONException thrown inside
     * getSuccess. The exception is forwarded unchanged to onFailed on the UI thread, so parse
     * errors and network errors reach the caller the same way.
     */
    @Override
    protected void getFailed(Exception error, final MCallback callback) {
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(error);
            }
        });
    }
}
