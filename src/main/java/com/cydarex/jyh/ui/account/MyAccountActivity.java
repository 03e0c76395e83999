/*
 * Account home screen. It holds an AccountInfo view model and a NavigationHandler, sends six row
 * layouts to one click handler, and repaints its views whenever any of five watched AccountInfo
 * properties changes. onActivate starts a load only while a session exists. The property callbacks
 * then call showAccountInfo, which redraws every view, so one load can trigger several full
 * repaints. Clicks are sorted by view id and sent to navigation targets; the member row chooses
 * between login and account detail depending on the session.
 */
package com.cydarex.jyh.ui.account;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.tradeAccount.FnAccountDetailRes;
import com.cydarex.jyh.vm.AccountInfo;
import com.cydarex.jyh.vm.BaseViewModel;
import com.cydarex.jyh.vm.NavigationHandler;

/**
 * 我的账户: the member's avatar, nickname, piggy bank asset, trade products and unread messages
 * (AccountInfo), and the links to the account screens (NavigationHandler). Reloaded each time it
 * becomes the current page; without a login it opens the login screen.
 */
public class MyAccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate; the screen learns about its changes only through the property callback
     * registered there.
     */
    private AccountInfo accountInfo;
    private NavigationHandler nav;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView assetView;
    private TextView unreadView;
    private LinearLayout productsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        initTitleBar(true);
        accountInfo = new AccountInfo(this);
        nav = new NavigationHandler(this, this);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        assetView = (TextView) findViewById(R.id.tv_asset);
        unreadView = (TextView) findViewById(R.id.tv_unread);
        productsLayout = (LinearLayout) findViewById(R.id.lay_products);
        // Every id here is sent to onClick, so a row added to this array also needs a case in the
        // switch, or tapping it does nothing.
        for (int id : new int[]{R.id.lay_member, R.id.lay_asset, R.id.lay_my_message, R.id.lay_my_project,
                R.id.lay_my_investment, R.id.lay_settings}) {
            findViewById(id).setOnClickListener(this);
        }
        // One callback is shared by all five properties, and any change redraws every view, not
        // only the one that changed.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showAccountInfo();
            }
        };
        accountInfo.avatarUrl.addOnPropertyChangedCallback(callback);
        accountInfo.nickName.addOnPropertyChangedCallback(callback);
        accountInfo.asset.addOnPropertyChangedCallback(callback);
        accountInfo.unreadCount.addOnPropertyChangedCallback(callback);
        accountInfo.products.addOnPropertyChangedCallback(callback);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        // Without a session no load starts and the views keep whatever they last showed.
        if (AccountManager.getSession() != null) {
            accountInfo.load(this, true);
        }
    }

    private void showAccountInfo() {
        BaseViewModel.loadImage(avatarView, accountInfo.avatarUrl.get());
        // A null or empty nickname shows the login prompt text instead.
        nicknameView.setText(TextUtils.isEmpty(accountInfo.nickName.get())
                ? getString(R.string.my_account_login) : accountInfo.nickName.get());
        FnAccountDetailRes.FnAccountAsset asset = accountInfo.asset.get();
        // A null asset shows the dash placeholder; otherwise the balance string is shown as
        // received.
        assetView.setText(asset == null ? getString(R.string.dash_line) : asset.balanceAmount);
        unreadView.setText(getString(R.string.my_account_unread, accountInfo.unreadCount.get()));
        AccountInfo.addProducts(productsLayout, accountInfo.products.get());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_member:
                // The member row asks for a login when there is no session and opens the account
                // detail when there is one.
                if (AccountManager.getSession() == null) {
                    nav.requestLogin(v);
                } else {
                    nav.toAccountDetail(v);
                }
                break;
            case R.id.lay_asset:
                nav.toPiggyBank(v);
                break;
            case R.id.lay_my_message:
                nav.toMyMessages(v);
                break;
            case R.id.lay_my_project:
                nav.toIncubatorProject(v);
                break;
            case R.id.lay_my_investment:
                nav.toMyInvestment(v);
                break;
            case R.id.lay_settings:
                nav.toSettings(v);
                break;
        }
    }
}
