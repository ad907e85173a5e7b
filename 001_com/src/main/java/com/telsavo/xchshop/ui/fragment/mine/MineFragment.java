/*
 * Builds the account page inside HomeActivity: it binds the profile header, wallet figures, order
 * shortcuts and a grid of menu entries, and routes taps on them to other screens. Each time the
 * page resumes or becomes visible again, GetData asks LModule for the latest account snapshot. It
 * fills the views from that snapshot and caches a few values, such as the real-name flag,
 * bank-card status and phone number. Click handlers read those cached fields later, so what they
 * do depends on a refresh having succeeded first. Two entries send further requests: one fetches
 * an invitation code before opening its screen, and the other compares the installed version code
 * with the server's and starts a forced APK download when the server's is newer.
 */
package com.telsavo.xchshop.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.android.library.YLCircleImageView;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.TitleBarFragment;
import com.telsavo.xchshop.entity.CheckVersionBean;
import com.telsavo.xchshop.entity.InvitationBean;
import com.telsavo.xchshop.entity.LoginBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.AfterSalesActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.AuthenticationActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.BindCodeActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.BindingBankActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.CollectActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.ConsumerCouponActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.CreditScoreActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.InvitationCodeActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.SettingActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.SmallChangeActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.WenBoTongActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.fhxy.MyFhxyActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.ScoreLogListActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.ProblemActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.RewardListActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MMKVUtils;
import com.telsavo.xchshop.util.Utils;
import com.telsavo.xchshop.widget.view.SettingBar;

/**
 * Fragment hosted by HomeActivity; findViewById, startActivity, toast and the getLayoutId,
 * initView and initData hooks used below come from the TitleBarFragment chain.
 */
public class MineFragment extends TitleBarFragment<HomeActivity> {



    private SettingBar Collection;


    private SettingBar Address;

    private SettingBar Setting;
    /**
     * One request helper serves the refresh, invitation-code and version-check calls; each reports
     * back through an MCallback with success, error and failure branches.
     */
    private LModule module = new LModule();
    private YLCircleImageView iv_icon;
    private TextView phone;
    /**
     * Profile values copied from the last successful refresh. They start empty, so before the
     * first response the llSetup7 tap matches neither "0" nor "1" and does nothing, and
     * SmallChangeActivity receives empty strings.
     */
    private String code = "";
    private String gender = "";
    private String username = "";
    private String nickname = "";
    private String birthday = "";
    private String is_real = "";
    private String mobile = "";
    private String card_bind_status = "";




    /**
     * Takes no arguments, so the fragment carries no initial state and loads everything through
     * GetData.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * 消费券
     */
    private TextView money ;

    /**
     * 用户积分
     */
    private TextView score;


    /**
     * Layout that holds every view id looked up in initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    /**
     * Fragments switched with hide/show do not get onResume again, so reloading here when the page
     * becomes visible keeps counts and balances current after the user visits other tabs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            GetData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so the page reflects server state after the user returns from
        // any activity started here.
        GetData();
    }



    private RelativeLayout rlClick;
    private LinearLayout ivMine1;
    private LinearLayout ivMine2;
    private LinearLayout ivMine3;
    private LinearLayout ivMine4;

    private TextView titleName;


    private LinearLayout llSetup1;
    private LinearLayout llSetup2;
    private LinearLayout llSetup3;
    private LinearLayout llSetup4;
    private LinearLayout llSetup5;
    private LinearLayout llSetup6;
    private LinearLayout llSetup11;

    private LinearLayout llSetup7, llSetup8, llSetup9, llSetup10;
    /**
     * 查看全部订单
     */
    private RelativeLayout rlOrderAll;
    /**
     * 待付款，待收货，已完成，售后/退款
     */
    private RelativeLayout llOrder1, llOrder2, llOrder3, llOrder4;
    /**
     * Badges over the four order entries; GetData hides each one when its count is "0" and
     * otherwise shows the number.
     */
    private TextView cartNum1, cartNum2, cartNum3, cartNum4;

    private RelativeLayout my_fhxy;

    private TextView reward_point,current_price;

    private TextView tv_fhxy;
    /**
     * Dispatches by view id for the settings row and the order shortcuts. The tab index passed to
     * OrderActivity is 0 for all orders, 1 for awaiting payment, 3 for awaiting receipt and 2 for
     * completed, so the indices do not follow the order of the entries. Ids without a branch fall
     * through with no action.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlClick) {//设置
            startActivity(SettingActivity.class);
        }else if (id == R.id.rlOrderAll) {//查看全部订单
            OrderActivity.start(getContext(),0);
        }else if (id == R.id.llOrder1) {//待付款
            OrderActivity.start(getContext(),1);
        } else if (id == R.id.llOrder2) {//待收货
            OrderActivity.start(getContext(),3);
        } else if (id == R.id.llOrder3) {//已完成
            OrderActivity.start(getContext(),2);
        } else if (id == R.id.llOrder4) {//售后/退款
            startActivity(AfterSalesActivity.class);
        }
    }

    @Override
    protected void initView() {
        // Every view that GetData writes to is looked up here, so this must run before a refresh
        // result can be shown.
        reward_point = findViewById(R.id.reward_point);
        money = findViewById(R.id.money);
        score = findViewById(R.id.score);
        current_price = findViewById(R.id.current_price);
        iv_icon = findViewById(R.id.iv_icon);
        tv_fhxy = findViewById(R.id.tv_fhxy);
        Collection = findViewById(R.id.Collection);
        Address = findViewById(R.id.Address);
        Setting = findViewById(R.id.Setting);



        rlOrderAll = findViewById(R.id.rlOrderAll);
        titleName = findViewById(R.id.titleName);


        llOrder1 = findViewById(R.id.llOrder1);
        llOrder2 = findViewById(R.id.llOrder2);
        llOrder3 = findViewById(R.id.llOrder3);
        llOrder4 = findViewById(R.id.llOrder4);


        llSetup1 = findViewById(R.id.llSetup1);
        llSetup2 = findViewById(R.id.llSetup2);
        llSetup3 = findViewById(R.id.llSetup3);
        llSetup4 = findViewById(R.id.llSetup4);
        llSetup5 = findViewById(R.id.llSetup5);
        llSetup6 = findViewById(R.id.llSetup6);
        llSetup7 = findViewById(R.id.llSetup7);
        llSetup8 = findViewById(R.id.llSetup8);
        llSetup9 = findViewById(R.id.llSetup9);
        llSetup10 = findViewById(R.id.llSetup10);
        llSetup11 = findViewById(R.id.llSetup11);

        rlClick = findViewById(R.id.rlClick);
        ivMine1 = findViewById(R.id.ivMine1);
        ivMine2 = findViewById(R.id.ivMine2);
        ivMine3 = findViewById(R.id.ivMine3);
        ivMine4 = findViewById(R.id.ivMine4);
        cartNum1 = findViewById(R.id.cartNum1);
        cartNum2 = findViewById(R.id.cartNum2);
        cartNum3 = findViewById(R.id.cartNum3);
        cartNum4 = findViewById(R.id.cartNum4);
        phone = findViewById(R.id.phone);
        my_fhxy = findViewById(R.id.my_fhxy);


        // Registers this fragment as the listener; initClick, called at the end, then binds
        // single-click handlers to many of the same views.
        ivMine1.setOnClickListener(this);
        ivMine2.setOnClickListener(this);
        ivMine3.setOnClickListener(this);
        ivMine4.setOnClickListener(this);

        rlClick.setOnClickListener(this);

        llOrder1.setOnClickListener(this);
        llOrder2.setOnClickListener(this);
        llOrder3.setOnClickListener(this);
        llOrder4.setOnClickListener(this);


        llSetup1.setOnClickListener(this);
        llSetup2.setOnClickListener(this);
        llSetup3.setOnClickListener(this);
        llSetup4.setOnClickListener(this);
        llSetup5.setOnClickListener(this);
        llSetup6.setOnClickListener(this);
        llSetup11.setOnClickListener(this);


        Collection.setOnClickListener(this);
        Address.setOnClickListener(this);
        Setting.setOnClickListener(this);

        rlOrderAll.setOnClickListener(this);
        initClick();
    }

    /**
     * Binds each menu entry to its destination. Handlers that need account state read the fields
     * filled by GetData at tap time, not at binding time.
     */
    private void initClick() {
        SingleClickUtil.onSingleClick(ivMine1, v -> {
            startActivity(RewardListActivity.class);
        });
        SingleClickUtil.onSingleClick(ivMine2, v -> {
            startActivity(ScoreLogListActivity.class);
        });
        SingleClickUtil.onSingleClick(ivMine3, v -> {
            // Passes the cached real-name and card-binding flags as they stand when the tap
            // happens.
            SmallChangeActivity.start(getActivity(), is_real, card_bind_status);
        });
        SingleClickUtil.onSingleClick(ivMine4, v -> startActivity(ConsumerCouponActivity.class));
        SingleClickUtil.onSingleClick(llSetup1, v -> startActivity(ProblemActivity.class));
        SingleClickUtil.onSingleClick(llSetup2, v -> startActivity(AddressManageActivity.class));
        SingleClickUtil.onSingleClick(llSetup3, v -> startActivity(CreditScoreActivity.class));
        // Opens no screen directly; getCode first requests the code and opens
        // InvitationCodeActivity only on success.
        SingleClickUtil.onSingleClick(llSetup4, v -> getCode());
        SingleClickUtil.onSingleClick(llSetup5, v -> startActivity(SettingActivity.class));
        SingleClickUtil.onSingleClick(llSetup6, v -> startActivity(BindCodeActivity.class));
        SingleClickUtil.onSingleClick(llSetup7, v -> {
                    // Only "0" opens the verification screen, passing the cached mobile number;
                    // "1" shows a toast saying verification is already done.
                    if ("0".equals(is_real)) {
                        AuthenticationActivity.start(getActivity(),mobile);
                    }
                    if ("1".equals(is_real)) {
                        toast("已实名认证");
                    }
        });
        // Runs the version check in getCheckVersion, which may end in a forced download.
        SingleClickUtil.onSingleClick(llSetup8, v -> getCheckVersion());
        //我的收藏
        SingleClickUtil.onSingleClick(llSetup10, v -> startActivity(CollectActivity.class));
//        银行卡绑定
        SingleClickUtil.onSingleClick(llSetup9, v -> startActivity(BindingBankActivity.class));
//        文博通
        SingleClickUtil.onSingleClick(llSetup11, v -> startActivity(WenBoTongActivity.class));
//        复话协议
        SingleClickUtil.onSingleClick(my_fhxy, v -> startActivity(MyFhxyActivity.class));

    }

    /**
     * 获取邀请码
     */
    private void getCode() {
        // On success the parsed code is stored in the code field and passed to
        // InvitationCodeActivity. Server errors appear as a toast, transport failures are silent,
        // and in both cases nothing opens. Inside onError the parameter also named code hides the
        // field, so it never overwrites it.
        module.code(new MCallback() {
            @Override
            public void onSuccess(String data) {
                InvitationBean bean = GsonUtil.GsonToBean(data, InvitationBean.class);
                code = bean.getData().getCode();
                InvitationCodeActivity.start(getActivity(),code);
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void GetData() {
        String token = "";
        // Requests the account snapshot and applies it in the callback. Error messages are toasted
        // and failures are ignored, which leaves the previous values on screen.
        module.refresh(token, new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("MineFragment ", "MineFragment   " + data);
                LoginBean bean = GsonUtil.GsonToBean(data, LoginBean.class);
                LoginBean.DataData data1     = bean.getData();
                // The views are assigned only in initView, so this check skips every UI and cache
                // update if the response arrives while they are still unset. titleName serves as
                // the marker for the whole group because all of them are assigned together.
                if (titleName != null) {
                    titleName.setText(data1.getUserinfo().getNickname());
                    phone.setText(data1.getUserinfo().getMobile());
                    money.setText(data1.getUserinfo().getConsumer_coupon());
                    score.setText(data1.getUserinfo().getScore());
                    current_price.setText(data1.getFound().getCurrent_price());
                    reward_point.setText(data1.getUserinfo().getReward_point());
                    tv_fhxy.setText(data1.getUserinfo().getFhxy());
                    // The has-address flag and the mobile number are persisted in MMKV under these
                    // keys, so they stay readable outside this fragment after it is gone.
                    MMKVUtils.putString("getHas_address", bean.getData().getUserinfo().getHas_address());
                    MMKVUtils.putString("mobile", data1.getUserinfo().getMobile());
                    ImageUtils.showUserImage(getContext(), iv_icon, data1.getUserinfo().getAvatar());
                    // Cached for the click handlers: is_real and card_bind_status drive the
                    // llSetup7 and ivMine3 actions, and mobile is passed to
                    // AuthenticationActivity.
                    gender = data1.getUserinfo().getGender();    //性别
                    mobile = data1.getUserinfo().getMobile();    //手机号
                    username = data1.getUserinfo().getUsername();    //用户名
                    nickname = data1.getUserinfo().getNickname();    //用户昵称
                    birthday = data1.getUserinfo().getBirthday();    //生日
                    is_real = data1.getUserinfo().getIs_real();    //是否实名
                    card_bind_status = data1.getPay_account().getCard_bind_status();    //是否绑定


                    // Counts arrive as strings and are compared with "0" as text. For example, a
                    // pay value of "2" shows "2" on cartNum1, while "0" hides the badge. A value
                    // such as "00" or an empty string does not match and would be shown.
                    if ("0".equals(data1.getStatistics().getOrder().getPay())) {
                        cartNum1.setVisibility(View.GONE);
                    } else {
                        cartNum1.setText(data1.getStatistics().getOrder().getPay());
                        cartNum1.setVisibility(View.VISIBLE);
                    }

                    // The delive count goes to cartNum3 and the receiving count to cartNum2, so
                    // the badge order differs from the field order.
                    if ("0".equals(data1.getStatistics().getOrder().getDelive())) {
                        cartNum3.setVisibility(View.GONE);
                    } else {
                        cartNum3.setText(data1.getStatistics().getOrder().getDelive());
                        cartNum3.setVisibility(View.VISIBLE);
                    }
                    if ("0".equals(data1.getStatistics().getOrder().getReceiving())) {
                        cartNum2.setVisibility(View.GONE);
                    } else {
                        cartNum2.setText(data1.getStatistics().getOrder().getReceiving());
                        cartNum2.setVisibility(View.VISIBLE);
                    }

                    if ("0".equals(data1.getStatistics().getOrder().getCustomer())) {
                        cartNum4.setVisibility(View.GONE);
                    } else {
                        cartNum4.setText(data1.getStatistics().getOrder().getCustomer());
                        cartNum4.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(Exception e) {

            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }
        });
    }

    /**
     * Nothing is loaded here; GetData does the fetching from onResume and onHiddenChanged.
     */
    @Override
    protected void initData() {

    }

        /**
         * Sends the installed version code as a string, then compares it numerically with the
         * server's versionCode. With 12 installed and 13 returned, down is called; with 12 or
         * lower returned, a toast shows the current version name. A null data block, server errors
         * and failures all end silently.
         */
        private void getCheckVersion() {
        module.checkApp(Utils.getVersionCode(getApplication()) + "", new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("checkApp", "checkApp --    " + data);
                CheckVersionBean bean = GsonUtil.GsonToBean(data, CheckVersionBean.class);
                CheckVersionBean.DataData dataData = bean.getData();
                if (dataData != null) {
                    if (Utils.getVersionCode(getApplication()) < dataData.getVersionCode()) {
                        down(dataData.getAndroidLink(), dataData.getContent(), dataData.getTitle(), dataData.getVersionCode());
                    } else {
                        toast("已是最新版本" + AppConfig.getVersionName());
                    }
                }
            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    /**
     * Configures the shared DownloadManager instance and starts the download, with
     * setForcedUpgrade(true) making the update mandatory. The APK is saved as app_update.apk, its
     * URL is a fixed host prefix followed by androidLink, and the server's title is used as the
     * version name.
     */
    private void down(String androidLink, String content, String title, int versionCode) {
        UpdateConfiguration configuration = new UpdateConfiguration().setForcedUpgrade(true);
        DownloadManager manager = DownloadManager.getInstance(getActivity())
                .setApkName("app_update.apk")
                .setApkUrl("https://update.example" + androidLink)
                .setSmallIcon(R.mipmap.app_logo)
                .setConfiguration(configuration)
                .setApkVersionName(title)
                .setApkVersionCode(versionCode)
                .setApkDescription(content);
        // Runs after every setter, so the download uses the complete configuration held by the
        // manager at this point.
        manager.download();
    }
}
