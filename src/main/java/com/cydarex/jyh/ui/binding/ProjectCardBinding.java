/*
 * Binds one project card view tree to a ProjectCardInfo: it finds the card's views, listens to the
 * observable fields held by the info object, and copies their current values into texts, text
 * colors, visibilities, a background and a chart. Each observable gets a listener slot from 0 to
 * 16 and a matching bit in mDirtyFlags. A change callback only sets that bit and asks for a
 * rebind; executeBindings later takes and clears the bits under the same lock, reads only the
 * marked fields and writes only the affected views. Bit 0x2000 (the info object, set by setInfo)
 * and bit 0x20000 (set by invalidateAll) are part of every view's mask, so either one refreshes
 * the whole card. Instances come from the static inflate and bind methods, and bind rejects a view
 * whose tag does not match this layout.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.customview.ProjectCardChart;
import com.valnolor.cpb.customview.ProjectCardChartData;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.card.ProjectCardInfo;

public class ProjectCardBinding extends ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by resource id rather than by tag, keyed by id with their slot in the bindings
     * array as value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_title is put in slot 15, which is why the constructor reads layoutTitle from
        // bindings[15] and does not reset its tag.
        sViewsWithIds.put(R.id.layout_title, 15);
    }

    /**
     * Current card model. Null is allowed; every field then reads as null, false or 0 in
     * executeBindings, giving dash_line texts, GONE views and color 0.
     */
    private ProjectCardInfo mInfo;

    /**
     * One bit per reason to rebind: 0x1 to 0x10000 for listener slots 0 to 16 (0x2000 is the info
     * object itself) and 0x20000 for a full refresh. It starts as -1, with all bits set, until the
     * constructor's invalidateAll replaces it. It is always read and written inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives chartData through ProjectCardChart.bindData whenever chartData or info changes.
     */
    public final ProjectCardChart chart;

    /**
     * Status strip whose background is rebuilt from statusBackgroundColor.
     */
    public final LinearLayout layoutStatus;

    /**
     * Found through its id in sViewsWithIds; no data is bound to it in this class.
     */
    public final LinearLayout layoutTitle;

    /**
     * Root view at slot 0. No values are bound to it; only its tag is reset.
     */
    private final RelativeLayout layoutRoot;

    /**
     * Text from secondName, shown as is even when null.
     */
    private final TextView textSecondName;

    /**
     * Text from secondValue, with the dash_line string when the value is null.
     */
    private final TextView textSecondValue;

    /**
     * Row shown or set to GONE from thirdVisible.
     */
    private final LinearLayout layoutThird;

    private final TextView textThirdName;

    private final TextView textThirdValue;

    /**
     * Text from firstStatus, passed through even when null; color from statusTextColor.
     */
    private final TextView textFirstStatus;

    /**
     * Text from secondStatus with the dash_line fallback, color from statusTextColor and
     * visibility from secondStatusVisible, each under its own dirty bit.
     */
    private final TextView textSecondStatus;

    /**
     * Only its visibility is bound, from statusPromptVisible.
     */
    private final TextView textStatusPrompt;

    /**
     * Text from mainTitle, with the dash_line fallback for null.
     */
    private final TextView textMainTitle;

    private final TextView textViceTitle;

    /**
     * Text from firstName, passed through even when null.
     */
    private final TextView textFirstName;

    private final TextView textFirstValue;

    /**
     * Declares 17 listener slots (0 to 16) to match the local ids used by updateRegistration and
     * onFieldChange. mapBindings then collects 16 views into slots 0 to 15. Each cast relies on
     * the view type found at that slot, so a layout whose slots hold other view types fails here
     * with ClassCastException.
     */
    public ProjectCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 17);

        // Walks the tree under root and fills the array by each view's binding tag or, for
        // layout_title, by its id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        this.chart = ((ProjectCardChart) bindings[5]);
        // Each mapped view's tag is reset to null once the view is held in a field. layoutTitle
        // below is not reset, because it was found by id and not by tag.
        this.chart.setTag(null);
        this.layoutStatus = ((LinearLayout) bindings[1]);
        this.layoutStatus.setTag(null);
        this.layoutTitle = ((LinearLayout) bindings[15]);
        this.layoutRoot = ((RelativeLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.textSecondName = ((TextView) bindings[10]);
        this.textSecondName.setTag(null);
        this.textSecondValue = ((TextView) bindings[11]);
        this.textSecondValue.setTag(null);
        this.layoutThird = ((LinearLayout) bindings[12]);
        this.layoutThird.setTag(null);
        this.textThirdName = ((TextView) bindings[13]);
        this.textThirdName.setTag(null);
        this.textThirdValue = ((TextView) bindings[14]);
        this.textThirdValue.setTag(null);
        this.textFirstStatus = ((TextView) bindings[2]);
        this.textFirstStatus.setTag(null);
        this.textSecondStatus = ((TextView) bindings[3]);
        this.textSecondStatus.setTag(null);
        this.textStatusPrompt = ((TextView) bindings[4]);
        this.textStatusPrompt.setTag(null);
        this.textMainTitle = ((TextView) bindings[6]);
        this.textMainTitle.setTag(null);
        this.textViceTitle = ((TextView) bindings[7]);
        this.textViceTitle.setTag(null);
        this.textFirstName = ((TextView) bindings[8]);
        this.textFirstName.setTag(null);
        this.textFirstValue = ((TextView) bindings[9]);
        this.textFirstValue.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind. Bit 0x20000 is in every mask of executeBindings, so the first
        // pass reads all values, registers all listeners and writes all views.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than OR-ing it, so any pending bits are dropped. No update is lost,
     * because 0x20000 alone matches every read and write mask in executeBindings: all fields are
     * re-read and all listeners re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings clears the bits under the same lock, so the
     * answer turns false once a pass has taken them, even before the views are written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted and passed to setInfo. The cast throws ClassCastException if
     * the object is not a ProjectCardInfo, while null passes through and clears the card. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setInfo((ProjectCardInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the new info under slot 13 so its own whole-object change notices reach
     * onChangeInfo, then stores it. Setting 0x2000, which every mask in executeBindings includes,
     * makes the next pass re-read all sixteen other observables and move their listeners to the
     * new object's fields. notifyPropertyChanged tells observers of this binding that its info
     * variable changed, and requestRebind schedules executeBindings.
     */
    public void setInfo(ProjectCardInfo Info) {
        updateRegistration(13, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Returns the stored info, which may be null.
     */
    public ProjectCardInfo getInfo() {
       return mInfo;
    }

    /**
     * Routes a change from listener slot localFieldId to the handler for the observable registered
     * under that slot in executeBindings; slot 13 is the info object registered by setInfo. The
     * casts depend on each slot holding the type registered for it there. A true result tells the
     * base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoMainTitle((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeInfoStatusPromptVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoFirstStatus((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeInfoSecondStatus((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeInfoViceTitle((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeInfoFirstName((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeInfoFirstValue((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeInfoThirdValue((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeInfoSecondName((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeInfoThirdVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeInfoStatusTextColor((ObservableInt) object, fieldId);
            case 11 :
                return onChangeInfoThirdName((ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onChangeInfoChartData((ObservableField<ProjectCardChartData>) object, fieldId);
            case 13 :
                return onChangeInfo((ProjectCardInfo) object, fieldId);
            case 14 :
                return onChangeInfoSecondStatusVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeInfoStatusBackgroundColor((ObservableInt) object, fieldId);
            case 16 :
                return onChangeInfoSecondValue((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change that ObservableField,
     * ObservableBoolean and ObservableInt report when their value is set. Any other fieldId
     * returns false and leaves the flags alone. Here bit 0x1 marks mainTitle, so only the 0x22001
     * read and write run. Example: mainTitle.set of a new text leaves dirtyFlags at 0x1, and
     * textMainTitle is the only view touched.
     */
    private boolean onChangeInfoMainTitle(ObservableField<CharSequence> InfoMainTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x22002 blocks, which change only textStatusPrompt's visibility.
     */
    private boolean onChangeInfoStatusPromptVisible(ObservableBoolean InfoStatusPromptVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads firstStatus and resets textFirstStatus's text. Its color is on a separate
     * bit, 0x400, so a text change does not recolor it.
     */
    private boolean onChangeInfoFirstStatus(ObservableField<CharSequence> InfoFirstStatus, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes textSecondStatus's text, including the dash_line fallback when the value
     * is null. Its visibility and color stay as they are.
     */
    private boolean onChangeInfoSecondStatus(ObservableField<CharSequence> InfoSecondStatus, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes textViceTitle, with the dash_line fallback for null.
     */
    private boolean onChangeInfoViceTitle(ObservableField<CharSequence> InfoViceTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes textFirstName. A null value is shown as is, with no fallback.
     */
    private boolean onChangeInfoFirstName(ObservableField<CharSequence> InfoFirstName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes textFirstValue, with the dash_line fallback for null.
     */
    private boolean onChangeInfoFirstValue(ObservableField<CharSequence> InfoFirstValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes textThirdValue only. Whether its row is visible is on bit 0x200.
     */
    private boolean onChangeInfoThirdValue(ObservableField<CharSequence> InfoThirdValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes textSecondName, passing null through.
     */
    private boolean onChangeInfoSecondName(ObservableField<CharSequence> InfoSecondName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x200 shows the whole layoutThird row or sets it to GONE, together with both views
     * inside it.
     */
    private boolean onChangeInfoThirdVisible(ObservableBoolean InfoThirdVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recolors both textFirstStatus and textSecondStatus, since they share
     * statusTextColor.
     */
    private boolean onChangeInfoStatusTextColor(ObservableInt InfoStatusTextColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes textThirdName, passing null through.
     */
    private boolean onChangeInfoThirdName(ObservableField<CharSequence> InfoThirdName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 passes the current chart data to the chart, under mask 0x23000.
     */
    private boolean onChangeInfoChartData(ObservableField<ProjectCardChartData> InfoChartData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is in every mask, so a whole-object change on info re-reads every field. A notice
     * naming one property of info arrives with another fieldId and is ignored here; the field
     * observables report their own changes through their slots.
     */
    private boolean onChangeInfo(ProjectCardInfo Info, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives only textSecondStatus's visibility (mask 0x26000), independent of its text
     * on 0x8.
     */
    private boolean onChangeInfoSecondStatusVisible(ObservableBoolean InfoSecondStatusVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 rebuilds the background of layoutStatus, under mask 0x2a000.
     */
    private boolean onChangeInfoStatusBackgroundColor(ObservableInt InfoStatusBackgroundColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes textSecondValue, under mask 0x32000.
     */
    private boolean onChangeInfoSecondValue(ObservableField<CharSequence> InfoSecondValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each marked field, it reads the observable from info,
     * re-registers its listener and computes the value to show. Then it writes those values into
     * the views. Each write uses the same mask as its read, so a view is written only when its
     * value was computed in this pass; otherwise it would receive the null, false or 0 defaults
     * declared below.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that arrives while views
        // are being written then sets a fresh bit and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults used when a block does not run or when info, an observable or its value is
        // null: null texts, false flags and 0 ints.
        ObservableField<CharSequence> infoMainTitle = null;
        CharSequence infoMainTitleGet = null;
        boolean infoMainTitleJavaLangObjectNull = false;
        CharSequence mainTitleText = null;
        ObservableBoolean infoStatusPromptVisible = null;
        boolean infoStatusPromptVisibleGet = false;
        int infoStatusPromptVisibleViewVISIBLEViewGONE = 0;
        ObservableField<CharSequence> infoFirstStatus = null;
        CharSequence infoFirstStatusGet = null;
        ObservableField<CharSequence> infoSecondStatus = null;
        CharSequence infoSecondStatusGet = null;
        boolean infoSecondStatusJavaLangObjectNull = false;
        CharSequence secondStatusText = null;
        ObservableField<CharSequence> infoViceTitle = null;
        CharSequence infoViceTitleGet = null;
        boolean infoViceTitleJavaLangObjectNull = false;
        CharSequence viceTitleText = null;
        ObservableField<CharSequence> infoFirstName = null;
        CharSequence infoFirstNameGet = null;
        ObservableField<CharSequence> infoFirstValue = null;
        CharSequence infoFirstValueGet = null;
        boolean infoFirstValueJavaLangObjectNull = false;
        CharSequence firstValueText = null;
        ObservableField<CharSequence> infoThirdValue = null;
        CharSequence infoThirdValueGet = null;
        boolean infoThirdValueJavaLangObjectNull = false;
        CharSequence thirdValueText = null;
        ObservableField<CharSequence> infoSecondName = null;
        CharSequence infoSecondNameGet = null;
        ObservableBoolean infoThirdVisible = null;
        boolean infoThirdVisibleGet = false;
        int infoThirdVisibleViewVISIBLEViewGONE = 0;
        ObservableInt infoStatusTextColor = null;
        int infoStatusTextColorGet = 0;
        ObservableField<CharSequence> infoThirdName = null;
        CharSequence infoThirdNameGet = null;
        ObservableField<ProjectCardChartData> infoChartData = null;
        ProjectCardChartData infoChartDataGet = null;
        ObservableBoolean infoSecondStatusVisible = null;
        boolean infoSecondStatusVisibleGet = false;
        int infoSecondStatusVisibleViewVISIBLEViewGONE = 0;
        ObservableInt infoStatusBackgroundColor = null;
        int infoStatusBackgroundColorGet = 0;
        ObservableField<CharSequence> infoSecondValue = null;
        CharSequence infoSecondValueGet = null;
        boolean infoSecondValueJavaLangObjectNull = false;
        CharSequence secondValueText = null;
        // Read once, so every block in this pass works on the same info even if setInfo runs
        // meanwhile.
        ProjectCardInfo info = mInfo;

        // 0x3ffff covers bits 0 to 17, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // 0x22001 is full refresh (0x20000), info replaced (0x2000) and mainTitle changed
            // (0x1). Every later block follows this pattern with its own bit.
            if ((dirtyFlags & 0x22001L) != 0) {

                    // With a null info, infoMainTitle stays null and the title falls back below.
                    if (info != null) {
                        // read info.mainTitle
                        infoMainTitle = info.mainTitle;
                    }
                    // Attaches slot 0's listener to the current mainTitle observable, so a later
                    // set on it reaches onChangeInfoMainTitle. After setInfo this moves the
                    // listener from the old info's field to the new one.
                    updateRegistration(0, infoMainTitle);


                    // A null info, a null observable and a null value all leave infoMainTitleGet
                    // null, and the title then shows the dash_line string. For example, info ==
                    // null gives textMainTitle the dash_line text.
                    if (infoMainTitle != null) {
                        // read info.mainTitle.get()
                        infoMainTitleGet = infoMainTitle.get();
                    }
                    // read info.mainTitle.get() == null
                    infoMainTitleJavaLangObjectNull = (infoMainTitleGet) == (null);
                if((dirtyFlags & 0x22001L) != 0) {
                    if(infoMainTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ((info.mainTitle.get()) == (null)) ? (@string/dash_line) : (info.mainTitle.get())
                    mainTitleText = ((infoMainTitleJavaLangObjectNull) ? (textMainTitle.getResources().getString(R.string.dash_line)) : (infoMainTitleGet));
            }
            // A null info or observable leaves the flag false, so the prompt becomes GONE (taking
            // no space) rather than INVISIBLE.
            if ((dirtyFlags & 0x22002L) != 0) {

                    if (info != null) {
                        // read info.statusPromptVisible
                        infoStatusPromptVisible = info.statusPromptVisible;
                    }
                    updateRegistration(1, infoStatusPromptVisible);


                    if (infoStatusPromptVisible != null) {
                        // read info.statusPromptVisible.get()
                        infoStatusPromptVisibleGet = infoStatusPromptVisible.get();
                    }
                if((dirtyFlags & 0x22002L) != 0) {
                    if(infoStatusPromptVisibleGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                    // read info.statusPromptVisible.get() ? View.VISIBLE : View.GONE
                    infoStatusPromptVisibleViewVISIBLEViewGONE = ((infoStatusPromptVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // firstStatus has no null fallback; whatever get returns, null included, goes to
            // setText.
            if ((dirtyFlags & 0x22004L) != 0) {

                    if (info != null) {
                        // read info.firstStatus
                        infoFirstStatus = info.firstStatus;
                    }
                    updateRegistration(2, infoFirstStatus);


                    if (infoFirstStatus != null) {
                        // read info.firstStatus.get()
                        infoFirstStatusGet = infoFirstStatus.get();
                    }
            }
            // Same dash_line fallback as mainTitle, looked up through textSecondStatus's
            // resources.
            if ((dirtyFlags & 0x22008L) != 0) {

                    if (info != null) {
                        // read info.secondStatus
                        infoSecondStatus = info.secondStatus;
                    }
                    updateRegistration(3, infoSecondStatus);


                    if (infoSecondStatus != null) {
                        // read info.secondStatus.get()
                        infoSecondStatusGet = infoSecondStatus.get();
                    }
                    // read ((info.secondStatus.get()) == (null))
                    infoSecondStatusJavaLangObjectNull = (infoSecondStatusGet) == (null);
                if((dirtyFlags & 0x22008L) != 0) {
                    if(infoSecondStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }


                    // read (((info.secondStatus.get()) == (null)) ? (@string/dash_line) : (info.secondStatus.get()))
                    secondStatusText = ((infoSecondStatusJavaLangObjectNull) ? (textSecondStatus.getResources().getString(R.string.dash_line)) : (infoSecondStatusGet));
            }
            // Vice title with the same dash_line fallback for null.
            if ((dirtyFlags & 0x22010L) != 0) {

                    if (info != null) {
                        // read info.viceTitle
                        infoViceTitle = info.viceTitle;
                    }
                    updateRegistration(4, infoViceTitle);


                    if (infoViceTitle != null) {
                        // read info.viceTitle.get()
                        infoViceTitleGet = infoViceTitle.get();
                    }
                    // read ((info.viceTitle.get()) == (null))
                    infoViceTitleJavaLangObjectNull = (infoViceTitleGet) == (null);
                if((dirtyFlags & 0x22010L) != 0) {
                    if(infoViceTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }


                    // read (((info.viceTitle.get()) == (null)) ? (@string/dash_line) : (info.viceTitle.get()))
                    viceTitleText = ((infoViceTitleJavaLangObjectNull) ? (textViceTitle.getResources().getString(R.string.dash_line)) : (infoViceTitleGet));
            }
            // firstName has no fallback; a null value reaches setText unchanged.
            if ((dirtyFlags & 0x22020L) != 0) {

                    if (info != null) {
                        // read info.firstName
                        infoFirstName = info.firstName;
                    }
                    updateRegistration(5, infoFirstName);


                    if (infoFirstName != null) {
                        // read info.firstName.get()
                        infoFirstNameGet = infoFirstName.get();
                    }
            }
            // First value with the dash_line fallback for null.
            if ((dirtyFlags & 0x22040L) != 0) {

                    if (info != null) {
                        // read info.firstValue
                        infoFirstValue = info.firstValue;
                    }
                    updateRegistration(6, infoFirstValue);


                    if (infoFirstValue != null) {
                        // read info.firstValue.get()
                        infoFirstValueGet = infoFirstValue.get();
                    }
                    // read ((info.firstValue.get()) == (null))
                    infoFirstValueJavaLangObjectNull = (infoFirstValueGet) == (null);
                if((dirtyFlags & 0x22040L) != 0) {
                    if(infoFirstValueJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                    // read (((info.firstValue.get()) == (null)) ? (@string/dash_line) : (info.firstValue.get()))
                    firstValueText = ((infoFirstValueJavaLangObjectNull) ? (textFirstValue.getResources().getString(R.string.dash_line)) : (infoFirstValueGet));
            }
            // Third value with the dash_line fallback. It is still written while layoutThird is
            // GONE.
            if ((dirtyFlags & 0x22080L) != 0) {

                    if (info != null) {
                        // read info.thirdValue
                        infoThirdValue = info.thirdValue;
                    }
                    updateRegistration(7, infoThirdValue);


                    if (infoThirdValue != null) {
                        // read info.thirdValue.get()
                        infoThirdValueGet = infoThirdValue.get();
                    }
                    // read ((info.thirdValue.get()) == (null))
                    infoThirdValueJavaLangObjectNull = (infoThirdValueGet) == (null);
                if((dirtyFlags & 0x22080L) != 0) {
                    if(infoThirdValueJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }


                    // read (((info.thirdValue.get()) == (null)) ? (@string/dash_line) : (info.thirdValue.get()))
                    thirdValueText = ((infoThirdValueJavaLangObjectNull) ? (textThirdValue.getResources().getString(R.string.dash_line)) : (infoThirdValueGet));
            }
            // secondName has no fallback.
            if ((dirtyFlags & 0x22100L) != 0) {

                    if (info != null) {
                        // read info.secondName
                        infoSecondName = info.secondName;
                    }
                    updateRegistration(8, infoSecondName);


                    if (infoSecondName != null) {
                        // read info.secondName.get()
                        infoSecondNameGet = infoSecondName.get();
                    }
            }
            // A false or missing thirdVisible makes layoutThird GONE.
            if ((dirtyFlags & 0x22200L) != 0) {

                    if (info != null) {
                        // read info.thirdVisible
                        infoThirdVisible = info.thirdVisible;
                    }
                    updateRegistration(9, infoThirdVisible);


                    if (infoThirdVisible != null) {
                        // read info.thirdVisible.get()
                        infoThirdVisibleGet = infoThirdVisible.get();
                    }
                if((dirtyFlags & 0x22200L) != 0) {
                    if(infoThirdVisibleGet) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }


                    // read info.thirdVisible.get() ? View.VISIBLE : View.GONE
                    infoThirdVisibleViewVISIBLEViewGONE = ((infoThirdVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null info or observable leaves the color at 0, and 0 is then applied as the text
            // color of both status views.
            if ((dirtyFlags & 0x22400L) != 0) {

                    if (info != null) {
                        // read info.statusTextColor
                        infoStatusTextColor = info.statusTextColor;
                    }
                    updateRegistration(10, infoStatusTextColor);


                    if (infoStatusTextColor != null) {
                        // read info.statusTextColor.get()
                        infoStatusTextColorGet = infoStatusTextColor.get();
                    }
            }
            // thirdName has no fallback.
            if ((dirtyFlags & 0x22800L) != 0) {

                    if (info != null) {
                        // read info.thirdName
                        infoThirdName = info.thirdName;
                    }
                    updateRegistration(11, infoThirdName);


                    if (infoThirdName != null) {
                        // read info.thirdName.get()
                        infoThirdNameGet = infoThirdName.get();
                    }
            }
            // The chart may receive null when info, chartData or its value is null; mask 0x23000
            // uses bit 0x1000.
            if ((dirtyFlags & 0x23000L) != 0) {

                    if (info != null) {
                        // read info.chartData
                        infoChartData = info.chartData;
                    }
                    updateRegistration(12, infoChartData);


                    if (infoChartData != null) {
                        // read info.chartData.get()
                        infoChartDataGet = infoChartData.get();
                    }
            }
            // Uses its own bit 0x4000 with mask 0x26000. A false or missing value makes
            // textSecondStatus GONE.
            if ((dirtyFlags & 0x26000L) != 0) {

                    if (info != null) {
                        // read info.secondStatusVisible
                        infoSecondStatusVisible = info.secondStatusVisible;
                    }
                    updateRegistration(14, infoSecondStatusVisible);


                    if (infoSecondStatusVisible != null) {
                        // read info.secondStatusVisible.get()
                        infoSecondStatusVisibleGet = infoSecondStatusVisible.get();
                    }
                if((dirtyFlags & 0x26000L) != 0) {
                    if(infoSecondStatusVisibleGet) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                    // read info.secondStatusVisible.get() ? View.VISIBLE : View.GONE
                    infoSecondStatusVisibleViewVISIBLEViewGONE = ((infoSecondStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Color int for the status strip, 0 when info or the observable is null.
            if ((dirtyFlags & 0x2a000L) != 0) {

                    if (info != null) {
                        // read info.statusBackgroundColor
                        infoStatusBackgroundColor = info.statusBackgroundColor;
                    }
                    updateRegistration(15, infoStatusBackgroundColor);


                    if (infoStatusBackgroundColor != null) {
                        // read info.statusBackgroundColor.get()
                        infoStatusBackgroundColorGet = infoStatusBackgroundColor.get();
                    }
            }
            // Second value with the dash_line fallback; mask 0x32000 uses bit 0x10000.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (info != null) {
                        // read info.secondValue
                        infoSecondValue = info.secondValue;
                    }
                    updateRegistration(16, infoSecondValue);


                    if (infoSecondValue != null) {
                        // read info.secondValue.get()
                        infoSecondValueGet = infoSecondValue.get();
                    }
                    // read ((info.secondValue.get()) == (null))
                    infoSecondValueJavaLangObjectNull = (infoSecondValueGet) == (null);
                if((dirtyFlags & 0x32000L) != 0) {
                    if(infoSecondValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }


                    // read (((info.secondValue.get()) == (null)) ? (@string/dash_line) : (info.secondValue.get()))
                    secondValueText = ((infoSecondValueJavaLangObjectNull) ? (textSecondValue.getResources().getString(R.string.dash_line)) : (infoSecondValueGet));
            }
        }
        // Start of the write phase. The chart gets the data read in the matching 0x23000 block,
        // possibly null.
        if ((dirtyFlags & 0x23000L) != 0) {

                // read info.chartData.get()
                com.valnolor.cpb.customview.ProjectCardChart.bindData(this.chart, infoChartDataGet);
        }
        // Converters.convertColorToDrawable turns the int color into a drawable before it is set
        // as layoutStatus's background, so a missing color still replaces the background using 0.
        if ((dirtyFlags & 0x2a000L) != 0) {

                // read info.statusBackgroundColor.get()
                ViewBindingAdapter.setBackground(this.layoutStatus, Converters.convertColorToDrawable(infoStatusBackgroundColorGet));
        }
        // The text is written as read, so a null secondName reaches setText unchanged.
        if ((dirtyFlags & 0x22100L) != 0) {

                // read info.secondName.get()
                TextViewBindingAdapter.setText(this.textSecondName, infoSecondNameGet);
        }
        // Writes the dash_line fallback or the value computed under the same mask.
        if ((dirtyFlags & 0x32000L) != 0) {

                // read (((info.secondValue.get()) == (null)) ? (@string/dash_line) : (info.secondValue.get()))
                TextViewBindingAdapter.setText(this.textSecondValue, secondValueText);
        }
        // Hides or shows layoutThird together with both third-row texts inside it.
        if ((dirtyFlags & 0x22200L) != 0) {

                // read info.thirdVisible.get() ? View.VISIBLE : View.GONE
                this.layoutThird.setVisibility(infoThirdVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22800L) != 0) {

                // read info.thirdName.get()
                TextViewBindingAdapter.setText(this.textThirdName, infoThirdNameGet);
        }
        if ((dirtyFlags & 0x22080L) != 0) {

                // read (((info.thirdValue.get()) == (null)) ? (@string/dash_line) : (info.thirdValue.get()))
                TextViewBindingAdapter.setText(this.textThirdValue, thirdValueText);
        }
        // Text only; the color of this view is written in the 0x400 block below.
        if ((dirtyFlags & 0x22004L) != 0) {

                // read info.firstStatus.get()
                TextViewBindingAdapter.setText(this.textFirstStatus, infoFirstStatusGet);
        }
        // Both status views share one color, so they are written together under bit 0x400.
        if ((dirtyFlags & 0x22400L) != 0) {

                // read info.statusTextColor.get()
                this.textFirstStatus.setTextColor(infoStatusTextColorGet);
                this.textSecondStatus.setTextColor(infoStatusTextColorGet);
        }
        // Text of the second status. Its visibility is set separately under 0x26000, so a hidden
        // view still gets its text.
        if ((dirtyFlags & 0x22008L) != 0) {

                // read (((info.secondStatus.get()) == (null)) ? (@string/dash_line) : (info.secondStatus.get()))
                TextViewBindingAdapter.setText(this.textSecondStatus, secondStatusText);
        }
        // Visibility of textSecondStatus, independent of its text block.
        if ((dirtyFlags & 0x26000L) != 0) {

                // read info.secondStatusVisible.get() ? View.VISIBLE : View.GONE
                this.textSecondStatus.setVisibility(infoSecondStatusVisibleViewVISIBLEViewGONE);
        }
        // Only the visibility of the prompt is bound; its text comes from the layout.
        if ((dirtyFlags & 0x22002L) != 0) {

                // read info.statusPromptVisible.get() ? View.VISIBLE : View.GONE
                this.textStatusPrompt.setVisibility(infoStatusPromptVisibleViewVISIBLEViewGONE);
        }
        // Writes the title computed in the 0x22001 read block.
        if ((dirtyFlags & 0x22001L) != 0) {

                // read (((info.mainTitle.get()) == (null)) ? (@string/dash_line) : (info.mainTitle.get()))
                TextViewBindingAdapter.setText(this.textMainTitle, mainTitleText);
        }
        if ((dirtyFlags & 0x22010L) != 0) {

                // read (((info.viceTitle.get()) == (null)) ? (@string/dash_line) : (info.viceTitle.get()))
                TextViewBindingAdapter.setText(this.textViceTitle, viceTitleText);
        }
        if ((dirtyFlags & 0x22020L) != 0) {

                // read info.firstName.get()
                TextViewBindingAdapter.setText(this.textFirstName, infoFirstNameGet);
        }
        if ((dirtyFlags & 0x22040L) != 0) {

                // read (((info.firstValue.get()) == (null)) ? (@string/dash_line) : (info.firstValue.get()))
                TextViewBindingAdapter.setText(this.textFirstValue, firstValueText);
        }
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static ProjectCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the binding for the card layout and returns it cast to this
     * type. root and attachToRoot are passed on to the inflation as given.
     */
    public static ProjectCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProjectCardBinding)DataBindingUtil.inflate(inflater, R.layout.citem_incu_proj, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    public static ProjectCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, then binds the new root through the tag check
     * in bind.
     */
    public static ProjectCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.citem_incu_proj, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    public static ProjectCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Each call creates a new binding for the view, so binding the same view twice gives two
     * independent bindings.
     */
    public static ProjectCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's root tag string. A view with any other tag, or
        // none, fails with a RuntimeException naming the tag found.
        if (!"layout/citem_incu_proj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectCardBinding(bindingComponent, view);
    }
}
