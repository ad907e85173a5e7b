/*
 * Collects one feedback entry. The user picks a type from a two-item dialog, enters content and a
 * mobile number, and submits. The chosen type is kept as its list index in item, which starts at
 * -1; the submit check uses -1 to mean no type was picked. Submit checks the type, then non-empty
 * content, then the mobile number against MMkvBean.RegexMOBILE, and passes content, mobile and
 * item + 1 to feedbackAdd; success closes the screen. A separate link opens the feedback list, and
 * the image area only shows a notice.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.SingleProblemDialog;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.MMkvBean;
import com.telsavo.xchshop.ui.fragment.mine.activity.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

public class ProblemActivity extends AppActivity {

    private LinearLayout llClick;
    private EditText mobile, content;
    private TextView btnSubmit, feedbackList;
    TextView select;
    /**
     * List positions 0 and 1 become the type values 1 and 2 that sub sends.
     */
    List<String> mData = new ArrayList<>();
    private LModule module = new LModule();
    /**
     * -1 means no type has been chosen yet. The value is also handed to the dialog as its current
     * item.
     */
    int item = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initView() {
        select = (TextView) findViewById(R.id.select);
        select = (TextView) findViewById(R.id.select);
        mobile = (EditText) findViewById(R.id.mobile);
        llClick = (LinearLayout) findViewById(R.id.llClick);
        content = (EditText) findViewById(R.id.content);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        feedbackList = (TextView) findViewById(R.id.feedbackList);

        mData.add("问题反馈");
        mData.add("我要建议");
        // item is read when the tap happens, so a reopened dialog receives the latest selection.
        SingleClickUtil.onSingleClick(select, (view) -> new SingleProblemDialog.Builder(getActivity()).setData(mData)
                .setItem(item)
                .setListener(new SingleProblemDialog.OnListener() {
            @Override
            public void onItemClick(int position) {
                // The index is stored before the label is updated, and this index is what the
                // submit check and sub read.
                item = position;
                select.setText(mData.get(position));
            }
        }).show());
        SingleClickUtil.onSingleClick(llClick, (view) -> toast("暂不支持上传图片"));

        SingleClickUtil.onSingleClick(feedbackList, (view) -> startActivity(FeedbackActivity.class));
        SingleClickUtil.onSingleClick(btnSubmit, (view) -> {
            if (item == -1) {
                toast("请选择类型");
                return;
            }
            if (TextUtils.isEmpty(content())) {
                toast("请输入内容");
                return;
            }
            // String.matches tests the whole text against the pattern, not just a part of it.
            if (!mobile().matches(MMkvBean.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            sub();
        });
    }

    private void sub() {
        // Java evaluates item + 1 + "" left to right: int addition first, then concatenation. So
        // item 1 gives "2", not "11".
        module.feedbackAdd(content(), mobile(), item + 1 + "", new MCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply body is not parsed; any success shows the fixed message and closes the
                // screen.
                toast("提交成功");
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    private String content() {
        return content.getText().toString();
    }

    private String mobile() {
        return mobile.getText().toString();
    }
}
