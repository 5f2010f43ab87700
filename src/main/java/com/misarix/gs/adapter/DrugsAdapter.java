/*
 * Lists drug search results by name in a RecyclerView. The results are held in an internal list
 * that addData appends to and clear empties, and each call is followed by a full refresh. Tapping
 * a row passes that drug's id and name to the ItemClickListener registered through
 * setItemClickListener, if one is set.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.responsebody.DrugSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class DrugsAdapter extends RecyclerView.Adapter<DrugsAdapter.VH> {

    private final Context mContext;
    private ArrayList<DrugSearchResponse> mDatas = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public DrugsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_drug, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Prefixing the empty string turns a null name into the text "null" instead of passing
        // null to setText.
        holder.tvName.setText("" + mDatas.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.setItemClickListener(mDatas.get(position).getId(), mDatas.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public VH(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Appends after the existing results; call clear first to show only the new list.
     */
    public void addData(List<DrugSearchResponse> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {

        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void setItemClickListener(String id, String name);
    }
}
