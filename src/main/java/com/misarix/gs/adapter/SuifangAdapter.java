/*
 * Fills a ListView with SuifangRecord rows from the list inherited from BaseListAdapter, reusing a
 * recycled row and its tagged holder when offered and inflating item_suifang_record otherwise.
 * Each row shows the visit number and time with fixed prefixes, the visit way found through
 * SuifangInfoKeyMap, and an evaluation label chosen from the status code.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.SuifangRecord;
import com.misarix.gs.utils.SuifangInfoKeyMap;

/**
 * Follow-up records: number, time, way and evaluation state. The row id is the record id, which
 * SuifangRecordFragment passes to SuifangActivity.
 */
public class SuifangAdapter extends BaseListAdapter<SuifangRecord> {

    public SuifangAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row looks up its views; a reused one takes the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_suifang_record, parent, false);
            holder.tv_visit_no = (TextView) convertView.findViewById(R.id.tv_visit_no);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_visit_way = (TextView) convertView.findViewById(R.id.tv_visit_way);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SuifangRecord item = list.get(position);
        // Same labels as SuifangActivity.
        holder.tv_visit_no.setText("随访编号: " + item.getVisitNo());
        holder.tv_time.setText("随访时间: " + item.getCreateTime());
        // The numeric way becomes a string key, e.g. 2 looks up "2"; a code missing from
        // visitWayMap gives null and an empty field.
        String way = SuifangInfoKeyMap.visitWayMap.get(item.getVisitWay() + "");
        holder.tv_visit_way.setText(way == null ? "" : way);
        // Status 2 is still being evaluated, as in SuifangActivity.
        holder.tv_status.setText(item.getStatus() == 2 ? "评价中" : "已评价");
        return convertView;
    }

    class ViewHolder {
        TextView tv_visit_no;
        TextView tv_time;
        TextView tv_visit_way;
        TextView tv_status;
    }
}
