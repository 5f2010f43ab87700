/*
 * Shows monitoring options from two parallel arrays, icon resource ids and captions, and reports
 * taps by position. The adapter itself is the click listener for every row: onBindViewHolder
 * stores the position in the row's tag, and onClick reads it back and passes it to the listener
 * given at construction.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;

public class DailyMonitorAdapter extends RecyclerView.Adapter<DailyMonitorAdapter.VH> implements View.OnClickListener {

    private final Context mContext;
    private final int[] mIcons;
    private final String[] mDescribes;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public DailyMonitorAdapter(Context context, int[] icons, String[] describes, OnRecyclerViewItemClickListener listener) {
        mContext = context;
        mIcons = icons;
        mDescribes = describes;
        mOnItemClickListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_daily_monitor, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.icon.setImageResource(mIcons[position]);
        holder.tv.setText(mDescribes[position]);

        // The tag is rewritten on each bind, so a recycled row reports its current position rather
        // than the one it first showed.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Shows only as many rows as the shorter array has entries: 5 icons and 4 captions give 4
        // rows.
        return mIcons.length > mDescribes.length ? mDescribes.length : mIcons.length;
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView tv;

        public VH(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the Integer tag set during binding; the listener must be non-null by the time a
        // row is tapped.
        mOnItemClickListener.onItemClick((Integer) v.getTag());
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int pos);
    }
}
