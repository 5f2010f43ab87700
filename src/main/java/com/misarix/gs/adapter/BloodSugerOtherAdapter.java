/*
 * Shows CommonHistoryTransform rows in a four-column RecyclerView. tv1 always fills the first
 * column, and tv3 picks which of the other three columns receives tv2. The list is kept by
 * reference as given.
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

public class BloodSugerOtherAdapter extends RecyclerView.Adapter<BloodSugerOtherAdapter.VH> {

    private final Context mContext;
    private final List<CommonHistoryTransform> datas;

    public BloodSugerOtherAdapter(Context context, List<CommonHistoryTransform> list) {
        this.mContext = context;
        this.datas = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_blood_suger_other, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The three value columns are cleared before one is filled, because a recycled holder
        // would otherwise keep text from its previous row in a column this row leaves empty.
        holder.tv1.setText(datas.get(position).getTv1());
        // tv3 must hold a number, because parseInt throws on anything else. 1 puts tv2 in the
        // second column, 2 in the third and 3 in the fourth. Any other number leaves all three
        // columns empty.
        holder.tv2.setText("");
        holder.tv3.setText("");
        holder.tv4.setText("");
        switch (Integer.parseInt(datas.get(position).getTv3())) {
            case 1:
                holder.tv2.setText(datas.get(position).getTv2());
                break;
            case 2:
                holder.tv3.setText(datas.get(position).getTv2());
                break;
            case 3:
                holder.tv4.setText(datas.get(position).getTv2());
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return datas == null ? 0 : datas.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final TextView tv1;
        private final TextView tv2;
        private final TextView tv3;
        private final TextView tv4;

        public VH(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv_1);
            tv2 = (TextView) itemView.findViewById(R.id.tv_2);
            tv3 = (TextView) itemView.findViewById(R.id.tv_3);
            tv4 = (TextView) itemView.findViewById(R.id.tv_4);
        }
    }
}
