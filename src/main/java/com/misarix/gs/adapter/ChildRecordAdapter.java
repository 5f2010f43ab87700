/*
 * Shows child growth records in a ListView: age, date, a status text from BabyUtils, and height,
 * weight and head circumference. Each of the last three is colored blue when
 * BabyUtils.getBabyStatus returns NORMAL for it and yellow otherwise. The checks use the sex set
 * through setGender (1 until then) and the age in whole 30-day months.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.ChildRecord;
import com.misarix.gs.utils.BabyUtils;

public class ChildRecordAdapter extends BaseListAdapter<ChildRecord.ChildRecordBean> {

    private int sex = 1;

    public ChildRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the value without a redraw, so rows already shown keep the old sex until they are
     * bound again.
     */
    public void setGender(int gender){
        this.sex = gender;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_child_record, null);
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            vh.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            vh.tv_height = (TextView) convertView.findViewById(R.id.tv_height);
            vh.tv_weight = (TextView) convertView.findViewById(R.id.tv_weight);
            vh.tv_head = (TextView) convertView.findViewById(R.id.tv_head);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ChildRecord.ChildRecordBean item = list.get(position);
        StringBuffer sb = new StringBuffer();
        // Months are days / 30 and the remainder is days. 75 days gives "2个月15天", 60 gives "2个月",
        // 10 gives "10天" and 0 gives an empty string.
        sb.append(item.getAgeInDays() / 30 > 0 ? (item.getAgeInDays() / 30 + "个月") : "")
                .append(item.getAgeInDays() % 30 > 0 ? (item.getAgeInDays() % 30 + "天") : "")
        ;
        vh.tv_time.setText(sb.toString());
        vh.tv_date.setText(item.getDate());
        // Height, weight and circumference are strings parsed with Float.valueOf, so a null throws
        // NullPointerException and non-numeric text throws NumberFormatException during binding.
        vh.tv_status.setText(BabyUtils.getBabyInfo(Float.valueOf(item.getHeight()), Float.valueOf(item.getWeight()),
                Float.valueOf(item.getCircumference()), sex, item.getAgeInDays() / 30));
        vh.tv_height.setText(item.getHeight());
        vh.tv_weight.setText(item.getWeight());
        vh.tv_head.setText(item.getCircumference());

        // Both branches set a color because a recycled row keeps the color from its previous item.
        if (BabyUtils.NORMAL != BabyUtils.getBabyStatus(Float.valueOf(item.getHeight()), BabyUtils.HEIGHT_TYPE, sex, item.getAgeInDays() / 30)) {
            vh.tv_height.setTextColor(context.getResources().getColor(R.color.child_record_yellow));
        } else {
            vh.tv_height.setTextColor(context.getResources().getColor(R.color.child_record_blue));
        }
        if (BabyUtils.NORMAL != BabyUtils.getBabyStatus(Float.valueOf(item.getWeight()), BabyUtils.WEIGHT_TYPE, sex, item.getAgeInDays() / 30)) {
            vh.tv_weight.setTextColor(context.getResources().getColor(R.color.child_record_yellow));
        } else {
            vh.tv_weight.setTextColor(context.getResources().getColor(R.color.child_record_blue));
        }
        if (BabyUtils.NORMAL != BabyUtils.getBabyStatus(Float.valueOf(item.getCircumference()), BabyUtils.HEAD_TYPE, sex, item.getAgeInDays() / 30)) {
            vh.tv_head.setTextColor(context.getResources().getColor(R.color.child_record_yellow));
        } else {
            vh.tv_head.setTextColor(context.getResources().getColor(R.color.child_record_blue));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_time;
        TextView tv_date;
        TextView tv_status;
        TextView tv_height;
        TextView tv_weight;
        TextView tv_head;
    }

}
