/*
 * Fills item_score_log_record_list rows from score log records. Title, store name, difference,
 * count and image come from each record's nested goods object, and only the date comes from the
 * record itself. The constructor registers rlOnclick as a child click view, so the host's child
 * click listener fires for taps on it.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.ScoreLogRecordBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class ScoreLogRecordAdapter extends BaseQuickAdapter<ScoreLogRecordBean.DataDataX.DataData, BaseViewHolder> {

    public ScoreLogRecordAdapter(List<ScoreLogRecordBean.DataDataX.DataData> data) {
        super(R.layout.item_score_log_record_list, data);

        addChildClickViewIds(R.id.rlOnclick);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreLogRecordBean.DataDataX.DataData item) {
        ScoreLogRecordBean.DataDataX.DataData.GoodsData goods = item.getGoods();
        helper.setText(R.id.tvName,goods.getTitle());
        helper.setText(R.id.create_date,item.getCreate_date());
        helper.setText(R.id.tv_store_name,goods.getWarehouse_name());
        helper.setText(R.id.difference,goods.getDifference());
        // A goods number of "2" shows as "x2".
        helper.setText(R.id.number,"x"+goods.getNumber());

        ImageView imageView = helper.getView(R.id.iv_index_img);
        // Passes the goods image value and the adapter's context to ImageUtils.showImage for this
        // row's image view.
        ImageUtils.showImage(getContext(),imageView,goods.getImage());

    }
}
