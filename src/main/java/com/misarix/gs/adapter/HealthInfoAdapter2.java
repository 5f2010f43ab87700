/*
 * Binds a list of HealthInfo records into RecyclerView rows that show an image, a title, page-view
 * text and interval text. Tapping a row opens HealthInfoDetailActivity with that record's id. The
 * list starts unset, so the adapter reports zero rows until setDatas supplies one. setDatas
 * replaces the reference and triggers a full rebind.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.activity.HealthInfoDetailActivity;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.utils.ImageUtils;

import java.util.List;

public class HealthInfoAdapter2 extends RecyclerView.Adapter<HealthInfoAdapter2.VH> {
    private final Context mContext;
    private List<HealthInfo> mDatas;

    public HealthInfoAdapter2(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's layout width and height attributes
        // are not turned into layout params against the RecyclerView.
        return new VH(View.inflate(mContext, R.layout.item_health_info_2, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        ImageUtils.getInstance().loadGoods(mContext, mDatas.get(position).getPath(), holder.ivImg);
        holder.tvTitle.setText(mDatas.get(position).getTitle());
        holder.tvNum.setText(mDatas.get(position).getPageViews());
        holder.tvDate.setText(mDatas.get(position).getInterval());
        // The click reads mDatas at the captured position when the row is tapped, and passes that
        // record's id under the "id" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HealthInfoDetailActivity.class);
                intent.putExtra("id", mDatas.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is the state before setDatas is first called, and it counts as zero rows, so
        // onBindViewHolder is never reached with mDatas unset.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<HealthInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView ivImg;
        private final TextView tvTitle;
        private final TextView tvNum;
        private final TextView tvDate;

        public VH(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
