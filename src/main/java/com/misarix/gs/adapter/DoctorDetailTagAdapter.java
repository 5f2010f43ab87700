/*
 * Renders a doctor's tags as text rows, each showing the tag name followed by its count, using the
 * list and context fields inherited from BaseListAdapter.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.DoctorInfo;

public class DoctorDetailTagAdapter extends BaseListAdapter<DoctorInfo.Tag> {

    public DoctorDetailTagAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the tag's own id rather than its position; position must be in range.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.ad_doctor_detail_tag, null);
            holder.tv_name = (TextView) rowView.findViewById(R.id.tv);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }
        DoctorInfo.Tag tag = list.get(position);
        // A zero count is shown as empty, leaving the name and two spaces; a count of 3 gives the
        // name, two spaces and "3".
        holder.tv_name.setText(tag.getName() + "  " + (tag.getCount() == 0 ? "" : tag.getCount()));
        return rowView;
    }

    class ViewHolder {
        private TextView tv_name;
    }

}
