/*
 * Binds one row view to a MyHistoricalGameInfo. The info's observable fields fill text views with
 * the name, status, ranking, profit ratio, rewards and date range, and they color the status
 * background and the profit text; a click on the image calls viewTransactions on the info. Each
 * change is recorded as a bit in a dirty mask: setInfo or an update to any registered observable
 * sets its bit and requests a rebind. executeBindings then takes and clears the mask, re-reads
 * only the fields whose bits are set, re-registers listeners on them and updates the affected
 * views. invalidateAll, which the constructor calls, sets bit 0x400. Every update block tests that
 * bit, so the first pass fills all views and attaches the click listener.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.fxsim.MyGamesHistoryActivity;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Implements the click Listener so that clicks on the wrapped listener created with id 1 reach
 * _internalCallbackOnClick.
 */
public class MyHistoricalGameItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id map are passed, so mapBindings finds views only through their
     * binding tags, by index.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each mboundViewN holds bindings[N]. The view at index 3 is kept in the public textView5
     * instead.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    public final TextView textView5;
    private MyGamesHistoryActivity.MyHistoricalGameInfo mInfo;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x400.
     * Bits 0 to 9 mirror observable slots 0 to 9, bit 10 forces a full rebind, and bits 11 to 16
     * exist only inside a local copy during executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to mboundView7 only during a full rebind.
     */
    private final View.OnClickListener mCallback1;

    public MyHistoricalGameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of observable slots, ids 0 to 9, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 10);
        // Eight views are mapped, at indices 0 to 7 of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on each bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView5 = (TextView) bindings[3];
        this.textView5.setTag(null);
        // Links the root view to this binding so that later lookups on the root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the full rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Any pending field bits are dropped, but 0x400 makes every
            // update block run anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is non-zero between a change and the next executeBindings, which clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.info is accepted. Any other id returns false so the caller knows the variable
        // was not used here.
        boolean variableSet = true;
        switch (variableId) {
            case BR.info:
                setInfo((MyGamesHistoryActivity.MyHistoricalGameInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(MyGamesHistoryActivity.MyHistoricalGameInfo Info) {
        // Slot 7 observes the info object itself. Re-registering moves the listener from the
        // previous info, or removes it when Info is null.
        updateRegistration(7, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Every field mask tested in executeBindings contains 0x80, so a new info makes all of
            // its fields be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.info);
        // Schedules executeBindings instead of updating views right away.
        super.requestRebind();
    }

    public MyGamesHistoryActivity.MyHistoricalGameInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets mask bit 1 << n. A
        // true result means a bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0:
                return onChangeInfoActivityStatus((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInfoProfitRatioColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeInfoRewards((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeInfoActivityPeriodStart((ObservableField<Calendar>) object, fieldId);
            case 4:
                return onChangeInfoProfitRatio((ObservableField<BigDecimal>) object, fieldId);
            case 5:
                return onChangeInfoRanking((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeInfoActivityPeriodEnd((ObservableField<Calendar>) object, fieldId);
            case 7:
                return onChangeInfo((MyGamesHistoryActivity.MyHistoricalGameInfo) object, fieldId);
            case 8:
                return onChangeInfoStatusColor((ObservableInt) object, fieldId);
            case 9:
                return onChangeInfoActivityName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoActivityStatus(ObservableField<String> InfoActivityStatus, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the field dirty. Any other id leaves the mask unchanged and
            // returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoProfitRatioColor(ObservableInt InfoProfitRatioColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoRewards(ObservableField<String> InfoRewards, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoActivityPeriodStart(ObservableField<Calendar> InfoActivityPeriodStart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoProfitRatio(ObservableField<BigDecimal> InfoProfitRatio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoRanking(ObservableField<String> InfoRanking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoActivityPeriodEnd(ObservableField<Calendar> InfoActivityPeriodEnd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfo(MyGamesHistoryActivity.MyHistoricalGameInfo Info, int fieldId) {
        switch (fieldId) {
            // Only a fieldId 0 notification on info sets 0x80. Notifications for its individual
            // properties under other ids are ignored here.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoStatusColor(ObservableInt InfoStatusColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoActivityName(ObservableField<String> InfoActivityName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and leads to another rebind, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoActivityStatusGet = null;
        BigDecimal infoProfitRatioGet = null;
        String infoRewardsGet = null;
        int infoProfitRatioColorGet = 0;
        boolean textUtilsIsEmptyInfoRanking = false;
        String infoRankingGet = null;
        Calendar infoActivityPeriodEndGet = null;
        Calendar infoActivityPeriodStartGet = null;
        boolean infoProfitRatioJavaLangObjectNull = false;
        int infoStatusColorGet = 0;
        String infoActivityPeriodText = null;
        boolean infoActivityNameJavaLangObjectNull = false;
        // One read of mInfo keeps the whole pass on the same object even if setInfo runs
        // meanwhile.
        MyGamesHistoryActivity.MyHistoricalGameInfo info = mInfo;
        String infoActivityNameGet = null;

        // 0x7ff covers bits 0 to 10. If none of them is set, no field is read and no derived bit
        // is added.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x481 means the status changed, the info changed, or a full rebind is running. For
            // example, a status-only change with mask 0x1 enters this block and no other.
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<String> infoActivityStatus = null;

                if (info != null) {
                    // read info.activityStatus
                    infoActivityStatus = info.activityStatus;
                }
                // Registering null, when info or its field is missing, removes the listener from
                // the previously watched field.
                updateRegistration(0, infoActivityStatus);

                if (infoActivityStatus != null) {
                    infoActivityStatusGet = infoActivityStatus.get();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                ObservableInt infoProfitRatioColor = null;

                if (info != null) {
                    // read info.profitRatioColor
                    infoProfitRatioColor = info.profitRatioColor;
                }
                updateRegistration(1, infoProfitRatioColor);

                if (infoProfitRatioColor != null) {
                    infoProfitRatioColorGet = infoProfitRatioColor.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                ObservableField<String> infoRewards = null;

                if (info != null) {
                    // read info.rewards
                    infoRewards = info.rewards;
                }
                updateRegistration(2, infoRewards);

                if (infoRewards != null) {
                    infoRewardsGet = infoRewards.get();
                }
            }
            // Both dates share one mask, 0x400 | 0x80 | 0x40 | 0x8, because a change to either one
            // rebuilds the combined period text.
            if ((dirtyFlags & 0x4c8L) != 0) {
                ObservableField<Calendar> infoActivityPeriodStart = null;
                ObservableField<Calendar> infoActivityPeriodEnd = null;

                if (info != null) {
                    // read info.activityPeriodStart
                    infoActivityPeriodStart = info.activityPeriodStart;
                    // read info.activityPeriodEnd
                    infoActivityPeriodEnd = info.activityPeriodEnd;
                }
                updateRegistration(3, infoActivityPeriodStart);
                updateRegistration(6, infoActivityPeriodEnd);

                if (infoActivityPeriodStart != null) {
                    infoActivityPeriodStartGet = infoActivityPeriodStart.get();
                }
                if (infoActivityPeriodEnd != null) {
                    infoActivityPeriodEndGet = infoActivityPeriodEnd.get();
                }

                // The date range is formatted through textView5's resources, with the two Calendar
                // values passed as format arguments.
                infoActivityPeriodText = textView5.getResources().getString(R.string.from_date_to_date, infoActivityPeriodStartGet, infoActivityPeriodEndGet);
            }
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableField<BigDecimal> infoProfitRatio = null;

                if (info != null) {
                    // read info.profitRatio
                    infoProfitRatio = info.profitRatio;
                }
                updateRegistration(4, infoProfitRatio);

                if (infoProfitRatio != null) {
                    infoProfitRatioGet = infoProfitRatio.get();
                }


                // Adds a derived bit to the local mask: 0x10000 when the ratio is null, 0x8000
                // when it is present. Only 0x8000 causes the percent string to be formatted later.
                if ((dirtyFlags & 0x490L) != 0) {
                    // read info.profitRatio == null
                    infoProfitRatioJavaLangObjectNull = (infoProfitRatioGet) == (null);
                    if((dirtyFlags & 0x490L) != 0) {
                        if(infoProfitRatioJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                ObservableField<String> infoRanking = null;

                if (info != null) {
                    // read info.ranking
                    infoRanking = info.ranking;
                }
                updateRegistration(5, infoRanking);

                if (infoRanking != null) {
                    infoRankingGet = infoRanking.get();
                }


                // read TextUtils.isEmpty(info.ranking)
                textUtilsIsEmptyInfoRanking = TextUtils.isEmpty(infoRankingGet);
                // An empty or null ranking sets 0x4000 and any other ranking sets 0x2000. For
                // example, "" leads to no_ranking, while "3" sets 0x2000 and gets formatted with
                // ranking_no.
                if ((dirtyFlags & 0x4a0L) != 0) {
                    if(textUtilsIsEmptyInfoRanking) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableInt infoStatusColor = null;

                if (info != null) {
                    // read info.statusColor
                    infoStatusColor = info.statusColor;
                }
                updateRegistration(8, infoStatusColor);

                if (infoStatusColor != null) {
                    infoStatusColorGet = infoStatusColor.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> infoActivityName = null;

                if (info != null) {
                    // read info.activityName
                    infoActivityName = info.activityName;
                }
                updateRegistration(9, infoActivityName);

                if (infoActivityName != null) {
                    infoActivityNameGet = infoActivityName.get();
                }


                // read info.activityName == null
                infoActivityNameJavaLangObjectNull = (infoActivityNameGet) == (null);
                // A null name sets 0x1000 and any other name sets 0x800, so the issue-number
                // string is formatted only when a name exists.
                if ((dirtyFlags & 0x680L) != 0) {
                    if(infoActivityNameJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

            }

        // batch finished
        }
        // This second stage formats only the resource strings whose branch bits were set above.
        String issueNumberText = null;
        String percentWithSignText = null;
        String rankingNoText = null;
        String infoActivityNameText = null;
        String infoRankingText = null;
        String infoProfitRatioText = null;

        // 0x800 is set only when activityName was non-null in this pass.
        if ((dirtyFlags & 0x800L) != 0) {

                // read @string/issue_number_for_filling(info.activityName)
                issueNumberText = mboundView1.getResources().getString(R.string.issue_number_for_filling, infoActivityNameGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read @string/percent_with_sign(info.profitRatio)
                percentWithSignText = mboundView5.getResources().getString(R.string.percent_with_sign, infoProfitRatioGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read @string/ranking_no(info.ranking)
                rankingNoText = mboundView4.getResources().getString(R.string.ranking_no, infoRankingGet);
        }
        // With a null name, mboundView1 receives null instead of a formatted string.
        if ((dirtyFlags & 0x680L) != 0) {

                // read info.activityName == null ? null : @string/issue_number_for_filling(info.activityName)
                infoActivityNameText = infoActivityNameJavaLangObjectNull ? null : issueNumberText;
        }
        // no_ranking is read here rather than in advance, so it is loaded only when the ranking is
        // empty.
        if ((dirtyFlags & 0x4a0L) != 0) {

                // read TextUtils.isEmpty(info.ranking) ? @string/no_ranking : @string/ranking_no(info.ranking)
                infoRankingText = textUtilsIsEmptyInfoRanking ? mboundView4.getResources().getString(R.string.no_ranking) : rankingNoText;
        }
        // With a null ratio, mboundView5 receives null text. Its color is set separately under bit
        // 0x2.
        if ((dirtyFlags & 0x490L) != 0) {

                // read info.profitRatio == null ? null : @string/percent_with_sign(info.profitRatio)
                infoProfitRatioText = infoProfitRatioJavaLangObjectNull ? null : percentWithSignText;
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoActivityNameText);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // mboundView2 takes its background from statusColor, under 0x100, and its text from
            // activityStatus, under 0x1. Each of these updates without touching the other.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(infoStatusColorGet));
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoActivityStatusGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoRankingText);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoProfitRatioText);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // Profit color and profit text use separate masks, so a color change does not reformat
            // the percent string.
            mboundView5.setTextColor(infoProfitRatioColorGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoRewardsGet);
        }
        // Only a full rebind sets 0x400, so the listener is attached once for each invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView7.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4c8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, infoActivityPeriodText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // mInfo is read once. A click made while no info is bound does nothing.
        MyGamesHistoryActivity.MyHistoricalGameInfo info = mInfo;
        // localize variables for thread safety
        // info != null
        boolean infoNotNull = false;


        infoNotNull = (info) != (null);
        if (infoNotNull) {

            info.viewTransactions();

        }
    }
    public static MyHistoricalGameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads differ only in supplying the default binding component or omitting the
        // parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyHistoricalGameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_my_historical_game through DataBindingUtil. root and attachToRoot decide
        // whether the view is added to the parent.
        return (MyHistoricalGameItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_historical_game, root, attachToRoot, bindingComponent);
    }
    public static MyHistoricalGameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyHistoricalGameItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check through bind.
        return bind(inflater.inflate(R.layout.item_my_historical_game, null, false), bindingComponent);
    }
    public static MyHistoricalGameItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyHistoricalGameItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag this layout assigns to its root. A view from any other
        // layout throws here before any views are mapped.
        if (!"layout/item_my_historical_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyHistoricalGameItemBinding(bindingComponent, view);
    }
}
/*flag mapping
    flag 0 (0x1L): info.activityStatus
    flag 1 (0x2L): info.profitRatioColor
    flag 2 (0x4L): info.rewards
    flag 3 (0x8L): info.activityPeriodStart
    flag 4 (0x10L): info.profitRatio
    flag 5 (0x20L): info.ranking
    flag 6 (0x40L): info.activityPeriodEnd
    flag 7 (0x80L): info
    flag 8 (0x100L): info.statusColor
    flag 9 (0x200L): info.activityName
    flag 10 (0x400L): null
    flag 11 (0x800L): info.activityName == null ? null : @string/issue_number_for_filling(info.activityName)
    flag 12 (0x1000L): info.activityName == null ? null : @string/issue_number_for_filling(info.activityName)
    flag 13 (0x2000L): TextUtils.isEmpty(info.ranking) ? @string/no_ranking : @string/ranking_no(info.ranking)
    flag 14 (0x4000L): TextUtils.isEmpty(info.ranking) ? @string/no_ranking : @string/ranking_no(info.ranking)
    flag 15 (0x8000L): info.profitRatio == null ? null : @string/percent_with_sign(info.profitRatio)
    flag 16 (0x10000L): info.profitRatio == null ? null : @string/percent_with_sign(info.profitRatio)
  flag mapping end*/
