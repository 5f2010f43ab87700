package com.misarix.gs.listener;

public interface RecycleViewOnItemClickListener {
    void onItemClick(int position);
}
