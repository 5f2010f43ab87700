/*
 * Shows the user's prescription list, loaded by refresh on creation, with an empty placeholder
 * when the request fails or returns no rows. Tapping a row opens its detail by the row id. The
 * right title text opens the apply screen for a result, and a successful result is passed back to
 * this screen's caller before it closes. A scroll listener records the height and top of each
 * first-visible row to estimate the scroll distance, and shows vTop once that exceeds 40 dp.
 */
package com.misarix.gs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.PrescriptionAdapter;
import com.misarix.gs.base.BaseUiNetActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.PrescriptionInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.DensityUtils;

import java.util.List;

import retrofit2.Response;

public class PrescriptionListActivity extends BaseUiNetActivity {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.rl_empty)
    View rlEmpty;

    PrescriptionAdapter adapter;

    /**
     * Request code used to start the apply screen, and the only one onActivityResult acts on.
     */
    final int APPLY_CODE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_list);
        ButterKnife.bind(this);
        setTitle("慢病长处方");

        adapter = new PrescriptionAdapter(this);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(PrescriptionListActivity.this,ApplyPrescriptionDetailActivity.class);
                // The adapter's row id is narrowed to int; the detail screen receives it under the
                // "ID" key.
                intent.putExtra("ID", (int)l);
                startActivity(intent);
            }
        });

        list.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Index of the first visible row from the latest onScroll call, read by getScrollY.
            private int mCurrentfirstVisibleItem = 0;

            // Maps a row position to its last measured height and top. Rows never seen as
            // first-visible have no entry and count as zero height.
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                mCurrentfirstVisibleItem = firstVisibleItem;

                // Child 0 is the view of the first visible row; it can be null before layout, and
                // then nothing is recorded or toggled.
                View firstView = absListView.getChildAt(0);


                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    // Overwrites any earlier measurement, so a row whose height changed counts
                    // with its latest value.
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);

                    // The 40 dp threshold is converted to pixels so it compares against the pixel
                    // sum from getScrollY.
                    if (getScrollY() > DensityUtils.dip2px(PrescriptionListActivity.this,40)) {
                        vTop.setVisibility(View.VISIBLE);
                    } else {
                        vTop.setVisibility(View.GONE);
                    }

                }
            }


            // Sums the recorded heights of the rows above the first visible one
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                // The first visible row's top is zero or negative while it is partly scrolled off,
                // so subtracting it adds the hidden part. For example, two 100 px rows above and a
                // top of -30 give 200 - (-30) = 230.
                return height - itemRecod.top;
            }

            // Per-row record whose default zeros make a missing or fresh entry contribute nothing.
            class ItemRecod {
                int height = 0;
                int top = 0;
            }
        });

        refresh();
    }

    @Override
    public void setTvRight(TextView tv) {
        super.setTvRight(tv);
        // The colour, text and click handler set here replace whatever the base class put on the
        // right title text.
        tv.setTextColor(getResources().getColor(R.color.indicator_blue));
        tv.setText("申请处方");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result returns to onActivityResult tagged with APPLY_CODE.
                startActivityForResult(new Intent(PrescriptionListActivity.this,ApplyPrescriptionActivity.class),APPLY_CODE);
            }
        });
    }

    @Override
    public void refresh() {
        HttpHelper.getInstance().getPrescriptionList().enqueue(new HTCallback<List<PrescriptionInfo>>() {
            @Override
            public void setErrorMessage(String str) {
                // On failure the list is hidden and the empty placeholder is shown.
                showError();
                rlEmpty.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<PrescriptionInfo>>> response) {
                // A null or empty list is treated like a failure: the placeholder is shown and
                // showError is called.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    adapter.setData(response.body().getData());
                    rlEmpty.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    showError();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the apply screen is handled; other codes and cancellations leave
        // this screen open.
        if(requestCode==APPLY_CODE && resultCode==Activity.RESULT_OK){

            Intent intent = new Intent();
            // The "PS" serializable extra is forwarded unchanged as this activity's own OK result,
            // and then the screen closes.
            intent.putExtra("PS",data.getSerializableExtra("PS"));
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }
}
