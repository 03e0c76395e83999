/*
 * Vertical LinearLayout that inflates section_manager_detail through data binding, shows or hides
 * its title row from a styled attribute, and passes response or member data into the bound
 * ManagerInfo. Every data method depends on setInfo having been called first: without an info they
 * do nothing, and getMemberId returns an empty string.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.domain.incubator.AnalysisManagerRes;
import com.valnolor.cpb.domain.incubator.MemberInfo;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.SectionManagerDetailBinding;
import com.cydarex.jyh.vm.ManagerInfo;

public class ManagerDetailSection extends LinearLayout {

    private SectionManagerDetailBinding binding;

    public ManagerDetailSection(Context context) {
        super(context);
        initBinding(context, null, 0);
    }

    public ManagerDetailSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context, attrs, 0);
    }

    public ManagerDetailSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ManagerDetailSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context, attrs, defStyleAttr);
    }

    private void initBinding(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.section_manager_detail, this, true);

        // Reads the first attribute of R.styleable.DetailSection; the title row shows unless that
        // attribute is false.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.DetailSection, defStyle, 0);
        boolean showTitle = attributes.getBoolean(0, true);
        attributes.recycle();

        binding.llSectionTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setInfo(ManagerInfo info) {
        binding.setInfo(info);
    }

    /**
     * Registers on the whole section, replacing any click listener set earlier on this view.
     */
    public void setOnMoreListener(final OnClickListener listener) {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onClick(v);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setUIData(AnalysisManagerRes.Body.Data data) {
        // Does nothing until setInfo has supplied an info.
        if (binding.getInfo() != null) {
            binding.getInfo().set(data);
        }
    }

    public void setUIData(MemberInfo memberInfo) {
        // Same rule as the other overload: nothing happens before setInfo.
        if (binding.getInfo() != null) {
            binding.getInfo().set(memberInfo);
        }
    }

    /**
     * Static form of setUIData(MemberInfo) that takes the section as its first argument.
     */
    public static void bindMemberInfo(ManagerDetailSection section, MemberInfo memberInfo) {
        section.setUIData(memberInfo);
    }

    public String getMemberId() {
        if (binding.getInfo() != null) {
            // Current value of the info's jyhUid field.
            return binding.getInfo().jyhUid.get();
        }
        return "";
    }

}
