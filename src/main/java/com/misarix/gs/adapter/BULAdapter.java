/*
 * Shows a list of strings, each split at its first comma. The part after the comma is the row's
 * text, and a tap opens BUlDetailActivity with the part before it as "type" and the part after it
 * as "title". Rows show nothing until setDatas supplies a list. GridSpacingItemDecoration spaces
 * grid cells evenly by column.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.activity.BUlDetailActivity;
import com.misarix.gs.utils.LogUtils;

import java.util.List;

public class BULAdapter extends RecyclerView.Adapter<BULAdapter.VH> {

    private final Context mContext;
    private List<String> mData;

    public BULAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_gl_bui, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // For "7,Title" the row shows "Title", and for "1,a,b" it shows "a,b", because only the
        // first comma splits. With no comma, indexOf gives -1 and the whole string shows.
        LogUtils.e(mData.get(position));
        holder.tvName.setText(mData.get(position).substring(mData.get(position).indexOf(",") + 1));
        // The listener reads mData at tap time with the bound position. An entry without a comma
        // makes substring(0, -1) throw here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BUlDetailActivity.class);
                intent.putExtra("type", mData.get(position).substring(0, mData.get(position).indexOf(",")));
                intent.putExtra("title", mData.get(position).substring(mData.get(position).indexOf(",") + 1));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final TextView tvName;

        public VH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setDatas(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Splits spacing across columns so every cell gets the same total horizontal inset.
     * includeEdge adds spacing on the outer left and right, above the first row and below every
     * row.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position

            // The column comes from the adapter position alone, which holds only while every item
            // spans one column.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10,
                // 20/20 and 10/30, so each inner gap and both outer edges are 30. Integer division
                // rounds down, so a spacing not divisible by spanCount leaves slightly uneven
                // gaps.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spanCount 3 and spacing 30, the columns get 0/20, 10/10 and 20/0. Inner
                // gaps are therefore 30 and outer edges 0, and only rows after the first get a top
                // gap.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
