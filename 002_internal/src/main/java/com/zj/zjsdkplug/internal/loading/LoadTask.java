/*
 * Picks the ad for one ad id on a background thread, in two phases. First, all bidding slots start
 * at once on the main thread, each reporting through its own Slot latch; the highest eCPM among
 * those that load becomes the best bid. Then the price tiers run in order. A tier whose price the
 * best bid already reaches ends the search; otherwise the tier's slots are tried one by one until
 * one loads and wins at the tier's price. Every bidder is then told whether it won, and the
 * AdCallback gets the winner's ad, a failure carrying the last error, or a crash notice.
 */
package com.zj.zjsdkplug.internal.loading;

import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.callback.AdCallback;
import com.zj.zjsdkplug.internal.callback.AdProvider;
import com.zj.zjsdkplug.internal.callback.SplashStatusCallback;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.model.PriceDiscountItem;
import com.zj.zjsdkplug.internal.report.ReportHelper;
import com.zj.zjsdkplug.internal.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Loads one ad id on its own thread. First every bidding slot loads at once and the loaded ones
 * bid their eCPM; then the price tiers are tried in order until a bid reaches a tier's price, and
 * within a tier a slot that fails falls to the next. The winner's ad goes to the AdCallback; a
 * slot whose network has no loader is skipped.
 */
public class LoadTask<T> implements Runnable {

    public static final String TAG = "LoadTask";
    /**
     * The wait per slot in ms, used for bidding slots and for tiers whose timeout is 0 or less.
     */
    public static final int DEFAULT_TIMEOUT = 5000;

    /**
     * Filled in by the caller. loader makes each slot's AdLoader, and statusCallback and
     * requestContext are copied onto every slot config.
     */
    public static class Builder<T> {
        public ReportHelper.ReportInfo requestContext;
        public String userId;
        public AdConfig adConfig;
        public AdProvider<T> loader;
        public AdCallback<T> adCallback;
        public StatusCallback statusCallback;
    }

    /**
     * The callback the loaders of one load report to.
     */
    public interface AdLoadCallback<T> extends com.zj.zjsdkplug.internal.load.callback.AdLoadCallback<T> {
    }

    public final Thread loadThread;
    public final Builder<T> builder;
    /**
     * Taken when the task is built, not when it runs; each Slot gives it to its loader as the
     * start of the load.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * Loaders are started on the main thread while this task's thread waits for them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reported when nothing wins. Each slot that fails or expires replaces it with its own
     * "code:msg", so the last failure is the one reported.
     */
    private String lastError = "未匹配到合适广告，请稍后重试";

    public LoadTask(Builder<T> builder) {
        this.builder = builder;
        // Creating the thread does not start it.
        this.loadThread = new Thread(this, "ZjLoadTask");
    }

    @Override
    public void run() {
        AdCallback<T> adCallback = builder.adCallback;
        try {
            AdConfig config = builder.adConfig;
            List<Slot> bids = new ArrayList<>();
            // Every bidding slot is started before any is awaited, so they load in parallel; a
            // slot with no loader is left out.
            if (config.hbItems != null) {
                for (AdSlotConfig item : config.hbItems) {
                    Slot slot = start(item);
                    if (slot != null) {
                        bids.add(slot);
                    }
                }
            }
            List<AdFactory<T>> bidders = new ArrayList<>();
            AdFactory<T> best = null;
            int bestEcpm = 0;
            // The slots are awaited in order, and each wait starts when the previous one ends. A
            // slot that has already answered returns at once; a slow one can get more than 5000 ms
            // in total from its start.
            for (Slot slot : bids) {
                // Only AdFactory loaders can bid; a loaded slot of any other kind is neither a
                // bidder nor a candidate.
                if (slot.await(DEFAULT_TIMEOUT) && slot.loader instanceof AdFactory) {
                    AdFactory<T> factory = (AdFactory<T>) slot.loader;
                    int ecpm = factory.getEcpm();
                    bidders.add(factory);
                    // The first loaded bidder becomes best even at eCPM 0. A later bidder replaces
                    // it only with a strictly higher eCPM, so a tie goes to the earlier slot.
                    if (best == null || ecpm > bestEcpm) {
                        best = factory;
                        bestEcpm = ecpm;
                    }
                }
            }

            AdLoader<T> winner = null;
            // This stays the best bid unless a tier wins, in which case it becomes the tier price.
            int winEcpm = bestEcpm;
            if (config.discountItems != null) {
                tiers:
                for (PriceDiscountItem tier : config.discountItems) {
                    // Tiers run highest price first, so once the best bid reaches a tier's price
                    // no lower tier can beat it. Example: with best 300 and tiers 500, 400, 200,
                    // the tiers at 500 and 400 are tried, then the loop stops at 200 and the bid
                    // wins. With no bid at all, every tier is tried.
                    if (best != null && bestEcpm >= tier.pdPrice) {
                        break;
                    }
                    if (tier.slots == null) {
                        continue;
                    }
                    for (AdSlotConfig item : tier.slots) {
                        Slot slot = start(item);
                        // Tier slots start one at a time, and each is awaited before the next one
                        // starts.
                        if (slot != null && slot.await(tier.timeout > 0 ? tier.timeout : DEFAULT_TIMEOUT)) {
                            winner = slot.loader;
                            // The float price is truncated, so 399.9 becomes 399.
                            winEcpm = (int) tier.pdPrice;
                            break tiers;
                        }
                    }
                }
            }
            if (winner == null) {
                // No tier slot loaded, so the best bid stands, or null when there was none.
                winner = best;
            }
            // This is the highest eCPM among bidders other than best, or 0 when best bid alone;
            // bids of 300, 250 and 100 give 250.
            int second = 0;
            for (AdFactory<T> factory : bidders) {
                if (factory != best && factory.getEcpm() > second) {
                    second = factory.getEcpm();
                }
            }
            // winner is matched by identity, so when a tier slot that isn't a bidder wins, every
            // bidder is told it lost. The winner learns the win price and the second price; each
            // loser learns the win price, its own eCPM and reason 1.
            for (AdFactory<T> factory : bidders) {
                if (factory == winner) {
                    factory.notifyBidResult(true, winEcpm, second, 0, 0, 0, 0, 0);
                } else {
                    factory.notifyBidResult(false, winEcpm, factory.getEcpm(), 1, 0, 0, 0, 0);
                }
            }
            if (winner == null) {
                // lastError is the message of the last slot that failed, such as "992004:timeout",
                // or the default text when none failed.
                adCallback.onFail(lastError);
            } else {
                adCallback.onAd(winner.createAd());
            }
        } catch (Throwable e) {
            Logger.error(TAG, "load error", e);
            if (adCallback != null) {
                // Any throwable, including one thrown by onAd, ends the load with onCrash instead
                // of onFail.
                adCallback.onCrash();
            }
        }
    }

    /**
     * Makes the slot's loader and starts it on the main thread; null when no loader serves it.
     */
    private Slot start(AdSlotConfig item) {
        // These are written onto the slot config itself, so the loader sees this load's status
        // callback and report info.
        item.statusCallback = builder.statusCallback;
        item.reportInfo = builder.requestContext;
        final Slot slot = new Slot(item);
        try {
            // The Slot is the loader's callback. A throw here is logged and treated the same as
            // having no loader.
            slot.loader = builder.loader.createLoader(item, slot);
        } catch (Throwable e) {
            Logger.error(TAG, "createLoader error", e);
        }
        if (slot.loader == null) {
            return null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A throw from loadAd fails the slot at once with 992002 and a message such as
                    // "LoadTask_NullPointerException", instead of waiting out the timeout.
                    slot.loader.loadAd();
                } catch (Throwable e) {
                    slot.onFailed(slot.loader, 992002, TAG + "_" + e.getClass().getSimpleName());
                }
            }
        });
        // The slot is returned before its load has started; the caller must await it.
        return slot;
    }

    /**
     * One slot's load; an answer after the wait is over is ignored.
     */
    private final class Slot implements AdLoadCallback<T> {
        final AdSlotConfig config;
        /**
         * The first answer counts this down; any later count changes nothing.
         */
        final CountDownLatch done = new CountDownLatch(1);
        AdLoader<T> loader;
        /**
         * over is set once waiting ends, so a late answer changes neither loaded nor the error.
         * The fields are volatile because answers arrive on the main thread.
         */
        volatile boolean over, loaded;
        /**
         * Kept when no answer arrives in time, which gives "992004:timeout".
         */
        int code = 992004;
        String msg = "timeout";

        Slot(AdSlotConfig config) {
            this.config = config;
        }

        @Override
        public void onSuccess(AdLoader<T> loader) {
            if (!over) {
                loaded = true;
                done.countDown();
            }
        }

        @Override
        public void onFailed(AdLoader<T> loader, int code, String msg) {
            if (!over) {
                this.code = code;
                this.msg = msg;
                done.countDown();
            }
        }

        @Override
        public long getStartTime() {
            // All slots of one task share the task's start time.
            return startTime;
        }

        /**
         * True when the slot loaded in time and its ad is still valid.
         */
        boolean await(long timeout) throws InterruptedException {
            // Whether the wait timed out is not used; loaded alone decides. So a success that
            // lands after the timeout but before over is set still counts.
            done.await(timeout, TimeUnit.MILLISECONDS);
            over = true;
            // isValid is asked only of a loaded slot; a loaded but invalid ad becomes error 993003
            // with the expiry message.
            boolean ok = loaded && loader.isValid();
            StatusCallback status = builder.statusCallback;
            if (loaded && !ok) {
                code = 993003;
                msg = "广告过期，请重新请求";
            }
            if (!ok) {
                lastError = code + ":" + msg;
                if (status != null) {
                    status.onError(config, code, msg);
                }
            }
            // A splash status callback also gets one event per slot: 0 on success, otherwise the
            // error code.
            if (status instanceof SplashStatusCallback) {
                ((SplashStatusCallback) status).onEvent(config, ok ? 0 : code);
            }
            return ok;
        }
    }
}
