/*
 * Shows HospitalLocationResponse entries as RecyclerView rows with an image, a name, an address
 * and a formatted distance. Tapping a row asks the system to show the hospital's coordinates in a
 * map app. The list may be given at construction or replaced by setData, and a null list yields
 * zero rows.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misarix.gs.R;
import com.misarix.gs.pojo.responsebody.HospitalLocationResponse;
import com.misarix.gs.utils.HTDateTranslateUtils;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.ToastUtils;

import java.util.List;

public class HospitalLocationAdapter extends RecyclerView.Adapter<HospitalLocationAdapter.VH> {
    private final Context mContext;
    private List<HospitalLocationResponse> mDatas;

    public HospitalLocationAdapter(Context mContext, List<HospitalLocationResponse> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_hospital_location, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The image URL passes through ImageUtils.formatUrl before loading. The default hospital
        // icon is shown both while loading and when loading fails.
        Glide.with(mContext).load(ImageUtils.getInstance().formatUrl(mDatas.get(position).getHouseImg()))
                .error(ContextCompat.getDrawable(mContext,R.mipmap.default_icon_hospital))
                .placeholder(ContextCompat.getDrawable(mContext,R.mipmap.default_icon_hospital)).into(holder.ivIcon);
        holder.tvDes.setText(mDatas.get(position).getName());
        holder.tvLocation.setText(mDatas.get(position).getAddress());
        holder.tvDistance.setText(HTDateTranslateUtils.distanceToString(mDatas.get(position).getDistance()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a geo URI of the form geo:lat,long?q=name. For lat 30.5, long 114.3
                    // and name A, it is geo:30.5,114.3?q=A, which an installed map app that
                    // handles geo links can open.
                    Uri uri = Uri.parse("geo:" + mDatas.get(position).getHouseLat() + "," + mDatas.get(position).getHouseLong() + "?q=" + mDatas.get(position).getName());
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    mContext.startActivity(intent);
                }catch (Exception e){
                    ToastUtils.Tip("请前往应用市场下载地图导航");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null?0:mDatas.size();
    }

    public void setData(List<HospitalLocationResponse> mDatas) {
        // Replaces the reference and rebinds every row.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;
        private final TextView tvDes;
        private final TextView tvLocation;
        private final TextView tvDistance;

        public VH(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvDes = (TextView) itemView.findViewById(R.id.tv_des);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
        }
    }
}
