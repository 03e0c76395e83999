/*
 * A vertical section that inflates its layout through data binding and hands all display state to
 * a ProjectAnalysisInfo view model. Every constructor goes through initView, which creates that
 * view model once and binds it. Later calls to setData only update the shared model, and the
 * binding refreshes the layout. The static applyData forwards to setData, so code that only holds
 * the section can still pass a record in.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valnolor.cpb.domain.incubator.AnalysisPlanRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.SectionProjectAnalysisBinding;
import com.cydarex.jyh.vm.ProjectAnalysisInfo;

public class ProjectAnalysisSection extends LinearLayout {

    private ProjectAnalysisInfo info;

    public ProjectAnalysisSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ProjectAnalysisSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ProjectAnalysisSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectAnalysisSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // defStyleRes is used only by the superclass; initView receives defStyleAttr but does not
        // read it.
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        SectionProjectAnalysisBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.section_project_analysis, this, true);
        // The view model receives the context as a NavPage only when the hosting context
        // implements it; otherwise it gets null and must work without a page.
        NavPage page = context instanceof NavPage ? (NavPage) context : null;
        info = new ProjectAnalysisInfo(page);
        binding.setInfo(info);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Relies on initView having created info, which every constructor ensures; the record is
     * marked non-null and passed on unchecked.
     */
    public void setData(@NonNull AnalysisPlanRes.Body.Record r) {
        info.set(r);
    }

    public static void applyData(ProjectAnalysisSection section, AnalysisPlanRes.Body.Record r) {
        section.setData(r);
    }

}
