/*
 * Shows an account's balance as a two-slice pie (available against frozen) with total, frozen and
 * available amounts as text, plus a tappable spinner image for reloading after a failure. Data is
 * a NumericRange whose min is frozen, max is total and value is available. Both account setters
 * parse three strings and clear the display if any of them fails. renderPie and renderText rebuild
 * everything from the data, loadFailed and accountCreated fields. The loading flag drives only the
 * spinner animation and the tap guard.
 */
package com.valnolor.cpb.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnolor.cpb.domain.account.AssetAccountInfo;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.tradeAccount.FnAccountDetailRes;
import com.cydarex.wexchart.simplechart.NameEntry;
import com.cydarex.wexchart.simplechart.NumericRange;
import com.cydarex.wexchart.simplechart.PieChart;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 展示当前账户余额分布情况的圆饼视图
 */

public class CapitalDtbPieView extends FrameLayout {
    /**
     * Outer-ring colors for the available slice; a grey pair replaces them when both amounts are
     * zero.
     */
    public static final int[] SEGMENT_COLORS = {
            0xFFFC5830, 0xFF8B483B
    };

    private ImageView loadCircle;
    private PieChart pieChart;
    private TextView totalText;
    private TextView freezeText;
    private TextView availableText;

    private LoadListener loadListener;
    private Animation waitAnimation;

    /**
     * Index 0 colors the available slice and its text; index 1 colors the frozen slice.
     */
    private int[] pieColors = {
            0xFFFC5830, 0xFF35414A
    };

    /**
     * While true, taps on the spinner image are ignored.
     */
    private boolean loading = false;
    /**
     * renderPie shows the spinner instead of the pie only when data is null and this is true.
     */
    private boolean loadFailed = false;
    private NumericRange data;
    /**
     * When false, all three amounts show the placeholder whatever the data is.
     */
    private boolean accountCreated = true;

    public interface LoadListener {
        void onLoad();
    }

    public CapitalDtbPieView(Context context) {
        super(context);
        this.init();
    }

    public CapitalDtbPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CapitalDtbPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CapitalDtbPieView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attached to this view, so the layout's views become its children and the returned view
        // is this view.
        View view = inflater.inflate(R.layout.view_capital_dtb, this, true);

        this.pieChart = view.findViewById(R.id.pie_chart);
        this.pieChart.setStartAngle(-90f);
        this.totalText = view.findViewById(R.id.tv_total);
        this.freezeText = view.findViewById(R.id.tv_freeze);
        this.availableText = view.findViewById(R.id.tv_available);
        this.loadCircle = view.findViewById(R.id.iv_load_circle);
        this.loadCircle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap asks for a reload only when no load is already running.
                if (loadListener != null && !loading) {
                    loadListener.onLoad();
                }
            }
        });

        this.availableText.setTextColor(pieColors[0]);


        // First render with null data: the pie is hidden, the spinner is hidden because loadFailed
        // starts false, and all texts show the placeholder.
        renderPie();
        renderText();
    }


    public void setLoading(boolean loading) {
        // The XOR means only a real change acts. The animation starts only when loading turns on
        // while loadFailed is true, as in a retry; every other change stops it. A first load with
        // loadFailed false therefore never spins.
        if (this.loading ^ loading) {
            this.loading = loading;
            if (loading && loadFailed) {
                startLoadingAnimation();
            } else {
                stopLoadingAnimation();
            }

        }

    }

    /**
     * Cancels the animation if it has started and detaches it from the image; visibility is left
     * to renderPie.
     */
    private void stopLoadingAnimation() {
        if (this.waitAnimation != null) {
            if (this.waitAnimation.hasStarted()) {
                this.waitAnimation.cancel();
            }
        }
        this.loadCircle.clearAnimation();
    }

    /**
     * Forces the spinner visible and the pie hidden. The animation is loaded once and reused, and
     * it is restarted only when it is not already running.
     */
    private void startLoadingAnimation() {
        if (this.loadCircle.getVisibility() != View.VISIBLE) {
            this.loadCircle.setVisibility(View.VISIBLE);
            this.pieChart.setVisibility(View.GONE);
        }
        if (this.waitAnimation == null) {
            this.waitAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.wait_rotate);
        }
        if (!this.waitAnimation.hasStarted() || this.waitAnimation.hasEnded()) {
            this.loadCircle.startAnimation(this.waitAnimation);
        }
    }


    /**
     * Data may be null; both render steps handle that case.
     */
    public void setDataAndRender(final NumericRange data) {
        this.data = data;
        renderPie();
        renderText();
    }
    /**
     * Maps frozen balance to min, balance to max and available balance to value. If any of the
     * three fails to parse, the display is cleared.
     */
    public void setDataAndRender(AssetAccountInfo accountInfo) {
        if (accountInfo != null) {
            final BigDecimal freeze = NumberParser.parseDecimal(accountInfo.frzBalance, null);
            final BigDecimal total = NumberParser.parseDecimal(accountInfo.balance, null);
            final BigDecimal available = NumberParser.parseDecimal(accountInfo.aviBalance, null);
            if (freeze != null && total != null && available != null) {
                setDataAndRender(new NumericRange() {
                    @Override
                    @NonNull
                    public BigDecimal getMin() {
                        return freeze;
                    }

                    @Override
                    @NonNull
                    public BigDecimal getMax() {
                        return total;
                    }

                    @Override
                    @NonNull
                    public BigDecimal getValue() {
                        return available;
                    }
                });
            } else {
                setDataAndRender((NumericRange)null);
            }
        } else {
            setDataAndRender((NumericRange)null);
        }
    }

    /**
     * Same mapping and fallback as the account-info setter, using the asset's frozen, balance and
     * available amounts.
     */
    public void setFnAccountAsset(FnAccountDetailRes.FnAccountAsset asset) {
        if (asset != null) {
            final BigDecimal freeze = NumberParser.parseDecimal(asset.frozenAmount, null);
            final BigDecimal total = NumberParser.parseDecimal(asset.balanceAmount, null);
            final BigDecimal available = NumberParser.parseDecimal(asset.availableAmount, null);
            if (freeze != null && total != null && available != null) {
                setDataAndRender(new NumericRange() {
                    @Override
                    @NonNull
                    public BigDecimal getMin() {
                        return freeze;
                    }

                    @Override
                    @NonNull
                    public BigDecimal getMax() {
                        return total;
                    }

                    @Override
                    @NonNull
                    public BigDecimal getValue() {
                        return available;
                    }
                });
            } else {
                setDataAndRender((NumericRange)null);
            }
        } else {
            setDataAndRender((NumericRange)null);
        }
    }

    private void renderPie() {
        NumericRange range = this.data;
        // With no data, the spinner appears only after a failed load; otherwise both the pie and
        // the spinner are hidden.
        if (range == null) {
            this.pieChart.setVisibility(View.GONE);
            this.loadCircle.setVisibility(!loadFailed ? View.GONE : View.VISIBLE);
        }else {
            this.pieChart.setVisibility(View.VISIBLE);
            this.loadCircle.setVisibility(View.GONE);
            List<NameEntry> entries = new ArrayList<>();
            NameEntry entry = new NameEntry();
            float available = range.getValue().floatValue();
            float freeze = range.getMin().floatValue();
            int[] outRingColorArr = SEGMENT_COLORS;
            // Both slices use the available and frozen amounts; total is not drawn. If both are
            // zero, available becomes 1, so the pie gets one non-zero slice with grey outer-ring
            // colors instead of SEGMENT_COLORS.
            if (available == 0 && freeze == 0) {
                available = 1;
                outRingColorArr = new int[] {
                        0xFF35414A, 0xFF35414A
                };
            }
            entry.setValue(available);
            entry.setColor(this.pieColors[0]);
            entry.setOutRingColors(outRingColorArr);
            entries.add(entry);

            entry = new NameEntry();
            entry.setValue(freeze);
            entry.setColor(this.pieColors[1]);
            entries.add(entry);

            this.pieChart.setPieDataAndAnimated(entries);
        }

    }

    private void renderText() {
        String noValue = getResources().getString(R.string._no_value);
        if (!accountCreated) {
            this.totalText.setText(noValue);
            this.freezeText.setText(noValue);
            this.availableText.setText(noValue);
        } else {
            NumericRange range = this.data;
            if (range == null) {
                this.totalText.setText(noValue);
                this.freezeText.setText(noValue);
                this.availableText.setText(noValue);
            } else {
                // Amounts are truncated toward zero to two decimals and printed without exponent
                // notation, so 1234.5678 shows as 1234.56 and 5 as 5.00.
                this.totalText.setText(range.getMax().setScale(2, RoundingMode.DOWN).toPlainString());
                this.freezeText.setText(range.getMin().setScale(2, RoundingMode.DOWN).toPlainString());
                this.availableText.setText(range.getValue().setScale(2, RoundingMode.DOWN).toPlainString());
            }
        }
    }

    public void setAccountCreated(boolean accountCreated) {
        this.accountCreated = accountCreated;
        // Re-renders both pie and text with the current data.
        setDataAndRender(this.data);

    }

    public void setOnLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public static void setFnAccountAssetFor(CapitalDtbPieView pieView,
                                            FnAccountDetailRes.FnAccountAsset asset) {
        pieView.setFnAccountAsset(asset);

    }

    public static void setLoadingFor(CapitalDtbPieView pieView, boolean loading) {
        pieView.setLoading(loading);
    }

    public static void setLoadFailedFor(CapitalDtbPieView pieView, boolean loadFailed) {
        // Also re-renders the pie so the spinner shows or hides at once; the instance
        // setLoadFailed only stores the flag.
        pieView.setLoadFailed(loadFailed);
        pieView.renderPie();
    }

    public static void setAccountCreatedFor(CapitalDtbPieView pieView, boolean created) {
        pieView.setAccountCreated(created);
    }

    public void setLoadFailed(boolean loadFailed) {
        this.loadFailed = loadFailed;
    }
}
