/*
 * Fills each item_healthrecord_list row from a HealthRecordList with the hospital name, the check
 * date formatted by TimeUtils.getYMD, the symptom, and the doctor name after a "责任医生:" label.
 */
package com.misarix.gs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.gs.R;
import com.misarix.gs.pojo.responsebody.HealthRecordList;
import com.misarix.gs.utils.TimeUtils;

import java.util.List;

public class HealthCheckRecordListAdapter extends BaseQuickAdapter<HealthRecordList,BaseViewHolder>{

    public HealthCheckRecordListAdapter(List<HealthRecordList> data) {
        super(R.layout.item_healthrecord_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthRecordList item) {
        // The setters chain because each one returns the same holder, so all four fields are set
        // in one statement.
        helper.setText(R.id.tv_hospitalName,item.hospitalName)
                .setText(R.id.tv_time,TimeUtils.getYMD(item.checkDate))
                .setText(R.id.tv_symptom,item.symptom)
        .setText(R.id.tv_doctorName,"责任医生:"+item.doctorName);
    }
}
