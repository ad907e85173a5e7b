/*
 * Drives the shipping-address screens through a full cycle: the list, the add form with its
 * three-level region picker, the edit screen, default and delete actions, and choice mode for
 * orders. Addresses are created either through the form or straight through the server endpoint.
 * Results are checked against AddressArea's stored records as well as the rows. The list is driven
 * by a controller so it can be paused and resumed; each resume reloads its rows. The helpers lay
 * the recycler out by hand and idle the main looper between taps so that rows and dialogs exist
 * when touched.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import stub.shop.AddressArea;
import stub.shop.AddressArea.Address;
import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: add, set the default, edit and delete shipping addresses, and choose one for an order. */
public class AddressJobsTest extends ShopTestBase {

    /** J29 from Mine's address row: add one through the form and its region picker, then default, edit, delete. */
    @Test
    public void addSetDefaultEditAndDelete() throws IOException {
        User user = loggedInUser();
        // Built through an ActivityController rather than launch so the test can pause and resume
        // it; the rows added elsewhere only show after a resume.
        ActivityController<AddressManageActivity> list = Robolectric.buildActivity(AddressManageActivity.class,
                new Intent(app, AddressManageActivity.class)).setup();
        AddressManageActivity screen = list.get();
        waitFor("the empty list", () -> screen.findViewById(R.id.lay_empty).getVisibility() == View.VISIBLE);

        click(screen, R.id.tvJump);
        NewAddressActivity form = launch(NewAddressActivity.class, waitForStart(NewAddressActivity.class));
        type(form, R.id.name, "张三");
        type(form, R.id.mobile, "13800000001");
        // Positions 0, 0, 0 pick the first province, city and district, which here read 广东省深圳市南山区.
        pickRegion(form, 0, 0, 0);
        assertEquals("广东省深圳市南山区", text(form, R.id.tvClick));
        type(form, R.id.etAddress, "科技园1号");
        click(form, R.id.btnAddress);
        waitForToast("添加地址成功");
        assertTrue(form.isFinishing());
        // The first address saved through the form is stored as the default ("1").
        Address first = AddressArea.of(user).get(0);
        assertEquals("张三|13800000001|广东省|深圳市|南山区|科技园1号|1", fields(first));

        // The second address goes straight to the server with isDefault "0".
        addAddress("李四", "0");
        list.pause().resume();
        waitFor("two rows", () -> rows(screen) == 2);
        assertEquals("张三", text(row(screen, 0), R.id.tv_name));
        assertEquals("广东省深圳市南山区科技园1号", text(row(screen, 0), R.id.tv_address));
        // Outside choice mode a row tap does not finish the screen.
        tap(row(screen, 0), R.id.llOnclick);
        assertFalse(screen.isFinishing());

        // Making 李四 the default takes the flag off 张三 and moves 李四 to row 0, so default rows sort
        // first.
        tap(row(screen, 1), R.id.llDefault);
        waitForToast("修改成功");
        waitFor("李四 first", () -> "李四".equals(text(row(screen, 0), R.id.tv_name)));
        assertEquals("0", first.isDefault);

        // the edit keeps the address out of the default, as its row showed
        tap(row(screen, 1), R.id.tvEdit);
        ModifyAddressActivity edit = launch(ModifyAddressActivity.class, waitForStart(ModifyAddressActivity.class));
        assertEquals("13800000001", text(edit, R.id.mobile));
        assertEquals("广东省深圳市南山区", text(edit, R.id.tvClick));
        type(edit, R.id.name, "张三丰");
        type(edit, R.id.etAddress, "科技园2号");
        // Positions 1, 0, 0 pick the second province, giving 浙江省杭州市西湖区.
        pickRegion(edit, 1, 0, 0);
        click(edit, R.id.btnAddress);
        // The wait is on finishing, not on the toast: the latest toast already reads 修改成功 from the
        // default change, so a toast wait could pass before the edit is saved.
        waitFor("the edit saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三丰|13800000001|浙江省|杭州市|西湖区|科技园2号|0", fields(first));
        list.pause().resume();
        waitFor("the edited row", () -> "张三丰".equals(text(row(screen, 1), R.id.tv_name)));

        tap(row(screen, 1), R.id.tvDel);
        // Delete asks for confirmation first; btn_enter confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        waitForToast("删除成功");
        waitFor("one row", () -> rows(screen) == 1);
        assertEquals(1, AddressArea.of(user).size());
        // Deleting the non-default row leaves 李四 as the only address and still the default.
        assertEquals("李四", AddressArea.defaultOf(user).name);
    }

    /** J29 in choice mode, opened as the confirm-order screens open it: the tapped row goes back with result 800. */
    @Test
    public void chooseAnAddressForAnOrder() throws IOException {
        User user = loggedInUser();
        addAddress("王五", "1");
        Intent intent = new Intent(app, AddressManageActivity.class);
        // The choiceId extra puts the list into choice mode.
        intent.putExtra("choiceId", true);
        AddressManageActivity screen = launch(AddressManageActivity.class, intent);
        waitFor("the row", () -> rows(screen) == 1);
        tap(row(screen, 0), R.id.llOnclick);
        assertTrue(screen.isFinishing());
        // In choice mode a row tap finishes with result code 800, with the address id and each
        // field as string extras.
        assertEquals(800, shadowOf(screen).getResultCode());
        Intent chosen = shadowOf(screen).getResultIntent();
        assertEquals(AddressArea.defaultOf(user).id, chosen.getStringExtra("addId"));
        assertEquals("王五|13800000002|浙江省|杭州市|西湖区|路1号", String.join("|", chosen.getStringExtra("name"),
                chosen.getStringExtra("mobile"), chosen.getStringExtra("province"), chosen.getStringExtra("city"),
                chosen.getStringExtra("district"), chosen.getStringExtra("address")));
    }

    /** The form's checks in order (name, phone, region, detail), and the server's refusal of an edit. */
    @Test
    public void incompleteFormsAreRefused() throws IOException {
        User user = loggedInUser();
        NewAddressActivity form = launch(NewAddressActivity.class);
        // Each step changes one field and expects the next check's toast. A blank " " name counts
        // as empty; an empty phone and one starting with 2 are both invalid; a valid phone moves
        // on to the region check. Fields set in one step stay set for the later ones.
        String[][] steps = {{"姓名不能为空", "name", " "}, {"请输入有效的手机号码", "name", "赵六"},
                {"请输入有效的手机号码", "mobile", "23800000000"}, {"请选择收货地址", "mobile", "13800000003"}};
        for (String[] step : steps) {
            type(form, step[1].equals("name") ? R.id.name : R.id.mobile, step[2]);
            // Reset so that the repeated phone toast is not matched from the step before.
            ShadowToast.reset();
            click(form, R.id.btnAddress);
            waitForToast(step[0]);
        }
        pickRegion(form, 0, 0, 0);
        click(form, R.id.btnAddress);
        waitForToast("请输入详细地址");
        assertFalse(form.isFinishing());
        // No refused attempt reached the store.
        assertTrue(AddressArea.of(user).isEmpty());

        // the edit screen checks nothing itself: the server refuses and the screen stays
        addAddress("赵六", "1");
        Address address = AddressArea.of(user).get(0);
        AddressManageActivity list = launch(AddressManageActivity.class);
        waitFor("the row", () -> rows(list) == 1);
        tap(row(list, 0), R.id.tvEdit);
        ModifyAddressActivity edit = launch(ModifyAddressActivity.class, waitForStart(ModifyAddressActivity.class));
        // The edit screen passes a seven-digit phone and an empty name to the server, which
        // refuses each with its own toast; the stored record stays as added.
        type(edit, R.id.mobile, "1380000");
        click(edit, R.id.btnAddress);
        waitForToast("手机号不正确");
        type(edit, R.id.mobile, address.mobile);
        type(edit, R.id.name, "");
        click(edit, R.id.btnAddress);
        waitForToast("收货人不能为空");
        assertFalse(edit.isFinishing());
        assertEquals("赵六|13800000002|浙江省|杭州市|西湖区|路1号|1", fields(address));
    }

    /** Adds an address through the server, as another screen would have. */
    private static void addAddress(String name, String isDefault) throws IOException {
        // The body is a server "add" request with fixed phone, region and detail, so every address
        // added this way reads 13800000002, 浙江省杭州市西湖区, 路1号.
        String json = "{\"type\":\"add\",\"data\":{\"name\":\"" + name + "\",\"mobile\":\"13800000002\",\"country\":\"中国\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"default\":\"" + isDefault + "\","
                + "\"formatted_address\":\"浙江省杭州市西湖区\",\"address\":\"路1号\"}}";
        // Uses the token the logged-in session stored in MMKV; code 1 is the only reply accepted.
        assertEquals(1, call("POST", "/wanlshop/address/address", MMKVUtils.getString("token"), json).get("code").getAsInt());
    }

    private static String fields(Address a) {
        return String.join("|", a.name, a.mobile, a.province, a.city, a.district, a.address, a.isDefault);
    }

    /** Opens the region picker and taps the province, city and district at these positions. */
    private static void pickRegion(Activity form, int... positions) {
        // The area tree loads asynchronously, so each try idles a second and taps the region field
        // again until the picker dialog is showing.
        waitFor("the area tree", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            form.findViewById(R.id.tvClick).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's list has no id used here, so the first ListView under its decor view is
        // taken.
        ListView places = find(picker.getWindow().getDecorView(), ListView.class);
        for (int position : positions) {
            // each level arrives 200 ms after the pick above it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // An empty list means the next level never arrived.
            assertNotEquals(0, places.getCount());
            // With a null view, position serves as both the index and the id.
            places.performItemClick(null, position, position);
        }
        // Picking the last level closes the picker; fewer positions would leave it open and fail
        // here.
        assertFalse(picker.isShowing());
    }

    /**
     * Depth-first search that returns the first view of the type, or null when none exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int rows(Activity list) {
        // Counts adapter items rather than laid-out children, so rows off screen still count.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // The recycler is measured and laid out at 720x1280 so view holders exist; without this,
        // findViewHolderForAdapterPosition returns null, as it also does for a position beyond the
        // laid-out area.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a view of a row a moment after the last tap. */
    private static void tap(View row, int id) {
        // Idling also runs any pending main-thread work before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(id).performClick();
    }
}
