/*
 * Shows a RecyclerView of history search strings, with one text view per row. A tapped row's text
 * and position are reported to the click listener, if one was given. setData swaps in the list and
 * refreshes, and the count is zero until it is called.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;

import java.util.List;

public class DrugHistroySearchAdapter extends RecyclerView.Adapter<DrugHistroySearchAdapter.Holder> {

    private final Context mContext;
    private final RecyclerViewItemCilckListener listener;
    private List<String> mDatas;

    public DrugHistroySearchAdapter(Context context, RecyclerViewItemCilckListener listener) {
        mContext = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(View.inflate(mContext, R.layout.item_drags_histroy_search_recycler,null));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Binding reads mDatas directly, which is safe only because getItemCount reports 0 while
        // mDatas is null, so no bind happens then.
        holder.tv.setText(mDatas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the constructor was given a null listener, row taps do nothing.
                if (listener != null){
                    listener.itemClick(mDatas.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 :mDatas.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        TextView tv;

        public Holder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
        }
    }

    public void setData(List<String> datas) {
        // Stores the given list itself rather than a copy, so each bind reads the caller's current
        // list.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public interface RecyclerViewItemCilckListener{
        void itemClick(String text,int pos);
    }
}
