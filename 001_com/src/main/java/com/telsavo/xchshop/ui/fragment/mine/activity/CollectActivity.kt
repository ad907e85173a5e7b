/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and load-more, opens a
 * detail page when a row is tapped, and drops a row after its delete button is tapped if the
 * server's reply says it is no longer collected. Refresh and load-more both go through getPage,
 * which either replaces or appends to mData and then redraws the adapter built over that same
 * list. The page field is the shared load-more counter and is rolled back when a load-more fails.
 * The views and adapter set in initView must exist before any reply arrives, since the callbacks
 * dereference them with !!.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telsavo.xchshop.R
import com.telsavo.xchshop.app.AppActivity
import com.telsavo.xchshop.entity.CollectionBean
import com.telsavo.xchshop.entity.FollowBean
import com.telsavo.xchshop.http.LModule
import com.telsavo.xchshop.http.MCallback
import com.telsavo.xchshop.ui.adapter.CollectedListAdapter
import com.telsavo.xchshop.ui.fragment.home.activity.CouponGoodsDetailActivity
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity1
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity2
import com.telsavo.xchshop.util.GsonUtil
import com.telsavo.xchshop.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

class CollectActivity : AppActivity() {
    private var recyclerView: RecyclerView? = null
    private var numView: TextView? = null
    var tvContent: TextView? = null
    var layEmpty: LinearLayout? = null

    var mRefreshLayout: SmartRefreshLayout? = null
    var mAdapter: CollectedListAdapter? = null
    /**
     * The adapter is built over this list, and each change to it is followed by
     * notifyDataSetChanged so the rows match.
     */
    val mData: MutableList<CollectionBean.DataDataX.DataData> = ArrayList()

    /**
     * Next page to request on load-more; refresh resets it to 1.
     */
    private var page = 1
    private val module = LModule()
    override fun getLayoutId(): Int = R.layout.activity_mine_collect_list

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        tvContent = findViewById(R.id.tvContent)
        layEmpty = findViewById(R.id.lay_empty)
        mRefreshLayout = findViewById(R.id.rl_status_refresh)
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        numView = findViewById(R.id.tv_select_num)
        mAdapter = CollectedListAdapter(R.layout.item_collected_list, mData)
        // The click position indexes mData directly, so it relies on the adapter showing mData in
        // the same order.
        mAdapter!!.setOnItemClickListener { _, _, i ->
            val data = mData[i]
            // The goods zone type decides which detail page is opened
            when (data.goods?.zone_type) {
                "4" -> GoodsDetailActivity2.start(activity, data.goods_id)
                "5" -> CouponGoodsDetailActivity.start(activity, data.goods_id)
                "7" -> GoodsDetailActivity2.start(activity, data.goods_id)
                else -> GoodsDetailActivity1.start(activity, data.goods_id)
            }
        }
        mAdapter!!.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.del) {
                // Whether the row is actually removed depends on the server's reply, handled in
                // follow.
                follow(i)
            }
        }
        recyclerView!!.adapter = mAdapter
        mRefreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Refresh always requests page 1 and passes true, so the old rows are cleared
                // before the new ones are added.
                getPage(true, 1)
                postDelayed({ }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; a failed load-more steps it back, so that page is
                // asked for again.
                page++
                postDelayed(
                        {
                            // Reads page when the delayed block runs, after the increment: from
                            // page 1 it becomes 2, and page 2 is requested one second later.
                            getPage(false, page)
                        }, 1000
                )
            }
        })
    }

    override fun initData() {
        getPage(true, 1)
    }

    override fun onRightClick(view: View) {
        // Only swaps the right title between the two labels; no other shown code reads it.
        titleBar!!.rightTitle = if (titleBar!!.rightTitle == "管理") "完成" else "管理"
    }


    /**
     * b true replaces the list and b false appends to it. The page parameter shadows the field,
     * which is why the rollbacks write through this@CollectActivity.
     */
    private fun getPage(b: Boolean, page: Int) {
        module.collect(page, object : MCallback {
            override fun onSuccess(string: String) {
                LogUtils.e("CollectActivity ", "CollectActivity   $string")
                // Throws if the response has no outer data object; a null inner list leaves the
                // list untouched but ends the refresh indicators.
                val list = GsonUtil.GsonToBean(string, CollectionBean::class.java).data!!.data
                if (list != null) {
                    if (b) {
                        mData.clear()
                    }
                    // Rows are only added while the refresh layout exists; otherwise the parsed
                    // list is dropped.
                    if (mRefreshLayout != null) {
                        mData.addAll(list)
                        mRefreshLayout!!.finishRefresh()
                        mAdapter!!.notifyDataSetChanged()
                        // Load-more is closed only when the whole list is empty. For example, 10
                        // rows followed by an empty page 2 keeps load-more open, and the next pull
                        // asks for page 3.
                        if (mData.size == 0) mRefreshLayout!!.finishLoadMoreWithNoMoreData() else mRefreshLayout!!.finishLoadMore()
                        if (mData.size > 0) layEmpty!!.visibility = View.GONE else {
                            if (tvContent != null) {
                                tvContent!!.text = "空空如也~"
                            }
                            layEmpty!!.visibility = View.VISIBLE
                        }
                    }
                } else {
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                }

            }

            override fun onError(message: String, code: String) {
                toast(message)
                // Only load-more rolls back: a failed page 3 sets the field to 2, so the next
                // load-more asks for 3 again. A failed refresh leaves it as it is.
                if (!b) {
                    this@CollectActivity.page = page - 1
                }
                // Passing false tells the layout that the refresh or load failed.
                mRefreshLayout?.finishRefresh(false)
                mRefreshLayout?.finishLoadMore(false)
            }

            override fun onFailed(throwable: Exception) {
                throwable.message?.let { toast(it) }
                if (!b) {
                    this@CollectActivity.page = page - 1
                }
                mRefreshLayout?.finishRefresh(false)
                mRefreshLayout?.finishLoadMore(false)
            }
        })
    }

    private fun follow(position: Int) {
        module.follow(mData[position].goods_id, object : MCallback {
            override fun onSuccess(string: String) {
                // isData false means the goods are no longer collected, so the row is dropped.
                // True leaves the list unchanged, and it is still redrawn.
                val isData = GsonUtil.GsonToBean(string, FollowBean::class.java).isData
                if (!isData) {
                    mData.removeAt(position)
                    toast("取消收藏")
                }
                if(mData.size == 0 ){
                    // The empty view is shown without setting tvContent, which keeps whatever text
                    // it already has.
                    layEmpty!!.visibility = View.VISIBLE
                }
                mAdapter!!.notifyDataSetChanged()
            }

            override fun onError(message: String, code: String) {
                // Errors only show a toast; the row stays in the list.
                toast(message)
            }

            override fun onFailed(throwable: Exception) {
                throwable.message?.let { toast(it) }
            }
        })
    }
}
