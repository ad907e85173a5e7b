/*
 * Hosts the main four-tab screen. The bottom bar is built from three parallel arrays of icons and
 * titles, and four fragments share flContent, shown one at a time by hiding the previous fragment
 * and showing the selected one. During setup, restored fragments are cleared, tab 0 is shown, and
 * the app version is checked with the server. A newer version starts a forced download; otherwise
 * the cached "getHas_address" flag, refreshed from the server when it is neither "0" nor "1",
 * decides whether to prompt for binding an address. EventBus events can switch to tab 2 or dismiss
 * that prompt, and a scan result of type "bargain" opens the help-bargain screen.
 */
package com.telsavo.xchshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.huawei.hms.ml.scan.HmsScan;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.BindingAddressDialog;
import com.telsavo.xchshop.entity.BusHomeEvent;
import com.telsavo.xchshop.entity.BusHomePosEvent;
import com.telsavo.xchshop.entity.CheckVersionBean;
import com.telsavo.xchshop.entity.LoginBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.fragment.cart.SingleStoreCartFragment;
import com.telsavo.xchshop.ui.fragment.home.HomeFragment;
import com.telsavo.xchshop.ui.fragment.home.activity.BindingAddressActivity;
import com.telsavo.xchshop.ui.fragment.home.bargain.HelpBargainActivity;
import com.telsavo.xchshop.ui.fragment.mine.MineFragment;
import com.telsavo.xchshop.ui.fragment.welfare.WelfareFragment;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MMKVUtils;
import com.telsavo.xchshop.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppActivity {

    //Fragment的顺序
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";
    private FrameLayout mFlContent;
    private BottomBarLayout mBottomBarLayout;
    // Fragment 列表
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private int position = 0;
    private String unreadSize;
    private LModule module = new LModule();
    /**
     * Built once in initData; the version-check and refresh callbacks both show it, and
     * BusHomeEvent dismisses it.
     */
    private BindingAddressDialog.Builder bindingAddressDialog;


    // 选中图标
    private final int[] mSelectedIconIds = {
            R.mipmap.home_s,// 首页
            R.mipmap.category_s,//分类
            R.mipmap.cart_s,//购物车
            R.mipmap.mine_s,// 我的
    };
    // 未选中图标
    private final int[] mNormalIconIds = {
            R.mipmap.home_n,// 首页
            R.mipmap.category_n,//分类
            R.mipmap.cart_n,//购物车
            R.mipmap.mine_n,// 我的
    };
    // 标题
    private final int[] mTitleIds = {
            R.string.home_nav_index,
            R.string.home_category,
            R.string.home_cart,
            R.string.home_nav_me,
    };

    public static void start(Context context, int position){
        // The intent carries only the target class and a fixed action; the position argument is
        // not added to it.
        Intent intent=new Intent(context, HomeActivity.class);
        intent.setAction("your.custom.action");
        context.startActivity(intent);
    }
    // 当前 Fragment 索引下标
    private int lastIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the @Subscribe methods only receive
        // events while the activity exists.
        EventBus.getDefault().register(this);
        mFlContent = findViewById(R.id.flContent);
        mBottomBarLayout = findViewById(R.id.bbl);
    }

    @Override
    protected void initData() {
        // Fragments restored by the system are dropped so the new instances below are not stacked over them
        FragmentTransaction clear = getSupportFragmentManager().beginTransaction();
        // Fragments restored by the system are removed so that the fresh instances added below are
        // the only ones in flContent.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            clear.remove(restored);
        }
        // commitNow finishes the removal synchronously, before setFragmentPosition starts its own
        // transactions.
        clear.commitNow();
        // 初始化底部按钮
        for (int i = 0; i < mTitleIds.length; i++) {
            // The loop index picks from all three arrays at once, so they must keep the same
            // length and tab order as mFragmentList.
            BottomBarItem item = createBottomBarItem(i);
            mBottomBarLayout.addItem(item);
        }
        // 添加到 Fragment 管理列表
        mFragmentList.add(HomeFragment.newInstance());//首页
        // The list order matches the bar order: index 2 is the cart fragment, which onHomeEvent
        // selects.
        mFragmentList.add(WelfareFragment.newInstance());
        mFragmentList.add(SingleStoreCartFragment.newInstance());//购物车
        mFragmentList.add(MineFragment.newInstance());//我的

        // 设置当前要显示的 Fragment 索引
        setFragmentPosition(0);

        // 设置按钮监听
        initListener();

        //赋值默认值
        MMKVUtils.putBoolean("isRewardCache",true);
        // The dialog is built before getCheckVersion because that request's callbacks may show it.
        bindingAddressDialog=new BindingAddressDialog.Builder(getContext());
        getCheckVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onHomeEvent(BusHomePosEvent mBusEvent) {
        LogUtils.e("MainActivity",  "position: " +  mBusEvent.getPosition());
        // Only position 2 is handled. The 100 ms delay is posted through a Handler on the current
        // thread, which is the main thread under ThreadMode.MAIN.
        if (2 == (mBusEvent.getPosition())){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBottomBarLayout.setCurrentItem(2);
                }
            },100);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onHomeEvent(BusHomeEvent busHomeEvent) {
        // The null check guards against an event arriving before initData has built the dialog.
        if (bindingAddressDialog!=null) {
            bindingAddressDialog.dismiss();
        }
    }

    //构建按钮
    private BottomBarItem createBottomBarItem(int position) {
        // The position indexes the normal-icon, selected-icon and title arrays, so it must be in
        // the range 0 to 3.
        return new BottomBarItem.Builder(this)
                .titleTextBold(false)
                .titleTextSize(12)
                .msgTextSize(11)
                .iconHeight(60)
                .iconWidth(60)
                .titleNormalColor(R.color.color_666666)
                .titleSelectedColor(R.color.color_3C9CFF)
                .marginTop(10)
                .create(mNormalIconIds[position], mSelectedIconIds[position], getString(mTitleIds[position]));
    }

    private void initListener() {
        //底部按钮点击监听
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                Log.i("MainActivity", "position: " + currentPosition);
                    position = currentPosition;
                    // A selection from the bar drives the fragment switch; the bar itself only
                    // reports the new index.
                    setFragmentPosition(currentPosition);
            }
        });
    }

    //切换Fragment
    private void setFragmentPosition(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment to = mFragmentList.get(position);
        // On the first call both lastIndex and position are 0, so from and to are the same
        // fragment; because the hide comes before the show, the fragment ends up visible.
        Fragment from = mFragmentList.get(lastIndex);

        // 记录当前 Fragment 索引
        lastIndex = position;

        ft.hide(from);

        // 判断 Fragment 是否添加
        if (!to.isAdded()) {
            // Any stale record of the fragment is removed immediately in its own transaction
            // before ft adds it to flContent.
            getSupportFragmentManager().beginTransaction().remove(to).commitNow();
            ft.add(R.id.flContent, to);
        }
        ft.show(to);
        // Allowing state loss lets a switch go through even when it runs after the state has been
        // saved, as it can from onRestoreInstanceState or an event.
        ft.commitAllowingStateLoss();
    }

    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first back press always toasts and records the time. A
            // second press within 2000 ms finishes the activity; a press after 2500 ms toasts
            // again and resets the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The shown tab index is saved here and read back in onRestoreInstanceState.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, lastIndex);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Shows the saved tab again; if the key is absent, getInt returns 0, the home tab.
        setFragmentPosition(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-applies the current tab; lastIndex does not change here.
        setFragmentPosition(lastIndex);
    }


    private void getCheckVersion() {
        // The installed version code is sent to the server as a string.
        String versionCode = Utils.getVersionCode(getApplication()) + "";
        module.checkApp(versionCode, new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.i("checkApp", "checkApp --    " +json);
                LogUtils.i("checkApp", "getHas_address --    " + MMKVUtils.getString("getHas_address"));
                CheckVersionBean checkVersionBean = GsonUtil.GsonToBean(json, CheckVersionBean.class);
                CheckVersionBean.DataData data = checkVersionBean.getData();
                if (data != null) {
                    // For example, installed 5 and server 6 starts the download; installed 6 and
                    // server 6 moves on to the address check.
                    if (Utils.getVersionCode(getApplication()) < data.getVersionCode()) {
                        down(data.getAndroidLink(), data.getContent(), data.getTitle(), data.getVersionCode());
                    } else {
                        LogUtils.e(" MMkvBean ","MMKVUtils.      "+ MMKVUtils.getString("getHas_address"));
                        // "0" prompts for an address and "1" does nothing. Any other value,
                        // including an unset flag, fetches user info through GetData.
                        if ("0".equals(MMKVUtils.getString("getHas_address"))) {
                            bindingAddressDialog.setListener(new BindingAddressDialog.OnListener() {
                                @Override
                                public void onConfirm() {
                                    startActivity(BindingAddressActivity.class);
                                }
                            });
                            bindingAddressDialog.show();
                        } else if ("1".equals(MMKVUtils.getString("getHas_address"))) {
                        } else {
                            GetData();
                        }
                    }
                }
            }

            @Override
            public void onError(String mMessage, String code) {
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    private void GetData() {
        // Writes has_address from the user info into MMKV, so later version checks take the cached
        // branch instead of calling this again.
        module.refresh("", new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.i("MineFragment ", "MineFragment   " + json);
                LoginBean bean = GsonUtil.GsonToBean(json, LoginBean.class);
                if (bean.getData() != null) {
                    MMKVUtils.putString("getHas_address", bean.getData().getUserinfo().getHas_address());
                    // Uses the same prompt and target as the cached "0" branch in getCheckVersion.
                    if ("0".equals(bean.getData().getUserinfo().getHas_address())) {
                        bindingAddressDialog.setListener(new BindingAddressDialog.OnListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(BindingAddressActivity.class);
                            }
                        });
                        bindingAddressDialog.show();
                    }
                }
            }

            @Override
            public void onError(String mMessage, String code) {
                toast(mMessage);
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    private void down(String androidLink, String content, String title, int versionCode) {
        UpdateConfiguration configuration = new UpdateConfiguration();
        // Forced-upgrade mode is enabled on the download configuration for this update.
        configuration.setForcedUpgrade(true);
        // The server supplies only the path part of the link, which is appended to a fixed host.
        String apkUrl = "https://app-host.example" + androidLink;
        DownloadManager manager = DownloadManager.getInstance(getActivity());
        // The APK is saved under a fixed file name; the server title is used as the version name
        // and its content as the description.
        manager.setApkName("app_update.apk")
                .setApkUrl(apkUrl)
                .setSmallIcon(R.mipmap.app_logo)
                .setConfiguration(configuration)
                .setApkVersionName(title)
                .setApkVersionCode(versionCode)
                .setApkDescription(content)
                .download();
    }

    /**
     * 通过 startActivityForResult 触发 onActivityResult()
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收二维码解码结果
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 从获取Activity 中获取二维码
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            LogUtils.e("Home ", "HomeActivity  scan   " + hmsScan.getOriginalValue());
            try {
                // The scanned text must be a JSON object with "type" and "content" strings;
                // malformed JSON or a missing key throws JSONException, which is only printed,
                // with no toast.
                JSONObject object = new JSONObject(hmsScan.getOriginalValue());
                String type = object.getString("type");
                String content = object.getString("content");
                LogUtils.e("type ", "HomeActivity  type   " + type);
                LogUtils.e("content ", "HomeActivity  content   " + content);

                // Only the "bargain" type opens HelpBargainActivity with the scanned content; any
                // other type shows a toast instead.
                if ("bargain".equals(type)) {
                    //砍价
                    HelpBargainActivity.start(getActivity(),content,"2");
                } else {
                    toast("非本活动二维码");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
