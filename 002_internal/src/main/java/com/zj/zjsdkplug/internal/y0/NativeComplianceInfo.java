/*
 * Copies app compliance details from a KsNativeAd into the inherited ComplianceInfo fields when
 * constructed, and turns the ad's permission text into a list of Permission entries. Each getter
 * is read in its own try block, so a call that throws leaves only that field at its default while
 * the rest still fill in. getAppPermissions hands that same list to the callback at once.
 */
package com.zj.zjsdkplug.internal.y0;

import com.kwad.sdk.api.KsNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdkplug.internal.l2.StringUtil;

import java.util.LinkedList;
import java.util.List;

public class NativeComplianceInfo extends ZJNativeAd.ComplianceInfo {

	public final List<Permission> permissions = new LinkedList<>();

	public NativeComplianceInfo(KsNativeAd ad) {
		try {
			super.appName = ad.getAppName();
		} catch (Throwable ingnore) {

		}
		try {
			super.appVersion = ad.getAppVersion();
		} catch (Throwable ingnore) {

		}
		try {
			super.appPackageName = ad.getAppPackageName();
		} catch (Throwable ingnore) {

		}
		try {
			super.appDeveloperName = ad.getCorporationName();
		} catch (Throwable ingnore) {

		}
		try {
			super.appPrivacyUrl = ad.getAppPrivacyUrl();
		} catch (Throwable ingnore) {

		}
		try {
			super.appFunctionDescUrl = ad.getIntroductionInfoUrl();
		} catch (Throwable ingnore) {

		}
		try {
			super.packageSizeBytes = ad.getAppPackageSize();
		} catch (Throwable ingnore) {

		}
		super.icpNumber = "";

		try {
			final String permisssions = ad.getPermissionInfo();
			if(permisssions != null) {
				// 按行切割权限进行逐条展示
				final String[] strings = permisssions.split("\n");
				for(String p : strings) {
					if(StringUtil.isNotEmpty(p)) {
						// Each non-empty line becomes one Permission carrying only the line text
						// as its third argument; blank lines, such as the one between two
						// consecutive newlines, are dropped.
						permissions.add(new Permission("", "", p, 0));
					}
				}
			}
		} catch (Throwable ingnore) {

		}

		try {
			super.appPermissionsUrl = ad.getPermissionInfoUrl();
		} catch (Throwable ingnore) {

		}
	}

	@Override
	public void getAppPermissions(PermissionsCallback callback) {
		callback.callback(permissions);
	}
}
