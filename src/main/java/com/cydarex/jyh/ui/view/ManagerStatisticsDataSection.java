/*
 * Wraps a data-bound statistics layout in a LinearLayout. Every constructor inflates the layout
 * into this view. setInfo hands a ManagerStatisticsDataInfo to the binding, and loadInfo asks that
 * same bound object to load data, so setInfo must come before loadInfo for anything to load.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valnolor.cpb.domain.incubator.PlanType;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.ManagerStatisticsDataSectionBinding;
import com.cydarex.jyh.vm.ManagerStatisticsDataInfo;

public class ManagerStatisticsDataSection extends LinearLayout {
    private ManagerStatisticsDataSectionBinding binding;

    public ManagerStatisticsDataSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ManagerStatisticsDataSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ManagerStatisticsDataSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ManagerStatisticsDataSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }


    /**
     * Each constructor ends here. attrs and defStyleAttr are accepted but not read, and the
     * inflated layout is attached to this view as its child.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.section_manger_statistics_data, this, true);
    }

    public void setInfo(ManagerStatisticsDataInfo info) {
        binding.setInfo(info);
    }

    public void loadInfo(PlanType type, String managerId) {
        // The binding is the only holder of the info object, so a call made before setInfo finds
        // null and does nothing.
        ManagerStatisticsDataInfo info = binding.getInfo();
        if (info != null) {
            binding.getInfo().load(type, managerId);
        }
    }

}
