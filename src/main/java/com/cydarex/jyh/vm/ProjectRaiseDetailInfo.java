/*
 * Binds the ProjectRecord given at construction, along with a slot for manager detail data and a
 * visibility flag for that section that starts false.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.valnolor.cpb.domain.incubator.AnalysisManagerRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.navigation.NavPage;

public class ProjectRaiseDetailInfo extends BaseViewModel {

    public ObservableBoolean managerDetailSectionVisible = new ObservableBoolean(false);
    public ObservableField<AnalysisManagerRes.Body.Data> managerDetailData = new
            ObservableField<>();

    public ObservableField<ProjectRecord> projectRecord = new ObservableField<>();


    public ProjectRaiseDetailInfo(NavPage page, ProjectRecord record) {
        super(page);
        this.projectRecord.set(record);

    }


}
