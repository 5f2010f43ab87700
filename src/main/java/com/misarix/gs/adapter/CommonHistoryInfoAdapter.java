/*
 * Displays CommonHistoryTransform entries as two-text rows in a RecyclerView: getTv1 goes into the
 * tv_data view and getTv2 into the tv_num view. The list is kept by reference as given, and a null
 * list yields zero rows.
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

public class CommonHistoryInfoAdapter extends RecyclerView.Adapter<CommonHistoryInfoAdapter.VH> {
    private final Context mContext;
    private final List<CommonHistoryTransform> mDatas;

    public CommonHistoryInfoAdapter(Context context, List<CommonHistoryTransform> transforms) {
        mContext = context;
        mDatas = transforms;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the inflater does not apply the root layout
        // parameters from the XML.
        View view = View.inflate(mContext, R.layout.item_commom_histroy_info, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.tvData.setText(mDatas.get(position).getTv1());
        holder.tvNum.setText(mDatas.get(position).getTv2());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder never indexes into it.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final TextView tvData;
        private final TextView tvNum;

        public VH(View itemView) {
            super(itemView);
            tvData = (TextView) itemView.findViewById(R.id.tv_data);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
