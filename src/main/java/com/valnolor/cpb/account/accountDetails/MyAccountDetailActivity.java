/*
 * Shows the member's profile fetched from the server and starts the edit flows. Tapping the avatar
 * opens an image picker, whose result goes on to CutOutImageActivity. Tapping the nickname opens
 * EditNicknameActivity. Either edit, once finished with RESULT_OK, triggers a fresh profile load.
 * The gesture lock part is delegated to GesturePasswordController, which also receives every
 * activity result.
 */
package com.valnolor.cpb.account.accountDetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.FragmentActivityBase;
import com.valnolor.cpb.domain.account.BindInfo;
import com.cydarex.jyh.R;
import com.cydarex.jyh.databinding.MyAccountDetailActivityBinding;
import com.cydarex.jyh.domain.account.MemberInfo;
import com.cydarex.jyh.vm.BaseViewModel;

/**
 * 账户详情: avatar (picked, then cut out and uploaded), nickname, brand, mobile, bound Weibo and
 * WeChat, and the gesture lock (GesturePasswordController).
 */
public class MyAccountDetailActivity extends FragmentActivityBase implements View.OnClickListener {

    /**
     * These codes share onActivityResult with the gesture controller, so that controller's request
     * codes must not reuse 10 to 12.
     */
    private static final int REQUEST_PICK_IMAGE = 10;
    private static final int REQUEST_CUT_OUT = 11;
    private static final int REQUEST_NICKNAME = 12;

    private MyAccountDetailActivityBinding binding;
    private GesturePasswordController gestureController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_account_detail_activity);
        initTitleBar(true);
        // The controller must be created before any result arrives, since onActivityResult calls
        // it without a null check.
        gestureController = new GesturePasswordController(this);
        gestureController.initViews();
        binding.rlImageHead.setOnClickListener(this);
        binding.nicknameId.setOnClickListener(this);
        loadMemberInfo();
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    private void loadMemberInfo() {
        ApiRequests.getAccountDetail(new NetworkCallback<MemberInfo>(this) {
            @Override
            public void ok(@NonNull MemberInfo res) {
                MemberInfo.Body body = res.body;
                if (body == null) {
                    return;
                }
                // An empty body leaves the earlier values on screen. The bind list sets only the
                // matching fields.
                BaseViewModel.loadImage(binding.userHead, body.headIconUrl);
                binding.nickname.setText(body.nickname);
                binding.tvBrand.setText(body.planShortName);
                binding.phoneNumber.setText(body.mobile);
                if (body.bindInfo != null) {
                    for (BindInfo bindInfo : body.bindInfo) {
                        // Bind type "2" fills the weibo field and "3" fills the weixin field;
                        // other types are ignored. If a type repeats, the later entry wins.
                        if ("2".equals(bindInfo.bindType)) {
                            binding.weibo.setText(bindInfo.bindNickname);
                        } else if ("3".equals(bindInfo.bindType)) {
                            binding.weixin.setText(bindInfo.bindNickname);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_image_head:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
                break;
            case R.id.nickname_id:
                Intent edit = new Intent(this, EditNicknameActivity.class);
                // The shown nickname is passed along, and EditNicknameActivity uses it as the
                // value the new one must differ from.
                edit.putExtra("nickname", binding.nickname.getText().toString());
                startActivityForResult(edit, REQUEST_NICKNAME);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The controller sees every result, cancelled ones included, before the RESULT_OK filter
        // below.
        gestureController.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                Intent cutOut = new Intent(this, CutOutImageActivity.class);
                // The picked image's uri becomes the data uri that CutOutImageActivity decodes.
                cutOut.setData(data.getData());
                startActivityForResult(cutOut, REQUEST_CUT_OUT);
                break;
            case REQUEST_CUT_OUT:
            case REQUEST_NICKNAME:
                // After an avatar upload or a nickname change, the whole profile is reloaded from
                // the server rather than patched locally.
                loadMemberInfo();
                break;
        }
    }
}
