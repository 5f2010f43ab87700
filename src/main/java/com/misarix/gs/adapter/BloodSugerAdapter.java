/*
 * Shows blood sugar history in a RecyclerView, one inflated item_blood_suger row per
 * CommonHistoryTransform. Each bind copies the item's eight getters, getTv1 to getTv8, into the
 * holder's TextViews of the same number. The holder finds those views once when it is created.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.responsebody.CommonHistoryTransform;

import java.util.List;

/**
 * Eight-column rows for manually entered blood sugar: the record time (tv1) followed by the seven
 * meal readings tv2..tv8 (breakfast before/after, lunch before/after, dinner before/after, before
 * sleep), in the column order of headview_history_info_blood_suger.
 */
public class BloodSugerAdapter extends RecyclerView.Adapter<BloodSugerAdapter.VH> {

    private final Context mContext;
    private final List<CommonHistoryTransform> datas;

    /**
     * Keeps the caller's list by reference; whoever changes it must notify this adapter.
     */
    public BloodSugerAdapter(Context context, List<CommonHistoryTransform> list) {
        this.mContext = context;
        this.datas = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_blood_suger, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Each getter's text goes to the view of the same number; e.g. getTv1() fills tv_1, the
        // record time column.
        CommonHistoryTransform item = datas.get(position);
        holder.tv1.setText(item.getTv1());
        holder.tv2.setText(item.getTv2());
        holder.tv3.setText(item.getTv3());
        holder.tv4.setText(item.getTv4());
        holder.tv5.setText(item.getTv5());
        holder.tv6.setText(item.getTv6());
        holder.tv7.setText(item.getTv7());
        holder.tv8.setText(item.getTv8());
    }

    @Override
    public int getItemCount() {
        // A null list is accepted and shows no rows rather than failing.
        return datas == null ? 0 : datas.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder in the constructor, so binding only sets text.
         */
        private final TextView tv1;
        private final TextView tv2;
        private final TextView tv3;
        private final TextView tv4;
        private final TextView tv5;
        private final TextView tv6;
        private final TextView tv7;
        private final TextView tv8;

        public VH(View itemView) {
            super(itemView);
            // Every id from tv_1 to tv_8 must be present in item_blood_suger, or the matching
            // field is null and binding that row fails.
            tv1 = (TextView) itemView.findViewById(R.id.tv_1);
            tv2 = (TextView) itemView.findViewById(R.id.tv_2);
            tv3 = (TextView) itemView.findViewById(R.id.tv_3);
            tv4 = (TextView) itemView.findViewById(R.id.tv_4);
            tv5 = (TextView) itemView.findViewById(R.id.tv_5);
            tv6 = (TextView) itemView.findViewById(R.id.tv_6);
            tv7 = (TextView) itemView.findViewById(R.id.tv_7);
            tv8 = (TextView) itemView.findViewById(R.id.tv_8);
        }
    }
}
