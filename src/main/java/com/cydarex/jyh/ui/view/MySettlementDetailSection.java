/*
 * Vertical section that inflates a data-bound settlement detail layout and gives it one
 * MySettlementInfo per view. loadDetail hands the plan id and flag to that same bound object.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.SectionMySettlementDetailBinding;
import com.cydarex.jyh.vm.MySettlementInfo;

public class MySettlementDetailSection extends LinearLayout {

    private MySettlementInfo info;

    public MySettlementDetailSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MySettlementDetailSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MySettlementDetailSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MySettlementDetailSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Every constructor ends here, so info is never null after construction. attrs and
     * defStyleAttr are accepted but unused.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SectionMySettlementDetailBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.section_my_settlement_detail, this, true);
        // The context becomes the info's NavPage only when it implements that interface; any other
        // context gives null.
        NavPage navPage = (context instanceof NavPage) ? ((NavPage) context) : null;
        info = new MySettlementInfo(navPage);
        binding.setInfo(info);

        setOrientation(VERTICAL);
    }

    public void loadDetail(String planId, boolean expended) {
        // The view only forwards here; what is loaded and how the layout reflects it is up to
        // MySettlementInfo.
        info.load(planId, expended);
    }

}
