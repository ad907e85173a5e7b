/*
 * Captures a handwritten signature, stores it in OSS and registers it with the server. initData
 * fetches STS credentials into three fields, which are read only when UploadFile builds the
 * client, so an upload started before getToken_ returns uses whatever the fields hold then.
 * Confirm needs a touched signature and both storage permissions. The view is then saved as an
 * image and uploaded under a date-based key. The resulting URL goes to uploadOss, and the
 * file_path it returns goes to signUpload. Depending on auto_status, the credit transfer screen
 * may open, and this screen then finishes.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.GetTokenBean;
import com.telsavo.xchshop.entity.SignUploadBean;
import com.telsavo.xchshop.entity.UploadImgBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.fragment.welfare.activity.TransferCreditActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.SavePictureUtils;
import com.telsavo.xchshop.widget.SignatureView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SignatureViewActivity extends AppActivity {
    private SignatureView mSignatureView;
    private TextView btn_confirm;

    /**
     * Local path of the saved signature image, set after permissions are granted and used as the
     * upload source.
     */
    private String pathRoute = "";

    /**
     * Replaced by the getToken_ response and read only in UploadFile.
     */
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";

    //填写Bucket名称
    private String bucketName = "example-bucket";
    /**
     * Joined with the object key with no separator to form the URL sent to uploadOss, which relies
     * on the trailing slash here.
     */
    private String urlStr = "https://example-bucket.oss.example/";
    /**
     * Kept exactly as written, including the leading space, because it is passed to OSSClient as
     * is; the setting oss.endpoint points it elsewhere.
     */
    private String endpoint = System.getProperty("oss.endpoint", " https://oss-cn-hangzhou.aliyuncs.com");

    /**
     * These give the object key, "upload" + yyyy-MM-dd + "/" + yyyyMMddHHmmssSSS + "sign.jpg", so
     * each upload gets a day folder and a millisecond-stamped name.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    private SimpleDateFormat timeDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private LModule module = new LModule();

    @Override
    protected void initView() {
        mSignatureView = findViewById(R.id.view_signature);
        btn_confirm = findViewById(R.id.btn_confirm);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature_view;
    }

    /**
     * The title bar's right action wipes the canvas so the user can sign again.
     */
    @Override
    public void onRightClick(View view) {
        mSignatureView.clear();
    }

    @Override
    protected void initData() {
        SingleClickUtil.onSingleClick(btn_confirm, view -> {
            // Without any touch the view holds no signature, so nothing is saved or uploaded and a
            // prompt is shown instead.
            if (mSignatureView.getTouched()) {
                GetPermissions();
            } else {
                toast("请先签名");
            }
        });
        getToken_();
    }

    private void GetPermissions() {
        XXPermissions.with(getActivity())
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant reaches this callback with all false and then does
                        // nothing, with no message and no upload.
                        if (all) {
                            //截取签名视图
                            Bitmap bitmap = SavePictureUtils.getScreenshot(mSignatureView);
                            //图片路径
                            pathRoute = SavePictureUtils.saveScreenshotToGallery(getActivity(), bitmap, "sign", "Bargain");
                            LogUtils.e("  ScreenshotUtils 222", "ScreenshotUtils----  图片路径 " + pathRoute);
                            // The progress dialog stays up until a step fails or setSignUpload's
                            // callback hides it.
                            showDialog("提交中...");
                            UploadFile(pathRoute);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogUtils.e("  Permissions ", "onDenied -->:  " + permissions.size() + "  " + permissions + " never  " + never);
                        toast("没有存储权限");
                    }
                });
    }

    private void UploadFile(String pathRoute) {
        //开启日志
        OSSLog.enableLog();
        //获取token
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        //获取OSS实例
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
        //填写Object完整路径
        String Name = "upload" + timeDateFormat.format(new Date(System.currentTimeMillis())) + "/" + dateFormat.format(new Date(System.currentTimeMillis())) + "sign.jpg";
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, Name, pathRoute);
        // Progress is only logged; the dialog shows no percentage.
        put.setProgressCallback((request, currentSize, totalSize) -> LogUtils.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize));
        //进行异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("PutObject", "UploadSuccess");
                LogUtils.e("RequestId", "urlStr   " + urlStr + Name);
                // Only the object key is passed on; uploadImg adds the URL prefix.
                uploadImg(Name);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("RawMessage", "RawMessage    " + serviceException.getRawMessage());
                }
                // Either exception may be null, so each is checked separately, and the dialog is
                // hidden in every failure case.
                hideDialog();
                toast("上传失败");
            }
        });
    }

    private void uploadImg(String url) {
        // Sends the full public URL of the uploaded object.
        module.uploadOss(urlStr + url, "0", new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("response", "response    " + response);
                UploadImgBean bean = GsonUtil.GsonToBean(response, UploadImgBean.class);
                UploadImgBean.DataData data = bean.getData();
                // The server's file_path, not the OSS key, is what signUpload receives.
                setSignUpload(data.getFile_path());
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
                hideDialog();
            }

            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
                hideDialog();
            }
        });

    }

    private void setSignUpload(String file_path) {
        module.signUpload(file_path, new MCallback() {
            @Override
            public void onSuccess(String response) {
                // Ends the progress dialog shown in GetPermissions.
                hideDialog();
                SignUploadBean bean = GsonUtil.GsonToBean(response, SignUploadBean.class);
                Boolean auto_status = bean.getData().getAuto_status();//是否自动完成
                if (auto_status) {
                    startActivity(TransferCreditActivity.class);
                }
                // The screen finishes whether or not the transfer screen was opened.
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
                hideDialog();
            }

            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
                hideDialog();
            }
        });
    }


    /**
     * Called once from initData; a failure only shows a toast and is not retried, so later uploads
     * use the fields unchanged.
     */
    private void getToken_() {
        module.getToken(new MCallback() {
            @Override
            public void onSuccess(String response) {
                // the response carries STS credentials, so it is not logged
                LogUtils.i("UserInfoActivity ", "UserInfoActivity   token received");
                GetTokenBean bean = GsonUtil.GsonToBean(response, GetTokenBean.class);
                GetTokenBean.DataData data = bean.getData();
                accessKeyId = data.getAccessKeyId();
                accessKeySecret = data.getAccessKeySecret();
                securityToken = data.getSecurityToken();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
            }
        });
    }
}
