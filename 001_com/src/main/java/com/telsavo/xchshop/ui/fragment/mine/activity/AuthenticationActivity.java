/*
 * Real-name entry screen: start() opens it with a required id extra, which initView shows in the
 * mobile field, and initData wires the checkbox, date rows and submit button. Submitting checks
 * the trimmed name and ID number and sends only those two values through user_realSubmit. On
 * success it shows the server message and closes the screen. The two date rows fill time1 and
 * time2 as text, and selector() can load a cropped gallery image into either picture slot.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.bumptech.glide.Glide;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.dialog.SelectDateDialog;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 实名认证
 */
public class AuthenticationActivity extends AppActivity {

    /**
     * View references are filled in initView and are read by the listeners set up in initData, so
     * initView must run first.
     */
    private ImageView image1,image2;
    private EditText idCard,name;
    private TextView btnSubmit,mobile;
    /**
     * Each screen creates its own request module and uses it for every call made here.
     */
    private LModule module = new LModule();
    private LinearLayout llClickTime1,llClickTime2;
    TextView tvTime1,tvTime2;
    private AppCompatCheckBox checkBox;
    /**
     * Formatted dates from the two pickers, as year-month-day text; they stay null until a date is
     * picked.
     */
    String time1,time2;
    /**
     * Mirrors the last checkbox state; it starts false, the same as an unchecked box.
     */
    private boolean isCheck = false;

    /**
     * A null or empty id returns at once without opening the screen; otherwise the id is passed
     * under the "id" key that initView reads back.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        idCard = findViewById(R.id.idCard);
        name = findViewById(R.id.name);
        mobile = findViewById(R.id.mobile);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        tvTime1 = findViewById(R.id.tvTime1);
        tvTime2 = findViewById(R.id.tvTime2);
        checkBox = findViewById(R.id.checkBox);
        btnSubmit = findViewById(R.id.btnSubmit);
        llClickTime1 = findViewById(R.id.llClickTime1);
        llClickTime2 = findViewById(R.id.llClickTime2);
        // Shows the id extra passed by start() in the mobile field.
        mobile.setText(getString("id"));
    }

    @Override
    protected void initData() {

        // Checking the box puts a fixed long-term label in the end-date field and makes its row
        // unclickable, so no end date can be picked. Unchecking clears the label, restores the
        // hint and lets the row be clicked again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                if(isChecked){
                    tvTime2.setText("长期");
                    llClickTime2.setClickable(false);
                }else{
                    tvTime2.setText("");
                    tvTime2.setHint("请选择失效日期");
                    llClickTime2.setClickable(true);
                }
            }
        });

        SingleClickUtil.onSingleClick(image1, view -> {
        });

        SingleClickUtil.onSingleClick(image2, view -> {
        });

        SingleClickUtil.onSingleClick(btnSubmit, view -> {
            sub();
        });

        SingleClickUtil.onSingleClick(llClickTime1, view -> {
            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DateDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Only months below 10 get a leading zero, and the day is never
                            // padded: month 3, day 7 gives year + "-03-7", while month 11 gives
                            // year + "-11-7".
                            if(month > 9){
                                time1 = year + "-" + month + "-" + day ;
                            }else {
                                time1 = year + "-0" + month + "-" + day ;
                            }
                            tvTime1.setText(time1);
                        }
                    }).show();
        });

        SingleClickUtil.onSingleClick(llClickTime2, view -> {
            new SelectDateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new SelectDateDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Same formatting as the start date, but written to time2 and the
                            // end-date field.
                            if(month > 9){
                                time2 = year + "-" + month + "-" + day ;
                            }else {
                                time2 = year + "-0" + month + "-" + day ;
                            }
                            tvTime2.setText(time2);
                        }
                    }).show();
        });
    }

    /**
     * The name is checked before the ID number, so when both are empty only the name prompt
     * appears. The request is sent only when both checks pass.
     */
    private void sub(){
        if(TextUtils.isEmpty(name())){
            toast("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(card())){
            toast("请输入身份证号");
            return;
        }
        module.user_realSubmit(name(), card(),new MCallback() {
            @Override
            public void onSuccess(String data) {
                // The reply is parsed only to show its message text, and the screen then closes.
                SmsSendBean smsSendBean = GsonUtil.GsonToBean(data, SmsSendBean.class);
                toast(smsSendBean.getMsg());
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

    /**
     * Trimmed, so an entry of only spaces counts as empty in sub().
     */
    private String card(){
        return idCard.getText().toString().trim();
    }

    private String name(){
        return name.getText().toString().trim();
    }

    /**
     * Opens the gallery for one image, compressed and cropped to a 350:240 ratio. s chooses the
     * target: "1" loads the cropped file into image1, "2" into image2, and any other value loads
     * nothing. Only the first result is read, since at most one item can be selected.
     */
    private void selector(String s) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                // single selection
                .selectionMode(1)
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(350,240)
                .maxSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LogUtils.e("infor ", "RESULT-->  " + GsonUtil.GsonString(result) );
                        if("1".equals(s)){
                            Glide.with(getActivity()).load(result.get(0).getCutPath()).into(image1);
                        }

                        if("2".equals(s)){
                            Glide.with(getActivity()).load(result.get(0).getCutPath()).into(image2);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
