/*
 * Base for ListView adapters that keep their items in one list read directly by subclasses in
 * getView. setData and clearData change that list and tell the view to redraw.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    List<T> list = new ArrayList<>();
    protected Context context;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current items instead of replacing them, so to replace the items call
     * clearData first.
     */
    public void setData(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return null == list ? 0 : list.size();
    }

    public List<T> getData() {
        return list;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return 0;
    }
}
