/*
 * Lists departments as icon-and-text rows built from two parallel lists, drawable resource ids and
 * names, matched by index. The row count comes from the shorter list, so an unmatched trailing
 * entry is never shown.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.VH> {

    private final List<String> mTexts;
    private final List<Integer> mIcons;
    private final Context mContext;

    public DepartmentAdapter(List<String> texts, List<Integer> icons, Context context) {
        mTexts = texts;
        mIcons = icons;
        mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_department, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // mIcons holds drawable resource ids, unboxed here for setImageResource.
        holder.iv.setImageResource(mIcons.get(position));
        holder.tv.setText(mTexts.get(position));
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * A null in either list gives zero rows. Otherwise the count is the smaller size, so 6 names
     * with 5 icons show 5 rows and the sixth name is never bound.
     */
    private int getCount() {
        if (mTexts == null || mIcons == null) return 0;
        return mTexts.size() > mIcons.size() ? mIcons.size() : mTexts.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final AppCompatImageView iv;
        private final TextView tv;

        public VH(View view) {
            super(view);
            iv = (AppCompatImageView) view.findViewById(R.id.iv);
            tv = (TextView) view.findViewById(R.id.tv);
        }
    }

}
