/*
 * Connects the activity_my_project layout to a MyProjectInfo model. It holds the layout's views,
 * watches the model's observable fields, and pushes their values into text, visibility and section
 * views. A field change, a new model from setInfo, or invalidateAll ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks match. Three click listeners route through _internalCallbackOnClick to navigation
 * methods on the current model, and instances come from the static inflate and bind factories,
 * which check the root tag before constructing.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.domain.incubator.MemberInfo;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.ManagerDetailSection;
import com.cydarex.jyh.ui.view.ProjectListSection;
import com.cydarex.jyh.vm.MyProjectInfo;
import com.cydarex.jyh.vm.NavigationHandler;

import java.util.List;

public class ActivityMyProjectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; it is
     * filled in the static block at the end of the class.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnProjHistory;
    public final TextView citemBlank;
    public final ManagerDetailSection managerDetailSection;
    public final ProjectListSection projectListSection;
    public final TextView tvIncuNameLeft;
    public final TextView tvIncuNameRight;
    private final android.view.View.OnClickListener createProjectClickListener;
    private final android.view.View.OnClickListener managerDetailClickListener;
    private MyProjectInfo mInfo;
    /**
     * Bit set of pending updates: 0x1 nav, 0x2 income, 0x4 member info, 0x8 money, 0x10
     * create-blank visibility, 0x20 the whole model, 0x40 project records, 0x80 cards visibility,
     * 0x100 full rebind. It starts at -1, with all bits set, until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private NavigationHandler mNav;
    private final android.view.View.OnClickListener privateHistoryClickListener;
    private final AppBarLayout appBarLayout;
    private final TextView accumulatedManageMoneyView;
    private final TextView accumulatedManageIncomeView;


    public ActivityMyProjectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 reserves local observer ids 0 through 7, which are the ids used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 8);
        // Ten slots: 0 to 7 are views carrying binding tags in the layout, and 8 and 9 are the two
        // name views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnProjHistory = (Button) bindings[7];
        // Tags that only served to locate a view are cleared once the view is captured; the two
        // name views found by id are left untouched.
        this.btnProjHistory.setTag(null);
        this.citemBlank = (TextView) bindings[6];
        this.citemBlank.setTag(null);
        this.managerDetailSection = (ManagerDetailSection) bindings[2];
        this.managerDetailSection.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.accumulatedManageMoneyView = (TextView) bindings[3];
        this.accumulatedManageMoneyView.setTag(null);
        this.accumulatedManageIncomeView = (TextView) bindings[4];
        this.accumulatedManageIncomeView.setTag(null);
        this.projectListSection = (ProjectListSection) bindings[5];
        this.projectListSection.setTag(null);
        this.tvIncuNameLeft = (TextView) bindings[8];
        this.tvIncuNameRight = (TextView) bindings[9];
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);

        // Each listener carries a source id (2 create project, 3 private history, 1 manager
        // detail) that _internalCallbackOnClick switches on; they are attached to views only in
        // executeBindings, under the 0x100 bit.
        this.createProjectClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.privateHistoryClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.managerDetailClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is part of every mask tested in
            // executeBindings. One full pass therefore rebinds every view and attaches the click
            // listeners, which makes any older bits redundant.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass of executeBindings clears the flags, and true
            // again after any change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than nav and info, so callers can tell that the
        // variable was not applied.
        switch (variableId) {
            case BR.nav:
                setNav((NavigationHandler) variable);
                break;
            case BR.info:
                setInfo((MyProjectInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNav(NavigationHandler Nav) {
        // Only stores the handler. It registers no observer and sets no bit, so changing it
        // requests no rebind, and executeBindings never reads it.
        this.mNav = Nav;
    }

    public NavigationHandler getNav() {
        return mNav;
    }

    public void setInfo(MyProjectInfo Info) {
        // Observes the model itself under local id 5, dropping any listener on a previous model;
        // passing null just clears the registration.
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized (this) {
            // 0x20 is in every field mask, so a new model rebinds all six data-driven views, and
            // each block re-reads its field from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public MyProjectInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local observer id, as given to updateRegistration, to its handler; the handler
        // sets that source's dirty bit and reports whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeNav((NavigationHandler) object, fieldId);
            case 1:
                return onChangeInfoAccumulatedManageIncome((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeInfoMemberInfo((android.databinding.ObservableField<com.valnolor.cpb.domain.incubator.MemberInfo>) object, fieldId);
            case 3:
                return onChangeInfoAccumulatedManageMoney((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeInfoCreateBlankVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeInfo((MyProjectInfo) object, fieldId);
            case 6:
                return onChangeInfoProjectRecords((android.databinding.ObservableField<java.util.List<com.valnolor.cpb.domain.incubator.ProjectRecord>>) object, fieldId);
            case 7:
                return onChangeInfoCardsVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNav(NavigationHandler Nav, int fieldId) {
        // Only field id 0, the id the library sends when a whole observable changes, marks the
        // bit; any other id is ignored and returns false. The same rule holds in every handler
        // below.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInfoAccumulatedManageIncome(ObservableField<String> infoAccumulatedManageIncome, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInfoMemberInfo(ObservableField<MemberInfo> infoMemberInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInfoAccumulatedManageMoney(ObservableField<String> infoAccumulatedManageMoney, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInfoCreateBlankVisible(ObservableBoolean infoCreateBlankVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInfo(MyProjectInfo Info, int fieldId) {
        // Property-specific notifications from the model that use other ids trigger no rebind; the
        // model's observable fields report through their own local ids 1 to 4, 6 and 7.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInfoProjectRecords(ObservableField<java.util.List<ProjectRecord>> infoProjectRecords, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInfoCardsVisible(ObservableBoolean infoCardsVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAccumulatedManageIncomeGet = null;
        android.databinding.ObservableField<java.lang.String> infoAccumulatedManageIncome = null;
        android.databinding.ObservableBoolean infoCreateBlankVisible = null;
        com.valnolor.cpb.domain.incubator.MemberInfo infoMemberInfoGet = null;
        android.databinding.ObservableField<com.valnolor.cpb.domain.incubator.MemberInfo> infoMemberInfo = null;
        android.databinding.ObservableBoolean infoCardsVisible = null;
        MyProjectInfo Info = mInfo;
        int infoCreateBlankVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.util.List<com.valnolor.cpb.domain.incubator.ProjectRecord>> infoProjectRecords = null;
        java.util.List<com.valnolor.cpb.domain.incubator.ProjectRecord> infoProjectRecordsGet = null;
        boolean infoCreateBlankVisibleGet = false;
        int infoCardsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String infoAccumulatedManageMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> infoAccumulatedManageMoney = null;
        boolean infoCardsVisibleGet = false;

        // 0x1fe is every data bit except 0x1, so a change marked only as nav skips all the reads
        // below.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x122 combines the full-rebind bit, the whole-model bit and the income bit, and each
            // block below follows the same pattern with its own field bit. Example: a change to
            // accumulatedManageMoney alone leaves dirtyFlags at 0x8, so only the 0x128 block runs
            // and only the money text is set.
            if ((dirtyFlags & 0x122L) != 0) {

                // read Info.accumulatedManageIncome
                if (Info != null) {
                    infoAccumulatedManageIncome = Info.accumulatedManageIncome;
                }
                // Re-registering on every pass moves the listener to the current model's field;
                // with a null model or field the registration is dropped and the value stays null.
                updateRegistration(1, infoAccumulatedManageIncome);


                if (infoAccumulatedManageIncome != null) {
                    // read Info.accumulatedManageIncome.get()
                    infoAccumulatedManageIncomeGet = infoAccumulatedManageIncome.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                // read Info.memberInfo
                if (Info != null) {
                    infoMemberInfo = Info.memberInfo;
                }
                updateRegistration(2, infoMemberInfo);


                if (infoMemberInfo != null) {
                    // read Info.memberInfo.get()
                    infoMemberInfoGet = infoMemberInfo.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                // read Info.accumulatedManageMoney
                if (Info != null) {
                    infoAccumulatedManageMoney = Info.accumulatedManageMoney;
                }
                updateRegistration(3, infoAccumulatedManageMoney);


                if (infoAccumulatedManageMoney != null) {
                    // read Info.accumulatedManageMoney.get()
                    infoAccumulatedManageMoneyGet = infoAccumulatedManageMoney.get();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                // read Info.createBlankVisible
                if (Info != null) {
                    infoCreateBlankVisible = Info.createBlankVisible;
                }
                updateRegistration(4, infoCreateBlankVisible);


                // A null model or field leaves the value false, which hides citemBlank with GONE.
                if (infoCreateBlankVisible != null) {
                    // read Info.createBlankVisible.get()
                    infoCreateBlankVisibleGet = infoCreateBlankVisible.get();
                }


                if ((dirtyFlags & 0x130L) != 0) {
                    if (infoCreateBlankVisibleGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read Info.createBlankVisible.get() ? View.VISIBLE : View.GONE
                infoCreateBlankVisibleViewVISIBLEViewGONE = ((infoCreateBlankVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x160L) != 0) {

                // read Info.projectRecords
                if (Info != null) {
                    infoProjectRecords = Info.projectRecords;
                }
                updateRegistration(6, infoProjectRecords);


                if (infoProjectRecords != null) {
                    // read Info.projectRecords.get()
                    infoProjectRecordsGet = infoProjectRecords.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                // read Info.cardsVisible
                if (Info != null) {
                    infoCardsVisible = Info.cardsVisible;
                }
                updateRegistration(7, infoCardsVisible);


                // As above, with no model or field the project list section is set to GONE.
                if (infoCardsVisible != null) {
                    // read Info.cardsVisible.get()
                    infoCardsVisibleGet = infoCardsVisible.get();
                }


                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (infoCardsVisibleGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read Info.cardsVisible.get() ? View.VISIBLE : View.GONE
                infoCardsVisibleViewVISIBLEViewGONE = ((infoCardsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are attached only on a full rebind, so once per invalidateAll. They stay valid
        // when the model is swapped, since each click reads mInfo at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnProjHistory.setOnClickListener(privateHistoryClickListener);
            this.citemBlank.setOnClickListener(createProjectClickListener);
            this.managerDetailSection.setOnClickListener(managerDetailClickListener);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.citemBlank.setVisibility(infoCreateBlankVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // bindMemberInfo receives null when there is no model or no member info.
            ManagerDetailSection.bindMemberInfo(this.managerDetailSection, infoMemberInfoGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accumulatedManageMoneyView, infoAccumulatedManageMoneyGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accumulatedManageIncomeView, infoAccumulatedManageIncomeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.projectListSection.setVisibility(infoCardsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            ProjectListSection.applyUIData(this.projectListSection, infoProjectRecordsGet);
        }
    }

    /**
     * Receives clicks from the three listeners by source id and calls the matching navigation
     * method on the model; a click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean javaLangObjectNull = false;

        switch (sourceId) {
            // Source 1 is the managerDetailSection listener.
            case 1: {

                // localize variables for thread safety
                MyProjectInfo info = mInfo;
                // Reading mInfo once into a local keeps the null check and the call on the same
                // object even if setInfo runs in between; XOR with false is simply info != null.
                javaLangObjectNull = (false) ^ (info != null);


                if (javaLangObjectNull) {


                    info.toManagerDetailPage();
                }
                break;
            }
            // Source 2 is the citemBlank listener.
            case 2: {

                // localize variables for thread safety
                MyProjectInfo info = mInfo;
                javaLangObjectNull = (false) ^ (info != null);


                if (javaLangObjectNull) {


                    info.toCreateProject();
                }
                break;
            }
            // Source 3 is the btnProjHistory listener.
            case 3: {

                // localize variables for thread safety
                MyProjectInfo info = mInfo;
                javaLangObjectNull = (false) ^ (info != null);


                if (javaLangObjectNull) {


                    info.toPrivateHistoryProjects();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil handles the optional parent and the
     * attach flag.
     */
    public static ActivityMyProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyProjectBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_project, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no parent layout params are applied, then binds the detached
     * root directly.
     */
    public static ActivityMyProjectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_project, null, false), bindingComponent);
    }

    public static ActivityMyProjectBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyProjectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout: the root must carry this layout's
        // tag, otherwise a RuntimeException names the tag found.
        if (!"layout/activity_my_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyProjectBinding(bindingComponent, view);
    }
    static {
        // The name views carry no binding tag, so they are located by id into slots 8 and 9, which
        // mapBindings was sized to include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_incu_name_left, 8);
        sViewsWithIds.put(R.id.tv_incu_name_right, 9);
    }
}
