/*
 * Tests the voucher screens. It covers the frozen-voucher lists and their type filter, and
 * exchanging vouchers for goods followed by the records that exchange leaves. It also launches
 * directly, with the extras their callers pass, screens that nothing in the app opens. Backend
 * state is seeded straight into the User's score and through VoucherArea.freeze, and the balance
 * is read back from the same User afterwards. Dialog and popup views are read through Robolectric
 * shadows after the main looper is idled. dialogText always reads the latest dialog, so it follows
 * whichever result dialog appeared last.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.dialog.ChoiceSexDialog;
import com.telsavo.xchshop.ui.fragment.home.activity.CouponExchangeGoodsActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.score.ScoreLogRecordActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.score.ScoreLogRecordDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stub.shop.User;
import stub.shop.VoucherArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J62 and J63, and the other screens nothing in the app opens (CouponActivity, ConsumerActivity, ChoiceSexDialog):
 * each is opened as its caller would open it.
 */
public class VoucherJobsTest extends ShopTestBase {

    /** J62: the frozen lists, all types, then only 释放成功 from the type popup. */
    @Test
    public void frozenVoucherLists() throws IOException {
        User user = loggedInUser();
        // Two frozen entries, +12.50 with order SO1 and -2.50 with none, give 12.50 - 2.50 = 10.00
        // in the total. The +12.50 entry appears in row 1, so the newer entry comes first.
        VoucherArea.freeze(user, 1, new BigDecimal("12.50"), "SO1");
        VoucherArea.freeze(user, 3, new BigDecimal("-2.50"), "");
        FreezeScoreListActivity list = launch(FreezeScoreListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the frozen vouchers", () -> rows.getChildCount() == 2);
        assertEquals("10.00", text(list, R.id.number));
        assertEquals("+12.50", rowText(rows.getChildAt(1), R.id.tvNum));
        assertEquals("SO1", rowText(rows.getChildAt(1), R.id.order_no));

        click(list, R.id.llClickType);
        shadowOf(Looper.getMainLooper()).idle();
        // The type popup's content view is itself the RecyclerView. Tapping row 3, 释放成功, filters
        // the list down to one row.
        RecyclerView types = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        types.getChildAt(3).findViewById(R.id.llClick).performClick();
        waitFor("释放成功 only", () -> rows.getChildCount() == 1);
        assertEquals("释放成功", rowText(rows.getChildAt(0), R.id.tvTitle));

        FreezeConsumerCouponListActivity coupons = launch(FreezeConsumerCouponListActivity.class);
        RecyclerView couponRows = coupons.findViewById(R.id.recyclerView);
        waitFor("the frozen list", () -> couponRows.getChildCount() == 2);
        // In the frozen coupon list the 12.50 entry comes first, the opposite order to the voucher
        // list above.
        assertEquals("消费券:12.50", rowText(couponRows.getChildAt(0), R.id.before));
    }

    /** J63: exchange 2 x sku 1001 (80 each, freight 6, fee 5%) for 174 vouchers; then the records and one record. */
    @Test
    public void exchangeVouchersForGoodsAndReadTheRecords() throws IOException {
        User user = loggedInUser();
        user.score = new BigDecimal("200.00");
        CouponExchangeGoodsActivity screen = exchange("1001", "2");
        // Opening the exchange shows a confirm dialog first, and its submit loads the order form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        waitFor("the order form", () -> "洗衣液 2kg".equals(text(screen, R.id.tvTitle)));
        // 2 × 80 = 160.00, and the 5% fee on it is 8.00.
        assertEquals("160.00 (购物券)", text(screen, R.id.allPrice));
        assertEquals("8.00", text(screen, R.id.handing_score));
        assertEquals("商品库存剩余：35", text(screen, R.id.stock));
        click(screen, R.id.btn_commit);
        waitFor("the result", () -> "兑换成功".equals(dialogText(R.id.tv_note)));
        // Freight 6 brings the cost to 160 + 8 + 6 = 174, so 200 - 174 leaves 26. compareTo
        // ignores scale, so 26 equals 26.00.
        assertEquals(0, new BigDecimal("26.00").compareTo(user.score));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertTrue(screen.isFinishing());

        ScoreLogRecordActivity records = launch(ScoreLogRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitFor("the record", () -> rows.getChildCount() == 1);
        assertEquals("瓶装", rowText(rows.getChildAt(0), R.id.difference));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rows.getChildAt(0).findViewById(R.id.rlOnclick).performClick();
        ScoreLogRecordDetailActivity detail = launch(ScoreLogRecordDetailActivity.class,
                waitForStart(ScoreLogRecordDetailActivity.class));
        // The record's price is the whole 174.00 charged, fee and freight included.
        waitFor("the record's detail", () -> "174.00(购物券)".equals(text(detail, R.id.order_price1)));
        assertTrue(text(detail, R.id.order_no).startsWith("SO"));
        assertEquals("x2", text(detail, R.id.number));
    }

    /** The exchange's rules: voucher goods only, stock, a short balance, and the order form's one-time token. */
    @Test
    public void refusedExchanges() throws IOException {
        User user = loggedInUser();
        // Sku 101 can't be paid with vouchers.
        exchange("101", "1");
        waitForToast("该商品不能用购物券兑换");
        // Asking for 99 pieces exceeds the stock.
        exchange("1001", "99");
        waitForToast("库存不足");

        user.score = new BigDecimal("100.00");
        CouponExchangeGoodsActivity poor = exchange("1001", "1");
        waitFor("the order form", () -> "洗衣液 2kg".equals(text(poor, R.id.tvTitle)));
        // a second form (another screen) replaces the first one's token
        CouponExchangeGoodsActivity other = exchange("1101", "1");
        waitFor("the second form", () -> "东北大米 5kg".equals(text(other, R.id.tvTitle)));
        click(poor, R.id.btn_commit);
        waitFor("the refusal", () -> "订单已失效，请重新下单".equals(dialogText(R.id.tv_content)));
        assertEquals("兑换失败", dialogText(R.id.tv_note));

        click(other, R.id.btn_commit);
        // A balance of 100 is too low for the second form's total. A refused exchange leaves the
        // balance untouched.
        waitFor("the refusal", () -> "购物券不足".equals(dialogText(R.id.tv_content)));
        assertEquals(0, new BigDecimal("100.00").compareTo(user.score));
    }

    /** The coupon tabs, the consumer screen and the sex dialog open with their layouts. */
    @Test
    public void screensNothingOpens() throws IOException {
        loggedInUser();
        CouponActivity coupons = launch(CouponActivity.class);
        // The coupon screen's pager holds four tabs.
        assertEquals(4, ((ViewPager) coupons.findViewById(R.id.vp_home_pager)).getAdapter().getCount());
        assertTrue(launch(ConsumerActivity.class).getWindow().getDecorView().isShown());

        List<String> chosen = new ArrayList<>();
        // setMan("0") sets the starting choice. The listener gets the code of the row tapped.
        new ChoiceSexDialog.Builder(coupons).setMan("0").setListener(chosen::add).show();
        // woman reports "1", the code setMan reads for her
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_woman).performClick();
        assertEquals("[1]", chosen.toString());
    }

    /** The exchange screen with the extras its start() puts: the sku id and the number. */
    private CouponExchangeGoodsActivity exchange(String skuId, String number) {
        // Both extras are Strings, the sku id and the number, as the screen's own start() puts
        // them.
        return launch(CouponExchangeGoodsActivity.class, new Intent(app, CouponExchangeGoodsActivity.class)
                .putExtra("id", skuId).putExtra("number", number));
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        TextView view = ShadowDialog.getLatestDialog().findViewById(id);
        // Returns null when the latest dialog has no such view, so a waitFor poll keeps going
        // instead of throwing.
        return view == null ? null : view.getText().toString();
    }
}
