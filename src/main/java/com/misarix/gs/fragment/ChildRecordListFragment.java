/*
 * Lists the records of one child page by page, with a bottom popup that offers edit, delete or
 * cancel for the tapped row. onViewCreated reads the gender argument, builds the popup and
 * registers for EventBus. A row tap stores clickedPosition and shows the popup, whose actions read
 * the adapter row at that position. A successful delete posts an empty record event, which
 * OnRecordChange receives on the main thread to reload from page 1.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.misarix.gs.R;
import com.misarix.gs.activity.AddChildRecordActivity;
import com.misarix.gs.adapter.ChildRecordAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.ChildRecord;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class ChildRecordListFragment extends BaseListFragment {

    /**
     * Gender read from the SEX argument in onViewCreated and passed to the adapter. The fragment
     * must be created with arguments, or that read fails.
     */
    int sex;

    @Override
    public void setAdapter() {
        adapter = new ChildRecordAdapter(context);
    }

    /**
     * Adapter position of the last tapped row, -1 until a tap. Edit and delete index the adapter
     * data with it, so they are reachable only after a tap has set it.
     */
    int clickedPosition = -1;

    @Override
    void setItemClick() {
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Dims the activity to 0.4 before showing the popup. The dismiss listener restores
                // it to 1, so every way of closing the popup undoes the dimming.
                PopWindowUtils.darkenBackgroud(getActivity(), 0.4f);
                window.showAtLocation(popupView,
                        Gravity.BOTTOM, 0, 0);
                clickedPosition = position;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sex = getArguments().getInt("SEX");
        view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(),AddChildRecordActivity.class);
                // The id is sent as a String, e.g. an intentId of 12 becomes "12". Request code 1
                // identifies this launch in any result callback.
                intent.putExtra("ID",""+intentId);
                startActivityForResult(intent,1);
            }
        });
        ((ChildRecordAdapter)adapter).setGender(sex);
        //init pop
        initPop();
        // Guarded because onViewCreated can run again on the same instance when its view is
        // recreated, while unregistering happens only in onDestroy. Registering the same
        // subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    PopupWindow window;
    View popupView;

    void initPop(){
        // Inflated with no parent because it becomes the PopupWindow's content rather than part of
        // the list layout.
        popupView =getActivity().getLayoutInflater().inflate(R.layout.pop_child_record,null);
        popupView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(),AddChildRecordActivity.class);
                intent.putExtra("ID",""+intentId);
                // Passes the tapped record itself under DATA. The cast requires every adapter item
                // to be a ChildRecordBean.
                intent.putExtra("DATA",(ChildRecord.ChildRecordBean) adapter.getData().get(clickedPosition));
                startActivity(intent);
                window.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first so the background brightness is restored before the request
                // starts and the loading view shows.
                window.dismiss();
                deleteRecord();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touch combined with focus lets a tap outside the popup or the back key close it,
        // and each of these still runs the dismiss listener.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopWindowUtils.darkenBackgroud(getActivity(), 1f);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void deleteRecord(){
        LoadingView.show(getContext());
        // The record id comes from the adapter row at clickedPosition as it stands at call time,
        // not from the list position itself.
        HttpHelper.getInstance().deleteChildRecord(((ChildRecord.ChildRecordBean)adapter.getData().get(clickedPosition)).getId()).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("删除成功");
                // An empty bean is posted only as a signal. OnRecordChange ignores its contents
                // and reloads, so the deleted row disappears.
                EventBus.getDefault().post(new ChildRecord.ChildRecordBean());
                LoadingView.hide();
            }

            @Override
            public void setErrorMessage(String result) {
                ToastUtils.Tip(result);
                LoadingView.hide();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_child_record_list,container,false);
    }



    /**
     * Any ChildRecordBean posted on the bus, from here or elsewhere, resets paging to 1 and
     * refetches. Delivery runs on the main thread because the reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRecordChange(ChildRecord.ChildRecordBean bean) {
        currentPage = 1;
        getData();
    }

    @Override
    void getData() {
        HttpHelper.getInstance().childRecord(intentId,currentPage).enqueue(new HTCallback<ChildRecord>() {
            @Override
            public void setDate(Response<BaseResponse<ChildRecord>> response) {
                // Page 1 is a refresh, so the existing rows are replaced; later pages append to
                // them.
                if (currentPage == 1)
                    adapter.clearData();
                adapter.setData(response.body().getData().getChildRecord());
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }

            @Override
            public void setErrorMessage(String result) {
                // Unlike a successful load, a failure on any page hides the list and shows the
                // empty view, even if earlier pages were already displayed.
                empty.setVisibility(View.VISIBLE);
                lv_info.setVisibility(View.GONE);
                sw.setRefreshing(false);            }
        });
    }

    @Override
    void setEmptyText() {
        super.setEmptyText();
    }
}
