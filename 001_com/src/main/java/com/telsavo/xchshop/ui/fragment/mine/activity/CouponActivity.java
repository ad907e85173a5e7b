/*
 * Hosts four coupon tabs in a ViewPager linked to an XTabLayout; each tab shows its own
 * CouponAllFragment created with no arguments. FragmentAdapter pairs titles and fragments by
 * index, so both lists must keep the same length and order.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.ui.adapter.FragmentAdapter;
import com.telsavo.xchshop.ui.fragment.mine.order.CouponAllFragment;
import com.telsavo.xchshop.widget.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends AppActivity {

    private ViewPager viewPager;
    private XTabLayout tabLayout;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        initViewPager();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onRightClick(View v) {
        // onRightClick only shows a toast reading 历史记录 (history); no screen opens.
        toast("历史记录");
    }


    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("平台券");
        titles.add("店铺券");
        titles.add("即将过期");

        // Four separate instances, created identically, so every tab runs the same fragment logic.
        mFragments.add(CouponAllFragment.newInstance());
        mFragments.add(CouponAllFragment.newInstance());
        mFragments.add(CouponAllFragment.newInstance());
        mFragments.add(CouponAllFragment.newInstance());

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, titles);

        viewPager = (ViewPager) findViewById(R.id.vp_home_pager);
        viewPager.setAdapter(adapter);
        // A limit of 5 exceeds the four pages, so all of them stay alive after first creation and
        // are not rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(5);
        tabLayout = findViewById(R.id.xTablayout);
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。

    }
}
