package com.cydarex.jyh.ui.project.manager;

import com.valnolor.cpb.customview.ManagerDataSection;

/**
 * Forwards section selection to analytics only; the selected index goes straight to
 * trackManagerTab.
 */
class ManagerDetailActivity$2 implements ManagerDataSection.OnSectionSelectedListener
{
    final ManagerDetailActivity activity;

    ManagerDetailActivity$2(ManagerDetailActivity managerdetailactivity)
    {
        activity = managerdetailactivity;
    }

    @Override
    public void onSectionSelected(int i)
    {
        ManagerDetailHelper.trackManagerTab(i);
    }
}
