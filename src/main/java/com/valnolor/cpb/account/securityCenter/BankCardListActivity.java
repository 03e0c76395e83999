/*
 * The card list is fetched on each activation through loadCards, and again after a successful
 * delete, so the shown cards follow the server. A tap builds a DeleteBankDialog carrying the
 * tapped card's id. Confirming hands that id back to deleteCard, which shows a loading indicator
 * during the request and, on success, shows a toast and reloads the list.
 */
package com.valnolor.cpb.account.securityCenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.more.BankCardAdapter;
import com.valnolor.cpb.account.more.DeleteBankDialog;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.account.BankCardListRes;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;

/**
 * 银行卡: the member's bank cards; tapping one offers to delete it.
 */
public class BankCardListActivity extends BaseActivity {

    private BankCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        initTitleBar(true);
        adapter = new BankCardAdapter(this);
        ListView listView = (ListView) findViewById(R.id.lv_bank_cards);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankCardListRes.BankCard card = (BankCardListRes.BankCard) adapter.getItem(position);
                // The card id travels inside the dialog and comes back through onConfirm, so
                // confirming does not depend on the list position still matching when the user
                // answers.
                DeleteBankDialog dialog = new DeleteBankDialog(BankCardListActivity.this,
                        getString(R.string.bank_card_delete_confirm), getString(R.string.confirm), card.cardId);
                dialog.setConfirmListener(new DeleteBankDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(String cardId) {
                        deleteCard(cardId);
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        loadCards();
    }

    /**
     * Also called after a delete succeeds; setItems is skipped when the reply has no body, leaving
     * the previous list in place.
     */
    private void loadCards() {
        ApiRequests.getBankCardList(new NetworkCallback<BankCardListRes>(this) {
            @Override
            public void ok(@NonNull BankCardListRes res) {
                if (res.body != null) {
                    adapter.setItems(res.body.bankcard);
                }
            }
        });
    }

    private void deleteCard(String cardId) {
        showLoading();
        ApiRequests.deleteBankCard(new NetworkCallback<EmptyRes>(this) {
            @Override
            public void onFinish() {
                // The indicator is dismissed here rather than in ok, so hiding it is not tied to
                // the success path.
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void ok(@NonNull EmptyRes res) {
                ToastUtils.show(getString(R.string.bank_card_deleted));
                loadCards();
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, EmptyRes res) {
                // A failed check shows the server's message and returns true; the list is not
                // reloaded in that case.
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }
        }, cardId);
    }
}
