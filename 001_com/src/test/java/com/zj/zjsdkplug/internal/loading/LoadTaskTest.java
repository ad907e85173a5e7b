/*
 * Runs LoadTask against a fake factory to check which slot wins under bidding and price tiers.
 * load starts the task's loadThread and idles the main looper until that thread ends, while the
 * callbacks fill loaded with the names whose load ran, in order, plus bidResults, errors and
 * result. Each test then compares those lists with what the rules require.
 */
package com.zj.zjsdkplug.internal.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.callback.AdCallback;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.model.PriceDiscountItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * The load rules: bidding, tier order, a failed or unserved slot falling to the next. A slot id
 * "name:ecpm" fills at that eCPM, "name:fail" answers no fill, "name:none" has no loader.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadTaskTest {

    /**
     * Names in the order their loadAd ran; slots without a loader never appear here.
     */
    private final List<String> loaded = new ArrayList<>();
    private final List<String> bidResults = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    /**
     * The final outcome: "ad " plus the winner's name, "fail " plus the task's message, or
     * "crash".
     */
    private String result;

    private class Fake implements AdFactory<String> {
        final AdSlotConfig slot;
        final LoadTask.AdLoadCallback<String> callback;
        /**
         * The slot id split at the colon: id[0] is the name, and id[1] is the eCPM, "fail" or
         * "none".
         */
        final String[] id;

        Fake(AdSlotConfig slot, LoadTask.AdLoadCallback<String> callback) {
            this.slot = slot;
            this.callback = callback;
            this.id = slot.slotId.split(":");
        }

        /**
         * Answers synchronously inside loadAd: code 40001 for a "fail" slot, a successful load for
         * any other.
         */
        public void loadAd() {
            loaded.add(id[0]);
            if (id[1].equals("fail")) {
                callback.onFail(this, 40001, "no fill");
            } else {
                callback.onLoaded(this);
            }
        }

        public boolean isValid() {
            return !id[1].equals("fail");
        }

        public AdSlotConfig getConfig() {
            return slot;
        }

        public String createAd() {
            return id[0];
        }

        /**
         * Parses the value after the colon, e.g. "y:250" bids 250.
         */
        public int getEcpm() {
            return Integer.parseInt(id[1]);
        }

        /**
         * Only the win flag is kept, as "name win" or "name lose".
         */
        public void notifyBidResult(boolean win, int winEcpm, int ecpm, int reason, int a, int b, int c, int d) {
            bidResults.add(id[0] + (win ? " win" : " lose"));
        }
    }

    /**
     * All slots share one bidding flag, and the list keeps the given order, which is the order the
     * task tries them in.
     */
    private static LinkedList<AdSlotConfig> slots(boolean bidding, String... ids) {
        LinkedList<AdSlotConfig> list = new LinkedList<>();
        for (String id : ids) {
            AdSlotConfig slot = new AdSlotConfig();
            slot.slotId = id;
            slot.biddingEnabled = bidding;
            list.add(slot);
        }
        return list;
    }

    /**
     * A price tier of non-bidding slots, e.g. tier(200, "c:0", "d:0").
     */
    private static PriceDiscountItem tier(float price, String... ids) {
        PriceDiscountItem tier = new PriceDiscountItem();
        tier.pdPrice = price;
        tier.slots = slots(false, ids);
        return tier;
    }

    private void load(AdConfig config) throws InterruptedException {
        LoadTask.Builder<String> builder = new LoadTask.Builder<>();
        builder.adConfig = config;
        // ":none" slots get no factory, which the task has to skip without recording an error.
        builder.loader = (slot, callback) -> slot.slotId.endsWith(":none") ? null : new Fake(slot, callback);
        builder.adCallback = new AdCallback<String>() {
            public void onAd(String ad) { result = "ad " + ad; }
            public void onFail(String err) { result = "fail " + err; }
            public void onCrash() { result = "crash"; }
        };
        builder.statusCallback = new StatusCallback() {
            public void onClick(AdSlotConfig slot) { }
            public void onClose(AdSlotConfig slot) { }
            public void onError(AdSlotConfig slot, int code, String message) { errors.add(slot.slotId + " " + code); }
        };
        LoadTask<String> task = new LoadTask<>(builder);
        // The thread is started by hand and watched, and idling the main looper meanwhile lets
        // callbacks posted there run.
        task.loadThread.start();
        while (task.loadThread.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }

    @Test
    public void tiersInOrderAndAFailedSlotFallsToTheNext() throws Exception {
        AdConfig config = new AdConfig();
        config.discountItems = new LinkedList<>(Arrays.asList(
                tier(300, "a:fail", "b:none"), tier(200, "c:0", "d:0"), tier(100, "e:0")));
        load(config);
        assertEquals("ad c", result);
        assertEquals(Arrays.asList("a", "c"), loaded);
        assertEquals(Arrays.asList("a:fail 40001"), errors);
    }

    @Test
    public void theBestBidWinsOnceItReachesATiersPrice() throws Exception {
        AdConfig config = new AdConfig();
        config.hbItems = slots(true, "x:150", "y:250", "z:fail");
        // Bids are x 150, y 250 and z failing. Tier 300 is above the best bid, so p is tried and
        // fails; at tier 200 the 250 bid reaches the price, y wins and q is never loaded. Only
        // bids that loaded get a result.
        config.discountItems = new LinkedList<>(Arrays.asList(tier(300, "p:fail"), tier(200, "q:0")));
        load(config);
        assertEquals("ad y", result);
        assertTrue(loaded.containsAll(Arrays.asList("x", "y", "z", "p")));
        assertTrue(!loaded.contains("q"));
        assertTrue(bidResults.containsAll(Arrays.asList("x lose", "y win")) && bidResults.size() == 2);
    }

    @Test
    public void aTierAboveTheBidsWinsAndEveryBidLoses() throws Exception {
        AdConfig config = new AdConfig();
        config.hbItems = slots(true, "x:150");
        // The 300 tier beats the 150 bid, so p is served and x is told it lost.
        config.discountItems = new LinkedList<>(Arrays.asList(tier(300, "p:0")));
        load(config);
        assertEquals("ad p", result);
        assertEquals(Arrays.asList("x lose"), bidResults);
    }

    @Test
    public void noSlotThatLoadsFailsTheLoad() throws Exception {
        AdConfig config = new AdConfig();
        // Nothing loads, so the failure carries a's code and message joined by a colon.
        config.discountItems = new LinkedList<>(Arrays.asList(tier(300, "a:fail", "b:none")));
        load(config);
        assertEquals("fail 40001:no fill", result);
    }
}
