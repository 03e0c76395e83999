/*
 * A card view that inflates the project item layout through data binding and keeps a
 * ProjectCardInfo as the binding's info, its only state. Setters write a project record with a
 * UIStyle, or chart data, into that info, and getRecord reads the record back from it. The static
 * setDataWithChart maps a boolean to DrawChart or NoChart.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valnolor.cpb.customview.ProjectCardChartData;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.ProjectCardBinding;
import com.cydarex.jyh.vm.card.ProjectCardInfo;

public class ProjectCard extends FrameLayout {

    private ProjectCardBinding binding;

    public ProjectCard(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ProjectCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ProjectCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.citem_incu_proj, this, true);
        // Each card gets its own ProjectCardInfo here; every later method reads it back through
        // binding.getInfo(), so replacing the info elsewhere redirects them all.
        binding.setInfo(new ProjectCardInfo());
    }

    public void setDataAndRender(ProjectRecord r) {
        // Always renders with NoChart; setDataWithStyle is the way to pick another style.
        binding.getInfo().set(r, UIStyle.NoChart);
    }

    @Deprecated
    public void setDataWithStyle(ProjectRecord r, UIStyle uiStyle) {
        binding.getInfo().set(r, uiStyle);
    }

    public ProjectRecord getRecord() {
        // Returns the record held by the info, as stored by the last set call.
        return binding.getInfo().record;
    }

    public void setChartDataAndRender(ProjectCardChartData data) {
        // Writes only into the info's chartData field; the record is not touched by this call.
        binding.getInfo().chartData.set(data);
    }

    public static void setDataWithChart(ProjectCard card, ProjectRecord r, boolean drawChart) {
        // true gives DrawChart and false gives NoChart, so QryNetValue is never chosen through
        // this helper.
        card.setDataWithStyle(r, drawChart ? UIStyle.DrawChart : UIStyle.NoChart);
    }

    /**
     * Display modes passed with a record; ProjectListSection uses DrawChart or QryNetValue, and
     * setDataAndRender uses NoChart.
     */
    public enum UIStyle {
        NoChart,
        QryNetValue,
        DrawChart,
    }
}
