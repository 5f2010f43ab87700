/*
 * Fills a ListView with WalletRecord rows from the inherited list, reusing a recycled row's tagged
 * holder and inflating item_wallet_record only for new rows. Each row shows the entry name and
 * time, and the amount as formatted by PriceUtils.getMoney with a sign prefix added here.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.WalletRecord;
import com.misarix.gs.utils.PriceUtils;

/**
 * Wallet entries: what it was, when, and the amount (fen, shown in yuan; income with "+").
 */
public class WalletRecordAdapter extends BaseListAdapter<WalletRecord> {

    public WalletRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per new row; reused rows read the holder from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wallet_record, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WalletRecord item = list.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_time.setText(item.getCreateTime());
        // Only a positive amount gets "+" in front; zero and negative amounts get no prefix from
        // this line, so any minus sign shown comes from the text PriceUtils.getMoney returns.
        holder.tv_money.setText((item.getMoney() > 0 ? "+" : "") + PriceUtils.getMoney(item.getMoney()));
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_money;
    }
}
