/*
 * Collects an application on one screen: diseases from a multi-choice dialog, allergy text
 * returned by AddAllergyActivity, and medicines picked from a paged drug search, each with a
 * dosage field in a row added below. Searches are recorded in a preference-backed history that can
 * rerun a search or be cleared. Commit validates, turns disease names into codes, serialises the
 * medicines to JSON and sends everything in one map. The paging state keyword and pageNo is reset
 * by search and advanced by the more button.
 */
package com.misarix.gs.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.DrugHistroySearchAdapter;
import com.misarix.gs.adapter.DrugsAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.constant.Common;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.PrescriptionStatus;
import com.misarix.gs.pojo.bean.PrescriptionUser;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.DrugSearchResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.PrescriptionDiseaseUtils;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 申请慢病长处方：病种、过敏史（AddAllergyActivity）、搜索并选择药品和用量后提交。
 * 成功后以 RESULT_OK 返回，"PS" 为服务器给的 PrescriptionStatus。
 */
public class ApplyPrescriptionActivity extends BaseUiActivity {

    /**
     * Request code that onActivityResult matches before reading the allergy text.
     */
    final int ALLERGY_CODE = 2;
    /**
     * Drugs requested per page.
     */
    final int PAGE_SIZE = 20;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.ll_medicine)
    LinearLayout llMedicine;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;
    @BindView(R.id.tv_more)
    TextView tvMore;

    DrugsAdapter drugsAdapter;
    DrugHistroySearchAdapter historyAdapter;
    /**
     * The list last read from preferences; search edits this same list and writes it back, so
     * showHistory has to run before the first search.
     */
    List<String> histories;
    /**
     * 已选病种（名称）
     */
    List<String> diseases = new ArrayList<>();
    /**
     * 已选药品：药品 id → 用量输入框
     */
    Map<String, EditText> medicines = new LinkedHashMap<>();
    /**
     * Names keyed by the same drug id as medicines; both maps gain and lose an id together.
     * medicines is linked, so the submitted list follows the order in which drugs were added.
     */
    Map<String, String> medicineNames = new HashMap<>();
    /**
     * Search term reused for every further page until the next search.
     */
    String keyword;
    /**
     * Number of the page last requested, starting at 1.
     */
    int pageNo = 1;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("申请处方");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_prescription);
        ButterKnife.bind(this);

        drugsAdapter = new DrugsAdapter(this);
        drugsAdapter.setItemClickListener(new DrugsAdapter.ItemClickListener() {
            @Override
            public void setItemClickListener(String id, String name) {
                addMedicine(id, name);
            }
        });
        rvDrugs.setLayoutManager(new LinearLayoutManager(this));
        rvDrugs.setNestedScrollingEnabled(false);
        rvDrugs.setAdapter(drugsAdapter);

        historyAdapter = new DrugHistroySearchAdapter(this, new DrugHistroySearchAdapter.RecyclerViewItemCilckListener() {
            @Override
            public void itemClick(String text, int pos) {
                // Tapping a history entry fills the box and searches it, which also moves it to
                // the top of the history.
                etSearch.setText(text);
                search(text);
            }
        });
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setNestedScrollingEnabled(false);
        rvHistory.setAdapter(historyAdapter);
        showHistory();
        // The user header loads independently of the search.
        loadUser();
    }

    void loadUser() {
        HttpHelper.getInstance().getPrescriptionUser().enqueue(new HTCallback<PrescriptionUser>() {
            @Override
            public void setDate(Response<BaseResponse<PrescriptionUser>> response) {
                PrescriptionUser user = response.body().getData();
                // A null user leaves the header as laid out.
                if (user == null) return;
                tvUserName.setText(user.getName());
                // Shows gender, the age followed by 岁 and the phone, separated by two spaces.
                tvUserInfo.setText(user.getGender() + "  " + user.getAge() + "岁  " + user.getPhone());
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    @OnClick({R.id.rl_disease, R.id.rl_allergy, R.id.tv_search, R.id.tv_more, R.id.tv_clear, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_disease:
                chooseDisease();
                break;
            case R.id.rl_allergy:
                Intent intent = new Intent(this, AddAllergyActivity.class);
                startActivityForResult(intent, ALLERGY_CODE);
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString().trim());
                break;
            case R.id.tv_more:
                // The page number is advanced first; getDrugs steps it back if the request fails.
                pageNo++;
                getDrugs();
                break;
            case R.id.tv_clear:
                // An empty list is stored, and showHistory reads it back and hides the history
                // block.
                SpUtils.getInstance().setList(Common.HISTROYSEARCHDATAS, new ArrayList<String>());
                showHistory();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    void chooseDisease() {
        final String[] names = PrescriptionDiseaseUtils.getAllName();
        final boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            // The ticks start from the current selection.
            checked[i] = diseases.contains(names[i]);
        }
        new AlertDialog.Builder(this).setTitle("选择病种")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                        // Only the local array changes while the dialog is open, so 取消 keeps the
                        // earlier selection.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Rebuilt in the dialog's order, not the order of the taps.
                        diseases.clear();
                        for (int a = 0; a < names.length; a++) {
                            if (checked[a]) diseases.add(names[a]);
                        }
                        tvDisease.setText(TextUtils.join(",", diseases));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    void showHistory() {
        histories = SpUtils.getInstance().getList(Common.HISTROYSEARCHDATAS);
        historyAdapter.setData(histories);
        llHistory.setVisibility(histories.size() > 0 ? View.VISIBLE : View.GONE);
    }

    void search(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.Tip("请输入药品名称");
            return;
        }
        // newest first, no duplicates, at most 10
        histories.remove(text);
        // With history [a, b, c], searching b gives [b, a, c]; a new term added to ten entries
        // pushes the oldest out.
        histories.add(0, text);
        while (histories.size() > 10) histories.remove(histories.size() - 1);
        SpUtils.getInstance().setList(Common.HISTROYSEARCHDATAS, histories);
        showHistory();
        keyword = text;
        pageNo = 1;
        // A new search drops earlier results and restarts at page 1.
        drugsAdapter.clear();
        getDrugs();
    }

    void getDrugs() {
        LoadingView.show(this);
        HttpHelper.getInstance().searchDrugs(keyword, pageNo, PAGE_SIZE).enqueue(new HTCallback<List<DrugSearchResponse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<DrugSearchResponse>>> response) {
                LoadingView.hide();
                List<DrugSearchResponse> data = response.body().getData();
                // Results are appended, so successive pages accumulate in one list.
                if (data != null) drugsAdapter.addData(data);
                // The message appears only for an empty first page; an empty later page just hides
                // the more button.
                if (pageNo == 1 && (data == null || data.size() == 0)) ToastUtils.Tip("没有找到相关药品");
                // The more button follows the server's hasNext flag.
                tvMore.setVisibility(response.body().isHasNext() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                // If page 2 fails, pageNo goes back to 1, so the next tap asks for page 2 again; a
                // failed first page stays at 1.
                if (pageNo > 1) pageNo--;
                ToastUtils.Tip(msg);
            }
        });
    }

    void addMedicine(final String id, String name) {
        // A drug id can be added once; the same name under another id is still accepted.
        if (medicines.containsKey(id)) {
            ToastUtils.Tip("已添加该药品");
            return;
        }
        // Inflated against the container for its layout params but attached only by addView below.
        final View row = LayoutInflater.from(this).inflate(R.layout.item_apply_medicine, llMedicine, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        // Delete removes the id from both maps and the row from the screen, so commit no longer
        // sees it and the drug can be added again.
        row.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                medicines.remove(id);
                medicineNames.remove(id);
                llMedicine.removeView(row);
            }
        });
        medicines.put(id, (EditText) row.findViewById(R.id.et_dosage));
        medicineNames.put(id, name);
        llMedicine.addView(row);
    }

    void commit() {
        if (diseases.size() == 0) {
            ToastUtils.Tip("请选择病种");
            return;
        }
        if (medicines.size() == 0) {
            ToastUtils.Tip("请添加药品");
            return;
        }
        List<Map<String, String>> list = new ArrayList<>();
        // Each dosage must be non-empty; the first blank one stops the commit and names that drug,
        // and the text is otherwise sent as typed.
        for (Map.Entry<String, EditText> e : medicines.entrySet()) {
            String dosage = e.getValue().getText().toString().trim();
            if (TextUtils.isEmpty(dosage)) {
                ToastUtils.Tip("请填写" + medicineNames.get(e.getKey()) + "的用量");
                return;
            }
            Map<String, String> m = new HashMap<>();
            m.put("medicineId", e.getKey());
            m.put("medicineName", medicineNames.get(e.getKey()));
            m.put("medicineDosage", dosage);
            list.add(m);
        }
        List<String> codes = new ArrayList<>();
        for (String d : diseases) {
            // Each selected name is turned into its code, and the codes are joined with commas.
            codes.add(PrescriptionDiseaseUtils.getCode(d));
        }
        Map<String, String> map = new HashMap<>();
        map.put("disease", TextUtils.join(",", codes));
        // The allergy text is sent as displayed, empty if it was never set.
        map.put("allergicHistory", tvAllergy.getText().toString());
        // A JSON array with one object per drug, each holding medicineId, medicineName and
        // medicineDosage.
        map.put("medicines", new Gson().toJson(list));
        LoadingView.show(this);
        HttpHelper.getInstance().prescriptionApply(map).enqueue(new HTCallback<PrescriptionStatus>() {
            @Override
            public void setDate(Response<BaseResponse<PrescriptionStatus>> response) {
                LoadingView.hide();
                ToastUtils.Tip("申请已提交");
                Intent intent = new Intent();
                // The caller receives the server's PrescriptionStatus under "PS".
                intent.putExtra("PS", response.body().getData());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data replaces the allergy text; otherwise it stays as it
        // was.
        if (requestCode == ALLERGY_CODE && resultCode == RESULT_OK && data != null) {
            tvAllergy.setText(data.getStringExtra("content"));
        }
    }
}
