/*
 * Lists ChatNotify items from the inherited list in a ListView, with each row showing the publish
 * time and title. Row views are reused through a ViewHolder kept in the view's tag.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.ChatNotify;

public class ChatNotifyAdapter extends BaseListAdapter<ChatNotify> {
    public ChatNotifyAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the item's own id instead of the base class's constant 0.
     */
    @Override
    public long getItemId(int i) {
        return list.get(i).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        // A new row is inflated and its two text views are looked up once. Recycled rows reuse the
        // holder from the tag, so both texts must be set on every bind.
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_chat_notify, null);
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ChatNotify notify = list.get(position);
        vh.tv_time.setText(notify.getPublishTime());
        vh.tv_name.setText(notify.getTitle());
        return convertView;
    }

    class ViewHolder {
        TextView tv_time;
        TextView tv_name;

    }
}
