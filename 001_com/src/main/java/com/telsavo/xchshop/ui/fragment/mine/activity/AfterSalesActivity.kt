/*
 * Shows a paged, pull-to-refresh list of after-sales refund records and opens the refund detail
 * screen for a tapped row. onResume and pull-to-refresh load page 1 and replace the list, while
 * load-more waits one second, bumps page and appends. getData parses the response into mData,
 * notifies the adapter, ends the refresh or load-more state and toggles the empty view. On error
 * or failure, finishFailed ends the state and rolls page back for load-more. Because getData
 * dereferences mAdapter with !!, setRefresh must have run before any load.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xchshop.R
import com.telsavo.xchshop.app.AppActivity
import com.telsavo.xchshop.entity.AfterSalesBean
import com.telsavo.xchshop.http.LModule
import com.telsavo.xchshop.http.MCallback
import com.telsavo.xchshop.ui.adapter.AfterSalesAdapter
import com.telsavo.xchshop.util.GsonUtil
import com.telsavo.xchshop.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AfterSalesActivity : AppActivity() {
    private var recyclerView: RecyclerView? = null
    internal var mAdapter: AfterSalesAdapter? = null
    internal var normalView: SmartRefreshLayout? = null
    /**
     * This is the same list the adapter displays. getData mutates it in place and then calls
     * notifyDataSetChanged.
     */
    internal val mData: MutableList<AfterSalesBean.DataDataX.DataData> = ArrayList()
    /**
     * This is the last page requested. It is incremented before a load-more request and
     * decremented if that request fails.
     */
    private var page: Int = 1
    private val module = LModule()
    internal var layEmpty: LinearLayout? = null

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        normalView = findViewById(R.id.rl_status_refresh)
        layEmpty = findViewById(R.id.lay_empty)
        setRefresh()
    }

    override fun onResume() {
        super.onResume()
        page = 1
        getData(true, 1)
    }

    /**
     * For example, if a load-more for page 3 fails, page becomes 2, so the next load-more asks for
     * page 3 again. A failed refresh leaves page unchanged.
     */
    private fun finishFailed(b: Boolean, page: Int) {
        if (b) {
            normalView?.finishRefresh(false)
        } else {
            // The parameter shadows the field, so this.page is needed to write the field.
            this.page = page - 1
            normalView?.finishLoadMore(false)
        }
    }



    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_after_sales
    }

    private fun setRefresh() {
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        mAdapter = AfterSalesAdapter(mData)
        recyclerView!!.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { _, view, position ->
            LogUtils.e(" click ","click  view ")
            SingleClickUtil.determineTriggerSingleClick(view){
                // position indexes mData directly, which matches the rows because mData is the
                // adapter's own list.
                RefundDetailActivity.start(activity, mData[position].id)
            }
        }

        normalView!!.setEnableLoadMore(true)//启用加载更多
        normalView!!.setEnableRefresh(true)//启用刷新
        normalView!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is only incremented when the delayed block runs, one second after the
                // load-more gesture.
                postDelayed({
                    page++
                    getData(false, page)
                }, 1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                getData(true, page)
                postDelayed({
                }, 1000)
            }
        })
    }

    /**
     * When b is true the list is replaced; when false the new page is appended. A null data list
     * leaves the list as it was but ends the refresh state.
     */
    private fun getData(b: Boolean, page: Int) {
        module.refundList( page,object : MCallback {
            override fun onSuccess(response: String) {
                LogUtils.i("AfterSalesActivity", "AfterSalesActivity   $response")
                val getData =
                    GsonUtil.GsonToBean(response, AfterSalesBean::class.java).data.data
                // A null list changes nothing in mData. Both loading states are still ended in the
                // else branch.
                if (getData != null) {
                    if (b)
                        // Only a refresh clears the list. A load-more keeps the earlier pages and
                        // appends.
                        mData.clear()
                    normalView?.let {
                        mData.addAll(getData)
                        normalView!!.finishRefresh()
                        mAdapter!!.notifyDataSetChanged()
                        // An empty page marks the end. For example, if page 4 returns 0 items, the
                        // footer switches to its no-more-data state, while 10 items only end the
                        // current load.
                        if (getData.size == 0) {
                            normalView!!.finishLoadMoreWithNoMoreData()
                        } else {
                            normalView!!.finishLoadMore()
                        }

                        // Checks the whole list, not this page, so an empty page 2 after 10
                        // earlier items keeps the empty view hidden.
                        if (mData.size > 0)
                            layEmpty!!.visibility = View.GONE
                        else
                            layEmpty!!.visibility = View.VISIBLE
                    }
                } else {
                    normalView?.finishRefresh()
                    normalView?.finishLoadMore()
                }
            }

            override fun onError(msg: String, code: String) {
                toast(msg)
                // Passes the page captured when this request was made, so the rollback uses that
                // page number.
                finishFailed(b, page)
            }

            override fun onFailed(e: Exception) {
                finishFailed(b, page)
            }
        })
    }
}
