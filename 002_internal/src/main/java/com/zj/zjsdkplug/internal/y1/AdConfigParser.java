/*
 * Turns JSON ad placement settings into AdConfig objects. parseAdInfos calls parseAdInfo on each
 * entry, which reads the placement id, its type through parseAdType and several option flags, then
 * builds bidding slots from items_hb and price-tier groups from items_pd. parseAdInfo builds every
 * slot with parseBiddingItem, which converts the platform name through parsePlatformId.
 * mapPlatformId and mapAdType translate those resulting codes into a second numbering. All methods
 * are static and share no state.
 */
package com.zj.zjsdkplug.internal.y1;

import com.zj.zjsdkplug.internal.config.AdParams;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.model.PriceDiscountItem;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigParser {

	public static final String LOG_TAG = "CH";

	/**
	 * An entry that raises a JSONException, such as one lacking zj_adID or carrying an unknown
	 * type, is skipped, so the list can be shorter than the input; an empty array gives an empty
	 * list.
	 */
	public static List<AdConfig> parseAdInfos(JSONArray jsonArray) {
		List<AdConfig> models = new ArrayList<>();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				AdConfig model = parseAdInfo(jsonArray.getJSONObject(i));
				models.add(model);
			} catch (JSONException ignore) { }
		}
		return models;
	}

	public static AdConfig parseAdInfo(JSONObject json) throws JSONException {
		AdConfig model = new AdConfig();
		model.adId = json.getString("zj_adID");
		// getString throws when zj_adID or type is absent and parseAdType throws on an unknown
		// type, so these two keys are required; every later key falls back to a default.
		model.adType = parseAdType(json.getString("type"));
		model.notifyEnabled = json.optInt("is_service") == 1;

		// 激励视频的版本号，默认是1
		model.protocolVersion = json.optInt("reward_ver", 1);
		model.pdCache = json.optInt("is_pd_cache", 0) == 1;
		model.requestVersion = json.optInt("is_request_version", 2);
		model.verifyParams = json.optInt("is_verify_params", 0) == 1;

		// The hb and pd sections sit in separate try blocks, so an error in one still lets the
		// other be parsed; on error the matching list field is left unassigned.
		try {
			List<AdSlotConfig> hbList = new LinkedList<>();
			JSONArray hbJSONArray = json.optJSONArray("items_hb");
			if (hbJSONArray != null && hbJSONArray.length() > 0) {
				for (int i = 0; i < hbJSONArray.length(); i++) {
					AdSlotConfig slotModel = parseBiddingItem(hbJSONArray.optJSONObject(i), true);
					if (slotModel != null) {
						hbList.add(slotModel);
					}
				}
			} else {
				Logger.debug(LOG_TAG, model.adId + ".hb is empty");
			}
			model.hbItems = hbList;
		} catch (Throwable error) {
			Logger.error(LOG_TAG, model.adId + " unknown hb error", error);
		}

		try {
			JSONArray pdJSONArray = json.optJSONArray("items_pd");
			LinkedList<PriceDiscountItem> adPdModels = new LinkedList<>();
			if (pdJSONArray != null && pdJSONArray.length() > 0) {
				for (int i = 0; i < pdJSONArray.length(); i++) {
					JSONObject pdObj = pdJSONArray.getJSONObject(i);
					PriceDiscountItem model1 = new PriceDiscountItem();
					// optDouble with no fallback gives NaN when pd_price is missing.
					model1.pdPrice = (float) pdObj.optDouble("pd_price");
					model1.showGenre = pdObj.optInt("show_genre", 1);
					model1.timeout = pdObj.optInt("timeout", 0);
					// A price item without a tiers array throws here, and the outer catch then
					// abandons the whole pd section rather than only this item.
					JSONArray tArr = pdObj.getJSONArray("tiers");
					LinkedList<AdSlotConfig> tModels = null;
					if (tArr.length() > 0) {
						tModels = new LinkedList<>();
						for (int j = 0; j < tArr.length(); j++) {
							AdSlotConfig slotModel = parseBiddingItem(tArr.optJSONObject(j), false);
							if (slotModel != null) {
								tModels.add(slotModel);
							}
						}
					} else {
						Logger.debug(LOG_TAG, model.adId + ".t[" + i + "].size <= 0");
					}
					// Items whose tiers are empty or all null are dropped, so each kept price item
					// has at least one slot.
					if (tModels != null && tModels.size() > 0) {
						model1.slots = tModels;
						adPdModels.add(model1);
					}
				}
			} else {
				Logger.debug(LOG_TAG, model.adId + ".pd is empty");
			}
			model.discountItems = adPdModels;
		} catch (Throwable error) {
			Logger.error(LOG_TAG, model.adId + " unknown pd error", error);
		}

		return model;
	}

	/**
	 * Returns null for a null object, which both loops in parseAdInfo test for; isHb records
	 * whether the slot came from items_hb (true) or from a pd tier (false).
	 */
	public static AdSlotConfig parseBiddingItem(JSONObject slotJSONObject, boolean isHb) {
		AdSlotConfig slotModel = null;
		if (slotJSONObject != null) {
			slotModel = new AdSlotConfig();
			slotModel.biddingEnabled = isHb;
			slotModel.slotId = slotJSONObject.optString("adId");
			// 平台 ID
			slotModel.adType = parsePlatformId(slotJSONObject.optString("platform"));
			// pd价格，缺省为0
			slotModel.pdPrice = (float) slotJSONObject.optDouble("pd_price", 0);
			slotModel.startNum = slotJSONObject.optInt("start_num", 0);
			slotModel.loadedNum = slotJSONObject.optInt("loaded_num", 0);
			slotModel.exposedNum = slotJSONObject.optInt("exposed_num", 0);
			slotModel.limitNum = slotJSONObject.optInt("limit_num", 0);

			final JSONObject temp= slotJSONObject.optJSONObject("params");

			// params is passed even when absent, in which case optJSONObject yields null.
			slotModel.params = new AdParams(temp);
		}
		return slotModel;
	}

	public static int parsePlatformId(String platform) {
		// Matching ignores case, so "GDT" and "gdt2" both give 2; some names share a code, such as
		// zj, dsp and ipd all giving 10.
		switch (platform.toLowerCase()) {
			case "gdt2" :
			case "gdt" :
				return 2;

			case "tt" :
				return 3;

			case "bd" :
				return 4;

			case "ks" :
				return 1;

			case "tapadn" :
				return 23;

			case "news" :
				return 9;

			case "mini" :
				return 11;

			case "wind_mill" :
				return 16;

			case "zj" :
			case "dsp" :
			case "ipd" :
				return 10;

			case "mtg" :
				return 5;

			case "h5ad" :
				return 0;

			case "jiaji" :
				return 19;

			case "zj_task" :
				return 12;

			case "sig" :
				return 6;

			case "octopus":
				return 21;

			case "yw":
				return 13;

			case "tanx":
				return 22;

			case "beizi" :
			    return 15;
			case "jumeng" :
				return 18;
			case "google":
				return 14;
			case "jlym":
				return 8;
			case "pangle":
				return 20;
			case "volice":
				return 7;

		}

		// Any unlisted name, including what a missing platform key yields, gives -1.
		return -1;
	}

	// 将 parsePlatformId 得到的平台 ID 映射为另一套平台编码，未知时返回 0
	public static int mapPlatformId(int code) {

		// For example parsePlatformId("tt") gives 3, which maps to 2; codes 17 and -1 have no case
		// here.
		switch (code) {
			case 0 :
				return 5;
			case 1 :
				return 4;
			case 2 :
				return 1;
			case 3 :
				return 2;
			case 4 :
				return 6;
			case 5 :
				return 9;
			case 6 :
				return 10;
			case 7 :
				return 18;
			case 8 :
				return 22;
			case 9 :
				return 15;
			case 10 :
				return 3;
			case 11:
				return 16;
			case 12:
				return 21;
			case 13:
				return 19;
			case 14:
				return 23;
			case 15:
				return 24;
			case 16:
				return 25;
			case 18:
				return 27;
			case 19:
				return 28;
			case 20:
				return 29;
			case 21:
				return 30;
			case 22:
				return 31;
			case 23:
				return 32;
		}
		return 0;
	}

	/**
	 * An empty or unlisted type throws, which makes parseAdInfo throw and parseAdInfos skip that
	 * entry; matching ignores case.
	 */
	public static int parseAdType(String t) throws JSONException {
		if (StringUtils.isNotEmpty(t)) {
			switch (t.toLowerCase()) {
				case "splashad" :
					return 0;

				case "interstitialad" :
					return 2;

				case "rewardvideo" :
					return 1;

				case "bannerad" :
					return 4;

				case "nativeexpress" :
					return 5;

				case "nativead" :
					return 7;

				case "fullscreenvideoad":
					return 3;

				case "contentad" :
					return 8;

				case "voliceredad":
					return 9;

				case "expressfullvideofeed" :
					return 6;

				case "news_ad":
					return 10;

				case "zjtaskad":
					return 14;

				case "novelad" : //  小说广告位
					return 15;

				case "search_ad" : // 搜索广告
					return 16;

				case "h5ad" : // H5广告
					return 11;

				case "wechat_mini": // 微信小程序广告
					return 12;

				case "yuwanad" :
					return 13;
			}
		}
		throw new JSONException("parse type error");
	}

	// 将 parseAdType 得到的广告类型映射为另一套类型编码，未知时返回 0
	public static int mapAdType(int t) {
		// For example "rewardvideo" parses to 1 and maps to 3; each code parseAdType can return, 0
		// through 16, has a case here.
		switch (t) {
			case 0 :
				return 1;
			case 1 :
				return 3;
			case 2 :
				return 6;
			case 3 :
				return 12;
			case 4 :
				return 5;
			case 5 :
				return 11;
			case 6 :
				return 7;
			case 7 :
				return 9;
			case 8 :
				return 8;
			case 9 :
				return 23;
			case 10 :
				return 21;
			case 11 :
				return 4;
			case 12 :
				return 22;
			case 13 :
				return 24;
			case 14 :
				return 28;
			case 15 :
				return 31;
			case 16 :
				return 33;
		}
		return 0;
	}

}
