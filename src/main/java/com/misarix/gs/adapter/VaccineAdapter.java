/*
 * Fills a ListView with VaccineInfo rows from the inherited list, reusing a recycled row's tagged
 * holder and inflating item_vaccine only for new rows. The date column depends on status, so one
 * field shows either the given date or the planned one.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.VaccineInfo;

/**
 * A baby's vaccine list: name, and the date it was given or is due; the row id is the vaccine id,
 * which opens its detail screen.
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
        // Views are looked up once per new row; reused rows read the holder from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vaccine, parent, false);
            holder.tv_vaccine_name = (TextView) convertView.findViewById(R.id.tv_vaccine_name);
            holder.tv_vaccine_date = (TextView) convertView.findViewById(R.id.tv_vaccine_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VaccineInfo item = list.get(position);
        holder.tv_vaccine_name.setText(item.getVaccineName());
        // Status 1 shows "已接种 " and the inoculation date; any other status, e.g. 0, shows "应种 "
        // and the planned date.
        holder.tv_vaccine_date.setText(item.getStatus() == 1 ? "已接种 " + item.getInoculateDate() : "应种 " + item.getPlanDate());
        return convertView;
    }

    class ViewHolder {
        TextView tv_vaccine_name;
        TextView tv_vaccine_date;
    }
}
