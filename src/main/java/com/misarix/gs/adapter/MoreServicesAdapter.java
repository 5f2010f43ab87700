/*
 * Fills a list of MoreService items through BaseListAdapter, reading its context and list fields.
 * getView reuses a recycled row through the ViewHolder kept in its tag. It then sets the name, a
 * two-price line and a banner image loaded by ImageUtils.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.MoreService;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.PriceUtils;

public class MoreServicesAdapter extends BaseListAdapter<MoreService> {

    public MoreServicesAdapter(Context context) {
        super(context);
    }


    @Override
    public long getItemId(int position) {
        // Uses the service's own id as the row id rather than the position.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its views looked up. A recycled row gets its holder
        // back from the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_more_service, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(list.get(position).getName());
        holder.tv_price.setText(Html.fromHtml("签约价 <font color= '#ff0000'>" + "\u00A5" + PriceUtils.getMoney(list.get(position).getMemberPrice()) + "元" + "</font>" + "     " + "非签约价 <font color= '#ff0000'>" + "\u00A5" + PriceUtils.getMoney(list.get(position).getNormalPrice()) + "元" + "</font>" + " "));
        ImageUtils.getInstance().loadImage(context, list.get(position).getBannerUrl(), holder.iv_icon);
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_price;
        private ImageView iv_icon;
    }
}
