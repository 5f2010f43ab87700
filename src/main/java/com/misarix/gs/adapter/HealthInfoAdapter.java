/*
 * Feeds a ListView of health articles from an internal list that setData appends to and clearData
 * empties. getView reuses cached child views through the view tag. It fills a center-cropped cover
 * image loaded with Glide, the title, a page-view count label and the modification time. getData
 * exposes that same list to callers.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthInfoAdapter extends BaseAdapter {
    List<HealthInfo> list = new ArrayList<HealthInfo>();
    private Context context;

    public HealthInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HealthInfo> list) {
        // Appends to the current articles and refreshes, so a fresh load needs clearData first.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying the view; the notifyDataSetChanged in the next setData call covers
     * both changes.
     */
    public void clearData() {
        list.clear();
    }

    public List<HealthInfo> getData() {
        // Returns the backing list itself, so changes made through it alter the rows without a
        // refresh.
        return list;
    }

       @Override
    public long getItemId(int i) {
        // The article's own id serves as the row id.
        return list.get(i).getId();
    }

    class ViewHolder {
        ImageView iv;
        TextView tv_title;
        TextView tv_review_num;
        TextView tv_time;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.ad_health_info, null);
            vh.iv = (ImageView) view.findViewById(R.id.iv);
            vh.tv_review_num = (TextView) view.findViewById(R.id.tv_review_num);
            vh.tv_title = (TextView) view.findViewById(R.id.tv_title);
            vh.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        HealthInfo h=list.get(position);
        // The default cover image appears while loading and also when the path fails to load.
        Glide.with(context).load(ImageUtils.getInstance().formatUrl(h.getPath())).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.healthinfo_default).placeholder(R.mipmap.healthinfo_default).centerCrop().into(vh.iv);
        vh.tv_title.setText(h.getTitle());
        vh.tv_review_num.setText("阅读量 "+h.getPageViews());
        vh.tv_time.setText(h.getModifyTime());
        return view;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as the item; the HealthInfo objects are reachable through
        // getData instead.
        return i;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

}
