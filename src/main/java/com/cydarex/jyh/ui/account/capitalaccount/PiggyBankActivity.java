/*
 * Piggy-bank screen. It binds a PiggyBankInfo view model to the layout, and onActivate reloads the
 * balance fields from getFnAccountDetail. into and rollOut ask for an amount in a dialog, send the
 * matching transfer request, and on success show a toast and reload so the balances show the
 * transfer. Server check errors go to ResultErrorHelper along with a pay-password link when the
 * reply has one. tradeList fetches the movements and shows them as plain text lines in a list
 * dialog, and showFrozen shows a cached prompt.
 */
package com.cydarex.jyh.ui.account.capitalaccount;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.CapitalTradeListRes;
import com.valnolor.cpb.domain.account.SvpToCpbTransferRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.CpbToSvpRes;
import com.cydarex.jyh.domain.tradeAccount.FnAccountDetailRes;
import com.cydarex.jyh.helper.ResultErrorHelper;
import com.cydarex.jyh.model.PromptsCache;
import com.cydarex.jyh.ui.account.capitalaccount.binding.PiggyBankBinding;
import com.cydarex.jyh.vm.BaseViewModel;

import java.util.List;

/**
 * 存钱罐: the piggy bank's balance and income; money moves in from and out to the trade account,
 * and its movements can be listed.
 */
public class PiggyBankActivity extends BaseActivity {

    /**
     * Created in onCreate before any onActivate call reaches load.
     */
    private PiggyBankInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PiggyBankBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_piggybank);
        initTitleBar(true);
        // The toolbar's back arrow closes the screen directly.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must stay paired with the exit call below.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        info = new PiggyBankInfo(this);
        binding.setInfo(info);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        info.load();
    }

    /**
     * View model bound to the layout; the public methods that take a View are click handlers, and
     * each of them uses the host activity of the page.
     */
    public static class PiggyBankInfo extends BaseViewModel {
        /**
         * All null until the first successful load; the values are server strings and are shown
         * without formatting.
         */
        public ObservableField<String> balanceAmountField = new ObservableField<>();
        public ObservableField<String> frozenAmountField = new ObservableField<>();
        public ObservableField<String> sevenThOfYearYieldField = new ObservableField<>();
        public ObservableField<String> totalIncomeField = new ObservableField<>();
        public ObservableField<String> yesterdayIncomeField = new ObservableField<>();

        public PiggyBankInfo(NavPage page) {
            super(page);
        }

        public void load() {
            // Paired with setBusy(false, "piggyBank") in onFinish.
            setBusy(true, "piggyBank");
            ApiRequests.getFnAccountDetail(new NetworkCallback<FnAccountDetailRes>(getPage()) {
                @Override
                public void ok(@NonNull FnAccountDetailRes res) {
                    // A reply with no body or no accountAsset leaves every field as it was.
                    if (res.body != null && res.body.accountAsset != null) {
                        FnAccountDetailRes.FnAccountAsset asset = res.body.accountAsset;
                        balanceAmountField.set(asset.balanceAmount);
                        frozenAmountField.set(asset.frozenAmount);
                        sevenThOfYearYieldField.set(asset.sevenThOfYearYield);
                        totalIncomeField.set(asset.totalIncome);
                        yesterdayIncomeField.set(asset.yesterdayIncome);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    setBusy(false, "piggyBank");
                }
            });
        }

        /**
         * 转入: from the trade account into the piggy bank.
         */
        public void into(View view) {
            // The typed text is sent to the request as it stands, even when it is empty.
            askAmount(R.string.piggy_into, new AmountListener() {
                @Override
                public void onAmount(String amount) {
                    ApiRequests.cpbToSvpTransfer(new NetworkCallback<CpbToSvpRes>(getPage()) {
                        @Override
                        public void ok(@NonNull CpbToSvpRes res) {
                            onTransferred();
                        }

                        @Override
                        public boolean onCheckError(CheckResult checkResult, CpbToSvpRes res) {
                            ResultErrorHelper.showErrorLegacy(getPage().getHostActivity(), checkResult,
                                    res.body == null ? null : res.body.setPayPwdUrl);
                            return true;
                        }
                    }, amount);
                }
            });
        }

        /**
         * 转出: from the piggy bank to the trade account.
         */
        public void rollOut(View view) {
            askAmount(R.string.piggy_roll_out, new AmountListener() {
                @Override
                public void onAmount(String amount) {
                    // Same flow as into, but sends the reverse transfer.
                    ApiRequests.svpToCpbTransfer(new NetworkCallback<SvpToCpbTransferRes>(getPage()) {
                        @Override
                        public void ok(@NonNull SvpToCpbTransferRes res) {
                            onTransferred();
                        }

                        @Override
                        public boolean onCheckError(CheckResult checkResult, SvpToCpbTransferRes res) {
                            // This reply type names its link field setPwdPayUrl, not setPayPwdUrl
                            // as in into.
                            ResultErrorHelper.showErrorLegacy(getPage().getHostActivity(), checkResult,
                                    res.body == null ? null : res.body.setPwdPayUrl);
                            return true;
                        }
                    }, amount);
                }
            });
        }

        public void showFrozen(View view) {
            // The text comes from the cached prompts, not from a request.
            DialogUtils.showRemindDialog(getPage().getHostActivity(), PromptsCache.getPrompts().frzCapital);
        }

        /**
         * The piggy bank's money movements, newest first.
         */
        public void tradeList(View view) {
            // Shows nothing unless the request succeeds.
            ApiRequests.getAccountInoutDetail(new NetworkCallback<CapitalTradeListRes>(getPage()) {
                @Override
                public void ok(@NonNull CapitalTradeListRes res) {
                    Activity activity = getPage().getHostActivity();
                    // No dialog when the host activity is gone or the reply has no records; an
                    // empty records list still opens an empty dialog.
                    if (activity == null || res.body == null || res.body.records == null) {
                        return;
                    }
                    List<CapitalTradeListRes.Record> records = res.body.records;
                    // One line per record. For example, two records give two lines, each of the
                    // form date, summary, order amount and balance, joined by two spaces.
                    String[] lines = new String[records.size()];
                    for (int i = 0; i < lines.length; i++) {
                        CapitalTradeListRes.Record record = records.get(i);
                        lines[i] = DateUtils.formatDateTime(record.createdTime) + "  " + record.summary
                                + "  " + record.orderAmount + "  " + record.balance;
                    }
                    // The items have no click action; the dialog only lists them.
                    new AlertDialog.Builder(activity).setItems(lines, null).show();
                }
            }, "", null, "1");
        }

        private void onTransferred() {
            // Shows the toast and then calls load again, so the fields pick up the new balance.
            ToastUtils.show(getPage().getHostActivity().getString(R.string.piggy_transfer_done));
            load();
        }

        /**
         * Builds a one-field input dialog. Only the confirm button passes the text on to the
         * listener; cancel drops it.
         */
        private void askAmount(int title, final AmountListener listener) {
            Activity activity = getPage().getHostActivity();
            final EditText amountInput = new EditText(activity);
            // Allows digits and a decimal point; without the signed flag the keyboard offers no
            // minus sign.
            amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            amountInput.setHint(R.string.capital_amount_hint);
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setView(amountInput)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onAmount(amountInput.getText().toString());
                        }
                    })
                    .show();
        }

        /**
         * Callback that receives the raw text from askAmount.
         */
        private interface AmountListener {
            void onAmount(String amount);
        }
    }
}
