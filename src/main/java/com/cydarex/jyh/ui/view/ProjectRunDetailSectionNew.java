/*
 * A vertical section that shows project run details with a nested statistic chart section, both
 * driven by view models created in bindInfo. The call order is: construct, then bindInfo to attach
 * both view models, then updateProjectState and setParameters. Those two push state into the outer
 * info when it exists and always call the nested chart section. Taps on the order record row go to
 * a listener that can be set at any time.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.SectionRunDetailNewBinding;
import com.cydarex.jyh.vm.projectRunDetail.ProjectRunDetailSectionInfoNew;
import com.cydarex.jyh.vm.projectRunDetail.ProjectStatisticChartSectionInfo;

public class ProjectRunDetailSectionNew extends LinearLayout {

    /**
     * Protected so subclasses that override initView can reach it; it is assigned once in
     * initView.
     */
    protected SectionRunDetailNewBinding binding;
    /**
     * Null until set, and taps before that are ignored.
     */
    private View.OnClickListener orderRecordClickListener;

    public ProjectRunDetailSectionNew(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ProjectRunDetailSectionNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ProjectRunDetailSectionNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectRunDetailSectionNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Protected and called from every constructor, so a subclass override runs before the
     * subclass's own field initialisers.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.section_run_detail_new, this, true);
        //查看交投记录点击事件
        binding.orderRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (orderRecordClickListener != null) {
                    orderRecordClickListener.onClick(v);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        setOrientation(LinearLayout.VERTICAL);
    }

    //项目详情和项目统计信息内容绑定

    public void bindInfo(NavPage navPage) {
        // Each call creates fresh view models for the outer section and the nested chart section,
        // dropping any earlier state.
        binding.setInfo(new ProjectRunDetailSectionInfoNew(navPage));
        binding.projectStatisticChartSection.setInfo(new ProjectStatisticChartSectionInfo(navPage));
    }

    /**
     * 设置项目状态
     */
    public void updateProjectState(boolean visible) {
        if (binding.getInfo() != null) {
            binding.getInfo().updateProjectState(visible);
        }
        // The chart section checks its own info for null, so before bindInfo this call does
        // nothing there.
        binding.projectStatisticChartSection.updateProjectState(visible);
    }

    /**
     * 设置参数
     */
    public void setParameters(String paramJson, String paramType) {
        if (binding.getInfo() != null) {
            // The outer info takes only the JSON; paramType goes only to the chart section, which
            // also starts a load.
            binding.getInfo().setParameters(paramJson);
        }
        binding.projectStatisticChartSection.setParameters(paramJson, paramType);
    }

    /**
     * 交投记录点击事件
     */
    public void setOnClickOrderRecordListener(View.OnClickListener orderRecordClickListener) {
        this.orderRecordClickListener = orderRecordClickListener;
    }
}
