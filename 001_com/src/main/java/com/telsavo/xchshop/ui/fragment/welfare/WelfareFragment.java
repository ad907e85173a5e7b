/*
 * Drives a welfare screen where the user watches a row of rewarded video ads, then claims a daily
 * reward that also unlocks a turntable page. initView puts six placeholder rows on screen, and
 * initData fetches the real ad list, the claim state and the reward points. Tapping a row stores
 * its position and index, shows a loading dialog and loads a rewarded ad. When the ad reports a
 * reward, the row is reported as viewed after two seconds and then ticked. The claim button, the
 * turntable, the reward list and the share button each start their own request or activity, and a
 * native ad can be rendered into a fixed container.
 */
package com.telsavo.xchshop.ui.fragment.welfare;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.anythink.nativead.api.NativeAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.TitleBarFragment;
import com.telsavo.xchshop.entity.AdvertisementBean;
import com.telsavo.xchshop.entity.InvitationBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.adapter.WelfareBannerAdapter;
import com.telsavo.xchshop.ui.adapter.WelfareItemAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.InvitationCodeActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.RewardListActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.TurntableActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MMKVUtils;
import com.telsavo.xchshop.util.SPUtils;
import com.turbo.main.TurboAd;
import com.turbo.main.TurboLog;
import com.turbo.main.tn.MKAdInfo;
import com.turbo.main.tn.MKError;
import com.turbo.main.tn.MKNative;
import com.turbo.main.tn.MKNativeAdView;
import com.turbo.main.tn.MKRewardAd;
import com.turbo.main.tn.MkNativeDislikeListener;
import com.turbo.main.tn.NativeAdListener;
import com.turbo.main.tn.NativeAdLoadListener;
import com.turbo.main.tn.RewardAdListener;
import com.zhpan.bannerview.BannerViewPager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen flags shared by the click handlers and network callbacks live in fields, so every
 * callback must run on the main thread that owns the views.
 */
public class WelfareFragment extends TitleBarFragment<HomeActivity> implements View.OnClickListener {
    private static final String TAG ="WelfareFragment" ;
    private RecyclerView recyclerView;
    private WelfareItemAdapter mAdapter;
    /**
     * Backs the adapter's rows; GetData replaces its contents and postView edits single entries,
     * each followed by an adapter notify so the list redraws.
     */
    private List<AdvertisementBean.DataData.AdlistData> mData = new ArrayList<>();
    private BannerViewPager<Integer> banner_view;
    private final int mSlideMode = 2;
    private List<Integer> bannerList = new ArrayList<>();
    private LModule module = new LModule();
    private TextView tvReceiveList;
    private ImageView toTurntable;//转转盘
    private TextView btn_commit,rewardsPoint1,rewardsPoint2;//领取奖励
    /**
     * Last ad index chosen by a row tap; loadReward and postView take their own parameter, so this
     * field only records the latest choice.
     */
    private String pindex = "";
    private RelativeLayout rlShare;
    private boolean isRewardCache=false;
    /**
     * Index of the row whose ad is being watched; -1 until the first tap, and postView only ticks
     * a row whose index equals it.
     */
    private int mPosition = -1;
    private MKNativeAdView mkNativeAdView;
    /**
     * Native ad currently shown in mkNativeAdView, kept so showNativeAd can destroy it before a
     * newer one replaces it.
     */
    private NativeAd mKNativeAd;
    private MKRewardAd mkRewardAd;
    /**
     * Gates both the claim button and the turntable; set from the server in GetData and set to
     * true after a successful claim.
     */
    private boolean rewarded;//是否完成每日福利
    private ViewGroup container;
    private MKNative mkNative;

    public static WelfareFragment newInstance() {
        return new WelfareFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    protected void initView() {
        // Six unfinished placeholder rows with empty indexes give the list something to show
        // before GetData's response replaces them.
        for (int i = 0; i < 6; i++) {
            AdvertisementBean.DataData.AdlistData adlistData=new AdvertisementBean.DataData.AdlistData();
            adlistData.setTitle("观看第"+(i+1)+"条广告");
            adlistData.setPindex("");
            adlistData.setIs_finish(false);
            mData.add(adlistData);
        }
        mkNativeAdView = findViewById(R.id.native_ad_container);
        rlShare=findViewById(R.id.rlShare);
        rewardsPoint2=findViewById(R.id.rewardsPoint2);
        rewardsPoint1=findViewById(R.id.rewardsPoint1);
        toTurntable = findViewById(R.id.toTurntable);
        recyclerView = findViewById(R.id.recyclerView);
        container = findViewById(R.id.container);
        banner_view = findViewById(R.id.banner_view);
        btn_commit = findViewById(R.id.btn_commit);
        tvReceiveList = findViewById(R.id.tvReceiveList);
        // Claims the daily reward only while it is unclaimed; once claimed, taps only show a toast
        // and send no request.
        SingleClickUtil.onSingleClick(btn_commit, v -> {
            if (!rewarded) {
                postReceive();
            } else {
                toast("已领取奖励");
            }
        });
        // The turntable page opens only after the daily reward is claimed, with the stored token
        // added to its query string.
        SingleClickUtil.onSingleClick(toTurntable, v -> {
            if (rewarded){
                TurntableActivity.start(getContext(),"https://prod.app.example/lottery/?token="+MMKVUtils.getString("token"));
            }else{
                toast("请先看完今日广告");
            }
        });
        SingleClickUtil.onSingleClick(tvReceiveList, v ->startActivity(RewardListActivity.class));
        // The 1000 ms interval keeps rapid taps from sending several invitation code requests.
        SingleClickUtil.onSingleClick(rlShare, 1000, v -> {
            getCode();
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new WelfareItemAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("LogNotTimber")
            @Override
            public void onItemChildClick(@NonNull  BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
                // Only the row's commit button reacts; a finished row shows a toast, and an
                // unfinished one starts the ad flow.
                if (view.getId() == R.id.btn_commit) {
                    if (mData.get(position).isIs_finish()){
                        toast("此条广告已观看");
                    }
                    if (!mData.get(position).isIs_finish()) {
                        // Debounces repeated taps within 1000 ms, so one ad load and one dialog
                        // start per tap burst.
                        SingleClickUtil.determineTriggerSingleClick(view, 1000, view1 -> {
                            mPosition = position;
                                pindex = mData.get(position).getPindex();
                                loadReward(pindex);
                                showDialog();
                        });
                    }
                }
            }
        });

        initHorizontalBanner();//丛林盛会banner
    }



    @Override
    protected void initData() {
        // Starts the ad list request once the view is set up, because GetData's callback writes to
        // the adapter and the text views bound in initView.
        GetData();

    }
    /**
     * Builds a native ad request whose load callback goes straight to showNativeAd; a load error
     * is only logged and the container keeps its state.
     */
    private void express() {
      NativeAdLoadListener mkNativeAdListener =new NativeAdLoadListener() {
            /**
             * 广告加载成功回调
             */
            @Override
            public void onNativeLoaded(String placementId) {
                TurboLog.i("onNativeAdLoad  广告成功加载---"+placementId);
                   showNativeAd();
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onNativeError(MKError error,String placementId) {
                // 广告加载失败回调
                TurboLog.e("onNativeError 广告加载失败---" + error.toString());
                TurboLog.e("onNativeError 广告加载失败---" + placementId);
            }
      };
        // mkNative is kept in a field because showNativeAd reads its ready state and ad from it
        // after the async load.
        mkNative = TurboAd.createNativeAd(requireActivity(), "YOUR_NATIVE_PLACEMENT_ID", mkNativeAdListener);
        mkNative.makeAdRequest();
    }
    public void showNativeAd() {
        // Returns quietly if no request was made or the ad is not ready yet, so calling it early
        // does nothing.
        if (mkNative == null) return;
        if (!mkNative.checkAdStatus().isReady()) {
            return;
        }

        /**
         * 获取加载成功的广告物料
         */
        NativeAd mkNativeAd = mkNative.getNativeAd();

        if (mkNativeAd != null) {
            // Destroying the previous ad first means at most one native ad is held and bound to
            // the container at a time.
            if (mKNativeAd != null) {
                mKNativeAd.destory();
            }
            mKNativeAd = mkNativeAd;
            /**
             * 将广告渲染到指定的容器中
             */
            mKNativeAd.renderAdContainer(mkNativeAdView, null);
            mKNativeAd.prepare(mkNativeAdView, null);
            /**
             * 设置广告的交互监听回调
             */
            mKNativeAd.setNativeEventListener(new NativeAdListener() {
                /**
                 * 广告曝光时的回调
                 */
                @Override
                public void onNativeADExposed(MKAdInfo adInfo) {
                    TurboLog.d("onNativeADExposed 广告曝光---" + adInfo.getPlacementId());
                }

                /**
                 * 广告点击时的回调
                 */
                @Override
                public void onNativeADClicked(MKAdInfo adInfo) {
                    TurboLog.d("onNativeADClicked 广告点击---" + adInfo.getPlacementId());
                }

            });
            /**
             * 设置广告的不喜欢监听
             */
            mKNativeAd.setDislikeCallbackListener(new MkNativeDislikeListener() {
                @Override
                public void onAdClose(MKAdInfo MKAdInfo) {
                    TurboLog.d("onNativeADClicked 广告被关闭---");
                    // Closing the ad through its dislike option hides the whole container rather
                    // than loading another ad.
                    mkNativeAdView.setVisibility(View.GONE);
                }
            });
        }

    }
    @SuppressLint("LogNotTimber")
    private void GetData() {
        module.Advertisement(new MCallback() {
            @Override
            public void onSuccess(@NonNull String JsonObject) {
                LogUtils.i("Advertisement", "Advertisement " + JsonObject);
                AdvertisementBean bean = GsonUtil.GsonToBean(JsonObject, AdvertisementBean.class);
                List<AdvertisementBean.DataData.AdlistData> list = bean.getData().getAdlist();
                // The server list replaces every row, placeholders included, so row positions
                // follow the server order from now on.
                mData.clear();
                mData.addAll(list);
                mAdapter.notifyDataSetChanged();
                rewarded=bean.getData().isRewarded();
                // Both point labels are filled only when the server sends a value; otherwise they
                // keep their layout text.
                if (bean.getData().getRewardsPoint()!=null){
                rewardsPoint1.setText("+"+bean.getData().getRewardsPoint());
                rewardsPoint2.setText("新用户实名并完成每日福利 获得"+bean.getData().getRewardsPoint()+"行为值");
                }
                // The first background image marks an unclaimed reward and the second a claimed
                // one, matching the rewarded flag.
                if (!bean.getData().isRewarded()){
                btn_commit.setBackgroundResource(R.mipmap.iv_welfare_receive_btn_1);

                }else  btn_commit.setBackgroundResource(R.mipmap.iv_welfare_receive_btn_2);

            }

            @Override
            public void onError(@NonNull String msg, @NonNull String code) {
                toast(msg);
            }

            @Override
            public void onFailed(@NonNull Exception e) {

            }
        });
    }

    @SuppressLint("LogNotTimber")
    private void postView(String pindex) {
        final int position = mPosition;
        module.Advertisementviewed(pindex, new MCallback() {
            @Override
            public void onSuccess(@NonNull String JsonObject) {
               LogUtils.e("mData","response "+JsonObject);
                for (int i = 0; i < mData.size(); i++) {
                    // Only the row at mPosition is marked finished. mPosition is read when the
                    // report is sent, so a second ad started in the meantime does not move the
                    // tick to the newer row. While it is -1 no row matches and nothing changes.
                    if (position==i){
                        // The setters write the row's own index and title back, so is_finish is
                        // the only field that changes.
                        AdvertisementBean.DataData.AdlistData result=mData.get(position);
                        result.setPindex(mData.get(position).getPindex());
                        result.setTitle(mData.get(position).getTitle());
                        result.setIs_finish(true);
                        mData.set(position, result);
                        LogUtils.e("mData","mData "+GsonUtil.GsonString(mData));
                        // Redraws only the ticked row instead of the whole list.
                        mAdapter.notifyItemChanged(position);
                    }
                }

            }

            @Override
            public void onError(@NonNull String msg, @NonNull String code) {
                toast(msg);
            }

            @Override
            public void onFailed(@NonNull Exception e) {

            }
        });
    }

    /**
     * Claims the daily reward; on success the server message is shown, the flag is set so the
     * turntable opens, and the button switches to its claimed image.
     */
    private void postReceive() {
        module.AdvertisementReceive(new MCallback() {
            @Override
            public void onSuccess(@NonNull String JsonObject) {
                SmsSendBean bean = GsonUtil.GsonToBean(JsonObject, SmsSendBean.class);
                toast(bean.getMsg());
                rewarded=true;
                btn_commit.setBackgroundResource(R.mipmap.iv_welfare_receive_btn_2);
            }

            @Override
            public void onError(@NonNull String msg, @NonNull String code) {
                toast(msg);
            }

            @Override
            public void onFailed(@NonNull Exception e) {

            }
        });
    }


    ///丛林盛会banner
    @SuppressLint("LogNotTimber")
    private void initHorizontalBanner() {
        // The indicator heights, gap and widths come from dimension resources, so they scale with
        // screen density.
        int margin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int normalWidth = getNormalWidth();
        banner_view.setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_3))
                .setIndicatorSlideMode(mSlideMode)
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3))
                .setIndicatorSliderWidth(normalWidth, margin)
                .setIndicatorSliderColor(getActivity().getResources().getColor(R.color.color_999999), getActivity().getResources().getColor(R.color.color_ff4d00))
                .setAdapter(new WelfareBannerAdapter())
                .setOnPageClickListener((clickedView, position) -> { })
                .create();
        // Shows whatever bannerList holds when the banner is built; the click listener does
        // nothing.
        banner_view.refreshData(bannerList);
    }
    private int getNormalWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.dp_20);
    }


    /**
     * Fetches the user's invitation code and opens the invitation screen with it.
     */
    private void getCode() {
        module.code(new MCallback() {
            @SuppressLint("LogNotTimber")
            @Override
            public void onSuccess(@NonNull String JsonObject) {
                LogUtils.i("response ", "InvitationBean response  " + JsonObject);
                InvitationBean bean = GsonUtil.GsonToBean(JsonObject, InvitationBean.class);
                // getActivity() is used as the context, so this runs while the fragment is still
                // attached.
                InvitationCodeActivity.start(getActivity(),bean.getData().getCode());

            }

            @Override
            public void onError(@NonNull String msg, @NonNull String code) {
                toast(msg);
            }

            @Override
            public void onFailed(@NonNull Exception e) {

            }
        });

    }
    /**
     * 创建激励视频广告
     *
     * @param pindex 传入的广告位，id
     */
    @SuppressLint("LogNotTimber")
    public void loadReward(String pindex) {
        LogUtils.e("userId","userId----   "+SPUtils.getInstance().getString("userId"));
        // The tapped row's position is captured now and restored in the reward callback, so the
        // row that gets ticked is the one tapped for this ad.
        final int position = mPosition;
        String extra="";
        //拼接参数

        try {
            // The index gets a "_1" suffix and is URL-encoded as UTF-8; for example "a b" becomes
            // "a+b_1", and an empty placeholder index gives "_1". If encoding fails, extra stays
            // empty.
            extra= URLEncoder.encode(pindex+"_1", "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The user id and the encoded extra go with the ad request, so the reward can be tied to
        // this user and this ad index.
        mkRewardAd = TurboAd.createRewardAd(requireActivity(), "YOUR_REWARD_PLACEMENT_ID", SPUtils.getInstance().getString("userId"),extra);
        mkRewardAd.setAdListener(new RewardAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                TurboLog.i("onRewardAdLoadSuccess 广告成功加载---" + placementId);
                // Shows the ad right after it loads, but only if it is ready and the fragment
                // still has an activity.
                if (mkRewardAd != null && mkRewardAd.isAdReady() && getActivity() != null) {
                    mkRewardAd.show(getActivity());
                }
            }

            @Override
            public void onRewardAdLoadError(MKError error,String placementId) {
                TurboLog.e("onRewardAdLoadError 广告加载失败---" + placementId);
                // A load failure closes the loading dialog opened by the row tap, so the screen
                // does not stay blocked.
                toast("广告加载失败");
                hideDialog();
            }

            @Override
            public void onRewardAdPlayStart(MKAdInfo mediationAdInfo) {
                TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mediationAdInfo.getPlacementId());
                // The loading dialog opened by the item tap is closed either here, once playback
                // starts, or on load or play error.
                hideDialog();

            }

            @Override
            public void onRewardAdPlayError(MKError mkError,String placementId) {
                TurboLog.e("onRewardAdPlayError 广告播放出错---" + placementId);
                hideDialog();
            }

            @Override
            public void onRewardAdPlayEnd(MKAdInfo mediationAdInfo) {
                TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mediationAdInfo.getPlacementId());
            }

            @Override
            public void onRewardAdClicked(MKAdInfo mediationAdInfo) {
                TurboLog.i("onRewardAdClicked 广告被点击---" + mediationAdInfo.getPlacementId());

            }

            @Override
            public void onRewardAdClosed(MKAdInfo mediationAdInfo) {
                TurboLog.i("onRewardAdClosed 广告关闭---" + mediationAdInfo.getPlacementId());

            }


            @Override
            public void onRewardSuccess(MKAdInfo mediationAdInfo) {
                TurboLog.e("onRewardSuccess 广告获取奖励---" + mediationAdInfo.getPlacementId());
                //延时2s后处理奖励透传
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs two seconds after the reward, restoring the captured row in case
                        // another tap changed mPosition in the meantime.
                        mPosition = position;
                        // pindex here is loadReward's own parameter, not the field, so the report
                        // names the ad that was actually watched.
                        postView(pindex);
                    }
                }, 2000);
            }
        });
        // Starts the async load; all further steps, from showing the ad to the delayed report, run
        // from the listener above.
        mkRewardAd.load();
    }

}
