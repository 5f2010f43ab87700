/*
 * Fills a ListView with PrescriptionInfo rows from the list inherited from BaseListAdapter.
 * getView reuses a recycled row and its tagged ViewHolder when one is offered, otherwise inflates
 * item_prescription and tags a new holder. It then writes the diagnosis name found through
 * PrescriptionDiseaseUtils, the creation time and a status label. statusText is static, so the
 * same code-to-label mapping needs no adapter instance.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.PrescriptionInfo;
import com.misarix.gs.utils.PrescriptionDiseaseUtils;

/**
 * Long-term prescription applications: diagnosis, time and status. The row id is the application
 * id, which opens its detail screen.
 */
public class PrescriptionAdapter extends BaseListAdapter<PrescriptionInfo> {

    public PrescriptionAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The application id from the item, not the position, so a click handler gets the id
        // directly.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is first created; reused rows take the holder from
        // their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_prescription, parent, false);
            holder.tv_disease = (TextView) convertView.findViewById(R.id.tv_disease);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PrescriptionInfo item = list.get(position);
        holder.tv_disease.setText("临床诊断：" + PrescriptionDiseaseUtils.getName(item.getDisease()));
        holder.tv_time.setText(item.getCreateTime());
        String status = statusText(item.getStatus());
        // Codes with no label, e.g. 0 or 9, give "" and the row reads "待开处方" instead.
        holder.tv_status.setText(status.isEmpty() ? "待开处方" : status);
        return convertView;
    }

    /**
     * Status codes as listed in PrescriptionStatus; any other code (0: no prescription yet) gives "".
     */
    public static String statusText(int status) {
        switch (status) {
            case 1:
                return "未领药";
            case 2:
                return "已领药";
            case 3:
                return "未购药";
            case 4:
                return "未初审";
            case 5:
                return "已初审";
            case 6:
                return "未审核";
            case 7:
                return "已审核";
            case 8:
                return "药剂出库";
            default:
                return "";
        }
    }

    class ViewHolder {
        TextView tv_disease;
        TextView tv_time;
        TextView tv_status;
    }
}
