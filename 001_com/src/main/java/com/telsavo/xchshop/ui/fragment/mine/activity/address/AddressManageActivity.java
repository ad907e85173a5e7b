/*
 * Lists the user's saved addresses and lets each one be set as default, edited, deleted, or picked
 * and returned to a caller. GetData fetches page 1 of the list, refills mData (which the adapter
 * shares) and then shows or hides the empty view. It runs on every onResume, on pull-to-refresh,
 * and after each successful setDef or del, so changes made in NewAddressActivity or
 * ModifyAddressActivity appear when the user comes back. Row child clicks are routed by view id in
 * initAdapter. When the starting intent carries choiceId true, tapping a row ends the activity
 * with that address as the result.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.address;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.telsavo.xchshop.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends AppActivity {
    /**
     * Backing list handed to the adapter by reference, so GetData clears and refills this same
     * instance and then calls notifyDataSetChanged; assigning a new list here would leave the
     * adapter drawing the old rows.
     */
    private List<AddressListBean.DataDataX.DataData> mData = new ArrayList<>();
    private AddressManageAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refresh;
    private LinearLayout layEmpty;
    private TextView tvJump;
    private LModule module = new LModule();
    /**
     * Nothing in this class changes it, so every request asks for page 1.
     */
    private int page = 1;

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
        // Only pull-to-refresh is enabled; with load-more off, the whole list comes from the
        // single page request.
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> initView());
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                GetData();
            }
        });
        initAdapter();
        // The new address is not added here directly; it shows up because onResume calls GetData
        // when this activity returns to the foreground.
        SingleClickUtil.onSingleClick(tvJump, view -> startActivity(NewAddressActivity.class));
    }

    @Override
    protected void initData() {

    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        mAdapter = new AddressManageAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llDefault:
                        // Position indexes mData, the same list the adapter draws, so the tapped
                        // row maps to the address id sent to setDef.
                        setDef(mData.get(position).getId());
                        break;
                    case R.id.llOnclick:
                        // Picking is active only when the caller passed choiceId true; otherwise
                        // tapping the row body does nothing.
                        if (getIntent().getBooleanExtra("choiceId", false)) {
                            SingleClickUtil.determineTriggerSingleClick(view, view1 -> {
                                Intent intent = new Intent();
                                intent.putExtra("name", mData.get(position).getName());
                                intent.putExtra("mobile", mData.get(position).getMobile());
                                intent.putExtra("province", mData.get(position).getProvince());
                                intent.putExtra("city", mData.get(position).getCity());
                                intent.putExtra("district", mData.get(position).getDistrict());
                                intent.putExtra("formatted_address", mData.get(position).getFormatted_address());
                                intent.putExtra("addId", mData.get(position).getId());
                                intent.putExtra("address", mData.get(position).getAddress());
                                // The caller receives result code 800 with these extras and must
                                // read them back under exactly these keys, with addId holding the
                                // address id.
                                setResult(800, intent);
                                finish();
                            });
                        }
                        break;
                    case R.id.tvEdit:
                        AddressListBean.DataDataX.DataData item = mData.get(position);
                        // start returns without opening anything if the user id is empty, so the
                        // tap is then ignored.
                        ModifyAddressActivity.start(getActivity(), item.getUser_id(), item.getId(), item.getName(), item.getMobile(),
                                item.getProvince(), item.getCity(), item.getDistrict(), item.getAddress(), item.getDefaultX());
                        break;
                    case R.id.tvDel:
                        // Deletion waits for the dialog's confirm callback, and position is read
                        // only then to get the id.
                        new ShowDialog.Builder(getActivity())
                                .setTitle("确认删除地址?")
                                .setListener(new ShowDialog.OnListener() {
                                    @Override
                                    public void onClick() {
                                        del(mData.get(position).getId());
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    /**
     * On success the whole list is fetched again rather than changed locally, so the default shown
     * matches what the server returned.
     */
    private void setDef(String addressId) {
        module.setDefault(addressId, new MCallback() {
            @Override
            public void onSuccess(String result) {
                toast("修改成功");
                GetData();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData is empty, so this call is also the first load when the activity opens.
        GetData();
    }

    private void del(String addressId) {

        module.deladdress(addressId, new MCallback() {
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
                toast(e.getMessage());
            }
        });
    }

    /**
     * Parses the reply into AddressListBean and replaces mData wholesale. When the inner list is
     * null, mData and the views are left as they were and finishRefresh is not called.
     */
    private void GetData() {
        module.AddressList(page, new MCallback() {
            @Override
            public void onSuccess(String result) {
                AddressListBean addressListBean = GsonUtil.GsonToBean(result, AddressListBean.class);
                List<AddressListBean.DataDataX.DataData> data = addressListBean.getData().getData();
                if (data != null) {
                    mData.clear();
                    if (refresh != null) {
                        mData.addAll(data);
                        refresh.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // An empty reply, for example after deleting the last address, marks no
                        // more data and shows layEmpty; any rows hide it.
                        if (mData.size() == 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                        } else {
                            refresh.finishLoadMore();
                        }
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
                toast(msg);
                // finishRefresh(false) ends the pull animation as a failure so the user can pull
                // again.
                if (refresh != null) refresh.finishRefresh(false);
            }

            @Override
            public void onFailed(Exception e) {
                toast("加载失败");
                if (refresh != null) refresh.finishRefresh(false);
            }
        });
    }
}
