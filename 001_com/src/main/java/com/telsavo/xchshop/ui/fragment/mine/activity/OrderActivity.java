/*
 * Hosts five order-list fragments in a ViewPager with a tab strip above it. Titles and fragments
 * are paired by their position in the two lists. start passes the index of the tab to open in the
 * "id" extra, and that tab is selected after the strip is bound.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.ui.adapter.FragmentAdapter;
import com.telsavo.xchshop.ui.fragment.mine.order.Order1Fragment;
import com.telsavo.xchshop.ui.fragment.mine.order.Order2Fragment;
import com.telsavo.xchshop.ui.fragment.mine.order.Order3Fragment;
import com.telsavo.xchshop.ui.fragment.mine.order.OrderAllFragment;
import com.telsavo.xchshop.ui.fragment.mine.order.OrderCancelFragment;
import com.telsavo.xchshop.widget.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderActivity extends AppActivity {

    private ViewPager viewPager;
    private XTabLayout tabLayout;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * tab is a position among the five tabs, counted from 0, read back with getInt("id").
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("id", tab);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        initViewPager();
    }


    private void initViewPager() {
        // Title order must match the mFragments order below, because the adapter pairs the two
        // lists by index.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待付款");
        list.add("待发货");
        list.add("待收货");
        list.add("待评价");

        mFragments.add(OrderAllFragment.newInstance());
        mFragments.add(Order1Fragment.newInstance());
        mFragments.add(Order2Fragment.newInstance());
        mFragments.add(Order3Fragment.newInstance());
        mFragments.add(OrderCancelFragment.newInstance());


        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, list);

        //设置适配器
        viewPager = findViewById(R.id.vp_home_pager);
        viewPager.setAdapter(adapter);

        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);

        //绑定 Tab 导航指示器
        tabLayout = findViewById(R.id.xTablayout);
        // Tabs are built from the adapter, so this must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        //选择指定下标的 Tab
        Objects.requireNonNull(tabLayout.getTabAt(getInt("id"))).select();
    }

    @Override
    protected void initData() {

    }
}
