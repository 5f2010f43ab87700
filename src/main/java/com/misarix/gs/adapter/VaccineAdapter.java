package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.VaccineInfo;

/**
 * A baby's vaccine list; the row id is the vaccine id, which opens its detail screen.
 */
public class VaccineAdapter extends BaseListAdapter<VaccineInfo> {

    public VaccineAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vaccine, parent, false);
            holder.tv_vaccine_name = (TextView) convertView.findViewById(R.id.tv_vaccine_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_vaccine_name.setText(list.get(position).getVaccineName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_vaccine_name;
    }
}
