/*
 * Shows CommonHistoryTransform rows in a RecyclerView, with tv1, tv2 and tv3 going into the left,
 * middle and right text views. The list is kept by reference exactly as given and is never
 * swapped, so edits to it appear after a notify call.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.responsebody.CommonHistoryTransform;

import java.util.List;

public class BloodPressureAdapter extends RecyclerView.Adapter<BloodPressureAdapter.VH> {

    private final Context mContext;
    private final List<CommonHistoryTransform> datas;

    public BloodPressureAdapter(Context context, List<CommonHistoryTransform> list) {
        this.mContext = context;
        this.datas = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's layout params are not resolved
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_blood_pressure, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.tvLeft.setText(datas.get(position).getTv1());
        holder.tvMid.setText(datas.get(position).getTv2());
        holder.tvRight.setText(datas.get(position).getTv3());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final TextView tvLeft;
        private final TextView tvMid;
        private final TextView tvRight;

        public VH(View itemView) {
            super(itemView);
            tvLeft = (TextView) itemView.findViewById(R.id.tv_left);
            tvMid = (TextView) itemView.findViewById(R.id.tv_mid);
            tvRight = (TextView) itemView.findViewById(R.id.tv_right);
        }
    }
}
