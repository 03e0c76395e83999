/*
 * A vertical section that binds a ProjectDetailInfo view model to its inflated layout and lets
 * callers push a project record into it. All constructors go through initView, which builds the
 * view model from the context and binds it once. setUIData then updates that model, and the
 * binding refreshes the views.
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
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.SectionProjectDetailBinding;
import com.cydarex.jyh.vm.ProjectDetailInfo;

public class ProjectDetailSection extends LinearLayout {

    private ProjectDetailInfo info;

    public ProjectDetailSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ProjectDetailSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ProjectDetailSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectDetailSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        SectionProjectDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.section_project_detail, this, true);
        // Unlike the analysis and settlement sections, this view model gets the raw context rather
        // than a NavPage cast.
        info = new ProjectDetailInfo(context);
        binding.setInfo(info);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setUIData(ProjectRecord r) {
        // A null record is ignored, so the section keeps showing whatever was set before.
        if (r != null) {
            info.set(r);
        }
    }

}
