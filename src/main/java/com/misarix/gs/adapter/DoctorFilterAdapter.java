/*
 * Backs a dropdown of filter names in which one row, selectPosition, is marked with a check view
 * and a highlight color. setSelect only stores the index; the highlight appears the next time rows
 * are drawn, such as after setData or clearData notify the view. setData appends to the current
 * rows, so a reload needs clearData first.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.gs.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorFilterAdapter extends BaseAdapter {
    List<String> list = new ArrayList<>();
    private Context context;
    /**
     * Defaults to 0, so the first row is highlighted until setSelect is called.
     */
    int selectPosition;

    public DoctorFilterAdapter(Context c) {
        this.context = c;
    }

    public void setData(List<String> l) {
        list.addAll(l);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the view, and an index outside the list highlights no row.
     */
    public void setSelect(int i) {
        selectPosition = i;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.spinner_text, null);
            holder.tv_name = (TextView) rowView.findViewById(R.id.tv_name);
            holder.iv_select = rowView.findViewById(R.id.iv_select);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }
        // Both branches set visibility and color, so a recycled row never keeps another row's
        // highlight.
        if (position == selectPosition) {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.indicator_blue));
        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_main));
        }
        holder.tv_name.setText(list.get(position));
        return rowView;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the filter text.
        return position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder {
        private TextView tv_name;
        private View iv_select;
    }
}
