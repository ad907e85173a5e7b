/*
 * A settings screen with a toggle stored under the MMKV key "self" and rows that open user info,
 * trade password change, two web pages selected by "2" and "1", account deletion and logout.
 * Account deletion goes through a confirm dialog and then userDelete, and on success it reuses the
 * logout path. Logout clears the "login" flag and starts Login2Activity in a new task from the
 * application context. It then calls the activity manager's finishAllActivities with
 * Login2Activity.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ShowDialog;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.manager.ActivityManager;
import com.telsavo.xchshop.ui.activity.Login2Activity;
import com.telsavo.xchshop.ui.activity.WebViewActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.ChangeTradePwdActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.UserInfoActivity;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MMKVUtils;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingActivity extends AppActivity {


    private SwitchButton switchButton;
    private RelativeLayout rlSetting1, rlSetting2, rlSetting3, rlSetting4, rlSetting5, rlSetting6;
    private TextView outLogin;
    private Boolean isSelf = false;
    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        switchButton = findViewById(R.id.switchButton);
        rlSetting1 = findViewById(R.id.rlSetting1);
        rlSetting2 = findViewById(R.id.rlSetting2);
        rlSetting3 = findViewById(R.id.rlSetting3);
        rlSetting4 = findViewById(R.id.rlSetting4);
        rlSetting5 = findViewById(R.id.rlSetting5);
        rlSetting6 = findViewById(R.id.rlSetting6);
        outLogin = findViewById(R.id.outLogin);
    }

    @Override
    protected void initData() {
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not write it back.
        isSelf = MMKVUtils.getBoolean("self");
        switchButton.setChecked(isSelf);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    LogUtils.i(" isChecked --- true");
                    // Each toggle is written to local storage at once, with no server call
                    // involved.
                    MMKVUtils.putBoolean("self", true);
                } else {
                    LogUtils.i(" isChecked --- false");
                    MMKVUtils.putBoolean("self", false);
                }
            }
        });

        SingleClickUtil.onSingleClick(rlSetting1, view -> startActivity(UserInfoActivity.class));
        SingleClickUtil.onSingleClick(rlSetting6, view -> startActivity(ChangeTradePwdActivity.class));
        SingleClickUtil.onSingleClick(rlSetting3, view -> WebViewActivity.start(getContext(), "2"));
        SingleClickUtil.onSingleClick(rlSetting4, view -> WebViewActivity.start(getContext(), "1"));
        // This row asks for confirmation first instead of deleting the account right away.
        SingleClickUtil.onSingleClick(rlSetting5, view -> showDiaLog());
        SingleClickUtil.onSingleClick(outLogin, view -> outLogin());
    }

    void outLoginDialog() {
        // Errors and failures are ignored, so if deletion fails no message appears and the user
        // stays logged in.
        module.userDelete(new MCallback() {
            @Override
            public void onSuccess(String response) {
                toast("注销成功");
                outLogin();
            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void showDiaLog() {
        new ShowDialog.Builder(getActivity())
                .setTitle("确认注销当前账号?")
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onClick() {
                        outLoginDialog();
                    }
                })
                .show();
    }

    private void outLogin() {
        // The flag is cleared before the login screen starts, so that screen sees a logged-out
        // state.
        MMKVUtils.putBoolean("login", false);
        //跳转
        Application application = ActivityManager.getInstance().getApplication();
        Intent intent = new Intent(application, Login2Activity.class).setAction("your.custom.action");
        // Starting an activity from the Application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
        ActivityManager.getInstance().finishAllActivities(Login2Activity.class);
    }
}
