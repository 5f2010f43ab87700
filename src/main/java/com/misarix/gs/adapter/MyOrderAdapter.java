/*
 * Binds MyOrderBean orders into list rows through BaseListAdapter, reusing each row's ViewHolder
 * from its tag. Each row shows the goods name, payment, order number and creation time. The
 * order's state decides both the status text and whether the code view is shown.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.MyOrderBean;
import com.misarix.gs.utils.PriceUtils;

public class MyOrderAdapter extends BaseListAdapter<MyOrderBean> {

    public MyOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The order's own id serves as the row id.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and has its six views looked up. A recycled row recovers them
        // from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_my_order, null);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_order_no = (TextView) convertView.findViewById(R.id.tv_order_no);
            holder.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(list.get(position).getGoodsName());
        holder.tv_price.setText("\u00A5" + PriceUtils.getMoney(list.get(position).getPayment()));
        holder.tv_order_no.setText(list.get(position).getOrderNo());
        holder.tv_time.setText(list.get(position).getCreateTime());

        // Only states 2 and 5 have their own labels, pending and completed. Every other state, for
        // example 0 or 3, is shown as expired.
        switch (list.get(position).getState()) {
            case 2:
                holder.tv_status.setText("待完成");
                break;
            case 5:
                holder.tv_status.setText("已完成");
                break;
            default:
                holder.tv_status.setText("已失效");
                break;
        }

        // The code view appears only for state 2. The GONE branch is needed because rows are
        // recycled: without it, a row reused from a pending order would keep showing the code.
        if (list.get(position).getState() == 2) {
            holder.tv_code.setVisibility(View.VISIBLE);
        } else {
            holder.tv_code.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_status;
        private TextView tv_time;
        private TextView tv_order_no;
        private TextView tv_code;
    }
}
