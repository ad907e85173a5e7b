/*
 * Invitation-code binding screen. On open, query() shows how many changes remain and the current
 * parent mobile. The search button looks up the entered code and shows the matching username. The
 * submit button binds the code, then refreshes the counts and closes the screen. Both buttons
 * refuse an empty code before making any request.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.ChangeBean;
import com.telsavo.xchshop.entity.QueryBindCodeBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

public class BindCodeActivity extends AppActivity {

    private EditText inviteCode;
    private TextView btnSubmit,p_mobile,mobile,search,num;
    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_code;
    }

    @Override
    protected void initView() {
        inviteCode = findViewById(R.id.inviteCode);
        btnSubmit = findViewById(R.id.btnSubmit);
        p_mobile = findViewById(R.id.p_mobile);
        mobile = findViewById(R.id.mobile);
        search = findViewById(R.id.search);
        num = findViewById(R.id.num);
        btnSubmit.setOnClickListener(this);
        SingleClickUtil.onSingleClick(btnSubmit, view -> {
            if(TextUtils.isEmpty(code())){
                toast("验证码不能为空");
                return;
            }
            sub();
        });

        SingleClickUtil.onSingleClick(search, view -> {
            if(TextUtils.isEmpty(code())){
                toast("验证码不能为空");
                return;
            }
            getCode();
        });

    }

    private void getCode(){
        module.queryInvitationUser(code(), new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("BindCodeActivity ", "BindCodeActivity   " + data);
                QueryBindCodeBean queryBindCodeBean = GsonUtil.GsonToBean(data, QueryBindCodeBean.class);
                // Only the first match's username is shown; an empty list leaves the field's
                // previous text in place.
                if(queryBindCodeBean.getData().size() > 0){
                    mobile.setText(queryBindCodeBean.getData().get(0).getUsername());
                }
            }
            @Override
            public void onError(String error, String code) {
                toast(error);
                // Clears the field on a failed lookup so that a name from an earlier search is not
                // left on screen.
                mobile.setText("");
            }
            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void sub(){
        module.bindCode(code(), new MCallback() {
            @Override
            public void onSuccess(String data) {
                toast("绑定成功");
                // The refresh is started before finish(), so its callback may arrive after the
                // screen has closed.
                query();
                finish();
            }
            @Override
            public void onError(String error, String code) {
                toast(error);
            }
            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    @Override
    protected void initData() {
        query();
    }

    private void query(){
        module.getChangetime(new MCallback() {
            @Override
            public void onSuccess(String data) {
                // The guard lets the reply update the fields only once the views are bound.
                if(num != null){
                    ChangeBean gson = GsonUtil.GsonToBean(data, ChangeBean.class);
                    ChangeBean.DataData listBean = gson.getData();
                    num.setText(listBean.getRemain_time());
                    p_mobile.setText(listBean.getP_mobile());
                }
            }
            @Override
            public void onError(String error, String code) {
                toast(error);
            }
            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    /**
     * Not trimmed, so a code of only spaces passes the empty check in both click handlers.
     */
    private String code(){
        return inviteCode.getText().toString();
    }
}
