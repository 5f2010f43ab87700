/*
 * Binds each HealthCheckIndex to an item_healthrecord_detail row through BaseQuickAdapter, showing
 * its number in a circle that is blue when click is set and gray otherwise.
 */
package com.misarix.gs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.HealthCheckIndex;

import java.util.List;

public class HealthCheckRecordDetailAdapter extends BaseQuickAdapter<HealthCheckIndex,BaseViewHolder> {

    public HealthCheckRecordDetailAdapter(List<HealthCheckIndex> data) {
        super(R.layout.item_healthrecord_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthCheckIndex item) {
        helper.setText(R.id.tv_num,String.valueOf(item.num));
        // Both branches set the background, so a recycled row never keeps the circle from the
        // other state.
        if(item.click){
            helper.setBackgroundRes(R.id.tv_num,R.drawable.circle_9dp_blue_bg);
        } else {
            helper.setBackgroundRes(R.id.tv_num,R.drawable.circle_9dp_gray_bg);
        }
    }
}
