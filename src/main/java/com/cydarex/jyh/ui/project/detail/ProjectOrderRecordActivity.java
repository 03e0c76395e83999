/*
 * Shows one project's trade records. It reads the ProjectRecord from the "project_record" extra,
 * renders it in the card and binds the order record section with this activity and the record's
 * planId. Without that extra nothing is shown or loaded beyond the title bar.
 */
package com.cydarex.jyh.ui.project.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.ActivityProjectOrderRecordBinding;

/**
 * 交易记录: the project card and the project's closed orders, page by page.
 */
public class ProjectOrderRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProjectOrderRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_order_record);
        initTitleBar(true);
        ProjectRecord record = (ProjectRecord) getIntent().getSerializableExtra("project_record");
        if (record != null) {
            binding.card.setDataAndRender(record);
            binding.orderRecordSection.bindData(this, record.planId);
        }
    }
}
