/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them delete one, make one
 * the default, or, when started for a choice, return one to the caller. GetData fetches page 1
 * through LModule, replaces the contents of mData, and refreshes the adapter and the empty view.
 * It runs on every onResume, on pull-down, and after each successful delete or default change.
 * mData is the list the adapter was built with, so it is cleared and refilled in place. Positions
 * from child clicks index straight into mData.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ShowDialog;
import com.telsavo.xchshop.entity.AddressListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.AddressManageAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.NewAddressActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends AppActivity {

    private RecyclerView recyclerView;
    private List<AddressListBean.DataDataX.DataData> mData = new ArrayList<>();
    private AddressManageAdapter mAdapter;
    private LModule module = new LModule();
    /**
     * Never changed here, so every request asks for page 1 and load-more stays disabled.
     */
    private int page = 1;
    private TextView tvJump;
    private SmartRefreshLayout refresh;
    private LinearLayout layEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        refresh = findViewById(R.id.refresh);
        layEmpty = findViewById(R.id.lay_empty);


        tvJump = findViewById(R.id.tvJump);
        tvJump.setOnClickListener(this);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> {

            initView();
        });
        // Pull-down reloads the list through GetData; the refresh indicator is closed in its
        // callbacks.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                GetData();
            }
        });
        initAdapter();

        // SingleClickUtil drops rapid repeat taps, so one tap opens one NewAddressActivity; the
        // list reloads in onResume when the user comes back.
        SingleClickUtil.onSingleClick(tvJump, view -> startActivity(NewAddressActivity.class));
    }


    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The adapter holds mData itself, which is why GetData must mutate this list instead of
        // assigning a new one.
        mAdapter = new AddressManageAdapter(mData);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tvDel:
                        // Deletion waits for confirmation in the dialog, and position is looked up
                        // in mData only when the user confirms.
                        new ShowDialog.Builder(getActivity()).setTitle("确认删除地址?").setListener(new ShowDialog.OnListener() {
                            @Override
                            public void onClick() {
                                del(mData.get(position).getId());
                            }
                        }).show();


                        break;
                    case R.id.llDefault:

                        // Sets the default at once without confirmation; on success the list is
                        // reloaded to show the new default.
                        setDef(mData.get(position).getId());

                        break;
                    case R.id.llOnclick:
                        // Only when the caller passed choiceId=true does tapping a row pick it;
                        // otherwise the tap does nothing.
                        if (getIntent().getBooleanExtra("choiceId", false )) {
                            SingleClickUtil.determineTriggerSingleClick(view, v -> {
                                Intent intent = new Intent();
                                intent.putExtra("name", mData.get(position).getName());
                                intent.putExtra("mobile", mData.get(position).getMobile());
                                intent.putExtra("province", mData.get(position).getProvince());
                                intent.putExtra("city", mData.get(position).getCity());
                                intent.putExtra("district", mData.get(position).getDistrict());
                                intent.putExtra("formatted_address", mData.get(position).getFormatted_address());
                                intent.putExtra("addId", mData.get(position).getId());
                                intent.putExtra("address", mData.get(position).getAddress());
                                // Returns the chosen address with result code 800, so the caller
                                // must test for 800 rather than RESULT_OK; addId carries the same
                                // id that del and setDef send.
                                setResult(800, intent);
                                finish();
                            });
                        }

                        break;
                }


            }
        });

    }

    private void setDef(String id) {
        module.setDefault(id, new MCallback() {
            @Override
            public void onSuccess(String result) {
                // A successful change is only acknowledged here; the new state comes from the
                // reload that follows.
                toast("修改成功");
                GetData();
            }

            @Override
            public void onError(String msg, String code) {
                // Only the server's message is shown to the user; code is not used.
                toast(msg);
            }

            // Network or parsing failures are ignored, leaving the list as it was.
            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also picks up addresses added or edited in NewAddressActivity.
        GetData();

    }

    @Override
    protected void initData() {

    }

    private void del(String id) {

        module.deladdress(id, new MCallback() {
            @Override
            public void onSuccess(String result) {
                toast("删除成功");
                GetData();
            }

            @Override
            public void onError(String msg, String code) {

                toast(msg);

            }

            @Override
            public void onFailed(Exception e) {
            }
        });

    }

    private void GetData() {
        module.AddressList(page, new MCallback() {
            @Override
            public void onSuccess(String result) {
                // Parses the whole response as AddressListBean and takes the inner list from
                // data.data. If that list is null, nothing is updated, not even the refresh
                // indicator.
                List<AddressListBean.DataDataX.DataData> data = GsonUtil.GsonToBean(result, AddressListBean.class).getData().getData();

                if (data != null) {
                    mData.clear();
                    // If refresh is null, mData stays cleared and the adapter is not notified.
                    if (refresh != null) {
                        mData.addAll(data);

                        refresh.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // Load-more is disabled, so these calls only settle the footer state: an
                        // empty result marks no more data.
                        if (mData.size() == 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            refresh.finishLoadMore();

                        }
                        //空数据界面处理
                        if (mData.size() > 0) {
                            layEmpty.setVisibility(View.GONE);
                        } else {
                            layEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }

            @Override
            public void onError(String msg, String code) {

                // finishRefresh(false) closes the pull-down header as failed; the old rows stay on
                // screen.
                refresh.finishRefresh(false);
                toast(msg);

            }

            @Override
            public void onFailed(Exception e) {
                // Failures end the refresh as failed but show no message.
                refresh.finishRefresh(false);
            }
        });

    }
}
