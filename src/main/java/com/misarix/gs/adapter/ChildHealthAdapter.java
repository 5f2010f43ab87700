/*
 * Lists HealthInfo items in a ListView, with each row showing a title and an image loaded from the
 * item's path through the shared ImageUtils instance. Rows are reused through a ViewHolder kept in
 * the view's tag.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.utils.ImageUtils;

public class ChildHealthAdapter extends BaseListAdapter<HealthInfo> {
    public ChildHealthAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int i) {
        // Returns the item's own id instead of the base class's constant 0.
        return list.get(i).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_child_health_info, null);
            vh.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            vh.iv = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tv_title.setText(list.get(i).getTitle());
        // Runs on every bind, so a recycled row's image view is pointed at the current item's path
        // and not left showing the old one.
        ImageUtils.getInstance().loadImage(context, list.get(i).getPath(), vh.iv);
        return convertView;
    }

    class ViewHolder {
        private TextView tv_title;
        private ImageView iv;
    }

}
