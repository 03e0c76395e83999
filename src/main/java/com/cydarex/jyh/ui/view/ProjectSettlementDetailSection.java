/*
 * A vertical section that shows a project's settlement details by binding a ProjectSettlementInfo
 * view model to its layout. Every constructor runs initView, which builds the view model once,
 * casting the host context to NavPage when possible, and binds it. setViewData then writes records
 * into that model.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.ProjectSettlementInfo;

/**
 * 清退市领详情-项目信息板块
 */
public class ProjectSettlementDetailSection extends LinearLayout {

    private ProjectSettlementInfo info;

    public ProjectSettlementDetailSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ProjectSettlementDetailSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ProjectSettlementDetailSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectSettlementDetailSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        SectionProjectSettlementDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.section_project_settlement_detail, this, true);
        // null when the context is not a NavPage, so the view model must work without a page.
        NavPage page = context instanceof NavPage ? (NavPage) context : null;
        info = new ProjectSettlementInfo(page);
        binding.setInfo(info);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setViewData(ProjectRecord r) {
        // A null record leaves the previous content in place.
        if (r != null) {
            info.set(r);
        }
    }
}
