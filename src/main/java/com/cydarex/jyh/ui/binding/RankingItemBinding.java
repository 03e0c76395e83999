/*
 * Binds one ranking row to a RankInfo model and a list of medal drawables, and keeps the views in
 * step as the model's observable fields change. Setters and field-change callbacks only set bits
 * in a shared dirty mask under the object lock and request a rebind. executeBindings later takes
 * and clears that mask, reads only the inputs whose bits are set, and writes only the views that
 * depend on them. When the row shows a medal, the rank image shows the medal for that rank and the
 * plain rank text is hidden; otherwise the rank number is shown as text. The score drives the goal
 * text and its colour, and static inflate and bind methods build the binding from the item layout.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.fxsim.RankInfo;

import java.math.BigDecimal;
import java.util.List;

public class RankingItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that are reached only by id and carry no binding expression; the close button
     * takes slot 6, after the six bound views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_out, 6);
    }

    public final Button btnCloseOut;
    public final TextView goal;

    /**
     * Bit layout: 1 rewards, 2 rank, 4 showMedal, 8 nickname, 16 score, 32 info, 64 medals, 128
     * full invalidate. Higher bits are only ever set on the local copy inside executeBindings,
     * where they record which way a condition went. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    private RankInfo mInfo;
    private List<Drawable> mMedals;
    public final RelativeLayout layParent;
    public final ImageView rank;
    public final TextView rewards;
    public final TextView textNickname;
    public final TextView textTop;

    public RankingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of local field ids (0 to 5) this binding can register listeners under;
        // they match the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // All bits start set until invalidateAll below narrows the mask to the full-rebind bit.
        this.mDirtyFlags = -1;
        // There are 7 slots: the six tagged bound views at their own indices, plus the button at 6
        // taken from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCloseOut = (Button) bindings[6];
        this.goal = (TextView) bindings[4];
        // The layout tag is cleared on each bound view once it is mapped; the id-only button is
        // left untouched.
        this.goal.setTag(null);
        this.layParent = (RelativeLayout) bindings[0];
        this.layParent.setTag(null);
        this.rank = (ImageView) bindings[1];
        this.rank.setTag(null);
        this.rewards = (TextView) bindings[5];
        this.rewards.setTag(null);
        this.textNickname = (TextView) bindings[3];
        this.textNickname.setTag(null);
        this.textTop = (TextView) bindings[2];
        this.textTop.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because every mask tested in
            // executeBindings includes 128, so this bit alone forces a full pass.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for the two variables this layout declares, info and medals; any other id
     * leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean earlyExit = false;
        switch (variableId) {
            case BR.info:
                setInfo((RankInfo) variable);
                earlyExit = true;
                break;
            case BR.medals:
                setMedals((List) variable);
                earlyExit = true;
                break;
        }
        return earlyExit;
    }

    /**
     * The list is not registered for change listening, so bit 64 is set only when this setter is
     * called with a list.
     */
    public void setMedals(List<Drawable> Medals) {
        this.mMedals = Medals;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.medals);
        super.requestRebind();
    }

    public List<Drawable> getMedals() {
        return this.mMedals;
    }

    public void setInfo(RankInfo Info) {
        // Moves the field-id-5 listener from the old info to the new one, so later whole-object
        // notifications from this RankInfo reach onFieldChange case 5.
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public RankInfo getInfo() {
        return this.mInfo;
    }

    /**
     * Sends a change callback to the handler for the local field id it was registered under: 0
     * rewards, 1 rank, 2 showMedal, 3 nickname, 4 score, 5 info. A true result means a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoRewards((ObservableField) object, fieldId);
            case 1:
                return onChangeInfoRank((ObservableInt) object, fieldId);
            case 2:
                return onChangeInfoShowMedal((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeInfoMemberNickname((ObservableField) object, fieldId);
            case 4:
                return onChangeInfoScore((ObservableField) object, fieldId);
            case 5:
                return onChangeInfo((RankInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets a dirty bit; every handler below
     * follows this pattern with its own bit.
     */
    private boolean onChangeInfoRewards(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoRank(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoShowMedal(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoMemberNickname(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoScore(ObservableField<BigDecimal> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Changes reported for a single property id of RankInfo return false here, because its
     * observable fields are registered separately under ids 0 to 4.
     */
    private boolean onChangeInfo(RankInfo Info, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Works in three stages: read the changed model values, record which branch each condition
     * took in extra bits of the local mask, then push values to the views whose masks match.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask in one locked step means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<Drawable> medals = this.mMedals;
        RankInfo info = this.mInfo;
        boolean infoShowMedalGet = false;
        Drawable medalsMedalsI = null;
        Drawable rankDrawable = null;
        int rankVisibility = 0;
        int textTopVisibility = 0;
        float horizontalPadding = 0.0F;
        String rankInfoRewards = null;
        String infoMemberNicknameGet = null;
        String rankInfoGoalDisplayText = null;
        String goalText = null;
        int goalRankInfoGoalDisplayTextColor = 0;
        BigDecimal infoScoreGet = null;
        boolean scoreIsNull = false;
        boolean scoreIsNotNull = false;
        boolean scoreNotNegative = false;
        ObservableInt infoRank = null;
        int infoRankGet = 0;
        boolean hideRankText = false;
        String rankText = null;
        // 255 covers bits 1 to 128, so model values are read only when some input changed.
        if ((255 & dirtyFlags) != 0) {
            // 161 = 128|32|1: the rewards text depends only on a full invalidate, a new info
            // object, or a change to rewards.
            if ((dirtyFlags & 161) != 0) {
                ObservableField<String> infoRewards = null;
                if (info != null) {
                    infoRewards = info.rewards;
                }
                // Re-registering on every read makes field id 0 follow info swaps, and drops the
                // listener when info or its field is null.
                this.updateRegistration(0, infoRewards);
                if (infoRewards != null) {
                    rankInfoRewards = infoRewards.get();
                }
            }
            // 230 = 128|64|32|4|2: the medal drawable also depends on the rank and on the medal
            // list.
            if ((dirtyFlags & 230) != 0) {
                ObservableBoolean infoShowMedal;
                if (info != null) {
                    infoShowMedal = info.showMedal;
                } else {
                    infoShowMedal = null;
                }
                this.updateRegistration(2, infoShowMedal);
                if (infoShowMedal != null) {
                    infoShowMedalGet = infoShowMedal.get();
                }
                // 512 records showMedal true, which later triggers the lookup of the medal by
                // rank; 256 records false.
                if ((dirtyFlags & 230) != 0) {
                    if (infoShowMedalGet) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // 164 = 128|32|4: visibility and padding depend only on showMedal.
                if ((dirtyFlags & 164) != 0) {
                    if (infoShowMedalGet) {
                        dirtyFlags |= 32768;
                        dirtyFlags |= 2097152;
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 16384;
                        dirtyFlags |= 1048576;
                        dirtyFlags |= 4194304;
                    }
                }
                // 166 = 128|32|4|2 covers the rank text; 16777216 means no medal, so the rank must
                // be read to decide whether the text is hidden.
                if ((dirtyFlags & 166) != 0) {
                    if (infoShowMedalGet) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: with a medal, the rank image is visible,
                // the text is gone and medal padding applies; without one, this is reversed and
                // the no-medal padding applies.
                if ((dirtyFlags & 164) != 0) {
                    if (infoShowMedalGet) {
                        rankVisibility = 0;
                    } else {
                        rankVisibility = 8;
                    }
                    if (infoShowMedalGet) {
                        textTopVisibility = 8;
                    } else {
                        textTopVisibility = 0;
                    }
                    if (infoShowMedalGet) {
                        horizontalPadding = this.layParent.getResources().getDimension(R.dimen.medal_horizontal_padding);
                    } else {
                        horizontalPadding = this.layParent.getResources().getDimension(R.dimen.no_medal_horizontal_padding);
                    }
                }
            }
            // 168 = 128|32|8: the nickname text.
            if ((dirtyFlags & 168) != 0) {
                ObservableField<String> infoMemberNickname;
                if (info != null) {
                    infoMemberNickname = info.memberNickname;
                } else {
                    infoMemberNickname = null;
                }
                this.updateRegistration(3, infoMemberNickname);
                if (infoMemberNickname != null) {
                    infoMemberNicknameGet = infoMemberNickname.get();
                }
            }
            // 176 = 128|32|16: the goal text and its colour, both derived from the score.
            if ((dirtyFlags & 176) != 0) {
                ObservableField<BigDecimal> score;
                if (info != null) {
                    score = info.score;
                } else {
                    score = null;
                }
                this.updateRegistration(4, score);
                if (score != null) {
                    infoScoreGet = score.get();
                }
                scoreIsNull = infoScoreGet == null;
                scoreIsNotNull = infoScoreGet != null;
                // 4096 asks for the formatted goal text when a score exists; 8192 marks a null
                // score.
                if ((dirtyFlags & 176) != 0) {
                    if (scoreIsNull) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // 524288 asks for the sign check below; it is set only when a score exists.
                if ((dirtyFlags & 176) != 0) {
                    if (scoreIsNotNull) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
            }
        }
        if ((dirtyFlags & 4096) != 0) {
            // Formats the BigDecimal score into the percent_with_sign_4 string resource.
            rankInfoGoalDisplayText = this.goal.getResources().getString(R.string.percent_with_sign_4, infoScoreGet);
        }
        if ((dirtyFlags & 524288) != 0) {
            // Zero counts as non-negative: a score of 0 has signum 0 and gives true (red); -1.5
            // gives false.
            scoreNotNegative = (infoScoreGet != null ? infoScoreGet.signum() : 0) >= 0;
        }
        // 16777728 = 16777216|512: the rank value is needed either to pick a medal or to test for
        // a negative rank when no medal is shown.
        if ((dirtyFlags & 16777728) != 0) {
            if (info != null) {
                infoRank = info.rank;
            }
            // Registers the rank under field id 1, so rank changes set bit 2.
            this.updateRegistration(1, infoRank);
            if (infoRank != null) {
                infoRankGet = infoRank.get();
            }
            if ((dirtyFlags & 512) != 0) {
                // ranks are 1-based, the medal list is 0-based
                int rankIndex = infoRankGet - 1;
                // For rank 1 this uses medals index 0; when the list is null, the drawable stays
                // null.
                if (medals != null) {
                    medalsMedalsI = getFromList(medals, rankIndex);
                }
            }
            if ((dirtyFlags & 16777216) != 0) {
                // Without a medal, a negative rank hides the text: rank -1 gives null text, while
                // rank 0 or above is shown.
                hideRankText = infoRankGet < 0;
            }
        }
        if ((dirtyFlags & 230) != 0) {
            // A null drawable clears the image when no medal is shown.
            rankDrawable = infoShowMedalGet ? medalsMedalsI : null;
        }
        if ((dirtyFlags & 176) != 0) {
            // A null score gives null goal text, and scoreNotNegative is forced false so the
            // colour falls to darkFall.
            goalText = scoreIsNull ? null : rankInfoGoalDisplayText;
            if (!scoreIsNotNull) {
                scoreNotNegative = false;
            }
            if ((dirtyFlags & 176) != 0) {
                if (scoreNotNegative) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            // A non-negative score is coloured red; a negative or missing score is coloured
            // darkFall.
            if (scoreNotNegative) {
                goalRankInfoGoalDisplayTextColor = getColorFromResource(this.goal, R.color.red);
            } else {
                goalRankInfoGoalDisplayTextColor = getColorFromResource(this.goal, R.color.darkFall);
            }
        }
        if ((dirtyFlags & 166) != 0) {
            // When a medal is shown, the rank text is always hidden; 2048 then marks hidden and
            // 1024 marks shown.
            if (infoShowMedalGet) {
                hideRankText = true;
            }
            if ((dirtyFlags & 166) != 0) {
                if (hideRankText) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            hideRankText = false;
        }
        // The rank is read again and registered before it is turned into a decimal string, for
        // example 12 becomes "12". If info or its rank field is null, the earlier read value is
        // used, which is 0 by default.
        if ((dirtyFlags & 1024) != 0) {
            if (info != null) {
                infoRank = info.rank;
            }
            this.updateRegistration(1, infoRank);
            rankText = String.valueOf(infoRank != null ? infoRank.get() : infoRankGet);
        }
        if ((dirtyFlags & 166) != 0) {
            if (hideRankText) {
                rankText = null;
            }
        } else {
            rankText = null;
        }
        // Each view is written only when its own mask matches, so an unrelated change leaves it
        // alone.
        if ((dirtyFlags & 176) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goal, goalText);
            this.goal.setTextColor(goalRankInfoGoalDisplayTextColor);
        }
        if ((dirtyFlags & 164) != 0) {
            // The same padding is applied to both the left and the right side of the row.
            android.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.layParent, horizontalPadding);
            android.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.layParent, horizontalPadding);
            this.rank.setVisibility(rankVisibility);
            this.textTop.setVisibility(textTopVisibility);
        }
        if ((dirtyFlags & 230) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rank, rankDrawable);
        }
        if ((dirtyFlags & 161) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewards, rankInfoRewards);
        }
        if ((dirtyFlags & 168) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, infoMemberNicknameGet);
        }
        if ((dirtyFlags & 166) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTop, rankText);
        }
    }

    /**
     * Overloads that take no component use the default DataBindingComponent.
     */
    public static RankingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation and attaching go through DataBindingUtil for item_fx_sim_rank.
        return (RankingItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_fx_sim_rank, root, attachToRoot, bindingComponent);
    }

    public static RankingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RankingItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it, then binds the result.
        return bind(inflater.inflate(R.layout.item_fx_sim_rank, null, false), bindingComponent);
    }

    public static RankingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RankingItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_fx_sim_rank carries this tag; any other view raises a
        // RuntimeException.
        if ("layout/item_fx_sim_rank_0".equals(view.getTag())) {
            return new RankingItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
