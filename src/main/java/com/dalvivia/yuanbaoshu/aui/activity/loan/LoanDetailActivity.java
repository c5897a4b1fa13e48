/*
 * Shows one loan product, chosen by the "id" extra, and lets the user try amounts and terms before
 * applying. initData requests the product detail. On reply, requestSuccess binds the
 * LoanDetailModel, builds the term options from its term string and fills in the starting amount
 * and the interest text. The amount (money) and the term length (termDays) are shared state: the
 * amount dialog and the term popup each update one of them, then recompute the text through
 * getResultString. Apply sends a second request keyed by the same id, and its reply opens the
 * product url in the app or outside it.
 */
package com.dalvivia.yuanbaoshu.aui.activity.loan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.ActivityLoanDetailBinding;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.LoanDate;
import com.dalvivia.yuanbaoshu.model.LoanDetailModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.utils.AppUtils;
import com.dalvivia.yuanbaoshu.utils.MiscUtils;
import com.dalvivia.yuanbaoshu.utils.ToastUtils;
import com.dalvivia.yuanbaoshu.viewModel.LoanDetailViewModel;
import com.dalvivia.yuanbaoshu.widget.dialog.InputDialog;
import com.dalvivia.yuanbaoshu.widget.popuwindow.LoanDatePopu;
import com.dalvivia.yuanbaoshu.widget.popuwindow.PopShareLoan;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class LoanDetailActivity extends BaseActivity {
    /**
     * Product id from the extras, sent with both the detail request and the apply request.
     */
    private String id;
    /**
     * Current amount in whole units; it is set to the product minimum when the detail arrives and
     * then changed by the input dialog.
     */
    private int money = 0;
    /**
     * Length of the selected term as a number; its unit comes from getDateType.
     */
    private int termDays = 0;
    /**
     * Id of the last term picked, passed back to the term popup so it can mark the current choice.
     */
    private int choosen = 0;
    /**
     * Empty placeholder until the detail reply replaces it; the click handlers read limits and
     * urls from it.
     */
    private LoanDetailModel model;
    ActivityLoanDetailBinding binding;
    PopShareLoan shareLoan;
    /**
     * Term options built by initTerms; entry 0 is the default selection.
     */
    List<LoanDate> term;

    @Override
    public void setDataBinding() {
        super.setDataBinding();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_detail);
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
        // initData sends this value with the detail request.
        id = extras.getString("id");
    }

    @Override
    public void initData() {
        super.initData();
        model = new LoanDetailModel();
        term = new ArrayList<>();
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The reply comes back to requestSuccess under LOAN_DETAIL_CODE, with this activity as the
        // callback.
        HttpManager.getLoanDeatil(params, ApiConstant.LOAN_DETAIL_CODE, this);
        // The share popup exists from here on but only gets its model once the detail reply
        // arrives.
        shareLoan = new PopShareLoan(this,null,R.style.Customer_pop);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initListener() {
        super.initListener();
        // All five views go to onClick below, with this activity as the listener.
        binding.ivBack.setOnClickListener(this);
        binding.llApply.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.edMoney.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

    }

    @Override
    public void requestSuccess(Object result, int requestCode) {
        super.requestSuccess(result, requestCode);
        switch (requestCode) {
            case ApiConstant.LOAN_DETAIL_CODE:
                // Relies on HttpManager delivering a LoanDetailModel for this request code.
                model = (LoanDetailModel) result;
                LoanDetailViewModel viewModel = new LoanDetailViewModel(model);
                binding.setViewModel(viewModel);
                // Must run before term.get(0) on the next lines; it fills term and sets termDays.
                initTerms();
                money = Integer.valueOf(model.getMin());
                binding.edMoney.setText("￥" + model.getMin());
                // The first result text uses the minimum amount and the first term.
                binding.tvResult.setText(getResultString(money, term.get(0).getDays()));
                shareLoan.setModel(model);
                break;
            case ApiConstant.APPLY_LOAN_CODE:
                ApiResponse response = (ApiResponse) result;
                // Only code 1000 counts as success; any other code shows the response message in a
                // long toast.
                if (response.getCode() == 1000) {
                    // is_brs 0 opens the url in NormalWebActivity, but only when both a name and a url
                    // are present. 1 hands the url to an external viewer. Other values do nothing.
                    if (model.getIs_brs() == 0) {
                        Intent intent = new Intent(this, NormalWebActivity.class);
                        if (!TextUtils.isEmpty(model.getName())) {
                            intent.putExtra("title", model.getName());
                            if (model.getUrls() != null) {
                                intent.putExtra("url", model.getUrls());
                                startActivity(intent);
                            }
                        }
                    }else if (model.getIs_brs()==1){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrls()));
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showLongToast(this, response.getMsg());
                }
                break;
        }
    }

    /**
     * Builds one LoanDate per "/"-separated part, with id equal to its index, days from the parsed
     * number and a name made of the number plus the unit suffix. For example, "7/14/30" with
     * term_date 0 gives 7日, 14日 and 30日 with ids 0, 1 and 2. Integer.valueOf throws
     * NumberFormatException on a part that is not a whole number.
     */
    private void initTerms() {
        if (model.getTerm().contains("/")) {
            String[] terms = model.getTerm().split("/");
            for (int i = 0; i < terms.length; i++) {
                LoanDate date = new LoanDate();
                date.setName(terms[i] + getDateType(model));
                date.setId(i);
                date.setDays(Integer.valueOf(terms[i]));
                term.add(date);
            }
        } else {
            // A single value such as "30" gives one entry with id 0.
            LoanDate date = new LoanDate();
            date.setId(0);
            date.setName(model.getTerm() + getDateType(model));
            date.setDays(Integer.valueOf(model.getTerm()));
            term.add(date);
        }
        // The first entry becomes the default, and the label shows its days plus the unit, the
        // same text as that entry's name.
        termDays = term.get(0).getDays();
        binding.tvTime.setText(termDays + getDateType(model));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_apply:
                // The apply request carries only the product id.
                HttpParams params = new HttpParams();
                params.put("id", id);
                HttpManager.applyLoan(params, ApiConstant.APPLY_LOAN_CODE, this);
                break;
            case R.id.tv_time:
                // The callback receives the id of the picked entry. The loop finds that entry,
                // then updates termDays and the label, and recomputes the result with the current
                // money.
                LoanDatePopu date = new LoanDatePopu(this, null, R.style.Customer_pop, term, new LoanDatePopu.LoanDetailPopCallBack() {
                    @Override
                    public void getId(int id) {
                        choosen = id;
                        for (LoanDate date : term) {
                            if (id == date.getId()) {
                                termDays = date.getDays();
                                binding.tvTime.setText(date.getName());
                                binding.tvResult.setText(getResultString(money, termDays));
                                break;
                            }
                        }
                    }
                }, choosen);
                date.showAtLocation(binding.llContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ed_money:

                // The typed amount is first clamped to the model's min and max, with a toast when
                // it is out of range. It is then rounded up to a hundred and capped at max.
                InputDialog dialog = new InputDialog(LoanDetailActivity.this, null, R.style.Customer_pop, new InputDialog.InputCallBack() {
                    @Override
                    public void getInput(String money) {
                        // Empty input leaves the amount and text unchanged; Integer.valueOf below
                        // throws NumberFormatException for input that is not a whole number.
                        if (!MiscUtils.isEmpty(money)) {
                            if (Integer.valueOf(money) > Integer.valueOf(model.getMax())) {
                                money = "" + model.getMax();
                                ToastUtils.showShortToast(getApplicationContext(), "最大金额不能超过" + model.getMax());
                            }
                            if (Integer.valueOf(money) < Integer.valueOf(model.getMin())) {

                                money = "" + model.getMin();
                                ToastUtils.showShortToast(getApplicationContext(), "最小金额不能低于" + model.getMin());
                            }
                            // round the amount up to the next hundred, but never past the maximum
                            LoanDetailActivity.this.money = Math.min((int) Math.ceil(Integer.valueOf(money) * 1.0 / 100) * 100, Integer.valueOf(model.getMax()));
                            // For example, 1234 with max 5000 becomes ceil(12.34)*100 = 1300. With
                            // max 4950, an input of 4990 is clamped to 4950, rounds up to 5000,
                            // then is capped back to 4950.
                            binding.edMoney.setText("￥" + LoanDetailActivity.this.money);
                            binding.tvResult.setText(getResultString(LoanDetailActivity.this.money, termDays));
                        }
                    }
                }, model);
                // When the input method is active, toggleSoftInput flips the soft keyboard's state
                // before the dialog opens.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Focusable lets the dialog's own field take keyboard input, and ADJUST_RESIZE
                // shrinks the window for the keyboard instead of covering the dialog.
                dialog.setOutsideTouchable(true);
                dialog.setFocusable(true);
                dialog.setBackgroundDrawable(new ColorDrawable(0x00000000));
                dialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialog.showAtLocation(binding.llContent, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.iv_share:
                // The share icon toggles the popup: a second tap closes it.
                if (shareLoan.isShowing())
                    shareLoan.dismiss();
                else
                    shareLoan.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    /**
     * Interest is money × rate × date / 100, so rate is a percentage per term unit. For example,
     * 1000 at rate 0.05 for 30 gives 1000*0.05*30/100 = 15 interest and 1015 in total. The 100.
     * literal keeps the division in floating point.
     */
    private String getResultString(int money, int date) {
        double rate = money * model.getRate() * date / 100.;
        StringBuilder builder = new StringBuilder();
        builder.append("总利息￥").append(AppUtils.moneyFormat(rate + "")).
                append(",总共需还￥").
                append(AppUtils.moneyFormat(rate + money + ""));
        return builder.toString();
    }

    /**
     * Maps term_date 0, 1 and 2 to the day, month and year suffixes; any other value gives an
     * empty suffix, so names show only the number.
     */
    private String getDateType(LoanDetailModel model) {
        String result = "";
        switch (model.getTerm_date()) {
            case 0:
                result = "日";
                break;
            case 1:
                result = "月";
                break;
            case 2:
                result = "年";
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing share popup so its window does not outlive the activity.
        if (shareLoan != null) {
            if (shareLoan.isShowing())
                shareLoan.dismiss();
        }
    }
}
