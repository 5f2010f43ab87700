/*
 * Lists Baidu PoiInfo results in a RecyclerView, showing each place's name and address. Tapping
 * one opens SelectHospitalActivity with that place's latitude and longitude. Before the activity
 * starts, the chosen address is also stored through SpUtils under IS_FOR_OLD_ADDRESS, separately
 * from the intent extras.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.misarix.gs.R;
import com.misarix.gs.activity.SelectHospitalActivity;
import com.misarix.gs.pojo.bean.Constants;
import com.misarix.gs.utils.SpUtils;

import java.util.List;

/**
 * 选择地址的adapter
 */

public class LocatChooseAdapter2 extends RecyclerView.Adapter<LocatChooseAdapter2.VH>
        implements Constants {
    private final Context mContext;
    private List<PoiInfo> mDatas;

    public LocatChooseAdapter2(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_locat_choose, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.tvName.setText(mDatas.get(position).name);
        holder.tvDetail.setText(mDatas.get(position).address);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectHospitalActivity.class);
                // The coordinates are boxed as Double, so the extras are stored as double values
                // under LAT and LNG.
                intent.putExtra("LAT", Double.valueOf(mDatas.get(position).location.latitude));
                intent.putExtra("LNG", Double.valueOf(mDatas.get(position).location.longitude));
                // IS_FOR_OLD is set to true on every launch from this adapter.
                intent.putExtra("IS_FOR_OLD",true);
                SpUtils.getInstance().setString("IS_FOR_OLD_ADDRESS",mDatas.get(position).address);
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // mDatas is null until setDatas is called, and that counts as zero rows.
        return mDatas == null?0:mDatas.size();
    }

    /**
     * Replaces the list reference without copying, so later changes the caller makes to the same
     * list show on the next rebind.
     */
    public void setDatas(List<PoiInfo> Datas) {
        this.mDatas = Datas;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvDetail;

        public VH(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDetail = (TextView) view.findViewById(R.id.tv_detail);
        }
    }
}
