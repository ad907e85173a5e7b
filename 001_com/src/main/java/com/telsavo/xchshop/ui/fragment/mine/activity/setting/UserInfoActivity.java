/*
 * Shows and edits the user's profile: nickname, username, birthday, gender and avatar, with real
 * name and certificate number shown as well. initData starts two requests without waiting for
 * either: one for temporary OSS credentials and one for the current profile. The profile reply
 * fills the views and the shared fields gender, time and avatar, which sub later sends to profile.
 * Picking an avatar crops one image and uploads it to OSS with the stored credentials. The object
 * URL is then reported to the server through uploadOss, and that reply supplies the avatar path.
 * Logout clears the login flag, starts the login screen and calls finishAllActivities with the
 * login class.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.setting;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.entity.GetTokenBean;
import com.telsavo.xchshop.entity.UploadImgBean;
import com.telsavo.xchshop.entity.UserInfoBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.manager.ActivityManager;
import com.telsavo.xchshop.ui.activity.Login2Activity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MMKVUtils;
import com.telsavo.xchshop.widget.GlideEngine;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserInfoActivity extends AppActivity {

    private ImageView iv_icon;
    private TextView edName, tvNickname, edUserCard, outLogin, tvSave;
    private EditText edUsername, edNickname;
    private SwitchButton switchButton;
    TextView tvTime;
    private RelativeLayout rlClick1;
    /**
     * Set by getToken_ from the server reply. An upload builds its credential provider from
     * whatever these three fields hold at that moment.
     */
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";
    private String bucketName = "your-bucket-name";
    /**
     * Prefix that uploadImg joins with the object key to form the URL it reports.
     */
    private String urlStr = "https://your-bucket-name.oss.example/";
    // the OSS endpoint: the setting oss.endpoint, else the code's own
    private String endpoint = System.getProperty("oss.endpoint", " https://oss-cn-hangzhou.aliyuncs.com");

    /**
     * Millisecond stamp placed before the file name in the object key, so uploads on the same day
     * are told apart.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    /**
     * Supplies the day folder of the object key, in the same yyyy-MM-dd shape as the birthday
     * string.
     */
    private SimpleDateFormat timeDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Server gender code: "0" when the switch is on and "1" when it is off. It stays empty until
     * the switch changes or the profile loads.
     */
    private String gender = "";
    private String username = "";
    private String nickname = "";
    private String birthday = "";
    private String avatar = "";

    /**
     * Birthday sent by sub and used as the dialog's starting date. It starts at this default and
     * is replaced by a loaded birthday or by any date picked in the dialog.
     */
    String time = "1992-02-12";

    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        edName = (TextView) findViewById(R.id.edName);
        tvNickname = (TextView) findViewById(R.id.tvNickname);
        edUserCard = (TextView) findViewById(R.id.edUserCard);
        outLogin = (TextView) findViewById(R.id.outLogin);
        edUsername = (EditText) findViewById(R.id.edUsername);
        edNickname = (EditText) findViewById(R.id.edNickname);
        switchButton = findViewById(R.id.switchButton);
        tvTime = findViewById(R.id.tvTime);
        tvSave = findViewById(R.id.tvSave);
        rlClick1 = (RelativeLayout) findViewById(R.id.rlClick1);
        getTitleBar().setLineVisible(false);
        // outLogin goes to this activity's onClick instead of SingleClickUtil, so its handling
        // sits in onClick below.
        outLogin.setOnClickListener(this);
        SingleClickUtil.onSingleClick(rlClick1, (view) -> {

        });
        SingleClickUtil.onSingleClick(iv_icon, (v) -> selector());
        SingleClickUtil.onSingleClick(tvSave, (v) -> {
            sub();

        });
        // The dialog opens on the current time value, so it shows the loaded birthday or the last
        // date picked.
        SingleClickUtil.onSingleClick(tvTime, (v) -> new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置日期
                .setDate(time)
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Month and day are zero-padded, so 2024, 3, 5 gives "2024-03-05".
                        if(month > 9){
                            time =  year + "-" + month + "-" + (day > 9 ? "" : "0") + day;
                        }else {
                            time =  year + "-0" + month + "-" + (day > 9 ? "" : "0") + day;
                        }
                        tvTime.setText(time);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show());

        // Set before the listener is attached, so this first check leaves gender unchanged.
        switchButton.setChecked(true);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gender = "0";
                    LogUtils.i( " isChecked --- true");
                } else {
                    gender = "1";
                    LogUtils.i( " isChecked --- false");

                }
            }
        });
    }

    /**
     * Sends the edited texts together with time, gender and avatar as they stand. avatar holds
     * what GetData loaded or what the last upload returned, and may be empty.
     */
    private void sub() {
        if (TextUtils.isEmpty(edNickname())) {
            toast("昵称不能为空");
            return;
        }
        if (TextUtils.isEmpty(edUsername())) {
            toast("用户名不能为空");
            return;
        }
        module.profile(edNickname(), edUsername(), time, gender, avatar, new MCallback() {
            @Override
            public void onSuccess(String json) {
                // Only the header nickname is refreshed; the edit fields already show what was
                // sent.
                tvNickname.setText(edNickname());
                toast("保存成功");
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
    public void onClick(View v) {
        if (v.getId() == R.id.outLogin) {
            // The stored login flag is cleared before the login screen is launched.
            MMKVUtils.putBoolean("login", false);
            Application application = ActivityManager.getInstance().getApplication();
            Intent intent1 = new Intent(application, Login2Activity.class).setAction("your.custom.action");
            // Starting an activity from the application context, which is not an activity,
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent1);
            // Runs after startActivity, so the login screen has already been requested when the
            // other activities are finished.
            ActivityManager.getInstance().finishAllActivities(Login2Activity.class);

        }
    }

    @Override
    protected void initData() {
        // Neither request waits for the other, so the token and the profile can arrive in either
        // order.
        getToken_();

        GetData();
    }

    private void getToken_() {
        module.getToken(new MCallback() {
            @Override
            public void onSuccess(String json) {
                // the response carries STS credentials, so only note that it arrived
                LogUtils.i("UserInfoActivity ", "UserInfoActivity   token received");
                GetTokenBean getTokenBean = GsonUtil.GsonToBean(json, GetTokenBean.class);
                GetTokenBean.DataData  dataData = getTokenBean.getData();
                // Only these three values are kept; UploadFile reads them from the fields when it
                // builds its client.
                accessKeyId = dataData.getAccessKeyId();
                accessKeySecret =dataData.getAccessKeySecret();
                securityToken = dataData.getSecurityToken();


            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {
                toast(exception.getMessage());
            }
        });
    }


    private void selector() {
        // Opens the gallery for a single image with a square crop and asks for compressed output.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(1)
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(350, 350)
                .maxSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LogUtils.e("infor ", "RESULT-->  " + GsonUtil.GsonString(result));
                        // Only the first entry of the result is used.
                        LogUtils.e("infor ", "getCutPath-->  " + result.get(0).getCutPath());
                        LogUtils.e("infor ", "getFileName-->  " + result.get(0).getFileName());
                        // This dialog is hidden by the OSS failure handler or by a reply to
                        // uploadImg.
                        showDialog();
                        // The cropped file is what gets uploaded, while the key keeps the original
                        // file name. 0 is the position passed on to uploadOss.
                        UploadFile(result.get(0).getFileName(), result.get(0).getCutPath(), 0);
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * 上传oss
     *
     * @param fileName
     * @param filePath
     */
    private void UploadFile(String fileName, String filePath, int position) {
        OSSLog.enableLog();
        // A new client is built for every upload from the current credential fields.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret, securityToken);
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);

        // The key takes the form "upload" + yyyy-MM-dd + "/" + yyyyMMddHHmmssSSS + fileName. The
        // day part and the stamp come from two separate clock reads.
        String uploadKey = "upload" + timeDateFormat.format(new Date(System.currentTimeMillis()))+"/" + dateFormat.format(new Date(System.currentTimeMillis())) + fileName;

        // uploadImg reports urlStr + this same key as the object's URL.
        PutObjectRequest put = new PutObjectRequest(bucketName, uploadKey, filePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // These callbacks run off the main thread. uploadImg only starts a network call, and its
        // reply updates the UI; a failure hides the dialog, which Dialog allows from any thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("PutObject", "UploadSuccess");
                LogUtils.e("ETag", result.getETag());
                LogUtils.e("RequestId", result.getRequestId());
                LogUtils.e("RequestId", "urlStr   " + urlStr + uploadKey);
                uploadImg(uploadKey,position);//自己服务器上传
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    LogUtils.e("ErrorCode", "ErrorCode    " + serviceException.getErrorCode());
                    LogUtils.e("RequestId", "RequestId    " + serviceException.getRequestId());
                    LogUtils.e("HostId", "HostId    " + serviceException.getHostId());
                    LogUtils.e("RawMessage", "RawMessage    " + serviceException.getRawMessage());
                }
                // Every failure ends here, whether the cause was a client or a service exception,
                // or both.
                hideDialog();
                toast("上传失败");
            }
        });
    }

    /**
     * 上传图片
     *
     * @param uploadKey 对象键
     */
    private void uploadImg(String uploadKey, int position) {
        // position is sent as a string; the only caller, through UploadFile, passes 0.
        module.uploadOss(urlStr + uploadKey, position + "", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                LogUtils.e("response", "response    " + json);
                UploadImgBean uploadImgBean = GsonUtil.GsonToBean(json, UploadImgBean.class);
                UploadImgBean.DataData dataData = uploadImgBean.getData();
                // After an upload, sub sends the file path from the server's reply, not the OSS
                // URL.
                avatar = dataData.getFile_path();
                ImageUtils.showUserImage(getActivity(), iv_icon, avatar);
            }

            @Override
            public void onError(String msg, String code) {
                hideDialog();
                toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {
                hideDialog();
                toast(exception.getMessage());
            }
        });
    }


    private void GetData() {
        module.nameInfo( new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("MineFragment ", "MineFragment   " + json);
                UserInfoBean userInfoBean = GsonUtil.GsonToBean(json, UserInfoBean.class);
                UserInfoBean.DataData dataData = userInfoBean.getData();
                // Every view and field update sits inside this check, so a reply that finds
                // tvNickname unset changes nothing.
                if (tvNickname != null) {
                    gender = dataData.getGender();
                    username = dataData.getUsername();
                    nickname = dataData.getNickname();
                    avatar = dataData.getAvatar();
                    birthday = dataData.getBirthday();

                    edUsername.setText(username);
                    edNickname.setText(nickname);
                    tvNickname.setText(nickname);
                    edName.setText(dataData.getReal_name());
                    edUserCard.setText(dataData.getCert_no());
                    // A gender value other than "0" or "1" leaves the switch unchanged. Either
                    // setChecked call may fire the listener, which writes back the same code.
                    if ("0".equals(gender)) {
                        switchButton.setChecked(true);
                    }
                    if ("1".equals(gender)) {
                        switchButton.setChecked(false);
                    }
                    // With no birthday, the default time stays in both the label and what sub
                    // sends.
                    if(TextUtils.isEmpty(birthday)){
                        tvTime.setText(time);
                    }else {
                        time = birthday;
                        tvTime.setText(birthday);
                    }

                    // An avatar containing "base64" is not displayed and is cleared, so sub sends
                    // an empty avatar unless a new one is uploaded.
                    if (avatar.contains("base64")) {
                        avatar = "";
                    } else {
                        ImageUtils.showImage(getContext(), iv_icon, avatar);
                    }
                }

            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception exception) {

            }
        });
    }

    /**
     * These getters read the edit fields at call time, so sub validates and sends the current
     * text.
     */
    private String edNickname() {
        return edNickname.getText().toString();
    }

    private String edUsername() {
        return edUsername.getText().toString();
    }
}
