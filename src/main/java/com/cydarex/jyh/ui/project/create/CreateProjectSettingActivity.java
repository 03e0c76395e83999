/*
 * Hosts the project-settings form, keeping all data and actions in a CreateProjectSettingInfo
 * bound to the layout. The info loads once in onCreate and again on each onRestart. Results from
 * launched screens are passed on to it as request and result codes.
 */
package com.cydarex.jyh.ui.project.create;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.ActivityCreateProjectSettingBinding;
import com.cydarex.jyh.vm.CreateProjectSettingInfo;

/**
 * 创建项目: the project's name, lead amount, raise and trading dates; submitting goes on to
 * signing.
 */
public class CreateProjectSettingActivity extends BaseActivity {

    private CreateProjectSettingInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreateProjectSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_create_setting);
        initTitleBar(true);
        info = new CreateProjectSettingInfo(this);
        binding.setInfo(info);
        info.load();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The brand name or the balance may have been set on the page just left.
        if (!isFinishing()) {
            // The isFinishing check skips the reload when the screen is already closing.
            info.load();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two codes reach the info, and the returned Intent is dropped.
        // ProjectSignActivity reports success with CreateProjectSettingInfo.RESULT_CODE_SUCCESS,
        // which arrives here when that screen was started for a result.
        info.onActivityResult(requestCode, resultCode);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
