/*
 * Renders a pie chart and a matching name list from one list of entries, and forwards touches on
 * either view to listeners. initView inflates the layout, configures the pie's start angle,
 * selected color and border, and adds the layout as this view's only child. setDataAndRender feeds
 * the same entries to both views, wrapping each entry in a NameListItem for the list.
 * setOnTouchChartListener routes touches from both the pie and the list to one callback.
 */
package com.valnolor.cpb.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.wexchart.simplechart.NameEntry;
import com.cydarex.wexchart.simplechart.NameListItem;
import com.cydarex.wexchart.simplechart.NameListView;
import com.cydarex.wexchart.simplechart.OnTouchChartListener;
import com.cydarex.wexchart.simplechart.PieChart;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:产品资产分布饼图及名称列表
 */
public class ProductDtbPieView extends FrameLayout {
    private PieChart pieChart;
    private NameListView nameListView;

    public ProductDtbPieView(Context context) {
        super(context);
        initView();
    }

    public ProductDtbPieView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ProductDtbPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProductDtbPieView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflating with a null parent discards the root's layout parameters, so addView gives it
        // FrameLayout's default of match_parent in both directions.
        View rootView = View.inflate(getContext(), R.layout.view_product_dtb, null);
        pieChart = (PieChart) rootView.findViewById(R.id.pie_chart);
        pieChart.setStartAngle(-45);
        pieChart.setSelectedPieColor(ResourceUtils.getColor(R.color.red));
        pieChart.setShowSelectedBorder(true);
        nameListView = (NameListView) rootView.findViewById(R.id.product_name_view);
        addView(rootView);
    }

    /**
     * 创建饼图及名称列表
     *
     * @param dataArray 数据List，元素为NameEntry或其子类
     */
    public void setDataAndRender(List<? extends NameEntry> dataArray) {
        // A null or empty list updates neither view, so whatever was rendered before stays on
        // screen.
        if (!CollectionUtils.isEmpty(dataArray)) {
            pieChart.setPieData(dataArray);
            // The list items are built in the same order as dataArray, one per entry.
            List<NameListItem> mutualList = new ArrayList<>();
            for (NameEntry entry : dataArray) {
                NameListItem listEntry = new NameListItem();
                listEntry.setEntry(entry);
                mutualList.add(listEntry);
            }
            nameListView.setDataAndRender(mutualList);
        }
    }

    /**
     * Both wrappers call the listener without a null check, so a touch on either view reaches it
     * directly.
     */
    public void setOnTouchChartListener(
            final OnTouchChartListener listener) {

        setOnTouchPieListener(new OnTouchPieListener() {
            @Override
            public void onTouchItem(NameEntry data) {
                listener.onChartTouched(data);
            }
        });
        setOnTouchListNameListener(new OnTouchNameListener() {
            @Override
            public void onTouchItem(NameEntry data) {
                listener.onChartTouched(data);
            }
        });
    }

    /**
     * The wrappers read these fields when a touch arrives, so a later non-null listener becomes
     * the new target.
     */
    private OnTouchNameListener nameTouchListener;
    private OnTouchPieListener pieTouchListener;

    public interface OnTouchNameListener {
        void onTouchItem(NameEntry data);
    }

    public interface OnTouchPieListener {
        void onTouchItem(NameEntry data);
    }

    public void setOnTouchListNameListener(OnTouchNameListener listener) {
        nameTouchListener = listener;
        // Both views are assigned in initView, so only a null listener skips registration here.
        if (nameListView != null && nameTouchListener != null) {
            nameListView.setOnTouchChartListener(new NameListView.OnChartTouchListener() {
                @Override
                public void onItemTouched(NameEntry data) {
                    nameTouchListener.onTouchItem(data);
                }
            });
        }
    }

    public void setOnTouchPieListener(final OnTouchPieListener pieTouchListener) {
        this.pieTouchListener = pieTouchListener;
        if (pieChart != null && this.pieTouchListener != null) {
            pieChart.setOnTouchChartListener(new PieChart.OnPieTouchListener() {
                @Override
                public void onTouchItem(NameEntry data) {
                    // The class-qualified this is needed because the parameter shadows the field.
                    // The field is read when each touch arrives.
                    ProductDtbPieView.this.pieTouchListener.onTouchItem(data);
                }
            });
        }
    }


    /**
     * Exposes the chart so callers can configure it beyond the settings made in initView.
     */
    public PieChart getPieChart() {
        return pieChart;
    }

    /**
     * This compiles only if OrderCategoryChart is a NameEntry subtype, because setDataAndRender
     * accepts List<? extends NameEntry>.
     */
    public static void renderTo(ProductDtbPieView view, List<OrderCategoryChart> totalNameList) {

        view.setDataAndRender(totalNameList);
    }


}
