/*
 * Binds each collected goods entry to a list row by loading its image, showing its title and
 * price, and choosing the price prefix from the goods zone type. The delete view is registered so
 * that taps on it reach the adapter's child click listener.
 */
package com.telsavo.xchshop.ui.adapter

import android.widget.TextView

import com.android.library.YLCircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsavo.xchshop.R
import com.telsavo.xchshop.entity.CollectionBean
import com.telsavo.xchshop.util.ImageUtils

class CollectedListAdapter(layoutResId: Int, data: MutableList<CollectionBean.DataDataX.DataData>?) :
    BaseQuickAdapter<CollectionBean.DataDataX.DataData, BaseViewHolder>(layoutResId, data) {


    init {
        // Registering the id makes BaseQuickAdapter route clicks on this view to the child click
        // listener rather than to the item click listener.
        addChildClickViewIds(R.id.del)
    }

    override fun convert(holder: BaseViewHolder, item: CollectionBean.DataDataX.DataData) {
        //加载图片
        val images = holder.getView<YLCircleImageView>(R.id.iv_index_img)
        val payType = holder.getView<TextView>(R.id.payType)
        ImageUtils.showImage(context, images, item.goods?.image)
        holder.getView<TextView>(R.id.tv_title).text = item.goods?.title
        holder.getView<TextView>(R.id.tv_price).text = item.goods?.price
        // A null goods or an unmatched zone_type falls to the else branch and gets the plain price
        // prefix.
        when (item.goods?.zone_type) {
            "4" -> payType.text = "行为值："
            "5" -> {
                payType.text = "购物券："
                // Zone type 5 replaces the price set above with the goods score.
                holder.getView<TextView>(R.id.tv_price).text = item.goods?.score
            }
            "7" -> payType.text = "消费券："
            else -> payType.text = "￥"
        }
    }
}
