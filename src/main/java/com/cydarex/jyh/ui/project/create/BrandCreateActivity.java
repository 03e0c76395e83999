/*
 * Binds a BrandCreateInfo to the brand layout, so the page's data and actions live in that object
 * and the layout rather than here. The screen requires a logged-in member.
 */
package com.cydarex.jyh.ui.project.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.ActivityBrandCreateBinding;
import com.cydarex.jyh.vm.BrandCreateInfo;

/**
 * 设置品牌名: sets the short brand name the member's projects are shown under.
 */
public class BrandCreateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBrandCreateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_create);
        initTitleBar(true);
        binding.setInfo(new BrandCreateInfo(this));
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
