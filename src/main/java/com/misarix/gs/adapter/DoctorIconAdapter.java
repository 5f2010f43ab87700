/*
 * Lists team doctors with a portrait, a name and a colored title badge in an AdapterView. setData
 * appends to the rows already shown and clearData empties them, and each notifies the view. The
 * badge follows the same rule as the doctor chooser: the color is picked from the title first,
 * then replaced by the leader color when getIsLeader is 1.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.TeamDetail;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorIconAdapter extends BaseAdapter {
    List<TeamDetail.TeamDoctor> list = new ArrayList<>();
    private Context context;

    public DoctorIconAdapter(Context c) {
        this.context = c;
    }

    public void setData(List<TeamDetail.TeamDoctor> l) {
        list.addAll(l);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the doctor's id as the row id; position must be in range.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.ad_doctor_icon, null);
            holder.iv_icon = (ImageView) rowView.findViewById(R.id.iv_icon);
            holder.tv_name = (TextView) rowView.findViewById(R.id.tv_name);
            holder.tv_post = (TextView) rowView.findViewById(R.id.tv_post);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }
        TeamDetail.TeamDoctor doctor = list.get(position);
        holder.tv_name.setText(doctor.getName());
        holder.tv_post.setText(doctor.getHospitalProName());

        //标签颜色
        if (doctor.getHospitalProName().contains("医师")
                || doctor.getHospitalProName().contains("医生")
                || doctor.getHospitalProName().contains("医士")
                || doctor.getHospitalProName().contains("院长")) {
            holder.tv_post.setBackgroundResource(R.drawable.btn_small_radius_88d6a7);
        } else {
            holder.tv_post.setBackgroundResource(R.drawable.btn_small_radius_98bcf4);
        }
        // Runs after the title check so it overrides it: a leader whose title matches still gets
        // the ecc149 background.
        if (doctor.getIsLeader() == 1) {
            holder.tv_post.setBackgroundResource(R.drawable.btn_small_radius_ecc149);
        }

        //头像
        String url = ImageUtils.getInstance().formatUrl(doctor.getHeadImg());
        // The stored head image path passes through formatUrl before loading, and the resulting
        // string is logged for each row drawn.
        LogUtils.i(url);
        ImageUtils.getInstance().loadPortrait(context, url, holder.iv_icon);
        return rowView;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the doctor; callers needing the doctor read it from the list
        // by that index.
        return position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
        private TextView tv_post;
    }
}
