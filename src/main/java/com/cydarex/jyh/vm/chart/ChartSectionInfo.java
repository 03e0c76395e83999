/*
 * Drives a section with five selectable charts, each tied to a radio-button flag, a visibility
 * flag, a cached initial point and a queried flag. Every change of a radio flag, on or off, goes
 * through setEventStatisticAndCallbackTextChartVisible. A checked chart is shown from cached state
 * if it was already queried, or else queried through the matching abstract qry method, and an
 * unchecked chart is hidden. Subclasses supply the data field for each state, the queries, the
 * checked-event hook and the per-chart callback text. Only the first chart starts checked, and
 * load must be called to fetch it because its initial value was set before any callback existed.
 */
package com.cydarex.jyh.vm.chart;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.vm.BaseViewModel;
import com.cydarex.wexchart.simplechart.ChartElement;

public abstract class ChartSectionInfo extends BaseViewModel {
    public ChartSectionInfo(NavPage parent) {
        super(parent);

        // Field initializers run before this body, so the observables already exist here. The
        // first flag's initial true was set before any callback was attached, which is why load
        // queries the first chart directly.
        firstRadioButtonChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setEventStatisticAndCallbackTextChartVisible(ChartState.FIRST);
            }
        });
        secondRadioButtonChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setEventStatisticAndCallbackTextChartVisible(ChartState.SECOND);
            }
        });
        thirdRadioButtonChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setEventStatisticAndCallbackTextChartVisible(ChartState.THIRD);
            }
        });
        fourthRadioButtonChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setEventStatisticAndCallbackTextChartVisible(ChartState.FOURTH);
            }
        });
        fifthRadioButtonChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setEventStatisticAndCallbackTextChartVisible(ChartState.FIFTH);
            }
        });
    }

    /**
     * Exactly one flag starts true. The callbacks react to both checking and unchecking, so a
     * radio switch hides the old chart and then shows or queries the new one.
     */
    public ObservableBoolean firstRadioButtonChecked = new ObservableBoolean(true);
    public ObservableBoolean secondRadioButtonChecked = new ObservableBoolean(false);
    public ObservableBoolean thirdRadioButtonChecked = new ObservableBoolean(false);
    public ObservableBoolean fourthRadioButtonChecked = new ObservableBoolean(false);
    public ObservableBoolean fifthRadioButtonChecked = new ObservableBoolean(false);

    /**
     * Only four callback text slots exist here, and the fifth chart's text goes through
     * setFifthChartCallbackText with no matching field in this class.
     */
    public ObservableBoolean firstChartCallbackTextVisible = new ObservableBoolean(true);
    public ObservableBoolean secondChartCallbackTextVisible = new ObservableBoolean(true);
    public ObservableBoolean thirdChartCallbackTextVisible = new ObservableBoolean(true);
    public ObservableBoolean fourthChartCallbackTextVisible = new ObservableBoolean(true);

    public ObservableField<CharSequence> firstChartCallbackText = new ObservableField<>();
    public ObservableField<CharSequence> secondChartCallbackText = new ObservableField<>();
    public ObservableField<CharSequence> thirdChartCallbackText = new ObservableField<>();
    public ObservableField<CharSequence> fourthChartCallbackText = new ObservableField<>();


    /**
     * For each chart, the init callback point is the element whose text is shown when the chart is
     * displayed from cache, and the hasQueried flag decides between showing and querying. This
     * class only reads these flags and points, and subclasses set them. A flag left false makes
     * every check run the query again.
     */
    public ObservableBoolean firstChartVisible = new ObservableBoolean(false);
    protected ChartElement firstChartInitCallbackPoint = null;
    protected boolean hasQueriedFirstChart = false;
    public ObservableBoolean secondChartVisible = new ObservableBoolean(false);
    protected ChartElement secondChartInitCallbackPoint = null;
    protected boolean hasQueriedSecondChart = false;
    public ObservableBoolean thirdChartVisible = new ObservableBoolean(false);
    protected ChartElement thirdChartInitCallbackPoint = null;
    protected boolean hasQueriedThirdChart = false;
    public ObservableBoolean fourthChartVisible = new ObservableBoolean(false);
    protected ChartElement fourthChartInitCallbackPoint = null;
    protected boolean hasQueriedFourthChart = false;
    public ObservableBoolean fifthChartVisible = new ObservableBoolean(false);
    protected ChartElement fifthChartInitCallbackPoint = null;
    protected boolean hasQueriedFifthChart = false;

    /**
     * All five charts share this one prompt flag, so it reflects whichever chart was last shown
     * through setTextAndChartVisible.
     */
    public ObservableBoolean chartPromptVisible = new ObservableBoolean(false);


    protected abstract ObservableField getChartDataOF(ChartState state);
    protected abstract void qryFirstChart();

    protected abstract void qrySecondChart();

    protected abstract void qryThirdChart();

    protected abstract void qryFourthChart();

    protected abstract void qryFifthChart();

    protected abstract void handleRadioButtonCheckedEvent(@NonNull ChartState state);

    /**
     * Skips the query once the first chart has been queried, so a repeated load does not fetch
     * again.
     */
    public void load() {
        if(!hasQueriedFirstChart)
            qryFirstChart();
    }

    private void setEventStatisticAndCallbackTextChartVisible(@NonNull ChartState state) {
        // Runs on every change of the radio flag, so the flag's current value tells a check from
        // an uncheck. The hook runs before showing or querying, so subclasses see the event even
        // when the data is cached.
        if (getRadioButtonCheckedOB(state).get()) {
            handleRadioButtonCheckedEvent(state);
            if (hasQueried(state)) {
                setTextAndChartVisible(state);
            } else {
                qryData(state);
            }
        } else {
            // Only the visibility is cleared. The queried flag and init point stay, so checking
            // the chart again shows it without a new query.
            getChartVisibleOB(state).set(false);
        }
    }

    /**
     * FIRST also takes the default branch, and the accessors below use the same layout to map a
     * state to its field.
     */
    protected ObservableBoolean getRadioButtonCheckedOB(@NonNull ChartState state) {
        ObservableBoolean observableBoolean;
        switch (state) {
            case SECOND:
                observableBoolean = secondRadioButtonChecked;
                break;
            case THIRD:
                observableBoolean = thirdRadioButtonChecked;
                break;
            case FOURTH:
                observableBoolean = fourthRadioButtonChecked;
                break;
            case FIFTH:
                observableBoolean = fifthRadioButtonChecked;
                break;
            case FIRST:
            default:
                observableBoolean = firstRadioButtonChecked;
                break;
        }
        return observableBoolean;
    }

    protected boolean hasQueried(@NonNull ChartState state) {
        boolean queried;
        switch (state) {
            case SECOND:
                queried = hasQueriedSecondChart;
                break;
            case THIRD:
                queried = hasQueriedThirdChart;
                break;
            case FOURTH:
                queried = hasQueriedFourthChart;
                break;
            case FIFTH:
                queried = hasQueriedFifthChart;
                break;
            case FIRST:
            default:
                queried = hasQueriedFirstChart;
                break;
        }
        return queried;
    }

    protected void setTextAndChartVisible(@NonNull ChartState state) {
        // The init point is still null if nothing has stored one, and the subclass setter decides
        // how that case is shown.
        setChartCallbackText(state, getInitCallbackPoint(state));

        // The check is only for null, so any non-null value shows the chart. Null data hides this
        // chart and shows the shared prompt.
        if (getChartDataOF(state).get() == null) {
            getChartVisibleOB(state).set(false);
            chartPromptVisible.set(true);
        } else {
            getChartVisibleOB(state).set(true);
            chartPromptVisible.set(false);;
        }
    }

    protected void qryData(@NonNull ChartState state) {
    // Only starts the query and changes no visibility itself, so the chart keeps its current
    // visibility until something else sets it.
    switch (state) {
            case SECOND:
                qrySecondChart();
    break;
            case THIRD:
                qryThirdChart();
    break;
    case FOURTH:
            qryFourthChart();
    break;
    case FIFTH:
            qryFifthChart();
    break;
    case FIRST:
            default:
    qryFirstChart();
    break;
    }
    }

    protected ObservableBoolean getChartVisibleOB(@NonNull ChartState state) {
        ObservableBoolean observableBoolean;
        switch (state) {
            case SECOND:
                observableBoolean = secondChartVisible;
                break;
            case THIRD:
                observableBoolean = thirdChartVisible;
                break;
            case FOURTH:
                observableBoolean = fourthChartVisible;
                break;
            case FIFTH:
                observableBoolean = fifthChartVisible;
                break;
            case FIRST:
            default:
                observableBoolean = firstChartVisible;
                break;
        }
        return observableBoolean;
    }

    protected ChartElement getInitCallbackPoint(@NonNull ChartState state) {
        ChartElement chartElement;
        switch (state) {
            case SECOND:
                chartElement = secondChartInitCallbackPoint;
                break;
            case THIRD:
                chartElement = thirdChartInitCallbackPoint;
                break;
            case FOURTH:
                chartElement = fourthChartInitCallbackPoint;
                break;
            case FIFTH:
                chartElement = fifthChartInitCallbackPoint;
                break;
            case FIRST:
            default:
                chartElement = firstChartInitCallbackPoint;
                break;
        }
        return chartElement;
    }

    /**
     * Public, unlike the other state routers, so code outside the class can push the text for a
     * new point into a given chart.
     */
    public void setChartCallbackText(ChartState state, ChartElement point) {
        switch (state) {
            case SECOND:
                setSecondChartCallbackText(point);
                break;
            case THIRD:
                setThirdChartCallbackText(point);
                break;
            case FOURTH:
                setFourthChartCallbackText(point);
                break;
            case FIFTH:
                setFifthChartCallbackText(point);
                break;
            case FIRST:
            default:
                setFirstChartCallbackText(point);
                break;
        }
    }

    /**
     * Missing trailing values count as false. For example, setFourCallbackTextVisible(true, false,
     * true) shows the first and third texts and hides the second and fourth, and a null array or a
     * call with no arguments hides all four.
     */
    protected void setFourCallbackTextVisible(boolean... visible) {
        if (visible == null) {
            visible = new boolean[] {false, false, false, false};
        }
        firstChartCallbackTextVisible.set(visible.length > 0 && visible[0]);
        secondChartCallbackTextVisible.set(visible.length > 1 && visible[1]);
        thirdChartCallbackTextVisible.set(visible.length > 2 && visible[2]);
        fourthChartCallbackTextVisible.set(visible.length > 3 && visible[3]);
    }

    /**
     * Each setter gets the chart element to describe. It is null when called from
     * setTextAndChartVisible before an init point has been stored.
     */
    protected abstract void setFirstChartCallbackText(ChartElement input);

    protected abstract void setSecondChartCallbackText(ChartElement input);

    protected abstract void setThirdChartCallbackText(ChartElement input);

    protected abstract void setFourthChartCallbackText(ChartElement input);

    protected abstract void setFifthChartCallbackText(ChartElement input);

}
