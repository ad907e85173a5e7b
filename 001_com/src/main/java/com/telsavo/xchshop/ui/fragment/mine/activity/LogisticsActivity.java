/*
 * Shows tracking details for the order id passed in the "id" extra. getData fetches the packages;
 * each package carries a carrier name, phone, tracking number, logo and a list of express entries.
 * The first package fills the header and the entry list by default. When there is more than one
 * package, a horizontal strip of package labels appears, and its click listener swaps the header
 * and entries to the chosen package. The response callback and the click listener share
 * packageData, mData and mDataStr, and the listener expects packageData to have been set by a
 * successful response.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.LogisticsBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.OfflineStoreAdapter;
import com.telsavo.xchshop.ui.adapter.SinglePackageListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends AppActivity {

    private RecyclerView recyclerView, packageRecyclerView;
    private SinglePackageListAdapter packageListAdapter;
    /**
     * Stays null until a response with at least one package arrives; the click listener looks it
     * up by strip position.
     */
    private List<LogisticsBean.DataData.PackagesData> packageData;
    private OfflineStoreAdapter mAdapter;
    /**
     * Express entries of the selected package, shared with OfflineStoreAdapter and only changed in
     * place.
     */
    private ArrayList<LogisticsBean.DataData.PackagesData.ExpressData> mData = new ArrayList<>();
    /**
     * One label per package for the strip, in the same order as packageData, so a strip position
     * is also a packageData index.
     */
    private List<String> mDataStr = new ArrayList<>();
    private LinearLayout ll, llPackage;
    private TextView name, tel, express_no;
    private YLCircleImageView logo;
    private LModule module = new LModule();

    /**
     * An empty or null id starts nothing.
     */
    public static void start(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(context, LogisticsActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        llPackage = (LinearLayout) findViewById(R.id.llPackage);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        packageRecyclerView = (RecyclerView) findViewById(R.id.packageRecyclerView);
        ll = (LinearLayout) findViewById(R.id.ll);
        name = (TextView) findViewById(R.id.name);
        tel = (TextView) findViewById(R.id.tel);
        express_no = (TextView) findViewById(R.id.express_no);
        logo = (YLCircleImageView) findViewById(R.id.logo);
        // The package strip stays hidden until a response shows more than one package.
        llPackage.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OfflineStoreAdapter(getActivity(), mData);
        recyclerView.setAdapter(mAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        packageRecyclerView.setLayoutManager(manager);
        packageListAdapter = new SinglePackageListAdapter(getActivity(), mDataStr);
        packageRecyclerView.setAdapter(packageListAdapter);

        // The first tab is marked selected before any data arrives, matching the first package
        // shown by default.
        packageListAdapter.setSelection(0);
        packageListAdapter.setOnItemClickListener(new SinglePackageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                packageListAdapter.setSelection(position);
                mData.clear();
                // The entries are replaced, not appended, so only the clicked package's entries
                // show.
                mData.addAll(packageData.get(position).getExpressX());
                mAdapter.notifyDataSetChanged();
                // The entry section is visible only when the selected package has entries.
                if (mData.size()>0){
                    ll.setVisibility(View.VISIBLE);
                }else {
                    ll.setVisibility(View.GONE);
                }
                name.setText(packageData.get(position).getName());
                // A fixed label prefix followed by the package's phone number.
                tel.setText("官方电话" + packageData.get(position).getTel());
                // The tracking line is the carrier name, a space, then the tracking number.
                express_no.setText(packageData.get(position).getName() + " " + packageData.get(position).getExpress_noX());
                ImageUtils.showImage(getActivity(), logo, packageData.get(position).getLogo());
            }
        });

        getData();
    }


    private void getData() {

        module.getLogistics(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogisticsBean bean = GsonUtil.GsonToBean(s, LogisticsBean.class);
                LogUtils.e("   getPackageData", "getPackageData  " + bean.getData().getPackages());
                if (logo != null) {
                    if (bean.getData().getPackages() != null && bean.getData().getPackages().size() > 0) {
                        packageData = bean.getData().getPackages();
                        name.setText(packageData.get(0).getName());
                        tel.setText("官方电话" + packageData.get(0).getTel());
                        express_no.setText(packageData.get(0).getName() + " " + packageData.get(0).getExpress_noX());
                        ImageUtils.showImage(getActivity(), logo, packageData.get(0).getLogo());
                        // No clear is done here; getData is called only from initData, and nothing
                        // else fills mData before it.
                        mData.addAll(packageData.get(0).getExpressX());
                        mAdapter.notifyDataSetChanged();
                        if (mData.size()>0){
                            ll.setVisibility(View.VISIBLE);
                        }else {
                            ll.setVisibility(View.GONE);
                        }
                        // The strip is hidden first and turned back on just below when there are
                        // multiple packages.
                        llPackage.setVisibility(View.GONE);
                        mDataStr.clear();
                        LogUtils.e("  packageData", "packageDataSize 11   " + packageData.size());
                        if (packageData.size() > 1) {
                            LogUtils.e("  packageData", "packageDataSize 11   " + packageData.size());
                            llPackage.setVisibility(View.VISIBLE);
                            for (int i = 0; i < packageData.size(); i++) {
                                // Labels are a fixed prefix plus a 1-based index: three packages
                                // get 1, 2 and 3.
                                mDataStr.add("包裹" + (i + 1));
                            }

                            // Repeats the first-package header and entries; clearing before addAll
                            // keeps the entries from being listed twice.
                            name.setText(packageData.get(0).getName());
                            tel.setText("官方电话" + packageData.get(0).getTel());
                            express_no.setText(packageData.get(0).getName() + " " + packageData.get(0).getExpress_noX());
                            ImageUtils.showImage(getActivity(), logo, packageData.get(0).getLogo());
                            mData.clear();
                            mData.addAll(packageData.get(0).getExpressX());
                            mAdapter.notifyDataSetChanged();
                            if (mData.size()>0){
                                ll.setVisibility(View.VISIBLE);
                            }else {
                                ll.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // With no packages only the strip is hidden, and the header and entry list
                        // stay as they were.
                        llPackage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            // A network failure changes nothing on screen and shows no message.
            @Override
            public void onFailed(Exception e) {

            }
        });
    }
}
