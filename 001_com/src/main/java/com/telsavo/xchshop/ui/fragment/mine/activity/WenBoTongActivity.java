/*
 * Edits one text value on the server. initData fetches it with getWbt and puts it in et_wbt. The
 * confirm button sends the edited text back with setWbt and closes the screen once that succeeds.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

public class WenBoTongActivity extends AppActivity {
    private EditText et_wbt;
    private TextView btn_confirm;

    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wen_bo_tong;
    }

    @Override
    protected void initView() {
        et_wbt = (EditText) findViewById(R.id.et_wbt);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
    }

    @Override
    protected void initData() {
        // The click is wired before the fetch starts. Confirming before getWbt returns sends
        // whatever is in the box at that moment.
        SingleClickUtil.onSingleClick(btn_confirm, view -> {
            confirm();
        });
        getWbt();
    }

    private void getWbt(){
        module.getWbt(new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("getWbt ", "getWbt   " + response);
                BaseBean baseBean = GsonUtil.GsonToBean(response, BaseBean.class);
                // If the response arrives late, it replaces anything the user has already typed.
                et_wbt.setText(baseBean.getData());
            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void confirm(){
        // TextUtils.isEmpty does not trim, so text made only of spaces passes this check and is
        // sent.
        if (TextUtils.isEmpty(etWbt())){
            toast("内容不能为空");
            return;
        }
        module.setWbt(etWbt(), new MCallback() {
            @Override
            public void onSuccess(String response) {
                BaseBean baseBean = GsonUtil.GsonToBean(response, BaseBean.class);
                toast(baseBean.getMsg());
                // The screen closes only on success. The error and failure callbacks do nothing,
                // so the screen stays open with no message.
                finish();
            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private String etWbt(){
        return et_wbt.getText().toString();
    }
}
