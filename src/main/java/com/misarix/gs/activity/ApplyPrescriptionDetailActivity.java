/*
 * Shows one prescription application, identified by the int extra "ID", by sending two independent
 * requests at creation. One request fills the disease and status header; the other fills the
 * prescription card. The responses may arrive in either order, because each callback touches only
 * its own views. The card and the notice text are shown alternately: a prescription with data
 * swaps the card in, a failed prescription request brings the notice back, and a response without
 * data leaves both as the layout set them.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.PrescriptionAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.MedicineList;
import com.misarix.gs.pojo.bean.PrescriptionApplyDetail;
import com.misarix.gs.pojo.bean.PrescriptionDetail;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.PrescriptionDiseaseUtils;
import com.misarix.gs.utils.ToastUtils;

import retrofit2.Response;

/**
 * 处方申请详情（"ID" 申请 id）：申请的病种和状态，医生开具后再显示处方内容和药品。
 */
public class ApplyPrescriptionDetailActivity extends BaseUiActivity {

    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.ll_prescription)
    LinearLayout llPrescription;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_diagnosis)
    TextView tvDiagnosis;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.ll_medicines)
    LinearLayout llMedicines;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Application id from the "ID" extra; 0 when the extra is absent, and both requests are still
     * sent with it.
     */
    int id;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("处方详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_prescription_detail);
        // Binding comes before the requests so their callbacks find the view fields set.
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("ID", 0);
        getApply();
        getPrescription();
    }

    void getApply() {
        HttpHelper.getInstance().getPrescriptionApplyDetail(id).enqueue(new HTCallback<PrescriptionApplyDetail>() {
            @Override
            public void setDate(Response<BaseResponse<PrescriptionApplyDetail>> response) {
                PrescriptionApplyDetail data = response.body().getData();
                // Without data the header keeps its layout text; a missing disease alone leaves
                // only tvDisease unchanged.
                if (data == null) return;
                if (data.getDisease() != null) tvDisease.setText(PrescriptionDiseaseUtils.getName(data.getDisease()));
                String status = PrescriptionAdapter.statusText(data.getStatus());
                // Whenever statusText returns an empty string, the pending label is shown instead.
                tvStatus.setText(status.isEmpty() ? "待开处方" : status);
            }

            @Override
            public void setErrorMessage(String msg) {
                // A header error only toasts; the header keeps whatever it showed.
                ToastUtils.Tip(msg);
            }
        });
    }

    /**
     * 医生回复的处方；还没有时只显示提示
     */
    void getPrescription() {
        HttpHelper.getInstance().getPrescriptionDetail(id).enqueue(new HTCallback<PrescriptionDetail>() {
            @Override
            public void setDate(Response<BaseResponse<PrescriptionDetail>> response) {
                PrescriptionDetail data = response.body().getData();
                if (data == null) return;
                // Data arriving means a prescription exists, so the notice is hidden and the card
                // shown.
                tvNotify.setVisibility(View.GONE);
                llPrescription.setVisibility(View.VISIBLE);
                // Parts are joined with two spaces, e.g. name X, gender 男, age 30 gives "X  男
                // 30岁".
                tvPatient.setText(data.getName() + "  " + data.getGender() + "  " + data.getAge() + "岁");
                tvCode.setText("处方编号：" + data.getPrescriptionCode());
                // The disease name is used only when the diagnosis text is empty and a disease is
                // present; otherwise the diagnosis text is shown as given.
                tvDiagnosis.setText("临床诊断：" + (TextUtils.isEmpty(data.getDiagnosisResult()) && data.getDisease() != null
                        ? PrescriptionDiseaseUtils.getName(data.getDisease()) : data.getDiagnosisResult()));
                // An empty or missing allergy history shows "无".
                tvAllergy.setText("过敏史：" + (TextUtils.isEmpty(data.getAllergicHistory()) ? "无" : data.getAllergicHistory()));
                // Cleared first so a repeated response replaces the medicine rows rather than
                // appending a second set.
                llMedicines.removeAllViews();
                if (data.getMedicineList() != null) {
                    for (MedicineList m : data.getMedicineList()) {
                        // Inflated against llMedicines with attachToRoot false, so the row takes
                        // its layout params from the parent but is added explicitly below. The
                        // name gets the specification after two spaces only when one is present.
                        View row = LayoutInflater.from(ApplyPrescriptionDetailActivity.this)
                                .inflate(R.layout.item_prescription_medicine, llMedicines, false);
                        ((TextView) row.findViewById(R.id.tv_name)).setText(m.getMedicineName()
                                + (TextUtils.isEmpty(m.getMedicineSpecifications()) ? "" : "  " + m.getMedicineSpecifications()));
                        ((TextView) row.findViewById(R.id.tv_dosage)).setText(m.getMedicineDosage());
                        llMedicines.addView(row);
                    }
                }
                // The auditor part is appended only when present, e.g. doctor X with no auditor
                // gives "医生：X".
                tvDoctor.setText("医生：" + data.getDoctorName() + (TextUtils.isEmpty(data.getAuditor()) ? "" : "    审核：" + data.getAuditor()));
                tvTime.setText(data.getUpdateTime());
            }

            @Override
            public void setErrorMessage(String msg) {
                // A failed request is treated as no prescription yet: the notice returns and the
                // card hides, with no toast.
                tvNotify.setVisibility(View.VISIBLE);
                llPrescription.setVisibility(View.GONE);
            }
        });
    }
}
