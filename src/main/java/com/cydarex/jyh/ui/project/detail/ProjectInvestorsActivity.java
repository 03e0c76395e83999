/*
 * Shows who invested in one project. It reads the ProjectRecord sent as the "project_record"
 * extra, renders it in the card and loads the participant list by the record's planId. Without
 * that extra the page keeps only its title bar and loads nothing.
 */
package com.cydarex.jyh.ui.project.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.ActivityProjectInvestorsBinding;

/**
 * 参与详情: the project card and its investors, page by page.
 */
public class ProjectInvestorsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProjectInvestorsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_investors);
        initTitleBar(true);
        ProjectRecord record = (ProjectRecord) getIntent().getSerializableExtra("project_record");
        if (record != null) {
            binding.card.setDataAndRender(record);
            binding.participateDetailSection.loadByPlanId(record.planId);
        }
    }
}
