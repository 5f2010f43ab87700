/*
 * Presents evaluation phrases as toggleable chips and tracks which are on in isSelects, a list of
 * 0/1 flags parallel to the data. Each bind styles the chip from its flag and copies the flag into
 * the view's tag. A tap flips the tag, the style and the flag together, so the three stay in step
 * even when holders are recycled. Callers read the choices through getSelects, index by index
 * against the data list.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.EvaluateDoctor2Tags;

import java.util.ArrayList;
import java.util.List;

public class DoctorEvaluate2Adapter extends RecyclerView.Adapter<DoctorEvaluate2Adapter.VH> {

    private final Context mContext;
    private final List<EvaluateDoctor2Tags> mDatas;
    /**
     * One entry per data item: 1 means selected, 0 means not.
     */
    private final ArrayList<Integer> isSelects = new ArrayList<>();

    public DoctorEvaluate2Adapter(Context context, List<EvaluateDoctor2Tags> datas) {
        mContext = context;
        // Seeds one 0 flag per item before storing the list; datas must be non-null here, even
        // though getItemCount tolerates null.
        for (EvaluateDoctor2Tags tags :datas) {
            isSelects.add(0);
        }
        mDatas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_doctor_evaluate2_recycler, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.tv.setText(mDatas.get(position).getEvaluate());
        // Restyling on every bind keeps a recycled chip from showing the previous row's state.
        boolean selected = isSelects.get(position) == 1;
        holder.tv.setBackground(ContextCompat.getDrawable(mContext, selected ? R.drawable.tv_circle_blue_solid_bg : R.drawable.tv_circle_grey_bg));
        holder.tv.setTextColor(ContextCompat.getColor(mContext, selected ? R.color._ffffffff : R.color.text_assist_2));
        holder.tv.setTag(selected ? 1 : 0);
        // The handler captures the bind-time position, and that is the index it writes into
        // isSelects.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;

                // The view's tag holds the chip's current state. It is set from isSelects on
                // bind and is flipped here along with the style.
                if ((Integer) tv.getTag() == 0) {
                    tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_circle_blue_solid_bg));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color._ffffffff));
                    isSelects.set(position,1);
                    tv.setTag(1);
                } else {
                    tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_circle_grey_bg));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_assist_2));
                    isSelects.set(position,0);
                    tv.setTag(0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the live list, not a copy, so later taps show up in it and any edits by a caller
     * change the adapter's state.
     */
    public ArrayList<Integer> getSelects() {
        return isSelects;
    }

    public class VH extends RecyclerView.ViewHolder {

        private final TextView tv;

        public VH(View itemView) {
            super(itemView);

            tv = (TextView) itemView.findViewById(R.id.tv);
            // A new holder starts unselected until binding sets its real state.
            tv.setTag(0);
        }
    }
}
