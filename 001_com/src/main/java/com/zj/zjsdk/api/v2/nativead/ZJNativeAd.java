/*
 * Describes a native ad whose material the host app lays out itself: title, description, images or
 * video, and app details. A static loadAd forwards the request to the shared AdApi, or reports
 * error 999992 when no AdApi is available. A static list of nine built-in dislike reasons backs
 * getDislikeEvents, which returns a fresh copy on each call so callers can append custom
 * DislikeEvent entries without touching the shared defaults. ComplianceInfo carries app disclosure
 * data as public, mutable fields that are read back through plain getters. The app's permission
 * list arrives separately through a callback.
 */
package com.zj.zjsdk.api.v2.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.api.v2.IBid;
import com.zj.zjsdk.sdk.core.AdApiProvider;

import java.util.LinkedList;
import java.util.List;

public abstract class ZJNativeAd implements IBid {
    /**
     * Public, static and mutable: anything that adds to or removes from this list changes the
     * defaults returned by every later getDislikeEvents call on every instance.
     */
    public static final List<DislikeEvent> defaultDislikeEvents = new LinkedList<>();

    static {
        // Types 0 to 8 are the built-in reasons and are filled once, when the class loads; type 9
        // is left for events created with the public DislikeEvent constructor.
        defaultDislikeEvents.add(new DislikeEvent(0, "不感兴趣"));
        defaultDislikeEvents.add(new DislikeEvent(1, "内容质量差"));
        defaultDislikeEvents.add(new DislikeEvent(2, "推荐重复"));
        defaultDislikeEvents.add(new DislikeEvent(3, "低俗色情"));
        defaultDislikeEvents.add(new DislikeEvent(4, "违法违规"));
        defaultDislikeEvents.add(new DislikeEvent(5, "虚假欺诈"));
        defaultDislikeEvents.add(new DislikeEvent(6, "诱导点击"));
        defaultDislikeEvents.add(new DislikeEvent(7, "疑似抄袭"));
        // LinkedList keeps insertion order, so copies of this list list the reasons by type, from
        // 0 up to 8.
        defaultDislikeEvents.add(new DislikeEvent(8, "其他"));
    }

    /**
     * @param codeId         广告代码位id
     * @param adCount        单次广告个数，0的时候，代表一次消耗完，1代表一次消耗一个，如果不确定代码位信息，填1
     * @param listener       广告加载回调
     */
    public static void loadAd(String codeId, int adCount, final ZJNativeAdLoadListener listener) {

        // As with the movie and mini-program loaders, no compliance check runs before the AdApi
        // lookup.
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.nativeAd(codeId, adCount, listener);
        } else {
            // Error 999992 means no AdApi is available, the same code the other load entry points
            // use; a null listener would throw a NullPointerException here.
            listener.onError(999992, "SDK初始化异常");
        }
    }

    /**
     * 获取默认dislike事件列表
     *
     * @return 默认dislike事件列表
     */
    public List<DislikeEvent> getDislikeEvents() {
        // Copies the defaults into a new LinkedList on each call, so adding a custom event to the
        // returned list leaves the shared list and other callers unaffected. The DislikeEvent
        // objects themselves are shared, but their fields are final.
        return new LinkedList<>(defaultDislikeEvents);
    }

    /**
     * 广告是否是个app广告
     *
     * @return app广告
     */
    public abstract boolean isAppAd();

    public abstract ComplianceInfo getComplianceInfo();

    /**
     * 获取icon的url地址，推荐展示
     *
     * @return icon的url地址
     */
    public abstract String getIconUrl();

    /**
     * 广告标题
     *
     * @return 广告标题
     */
    public abstract String getTitle();

    /**
     * 广告描述
     *
     * @return 广告描述
     */
    public abstract String getDesc();

    /**
     * 获取动作栏按钮文案，如：“立即转化”，“下载”，“拨打电话”等
     *
     * @return 动作栏按钮文案
     */
    public abstract String getActionButtonText();

    /**
     * @return 广告图片宽度
     */
    public abstract int getImageWidth();

    /**
     * @return 广告图片高度
     */
    public abstract int getImageHeight();

    /**
     * @return 广告素材类型，详见接口常量MaterialType
     * @see MaterialType；
     * 视频素材{@link MaterialType#VIDEO};
     * 多图素材{@link MaterialType#GROUP_IMG};
     * 单图素材{@link MaterialType#SINGLE_IMG};
     * 其他类型{@link MaterialType#UNKNOWN};
     */
    public abstract int getMaterialType();

    /**
     * @return 如果getMaterialType()返回值是{@link MaterialType#VIDEO},可以调用该方法获取广告视频宽度，其它返回值调用，这里会返回0
     */
    public abstract int getVideoWidth();

    /**
     * @return 如果getMaterialType()返回值是{@link MaterialType#VIDEO},可以调用该方法获取广告视频高度，其它返回值调用，这里会返回0
     */
    public abstract int getVideoHeight();

    /**
     * @return 如果getMaterialType()返回值是{@link MaterialType#VIDEO},可以调用该方法获取广告视频时长秒（s），其它返回值调用，这里会返回0
     */
    public abstract int getVideoDuration();

    /**
     * @return 如果getMaterialType()返回值是{@link MaterialType#GROUP_IMG}，可以调用该方法获取多图url，其它返回值调用，这里会返回null
     */
    public abstract List<String> getImageList();

    /**
     * @return 如果getMaterialType()返回值是{@link MaterialType#SINGLE_IMG}，可以调用该方法获取单图url，其它返回值调用，这里会返回null
     */
    public abstract String getImageUrl();

    /**
     * @return 如果{@link #isAppAd()}返回值为true，下载广告显示下载次数
     */
    public abstract String getDownloadCount();

    /**
     * @return 如果{@link #isAppAd()}返回值为true，广告显示app评分
     */
    public abstract float getAppScore();

    /**
     * @param listener 广告的交互监听
     */
    public abstract void setInteractionListener(ZJNativeAdInteractionListener listener);

    /**
     * 设置app广告的下载监听器
     *
     * @param listener 广告的下载状态变更监听
     */
    public abstract void setDownloadListener(ZJNativeAdDownloadListener listener);

    /**
     * @param dislikeEvent 选中的dislike项
     */
    public abstract void dislike(DislikeEvent dislikeEvent);

    /**
     * 广告素材类型
     */
    public interface MaterialType {
        /**
         * 未知素材
         */
        int UNKNOWN = 0;
        /**
         * 广告返回视频素材
         */
        int VIDEO = 1;
        /**
         * 广告返回单图素材
         */
        int SINGLE_IMG = 2;
        /**
         * 广告返回多图片素材
         */
        int GROUP_IMG = 3;
    }

    /**
     * dislike事件
     */
    public static class DislikeEvent {

        /**
         * Numeric reason id: 0 to 8 for built-in entries and always 9 for caller-created ones, so
         * several custom events can share type 9 and differ only by name.
         */
        public final int type;
        /**
         * Display text for the reason; the public constructor stores whatever it is given without
         * checking it.
         */
        public final String name;

        /**
         * Private, so only this class can create types 0 to 8; outside code can produce only type
         * 9 events.
         */
        private DislikeEvent(int type, String name) {
            this.type = type;
            this.name = name;
        }

        /**
         * 自定义dislike事件，类型固定为9
         *
         * @param name 事件名称
         */
        public DislikeEvent(String name) {
            // Every custom event gets type 9 regardless of its name; for example, new
            // DislikeEvent("too loud") yields type 9 with name "too loud".
            this.type = 9;
            this.name = name;
        }

        /**
         * @return dislike事件名称
         */
        public String getName() {
            return name;
        }

        /**
         * @return dislike事件类型
         */
        public int getType() {
            return type;
        }
    }

    /**
     * application信息
     */
    public abstract static class ComplianceInfo {
        /**
         * These fields are public and non-final, so any holder can assign them. The getters below
         * return whatever was set, or null when nothing was.
         */
        public String appPermissionsUrl;
        public String appVersion;
        public String appName;
        public String appDeveloperName;
        public String appFunctionDescUrl;
        public String appPackageName;
        public String appPrivacyUrl;
        /**
         * Held as a long, so package sizes above 2,147,483,647 bytes, the int limit, still fit.
         */
        public long packageSizeBytes;
        public String icpNumber;

        /**
         * 权限信息
         */
        public static class Permission {
            /**
             * Immutable value object: all four fields are final and are set only in the
             * constructor.
             */
            public final String name;
            public final String desc;
            public final String title;
            public final int level;

            /**
             * No argument is checked, so null strings and any int level pass through unchanged.
             */
            public Permission(String name, String desc, String title, int level) {
                this.name = name;
                this.desc = desc;
                this.title = title;
                this.level = level;
            }

            /**
             * @return 权限描述
             */
            public String getDesc() {
                return desc;
            }

            /**
             * @return 权限级别
             */
            public int getLevel() {
                return level;
            }

            /**
             * @return 权限名
             */
            public String getName() {
                return name;
            }

            /**
             * 权限标题
             *
             * @return 权限标题
             */
            public String getTitle() {
                return title;
            }
        }

        /**
         * 返回权限信息回调
         */
        public interface PermissionsCallback {
            /**
             * @param permissions 权限信息列表
             */
            void callback(List<Permission> permissions);
        }

        /**
         * 可以通过该方法获取应用程序相关权限
         *
         * @param callback 权限回调
         */
        public abstract void getAppPermissions(PermissionsCallback callback);

        /**
         * 获取应用程序相关权限
         *
         * @return 权限链接
         */
        public String getAppPermissionsUrl() {
            // Returns only the URL as set; the permission list itself comes through
            // getAppPermissions and its callback.
            return appPermissionsUrl;
        }

        /**
         * 获取应用程序版本信息
         *
         * @return 版本号
         */
        public String getAppVersion() {
            return appVersion;
        }

        /**
         * 获取应用程序名字
         *
         * @return 应用名
         */
        public String getAppName() {
            return appName;
        }

        /**
         * 获取应用程序开发者信息
         *
         * @return 开发者名字
         */
        public String getAppDeveloperName() {
            return appDeveloperName;
        }

        /**
         * 获取应用程序的功能介绍
         *
         * @return 功能介绍链接
         */
        public String getAppFunctionDescUrl() {
            return appFunctionDescUrl;
        }

        /**
         * 获取应用程序所属包名
         *
         * @return 包名
         */
        public String getAppPackageName() {
            return appPackageName;
        }

        /**
         * 获取应用程序隐私协议url
         *
         * @return 隐私协议链接
         */
        public String getAppPrivacyUrl() {
            return appPrivacyUrl;
        }

        /**
         * 获取应用程序安装包大小（字节）
         *
         * @return 字节
         */
        public long getPackageSizeBytes() {
            // Returns 0 when packageSizeBytes was never assigned, since a long field defaults to
            // zero.
            return packageSizeBytes;
        }

        /**
         * 互联网信息登记,提供所有权人的备案号
         *
         * @return ICP备案号
         */
        public String getIcpNumber() {
            return icpNumber;
        }
    }

    /**
     * 绑定视频到自定义容器
     *
     * @param container 容器对象（非广告本身）
     * @param listener  视频播放监听事件
     */
    public abstract void bindVideoView(ViewGroup container, ZJNativeAdVideoListener listener);

    /**
     * 绑定视频到自定义容器
     *
     * @param container 容器对象（非广告本身）
     * @param listener  视频播放监听事件
     * @param muted     设置视频没有声音 true：视频静音，false：视频有声音
     */
    public abstract void bindVideoView(ViewGroup container, ZJNativeAdVideoListener listener, boolean muted);

    /**
     * 给广告注册点击或创意事件
     *
     * @param activity        Activity
     * @param container       点击事件容器
     * @param clickViews      可以点击的区域View
     * @param creativeViews   创意区域
     * @param videoLayoutSize 视频布局大小参数设置
     */
    public abstract void registerViewForInteraction(Activity activity, ZJNativeAdContainer container,
                                                    List<View> clickViews, List<View> creativeViews,
                                                    FrameLayout.LayoutParams videoLayoutSize);

    /**
     * 给广告注册点击或创意事件
     *
     * @param activity      Activity
     * @param container     点击事件容器
     * @param clickViews    可以点击的区域View
     * @param creativeViews 创意区域
     */
    public abstract void registerViewForInteraction(Activity activity, ZJNativeAdContainer container,
                                                    List<View> clickViews, List<View> creativeViews);


    /**
     * @see Activity#onDestroy()
     */
    public abstract void onDestroy();
}
