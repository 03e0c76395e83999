/*
 * Quote detail screen for one instrument. It shows a one-day or two-day time-sharing chart, K-line
 * charts of several periods with a selectable indicator, five bid and ask levels, and tick
 * details, all fed by JService requests. Subclasses supply three values: the symbol whose feeds
 * are requested, the alternate symbol whose feeds get cancelled, and the instrument id used to
 * look up static info. On first activation the static code list is fetched, and its reply fills
 * staticMap and then subscribes the dyna feed and the selected tab's feed. Each tab switch cancels
 * the old tab's feed and requests the new one, and every callback drops replies whose symbol,
 * request id or period do not match.
 */
package com.valnolor.cpb.comm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.QtDetailsLandscapeActivity;
import com.raltarel.quote.QuoteDetailsIndex;
import com.raltarel.quote.data.IndexAdapter;
import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.data.MingXiAdapter;
import com.raltarel.quote.data.TickData;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.protobuf.RaltarelQuoteProto.QuoteDyna;
import com.raltarel.quote.protobuf.RaltarelQuoteProto.QuoteMmp;
import com.raltarel.quote.protobuf.RaltarelServiceProto.PeriodType;
import com.raltarel.quote.protobuf.RaltarelServiceProto.ServiceType;
import com.raltarel.quote.protobuf.RaltarelStaticProto.HTInstrmentInfo;
import com.raltarel.quote.protobuf.RaltarelStaticProto.InstrumentInfo;
import com.raltarel.quote.protobuf.RaltarelStaticProto.StaticCode;
import com.raltarel.quote.socket.JDataListener;
import com.raltarel.quote.socket.JOneShotRequest;
import com.raltarel.quote.socket.JRequest;
import com.raltarel.quote.socket.JService;
import com.raltarel.quote.socket.JSubscription;
import com.raltarel.quote.util.MySpannableText;
import com.raltarel.quote.util.MyUtils;
import com.raltarel.quote.util.Parse;
import com.raltarel.quote.view.HorizontalListView;
import com.raltarel.quote.view.KLineChartView;
import com.raltarel.quote.view.KLineChartView.IndexType;
import com.raltarel.quote.view.KLineChartView.KLineListener;
import com.raltarel.quote.view.TimeSharing2DayView;
import com.raltarel.quote.view.TimeSharingDayView;
import com.raltarel.quote.view.TimeSharingParentView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.text.DialogUtils;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity is its own listener for every interface. Tab buttons and chart taps reach onClick,
 * indicator picks reach onItemClick, quote replies reach the JDataListener callbacks, and long
 * presses on either time chart reach onShowPress and onHidePress.
 */
public abstract class JQuoteActivity extends BaseActivity implements OnClickListener,
		OnItemClickListener, JDataListener,
		TimeSharing2DayView.ShowPressListener,
		TimeSharingParentView.ShowPressListener {

	/**
	 * Values needed to format one instrument's prices. prePrice is the reference price passed to
	 * the format and statistics calls, precision is the number of decimals, and tradingUnit is the
	 * unit passed to TimeData.computeStatistics. The constructor's defaults (2 decimals, unit 1,
	 * prePrice 0) are what every lookup returns before static info arrives.
	 */
	static class StaticInfo {
		public double prePrice;
		public int precision;
		public int tradingUnit;

		public StaticInfo() {
			precision = 2;
			tradingUnit = 1;
		}

		@Override
		public String toString() {
			// precision is printed under the label num.
			return "Static{" +
				"prePrice=" + prePrice +
				", num=" + precision +
				", tradingUnit=" + tradingUnit +
				'}';
		}
	}

	/**
	 * Used both to format order-book volumes and to read the isSelect flags of the indicator
	 * items.
	 */
	private final Parse numberParser = Parse.getInstance();
	/**
	 * Keyed by instrument id and replaced as a whole by cacheInstruments. It stays empty until the
	 * first static code reply, and onActivate uses that to decide whether to request it.
	 */
	private Map<String, StaticInfo> staticMap = CompatUtils.newMap();

	/**
	 * True only once a static code reply has listed this instrument id.
	 */
	public boolean hasStaticInfo(String instcode) {
		return staticMap != null && instcode != null && staticMap.containsKey(instcode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.j_fx_quote_activity);
		initTitleBar(true);

		// Views are bound before initChartsAndListeners uses them. initPage runs last, so the
		// subclass finds the charts and listeners already in place.
		bindViews();
		initChartsAndListeners();
		initExecutor();
		initPage();
	}

	/**
	 * Creates a single-thread executor only when none exists or the current one has been shut
	 * down.
	 */
	protected void initExecutor() {
		if (executor == null || executor.isShutdown()) {
			executor = Executors.newSingleThreadExecutor();
		}
	}

	/**
	 * The field is set to null so that initExecutor() builds a new executor. Calling this twice
	 * without an init in between would fail on null.
	 */
	protected void shutdownExecutor() {
		executor.shutdown();
		executor = null;
	}

	/**
	 * Caches every view that the callbacks write to. The six minute-period views are not bound
	 * here because they belong to the popup layout, and showPeriodPopup binds them.
	 */
	private void bindViews() {
		tvTimeChart = (TextView) findViewById(R.id.tv_time_chart);
		tvDay2 = (TextView) findViewById(R.id.tv_day2);
		tvDayK = (TextView) findViewById(R.id.tv_day_k);
		tvWeekK = (TextView) findViewById(R.id.tv_week_k);
		tvMonthK = (TextView) findViewById(R.id.tv_month_k);
		llSelectMinute = (LinearLayout) findViewById(R.id.ll_select_minute);
		tvSelectMinute = (TextView) findViewById(R.id.tv_select_minute);
		ivSelectArrow = (ImageView) findViewById(R.id.iv_select_arrow);
		indexListView = (HorizontalListView) findViewById(R.id.hv_index);

		timelineView = findViewById(R.id.ll_details_timeline);
		timelineTimeText = (TextView) findViewById(R.id.tv_time_timeline);
		timelineCloseText = (TextView) findViewById(R.id.tv_close_timeline);
		timelineZdfText = (TextView) findViewById(R.id.tv_zdf_timeline);
		timelineZdeText = (TextView) findViewById(R.id.tv_zde_timeline);
		timelineVolText = (TextView) findViewById(R.id.tv_vol_timeline);
		timelineAvgText = (TextView) findViewById(R.id.tv_junjia_timeline);

		llDetailsParentK = (LinearLayout) findViewById(R.id.ll_details_parent_k);
		upLayout = (LinearLayout) findViewById(R.id.ll_up_);
		upText = (TextView) findViewById(R.id.tv_up);
		viewSpacing = findViewById(R.id.view_spacing);
		downLayout = (LinearLayout) findViewById(R.id.ll_down_);
		indexText = (TextView) findViewById(R.id.tv_index);
		klineDetailView = findViewById(R.id.ll_details_kline_v);
		detailDayText = (TextView) findViewById(R.id.tv_detail_day);
		detailTimeText = (TextView) findViewById(R.id.tv_detail_time);
		openPriceText = (TextView) findViewById(R.id.tv_open_price_kline_v);
		highPriceText = (TextView) findViewById(R.id.tv_high_price_kline_v);
		klineZdfText = (TextView) findViewById(R.id.tv_zdf_kline_v);
		closePriceText = (TextView) findViewById(R.id.tv_close_kline_v);
		lowPriceText = (TextView) findViewById(R.id.tv_low_price_kline_v);
		klineZdeText = (TextView) findViewById(R.id.tv_zde_kline_v);
		detailDayText = (TextView) findViewById(R.id.tv_detail_day);
		detailTimeText = (TextView) findViewById(R.id.tv_detail_time);

		llFiveDetails = (LinearLayout) findViewById(R.id.ll_five_details);
		tvFive = (TextView) findViewById(R.id.tv_five);
		tvDetails = (TextView) findViewById(R.id.tv_details);
		llWd = (LinearLayout) findViewById(R.id.ll_wd);
		sellPrice5Text = (TextView) findViewById(R.id.tv_sp5);
		sellVolume5Text = (TextView) findViewById(R.id.tv_sv5);
		sellPrice4Text = (TextView) findViewById(R.id.tv_sp4);
		sellVolume4Text = (TextView) findViewById(R.id.tv_sv4);
		sellPrice3Text = (TextView) findViewById(R.id.tv_sp3);
		sellVolume3Text = (TextView) findViewById(R.id.tv_sv3);
		sellPrice2Text = (TextView) findViewById(R.id.tv_sp2);
		sellVolume2Text = (TextView) findViewById(R.id.tv_sv2);
		sellPrice1Text = (TextView) findViewById(R.id.tv_sp1);
		sellVolume1Text = (TextView) findViewById(R.id.tv_sv1);
		buyPrice1Text = (TextView) findViewById(R.id.tv_bp1);
		buyVolume1Text = (TextView) findViewById(R.id.tv_bv1);
		buyPrice2Text = (TextView) findViewById(R.id.tv_bp2);
		buyVolume2Text = (TextView) findViewById(R.id.tv_bv2);
		buyPrice3Text = (TextView) findViewById(R.id.tv_bp3);
		buyVolume3Text = (TextView) findViewById(R.id.tv_bv3);
		buyPrice4Text = (TextView) findViewById(R.id.tv_bp4);
		buyVolume4Text = (TextView) findViewById(R.id.tv_bv4);
		buyPrice5Text = (TextView) findViewById(R.id.tv_bp5);
		buyVolume5Text = (TextView) findViewById(R.id.tv_bv5);
		llMx = (LinearLayout) findViewById(R.id.ll_mx);
		lvMx = (ListView) findViewById(R.id.lv_mx);
		flParent = (FrameLayout) findViewById(R.id.fl_parent);
		timechartParent = (LinearLayout) findViewById(R.id.timechart_parent);
		timeChartDayView = (TimeSharingDayView) findViewById(R.id.timechartview);
		timeChart2DayView = (TimeSharing2DayView) findViewById(R.id.timechartview_2day);
		rlKline = (RelativeLayout) findViewById(R.id.rl_kline);
		flKlineParent = (FrameLayout) findViewById(R.id.fl_kline_parent);
		klineChart = (KLineChartView) findViewById(R.id.klinechartview);
		indexListView = (HorizontalListView) findViewById(R.id.hv_index);
		symbolSpinner = (Spinner) findViewById(R.id.spinner_symbols);
		handNumText = (TextView) findViewById(R.id.handNum);
		sellHandNumText = (TextView) findViewById(R.id.sellHandNum);
	}

	/**
	 * True while llWd is visible; onClick reads it to tell which of llWd and llMx is showing.
	 */
	public boolean isDetailsHidden() {
		return llWd.getVisibility() == View.VISIBLE;
	}

	/**
	 * Restarts all feeds for the current tab. First it cancels the subscriptions on the alternate
	 * symbol, then it drops the cached quote and minute data and resets the charts. Next it
	 * applies the precision of the current instrument. Only after that does it subscribe again, so
	 * that data which arrives later is drawn with the new precision. Nothing happens until a tab
	 * has been selected.
	 */
	protected void reloadData() {
		if (selectedTab != null) {
			// clear data
			subscribeQuote(false);
			// selectedTab goes in as the old selection, so its alternate-symbol feed is cancelled
			// and a K-line tab's chart is cleared.
			handleSelectionChange(selectedTab, null);

			quoteDyna = null;
			prevDayTimeList = null;

			timeDataList = null;
			timeChartDayView.clearData();
			klineChart.clear();
			timeChart2DayView.clearData();

			clearIndexSelection();

			// If the static info has not arrived yet, currentStaticInfo() returns defaults:
			// precision 2, trading unit 1, prePrice 0.
			int precision = currentStaticInfo().precision;
			timeChartDayView.setPrecision(precision);
			timeChart2DayView.setPrecision(precision);
			// klineChart takes its decimal count through setNum.
			klineChart.setNum(precision);
			// reload data
			subscribeQuote(true);
			// Passing selectedTab as the new selection requests its feed again, this time for the
			// current symbol.
			handleSelectionChange(null, selectedTab);
		}
	}

	private void initChartsAndListeners() {
		tvFive.setSelected(false);

		tvTimeChart.setOnClickListener(this);
		tvDay2.setOnClickListener(this);
		tvDayK.setOnClickListener(this);
		tvWeekK.setOnClickListener(this);
		tvMonthK.setOnClickListener(this);
		llSelectMinute.setOnClickListener(this);
		tvFive.setOnClickListener(this);
		tvDetails.setOnClickListener(this);
		indexListView.setOnItemClickListener(this);

		String[] indicatorTitles = getResources().getStringArray(R.array.index);
		List<IndexType> indexTypeList = new ArrayList<>();
		indexTypeList.add(IndexType.VOL);
		indexTypeList.add(IndexType.MACD);
		indexTypeList.add(IndexType.BOLL);
		indexTypeList.add(IndexType.KDJ);
		indexTypeList.add(IndexType.KD);
		indexTypeList.add(IndexType.RSI);
		indexTypeList.add(IndexType.BIAS);
		indexTypeList.add(IndexType.BRAR);
		indexTypeList.add(IndexType.CCI);
		indexTypeList.add(IndexType.DMI);
		indexTypeList.add(IndexType.CR);
		indexTypeList.add(IndexType.PSY);
		indexTypeList.add(IndexType.DMA);
		indexTypeList.add(IndexType.TRIX);

		indexItems = new ArrayList<>();
		// The titles array and indexTypeList are matched by position, so title i must describe
		// indexTypeList.get(i). Reordering one without the other labels the indicators wrongly.
		// Titles equal to "VOL" are skipped, and only position 0 starts out selected.
		for (int i = 0; i < indicatorTitles.length; i++) {
			if (!indicatorTitles[i].equals("VOL")) {
				Map<String, Object> item = CompatUtils.newMap();
				item.put("title", indicatorTitles[i]);
				item.put("indexType", indexTypeList.get(i));
				if (i == 0) {
					item.put("isSelect", true);
				} else {
					item.put("isSelect", false);
				}
				indexItems.add(item);
			}
		}
		updateIndexAdapter(indexItems);

		timeChart2DayView.setDataCountInDay(1435);

		timeChartDayView.setTheme(9);
		timeChartDayView.setVolumeEnable(false);
		timeChartDayView.setListener(this);
		// The one-day chart labels points with hour and minute, and the two-day chart labels them
		// with the full date.
		timeChartDayView.setDateFormat("HH:mm");

		timeChart2DayView.setVolumeEnable(false);
		timeChart2DayView.setListener(this);
		timeChart2DayView.setDateFormat("yyyy-MM-dd");

		// The chart calls this when a bar is pressed or released, and the indicator texts are
		// refreshed on every call. With show true, the detail panel is filled for the bar at
		// currIndex and placed beside the touch. With show false, the detail containers are
		// hidden.
		klineChart.setKLineListener(new KLineListener() {
			@Override
			public void onKLineChanged(View v, boolean show, float leftX,
									   int[] maColors, int[] indexColors,
									   List<KLineData> rawDataList,
									   int currIndex, IndexType indexType) {
				// Precision is read on every call, so it follows static info that arrived after
				// the chart was set up.
				int precision = currentStaticInfo().precision;
				SpannableString indexSStr = QuoteDetailsIndex.buildTitledIndex(maColors, indexColors, rawDataList,
					currIndex, indexType, precision);
				SpannableString indexTitleSStr = QuoteDetailsIndex.buildIndexText(indexColors, rawDataList,
					currIndex, indexType, precision);
				upText.setText(indexSStr);
				indexText.setText(indexTitleSStr);
				// The chart's measured size places the panel: the width decides the side and the
				// height sizes the spacer below.
				float kLineWidth = klineChart.getMeasuredWidth();
				float heightKLine = klineChart.getMeasuredHeight();
				Context applicationContext = getApplicationContext();

				if (show) {
					klineDetailView.setVisibility(View.VISIBLE);
					llDetailsParentK.setVisibility(View.VISIBLE);
					upLayout.setVisibility(View.VISIBLE);
					// The change is measured against the previous bar's close. The first bar has
					// no previous bar, so it is compared with its own close and shows zero change.
					// For example, closes of 10.00 and then 10.50 at index 1 show +0.50.
					double prePrice = currIndex > 0 ? rawDataList.get(currIndex - 1).getClose() : rawDataList.get(currIndex).getClose();
					// All four prices are formatted against the previous bar's close, not against
					// the static prePrice.
					openPriceText.setText(MyUtils.formatPrice(applicationContext, rawDataList.get(currIndex).getOpen(), prePrice, precision, false));
					highPriceText.setText(MyUtils.formatPrice(applicationContext, rawDataList.get(currIndex).getHighPrice(), prePrice, precision, false));
					lowPriceText.setText(MyUtils.formatPrice(applicationContext, rawDataList.get(currIndex).getLowPrice(), prePrice, precision, false));
					closePriceText.setText(MyUtils.formatPrice(applicationContext, rawDataList.get(currIndex).getClose(), prePrice, precision, false));
					// Bar times are in seconds and the formatters take milliseconds, so the value
					// is multiplied by 1000. For example, 1,500 s becomes 1,500,000 ms.
					detailDayText.setText(DateUtils.formatMonthDay(rawDataList.get(currIndex).getTime() * 1000L));
					detailTimeText.setText(DateUtils.formatHourMinute(rawDataList.get(currIndex).getTime() * 1000L));
					// formatChange returns the change amount at index 0 and the change rate at
					// index 1, which fill the Zde and Zdf views.
					List<SpannableString> stringList = MyUtils.formatChange(applicationContext, rawDataList.get(currIndex).getClose(), prePrice, false, precision);
					klineZdeText.setText(stringList.get(0));
					klineZdfText.setText(stringList.get(1));
					ViewGroup.LayoutParams layoutParamsspacing = viewSpacing.getLayoutParams();
					ViewGroup.LayoutParams layoutParams = downLayout.getLayoutParams();
					// params4 is changed in place, and both margins are reset to 0 on either side.
					LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) upLayout.getLayoutParams();

					// The detail panel goes on the side away from the touch point. A touch in the
					// right half puts it on the left, so it does not cover the bar being
					// inspected.
					if (leftX >= kLineWidth / 2) {
						llDetailsParentK.setGravity(Gravity.LEFT);
						params4.gravity = Gravity.LEFT;
						params4.leftMargin = 0;
						params4.rightMargin = 0;
					} else {
						llDetailsParentK.setGravity(Gravity.RIGHT);
						params4.gravity = Gravity.RIGHT;
						params4.leftMargin = 0;
						params4.rightMargin = 0;
					}

					// The spacer pushes the lower detail row down to the top of the indicator
					// sub-chart. For example, a chart 600 px high with a 150 px lower chart and a
					// 60 px upper row gives a 390 px spacer.
					layoutParamsspacing.height = (int) (heightKLine
						- klineChart.getDownChartHeight()
						- upLayout.getMeasuredHeight());
					downLayout.setMinimumHeight(ResourceUtils.dpToPx(applicationContext, 22f));
					layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					viewSpacing.setLayoutParams(layoutParamsspacing);
					downLayout.setLayoutParams(layoutParams);
				} else {
					// Only the two detail containers are hidden; upLayout keeps whatever
					// visibility it last had.
					llDetailsParentK.setVisibility(View.GONE);
					klineDetailView.setVisibility(View.GONE);
				}
			}
		});
		timeChartDayView.setOnClickListener(this);
		timeChart2DayView.setOnClickListener(this);

		klineChart.setOnClickListener(this);

		// The K-line chart is drawn in a software layer on API 11 and above. Layer types do not
		// exist below that level.
		if (Build.VERSION.SDK_INT >= 11) {
			klineChart.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Creates the IndexAdapter on first use and attaches it to indexListView; later calls only
	 * replace its items. A single instance is kept because onKline and clearIndexSelection reach
	 * the items through indexAdapter, while onItemClick reaches them through the list view.
	 */
	private void updateIndexAdapter(List<Map<String, Object>> indexItems) {
		if (indexListView.getAdapter() == null) {
			if (indexAdapter == null) {
				indexAdapter = new IndexAdapter(indexItems, getApplicationContext(), true);
			} else {
				indexAdapter.setItems(indexItems);
			}
			indexListView.setAdapter(indexAdapter);
		} else {
			indexAdapter.setItems(indexItems);
		}
	}

	/**
	 * Moves the subscriptions from the old tab to the new one. Calls for the old tab go through
	 * unsubscribe() on the alternate symbol. Calls for the new tab go through
	 * request() with this activity as listener, so only those replies reach the callbacks. Either
	 * argument may be null; that side is then skipped.
	 */
	private void handleSelectionChange(String oldSelection, String newSelection) {
		if (oldSelection != null) {
			switch (oldSelection) {
				case "SEL_TS":
				case "SEL_TS2":
					subscribeAltMinute();
					break;
				case "SEL_K_DAY":
				case "SEL_K_WEEK":
				case "SEL_K_MONTH":
				case "SEL_K_M1":
				case "SEL_K_M5":
				case "SEL_K_M15":
				case "SEL_K_M30":
				case "SEL_K_M60":
				case "SEL_K_M240":
					klineChart.clear();
					// This reads selectedTab, not oldSelection. selectTab() calls this method
					// before it updates selectedTab, and reloadData() passes selectedTab itself,
					// so both hold the old tab at this point.
					subscribeAltKline(periodTypeOf(selectedTab));
					break;
				default:
					break;
			}
		}
		if (newSelection != null) {
			switch (newSelection) {
				case "SEL_TS":
					subscribeMinute();
					break;
				case "SEL_TS2":
					requestPreDayMinute();
					break;
				case "SEL_K_DAY":
				case "SEL_K_WEEK":
				case "SEL_K_MONTH":
				case "SEL_K_M1":
				case "SEL_K_M5":
				case "SEL_K_M15":
				case "SEL_K_M30":
				case "SEL_K_M60":
				case "SEL_K_M240":
					// periodTypeOf gives a non-null period here, because every case of this branch
					// is a K-line id; for example, SEL_K_M15 gives PeriodType.Min15.
					loadKline(periodTypeOf(newSelection));
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Maps a K-line tab id to its period. The time-sharing tabs, unknown ids and null all give
	 * null, so onKline() never matches a K-line reply while a time-sharing tab is shown.
	 */
	private PeriodType periodTypeOf(String minuteCode) {
		if (minuteCode != null) {
			switch (minuteCode) {
				case "SEL_K_M1":
					return PeriodType.Min1;
				case "SEL_K_M5":
					return PeriodType.Min5;
				case "SEL_K_M15":
					return PeriodType.Min15;
				case "SEL_K_M30":
					return PeriodType.Min30;
				case "SEL_K_M60":
					return PeriodType.Min60;
				case "SEL_K_M240":
					return PeriodType.Min240;
				case "SEL_K_MONTH":
					return PeriodType.Month;
				case "SEL_K_WEEK":
					return PeriodType.Week;
				case "SEL_K_DAY":
					return PeriodType.Day;
			}
		}
		return null;
	}

	/**
	 * If the cache has no bars for this symbol and period, the history is requested first.
	 * onHistKline() then starts the live subscription. Otherwise the subscription starts at
	 * once.
	 */
	private void loadKline(PeriodType klineType) {
		// The chart and the cached bars are cleared first, so bars of the previous period are
		// never shown or reused while the new ones load.
		klineChart.clear();
		klineDataList = null;

		List<KLineData> allDataList = JService.getInstance().getCache()
			.getKLines(getSymbol(), klineType);
		// An empty cached list counts as no cache. For example, opening the week tab with no
		// cached week bars sends requestHistKline(Week), and onHistKline then calls
		// subscribeKline(Week).
		if (allDataList == null || allDataList.isEmpty()) {
			requestHistKline(klineType);
		} else {
			subscribeKline(klineType);
		}
	}

	/**
	 * The six minute periods share one selector button. Selecting one of them copies its label
	 * onto the button, and deselecting one puts back the generic "分钟" label. The minute text views
	 * are created in showPeriodPopup(), so they are null until the popup has opened once; the null
	 * check covers that case.
	 */
	private void setTabSelected(String tabId, boolean isSelected) {
		TextView tabView = null;
		boolean multiMinute = false;
		// An id that matches no case leaves tabView null and multiMinute false, so nothing
		// changes.
		switch (tabId) {
			case "SEL_TS":
				tabView = tvTimeChart;
				break;
			case "SEL_TS2":
				tabView = tvDay2;
				break;
			case "SEL_K_DAY":
				tabView = tvDayK;
				break;
			case "SEL_K_WEEK":
				tabView = tvWeekK;
				break;
			case "SEL_K_MONTH":
				tabView = tvMonthK;
				break;
			case "SEL_K_M1":
				tabView = tvOneMK;
				multiMinute = true;
				break;
			case "SEL_K_M5":
				tabView = tvFiveMK;
				multiMinute = true;
				break;
			case "SEL_K_M15":
				tabView = tvFifteenMK;
				multiMinute = true;
				break;
			case "SEL_K_M30":
				tabView = tvThirtyMK;
				multiMinute = true;
				break;
			case "SEL_K_M60":
				tabView = tvOneHourK;
				multiMinute = true;
				break;
			case "SEL_K_M240":
				tabView = tvFourHourK;
				multiMinute = true;
				break;
		}
		if (tabView != null) {
			tabView.setSelected(isSelected);
		}
		if (multiMinute) {
			llSelectMinute.setSelected(isSelected);
			tvSelectMinute.setSelected(isSelected);
			if (isSelected && tabView != null && tabView.getText() != null) {
				tvSelectMinute.setText(tabView.getText());
			} else {
				tvSelectMinute.setText("分钟");
			}
		}
	}

	/**
	 * Selecting the tab that is already active does nothing, which avoids subscribing twice.
	 * Subscriptions are switched before selectedTab is assigned, because handleSelectionChange()
	 * depends on the old value. The loading dialog stays up until a data callback hides it.
	 */
	private void selectTab(@NonNull String newTab) {
		if (newTab.equals(selectedTab))
			return;
		if (selectedTab != null) {
			setTabSelected(selectedTab, false);
			// The old tab's loading dialog is hidden here, and showLoading at the end opens it
			// again for the new tab.
			hideLoading();
		}
		setTabSelected(newTab, true);
		// Time-sharing tabs show timechartParent with one of the two charts and hide the K-line
		// area and llFiveDetails. K-line tabs show rlKline instead, with bar times enabled only
		// for the six minute periods.
		switch (newTab) {
			case "SEL_TS":
				timechartParent.setVisibility(View.VISIBLE);
				timeChartDayView.setVisibility(View.VISIBLE);
				timeChart2DayView.setVisibility(View.GONE);
				llFiveDetails.setVisibility(View.GONE);
				rlKline.setVisibility(View.GONE);
				break;

			case "SEL_TS2":
				timechartParent.setVisibility(View.VISIBLE);
				timeChartDayView.setVisibility(View.GONE);
				timeChart2DayView.setVisibility(View.VISIBLE);
				llFiveDetails.setVisibility(View.GONE);
				rlKline.setVisibility(View.GONE);
				break;

			case "SEL_K_DAY":
			case "SEL_K_WEEK":
			case "SEL_K_MONTH":
				timechartParent.setVisibility(View.GONE);
				rlKline.setVisibility(View.VISIBLE);
				klineChart.setShowTime(false);
				break;

			case "SEL_K_M1":
			case "SEL_K_M5":
			case "SEL_K_M15":
			case "SEL_K_M30":
			case "SEL_K_M60":
			case "SEL_K_M240":
				timechartParent.setVisibility(View.GONE);
				rlKline.setVisibility(View.VISIBLE);
				klineChart.setShowTime(true);
				break;
		}
		handleSelectionChange(selectedTab, newTab);
		selectedTab = newTab;
		// The dialog shown here stays up until a matching data callback hides it: onKline, onMin,
		// onQuoteDyna or onStaticCode.
		showLoading();
	}

	/**
	 * The loading dialog is created once and reused after that.
	 */
	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = DialogUtils.showLoadingDialog(this);
		}
		loadingDialog.show();
	}

	public void hideLoading() {
		DialogUtils.dismissSafely(loadingDialog);
	}

	/**
	 * The popup is built on first use only. Each minute entry carries its PeriodType as a tag.
	 * Dismissing the popup plays the arrow rotation and then puts back the drop-down arrow image.
	 */
	private void showPeriodPopup() {
		if (periodPopup == null) {
			periodPopup = new PopupWindow(this);

			periodPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				// Built on the first dismiss and kept in this listener for later ones.
				public Animation rotateAnimation;

				@Override
				public void onDismiss() {
					if (rotateAnimation == null) {
						rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.my_rotate_180_l);
						rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {

							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {
								ivSelectArrow.clearAnimation();
								ivSelectArrow.setImageResource(R.drawable.arrow_dropdown_grey_img);
							}
						});
					}
					ivSelectArrow.startAnimation(rotateAnimation);
				}
			});

			// A background drawable is set so that touches outside the popup dismiss it.
			periodPopup.setBackgroundDrawable(new BitmapDrawable());
			View view = View.inflate(JQuoteActivity.this, R.layout.layout_quote_select_time, null);
			tvOneMK = (TextView) view.findViewById(R.id.tv_one_m_k);
			tvFiveMK = (TextView) view.findViewById(R.id.tv_five_m_k);
			tvFifteenMK = (TextView) view.findViewById(R.id.tv_fifteen_m_k);
			tvThirtyMK = (TextView) view.findViewById(R.id.tv_thirty_m_k);
			tvOneHourK = (TextView) view.findViewById(R.id.tv_one_hour_k);
			tvFourHourK = (TextView) view.findViewById(R.id.tv_four_hour_k);

			tvOneMK.setTag(PeriodType.Min1);
			tvFiveMK.setTag(PeriodType.Min5);
			tvFifteenMK.setTag(PeriodType.Min15);
			tvThirtyMK.setTag(PeriodType.Min30);
			tvOneHourK.setTag(PeriodType.Min60);
			tvFourHourK.setTag(PeriodType.Min240);

			tvOneMK.setOnClickListener(this);
			tvFiveMK.setOnClickListener(this);
			tvFifteenMK.setOnClickListener(this);
			tvThirtyMK.setOnClickListener(this);
			tvOneHourK.setOnClickListener(this);
			tvFourHourK.setOnClickListener(this);

			// A focusable popup takes touches and the back key while it is open.
			periodPopup.setFocusable(true);
			periodPopup.setContentView(view);
			periodPopup.setAnimationStyle(R.style.popAnimation);
			periodPopup.setHeight(ResourceUtils.dpToPx(180f));
			periodPopup.setWidth(ResourceUtils.dpToPx(67f));
		}
		// Opens just below the minute selector button.
		periodPopup.showAsDropDown(llSelectMinute);
	}

	/**
	 * Subscriptions need the static info, which gives precision and the previous price. If the
	 * static map is empty, only the static code is requested, and onStaticCode() subscribes later.
	 * If it is already filled, the current tab is subscribed at once. A first activation always
	 * lands on the time-sharing tab.
	 */
	@Override
	public void onActivate() {
		super.onActivate();
		if (selectedTab == null) {
			selectTab("SEL_TS");
		}
		if (CollectionUtils.isEmpty(staticMap)) {
			// The quote and tab subscriptions then start in onStaticCode, once precision and
			// prePrice are known.
			requestStaticCode();
		} else {
			subscribeQuote(true);
			// The old selection is null here, so nothing is unsubscribed before the current tab's
			// feed is requested.
			handleSelectionChange(null, selectedTab);
		}
		AppLogger.logFormat("RaltarelService", "activate:" + getSymbol());
	}

	/**
	 * Currently this covers only the dyna feed. The mmp and tick callbacks have no subscription of
	 * their own here.
	 */
	private void subscribeQuote(boolean enable) {
		subscribeDyna(enable);
	}

	/**
	 * Removes this activity as JService listener and cancels every subscription made for it;
	 * onActivate later rebuilds them from scratch.
	 */
	@Override
	public void onDeactivate() {
		super.onDeactivate();
		JService.getInstance().removeListener(this);
		JService.getInstance().unsubscribeAll(this);
		AppLogger.logFormat("RaltarelService", "release:" + getSymbol());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clearing selectedTab leaves a later reloadData with no tab to resume.
		selectedTab = null;
		shutdownExecutor();
	}

	/**
	 * Request id 4002 is the one onMin accepts, so the two must change together.
	 */
	public void subscribeMinute() {
		String symbol = getSymbol();
		if (!TextUtils.isEmpty(symbol)) {
			AppLogger.logFormat("RaltarelService", "sendMin", symbol);
			JService.getInstance().request(new JSubscription(4002L,
				ServiceType.ServiceMin, symbol), this);
		}
	}

	/**
	 * One-shot PredayMin request. Id 4020 is the one onPreDayMin accepts, and that callback then
	 * calls subscribeMinute.
	 */
	public void requestPreDayMinute() {
		String symbol = getSymbol();
		if (!TextUtils.isEmpty(symbol)) {
			AppLogger.logFormat("RaltarelService", "sendPreDayMin", symbol);
			JService.getInstance().request(new JOneShotRequest(4020L,
				ServiceType.ServicePredayMin, symbol), this);
		}
	}

	/**
	 * Sends only an unsubscribe, for the 4002 minute feed of getAltSymbol(); it never subscribes.
	 */
	public void subscribeAltMinute() {
		String symbol = getAltSymbol();
		if (!TextUtils.isEmpty(symbol)) {
			JService.getInstance().unsubscribe(new JSubscription(4002L,
				ServiceType.ServiceMin, symbol));
		}
	}

	/**
	 * With enable true, it subscribes the current symbol with this activity as listener. With
	 * enable false, it cancels the subscription of the alternate symbol; this is the
	 * path used when leaving a selection. An empty symbol sends nothing.
	 */
	public void subscribeDyna(boolean enable) {
		String symbol;
		if (enable) {
			symbol = getSymbol();
		} else {
			symbol = getAltSymbol();
		}
		if (!TextUtils.isEmpty(symbol)) {
			if (enable) {
				JService.getInstance().request(new JSubscription(4001L,
					ServiceType.ServiceDyna, symbol), this);
			} else {
				JService.getInstance().unsubscribe(new JSubscription(4001L,
					ServiceType.ServiceDyna, symbol));
			}
		}
	}

	/**
	 * The period number is used as the request id, so each period's reply can be told apart. A
	 * null period or an empty symbol sends nothing.
	 */
	public void requestHistKline(PeriodType klineType) {
		String symbol = getSymbol();
		if (klineType != null
			&& !TextUtils.isEmpty(symbol)) {
			JService.getInstance().request(new JOneShotRequest(
				klineType.getNumber(),
				ServiceType.ServiceHistKline, symbol,
				JRequest.ExtraParam.ofPeriod(klineType)), this);
		}
	}

	/**
	 * Uses the period number as id, like requestHistKline. onKline filters the replies by symbol
	 * and by period, not by id.
	 */
	public void subscribeKline(PeriodType klineType) {
		String symbol = getSymbol();
		if (klineType != null
			&& !TextUtils.isEmpty(symbol)) {
			JService.getInstance().request(new JSubscription(
				klineType.getNumber(),
				ServiceType.ServiceKline, symbol,
				JRequest.ExtraParam.ofPeriod(klineType)), this);
		}
	}

	/**
	 * Unsubscribes the alternate symbol's K-line feed for this period. Unlike subscribeKline, it
	 * sends no period parameter, only the period number as id.
	 */
	public void subscribeAltKline(PeriodType klineType) {
		String symbol = getAltSymbol();
		if (!TextUtils.isEmpty(symbol) && klineType != null) {
			JService.getInstance().unsubscribe(new JSubscription(
				klineType.getNumber(),
				ServiceType.ServiceKline, symbol));
		}
	}

	/**
	 * The reply reaches onStaticCode, which accepts it only for the same market code and id 4000.
	 */
	public void requestStaticCode() {
		JService.getInstance().request(new JOneShotRequest(4000L,
			ServiceType.ServiceStaticCode, "FXBTG"), this);
	}

	/**
	 * Replaces the whole static map with one entry per instrument ID. If IDs repeat, the outcome
	 * depends on CollectionUtils.toMap.
	 */
	private void cacheInstruments(List<InstrumentInfo> instruments) {
		// A null list leaves the previous map in place.
		if (instruments != null) {
			staticMap = CollectionUtils.toMap(instruments, new
				CollectionUtils.KeyValueMapper() {
					@Override
					public Object valueOf(Object p) {
						return toStaticInfo((InstrumentInfo) p);
					}

					@Override
					public Object keyOf(Object p) {
						return instrumentKey((InstrumentInfo) p);
					}

					public String instrumentKey(InstrumentInfo p) {
						return p.getInstrumentID();
					}

					public StaticInfo toStaticInfo(InstrumentInfo p) {
						StaticInfo info = new StaticInfo();
						double tmp = p.getPreSettlementPrice();
						// The previous settlement price is preferred. A value of exactly 0 is
						// taken to mean it is absent, and the previous close is used instead.
						info.prePrice = tmp == 0 ? p.getPreClosePrice() : tmp;
						HTInstrmentInfo intgoldinfo = p.getIntgoldinfo();
						// A serialized size of 0 means the sub-message is empty. In that case the
						// defaults of unit 1 and 2 decimals are used.
						if (intgoldinfo.getSerializedSize() != 0) {
							info.tradingUnit = intgoldinfo.getTradingUnit();
							info.precision = intgoldinfo.getPriceDecimalBitNum();
						} else {
							info.tradingUnit = 1;
							info.precision = 2;
						}
						return info;
					}
				});
			AppLogger.logFormat("RaltarelService", "staticMap", staticMap);
		}
	}

	/**
	 * The history reply is not drawn here; it only starts the live subscription, whose replies
	 * reach onKline. A reply for another symbol starts nothing.
	 */
	@Override
	public void onHistKline(List<KLineData> klines, long reqID, String symbol, PeriodType klineType) {
		if (symbol.equals(getSymbol())) {
			subscribeKline(klineType);
		}
	}

	@Override
	public void onKline(List<KLineData> klines, long reqID, String symbol, PeriodType klineType) {
		// Bars are drawn only if they belong to the current symbol and to the period of the tab
		// now shown. This drops late replies that come in after a tab switch.
		if (symbol.equals(getSymbol())
			&& periodTypeOf(selectedTab) == klineType) {
			// klineDataList is kept so onItemClick can redraw the same bars with another
			// indicator.
			klineDataList = klines;
			// getmIndexType is the indicator the chart draws now, and IndexType.No counts as none.
			IndexType indexType = klineChart.getmIndexType();
			// If no indicator is active yet, the first list item is marked selected and used.
			if (indexType != null
				&& indexType != IndexType.No) {
				klineChart.setData(klineDataList, indexType);
			} else {
				Map<String, Object> item = indexAdapter.getItems().get(0);
				item.put("isSelect", true);
				indexAdapter.notifyDataSetChanged();
				klineChart.setData(klineDataList, (IndexType) item.get("indexType"));
			}
			// Hides the dialog that selectTab showed, once bars of the shown period are drawn.
			hideLoading();
		} else {
			AppLogger.logFormat("RaltarelService", "no match >> ",
				"reqID", Long.valueOf(reqID), "objs", symbol);
		}
	}

	@Override
	public void onQuoteDyna(QuoteDyna quote, long reqID, String symbol) {
		// Replies are accepted only with request id 4001 from subscribeDyna() and a non-empty
		// highest-price field, since index 0 is read below.
		boolean firstInit = true;
		AppLogger.logFormat("RaltarelService", "notifyDyna", Long.valueOf(reqID), symbol);
		if (symbol.equals(getSymbol()) && reqID == 4001L
			&& quote.getHighestPriceCount() > 0) {
			if (quoteDyna != null) {
				firstInit = false;
			}
			quoteDyna = quote;
			// The price range is set only on the first quote after quoteDyna was cleared, which
			// happens in reloadData(). Later quotes just replace the cached object.
			if (firstInit) {
				// Only the time-sharing tabs use the quote. On a K-line tab it is only cached, and
				// onKline hides the loading dialog.
				if ("SEL_TS2".equals(selectedTab)) {
					// The exception is caught and printed so that the dialog is still hidden
					// below.
					try {
						timeChart2DayView.setPriceRange((float) quoteDyna.getHighestPrice(0),
							(float) quoteDyna.getLowestPrice(0), Float.NaN);
					} catch (Exception e) {
						e.printStackTrace();
					}
					hideLoading();
				} else if ("SEL_TS".equals(selectedTab)) {
					try {
						timeChartDayView.setPriceRange((float) quoteDyna.getHighestPrice(0),
							(float) quoteDyna.getLowestPrice(0), Float.NaN);
					} catch (Exception e) {
						e.printStackTrace();
					}
					hideLoading();
				}
			}
		} else {
			AppLogger.logFormat("RaltarelService", "no match >> ",
				"reqID", Long.valueOf(reqID), "objs", symbol);
		}
	}

	/**
	 * No request id is checked here, so any order-book reply for the current symbol is drawn.
	 * Prices are formatted against prePrice with the instrument's decimals, and volumes go through
	 * formatCount.
	 */
	@Override
	public void onQuoteMmp(QuoteMmp mmpData, long reqID, String symbol) {
		AppLogger.logFormat("RaltarelService", "notifyMmpData");
		// The check on level 1 sell is used as the test that all five levels carry an element at
		// index 0.
		if (symbol.equals(getSymbol())
			&& mmpData.getSellPrice1Count() > 0) {
			Context applicationContext = getApplicationContext();
			// Until static info arrives, currentStaticInfo gives the defaults, so prices show with
			// 2 decimals.
			StaticInfo staticInfo = currentStaticInfo();
			double prePrice = staticInfo.prePrice;
			int precision = staticInfo.precision;
			sellPrice5Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getSellPrice5(0), prePrice, precision, false));
			sellPrice4Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getSellPrice4(0), prePrice, precision, false));
			sellPrice3Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getSellPrice3(0), prePrice, precision, false));
			sellPrice2Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getSellPrice2(0), prePrice, precision, false));
			sellPrice1Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getSellPrice1(0), prePrice, precision, false));
			sellVolume5Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getSellVolume5(0))));
			sellVolume4Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getSellVolume4(0))));
			sellVolume3Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getSellVolume3(0))));
			sellVolume2Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getSellVolume2(0))));
			sellVolume1Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getSellVolume1(0))));

			buyPrice1Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getBuyPrice1(0), prePrice, precision, false));
			buyPrice2Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getBuyPrice2(0), prePrice, precision, false));
			buyPrice3Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getBuyPrice3(0), prePrice, precision, false));
			buyPrice4Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getBuyPrice4(0), prePrice, precision, false));
			buyPrice5Text.setText(MyUtils.formatPrice(applicationContext, mmpData.getBuyPrice5(0), prePrice, precision, false));
			buyVolume1Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getBuyVolume1(0))));
			buyVolume2Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getBuyVolume2(0))));
			buyVolume3Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getBuyVolume3(0))));
			buyVolume4Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getBuyVolume4(0))));
			buyVolume5Text.setText(numberParser.formatCount(Long.valueOf(mmpData.getBuyVolume5(0))));
		} else {
			AppLogger.logFormat("RaltarelService", "no match >> ",
				"reqID", Long.valueOf(reqID), "objs", symbol);
		}
	}

	/**
	 * Either time chart calls this while pressed, and the timeline panel is shown with the values
	 * of the pressed point.
	 */
	@Override
	public void onShowPress(TimeData timeData) {
		setTimelineVisible(true);
		showTimeData(timeData);
	}

	@Override
	public void onHidePress() {
		setTimelineVisible(false);
	}

	/**
	 * Only this reply fills staticMap, and on first activation every feed of the screen waits for
	 * it.
	 */
	@Override
	public void onStaticCode(StaticCode staticCode, long reqID, String symbol) {
		// Only the reply to requestStaticCode() is handled, matched by market code and id 4000.
		if (symbol.equals("FXBTG")
			&& reqID == 4000L) {
			List<InstrumentInfo> instruments = staticCode.getInstrumentsList();
			if (!CollectionUtils.isEmpty(instruments)) {
				// cacheInstruments runs before the loop, so every later currentStaticInfo lookup
				// already sees the new map.
				cacheInstruments(instruments);
				for (int index = 0; index < instruments.size(); index++) {
					InstrumentInfo info = instruments.get(index);
					// Chart precision is taken from the matching instrument. An empty sub-message
					// falls back to 2 decimals, the same default that StaticInfo uses.
					if (getInstrumentId().equals(info.getInstrumentID())) {
						HTInstrmentInfo intgoldinfo = info.getIntgoldinfo();
						int decBitNum;
						if (intgoldinfo.getSerializedSize() != 0) {
							decBitNum = intgoldinfo.getPriceDecimalBitNum();
						} else {
							decBitNum = 2;
						}
						timeChartDayView.setPrecision(decBitNum);
						timeChart2DayView.setPrecision(decBitNum);
						klineChart.setNum(decBitNum);

						break;
					}
				}
				// The dyna feed starts only now, after the precision has been applied to the
				// charts.
				subscribeQuote(true);
				// Passing the same tab twice first cancels the alternate-symbol feed and then
				// requests the current one.
				handleSelectionChange(selectedTab, selectedTab);

				// The statistics are applied here only while loading is still shown. This covers
				// minute data that arrived before the static info existed.
				if (staticMap != null && loadingDialog.isShowing()) {
					// An instrument missing from the reply gives null here, and the dialog then
					// stays up until a data callback hides it.
					StaticInfo staticInfo = staticMap.get(getInstrumentId());
					if (staticInfo != null) {
						applyStaticToMinuteChart(staticInfo);
						applyStaticToTimeCharts(staticInfo);
						hideLoading();
					}
				}
			}
		} else {
			AppLogger.logFormat("RaltarelService", "no match >> ",
				"reqID", Long.valueOf(reqID), "objs", symbol);
		}
	}

	/**
	 * Tick prices are formatted against the current prePrice. Precision is passed only when the
	 * adapter is first created; later updates pass prePrice alone.
	 */
	@Override
	public void onTickData(Deque<TickData> tickData, long reqID, String symbol) {
		if (symbol.equals(getSymbol())
			&& reqID == 4005L) {
			StaticInfo staticInfo = currentStaticInfo();
			// The deque is copied into a list, so the adapter holds its own snapshot. The adapter
			// is created once and updated after that.
			ArrayList<TickData> dataList = new ArrayList<>(tickData);
			if (lvMx.getAdapter() == null) {
				if (mingxiAdapter == null) {
					mingxiAdapter = new MingXiAdapter(dataList, getHostActivity(),
						staticInfo.prePrice, staticInfo.precision);
				} else {
					mingxiAdapter.setData(dataList, staticInfo.prePrice);
				}
				lvMx.setAdapter(mingxiAdapter);
			} else {
				mingxiAdapter.setData(dataList, staticInfo.prePrice);
			}
		}
	}

	/**
	 * Nothing is drawn here. The two-day chart is drawn in onMin once the minute feed has filled
	 * prevDayTimeList as well.
	 */
	@Override
	public void onPreDayMin(List<TimeData> timeList, long reqID, String symbol) {
		if (symbol.equals(getSymbol())
			&& reqID == 4020L) {
			// The reply is stored in timeDataList, and a minute subscription follows, so both day
			// lists get filled.
			timeDataList = timeList;
			if ("SEL_TS2".equals(selectedTab)) {
				if (quoteDyna != null
					&& quoteDyna.getAmountCount() > 0) {
				}
				currentStaticInfo();
				ArrayList<TimeData> timeDataList =
					new ArrayList<>();
				List<String> headerTitles = new ArrayList<>();
				if (this.timeDataList != null && this.timeDataList.size() > 0) {
					timeDataList.addAll(this.timeDataList);
					headerTitles.add(MyUtils.formatDate("yyyy-MM-dd",
						this.timeDataList.get(0).time * 1000L));
				}
				if (prevDayTimeList != null && prevDayTimeList.size() > 0) {
					timeDataList.addAll(prevDayTimeList);

					headerTitles.add(MyUtils.formatDate("yyyy-MM-dd",
						prevDayTimeList.get(0).time * 1000L));
				}
			}
			// Subscribing only after this reply makes sure timeDataList is set before onMin draws
			// the two-day chart.
			subscribeMinute();
		} else {
			AppLogger.logFormat("RaltarelService", "no match >> ",
				"reqID", Long.valueOf(reqID), "objs", symbol);
		}
	}

	/**
	 * Draws whichever time chart is selected; on a K-line tab the list is only stored for later.
	 */
	@Override
	public void onMin(List<TimeData> timeList, long reqID, String symbol) {
		AppLogger.logFormat("RaltarelService", "notifyMin",
			timeList == null ? "null list" : "size=" + timeList.size());
		if (symbol.equals(getSymbol())
			&& reqID == 4002L) {
			// Minute replies are stored in prevDayTimeList, which both the one-day chart and the
			// two-day chart read.
			prevDayTimeList = timeList;
			StaticInfo staticInfo = currentStaticInfo();
			if ("SEL_TS2".equals(selectedTab)) {
				if (staticInfo != null) {
					applyStaticToTimeCharts(staticInfo);
					hideLoading();
				}
			} else if ("SEL_TS".equals(selectedTab)) {
				if (staticInfo != null) {
					applyStaticToMinuteChart(staticInfo);
					hideLoading();
				}
				hideLoading();
			}
		} else {
			AppLogger.logFormat("RaltarelService", "no match >> ",
				"reqID", Long.valueOf(reqID), "objs", symbol);
		}
	}

	/**
	 * Statistics are computed over both day lists joined together, using the trading unit and the
	 * previous price. The two-day chart is then given the two lists separately.
	 */
	private void applyStaticToTimeCharts(@NonNull StaticInfo staticInfo) {
		TimeData.computeStatistics(CollectionUtils.concat(new List[]{timeDataList,
			prevDayTimeList}), staticInfo.tradingUnit, staticInfo.prePrice);

		// The two-day chart receives the lists in the order they were joined, timeDataList first.
		timeChart2DayView.setData(timeDataList, prevDayTimeList,
			staticInfo.precision, (float) staticInfo.prePrice);
	}

	/**
	 * Does nothing until minute data has arrived.
	 */
	private void applyStaticToMinuteChart(@NonNull StaticInfo staticInfo) {
		if (prevDayTimeList != null) {
			TimeData.computeStatistics(prevDayTimeList, staticInfo.tradingUnit,
				staticInfo.prePrice);
			timeChartDayView.setData(prevDayTimeList, staticInfo.precision,
				(float) staticInfo.prePrice);
		}
	}

	/**
	 * Never returns null. An unknown instrument, or a map that is not filled yet, gives defaults:
	 * prePrice 0, precision 2, unit 1.
	 */
	private StaticInfo currentStaticInfo() {
		StaticInfo staticInfo = staticMap.get(getInstrumentId());
		if (staticInfo == null) {
			staticInfo = new StaticInfo();
		}
		return staticInfo;
	}

	@Override
	public void onClick(View v) {
		// Every path must reach onClickEventExit, so none of the cases returns early.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// Tab buttons only call selectTab, which ignores a tap on the tab that is already active.
		switch (v.getId()) {
			case R.id.timechartview:
			case R.id.klinechartview:
			case R.id.timechartview_2day:
				openLandscape();
				break;
			case R.id.tv_time_chart:
				selectTab("SEL_TS");
				break;
			case R.id.tv_day2:
				selectTab("SEL_TS2");
				break;
			case R.id.tv_day_k:
				selectTab("SEL_K_DAY");
				break;
			case R.id.tv_week_k:
				selectTab("SEL_K_WEEK");
				break;
			case R.id.tv_month_k:
				selectTab("SEL_K_MONTH");
				break;
			case R.id.ll_select_minute:
				// The selector button works as a toggle: it opens the popup if closed and
				// dismisses it if open.
				if (periodPopup != null && periodPopup.isShowing()) {
					periodPopup.dismiss();
				} else {
					showPeriodPopup();
				}
				break;
			// These ids are reachable only from the popup's views, so periodPopup is already set
			// when they arrive.
			case R.id.tv_four_hour_k:
				selectTab("SEL_K_M240");
				periodPopup.dismiss();
				break;
			case R.id.tv_one_hour_k:
				selectTab("SEL_K_M60");
				periodPopup.dismiss();
				break;
			case R.id.tv_thirty_m_k:
				selectTab("SEL_K_M30");
				periodPopup.dismiss();
				break;
			case R.id.tv_fifteen_m_k:
				selectTab("SEL_K_M15");
				periodPopup.dismiss();
				break;
			case R.id.tv_five_m_k:
				selectTab("SEL_K_M5");
				periodPopup.dismiss();
				break;
			case R.id.tv_one_m_k:
				selectTab("SEL_K_M1");
				periodPopup.dismiss();
				break;
			case R.id.tv_five:
				// Each panel button acts only when the other panel is showing, so repeated taps on
				// the same button change nothing.
				if (!isDetailsHidden()) {
					llWd.setVisibility(View.VISIBLE);
					llMx.setVisibility(View.GONE);
					tvFive.setSelected(true);
					tvDetails.setSelected(false);
				}
				break;
			case R.id.tv_details:
				if (isDetailsHidden()) {
					llWd.setVisibility(View.GONE);
					llMx.setVisibility(View.VISIBLE);
					tvFive.setSelected(false);
					tvDetails.setSelected(true);
				}
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Opens the landscape screen on the tab that is currently selected.
	 */
	protected void openLandscape() {
		// Passes the instrument id, display name, title, and fixed theme and market values.
		// Without a selected tab, the selection extra is left out.
		Intent landscapeIntent = new Intent(this, QtDetailsLandscapeActivity.class);
		landscapeIntent.putExtra("isNotice", false);
		landscapeIntent.putExtra("code", getInstrumentId());
		landscapeIntent.putExtra("codeName", getCodeName());
		Bundle bundle = new Bundle();
		bundle.putInt("timeChartTheme", 9);
		bundle.putInt("timeChartTheme2", 1);
		bundle.putString("quoteType", "foreign");
		landscapeIntent.putExtra("bundle", bundle);
		landscapeIntent.putExtra("title", getPageTitle());
		landscapeIntent.putExtra("lngTheme", 2);
		landscapeIntent.putExtra("marketCode", "FXBTG");
		if (selectedTab != null) {
			landscapeIntent.putExtra("selection", selectedTab);
		}
		startActivity(landscapeIntent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// Items are re-read from the adapter so that indexItems refers to the list the adapter
		// draws.
		indexItems = ((IndexAdapter) parent.getAdapter()).getItems();
		Map<String, Object> itemData = indexItems.get(position);
		// Tapping the indicator that is already selected does nothing. The trace exit must still
		// run before returning.
		if (numberParser.toBoolean(itemData.get("isSelect"))) {
			NBSEventTraceEngine.onItemClickExit();
			return;
		}
		// Exactly one item is left marked selected.
		for (int i = 0; i < indexItems.size(); i++) {
			indexItems.get(i).put("isSelect", false);
		}
		indexItems.get(position).put("isSelect", true);
		((IndexAdapter) parent.getAdapter()).notifyDataSetChanged();
		// Redraws the current bars with the chosen indicator; before the first onKline of a tab,
		// klineDataList is null.
		klineChart.setData(klineDataList, (IndexType) itemData.get("indexType"));
		NBSEventTraceEngine.onItemClickExit();
	}

	/**
	 * Clears every selection mark. The next K-line update then falls back to the first item.
	 */
	private void clearIndexSelection() {
		// Does nothing before the adapter exists.
		if (indexAdapter != null) {
			indexItems = indexAdapter.getItems();
			if (indexItems != null) {
				for (int i = 0; i < indexItems.size(); i++) {
					indexItems.get(i).put("isSelect", false);
				}
				indexAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Fills the timeline panel with the pressed point's time, price, change amount and change
	 * rate, each measured against the static prePrice. The volume and average rows are hidden, and
	 * a null point leaves the panel unchanged.
	 */
	private void showTimeData(TimeData timeData) {
		if (timeData != null) {
			StaticInfo staticInfo = currentStaticInfo();
			String timePattern = "HH:mm";
			// TimeData.time is in seconds. For example, 3,600 becomes 3,600,000 ms before
			// formatting.
			String time = MyUtils.formatDate(timePattern, timeData.time * 1000L);
			int alertColor = RaltaRelApplication.style.tabColors[2];
			List<MySpannableText> spannableList = new ArrayList<>();
			timelineTimeText.setText(time);

			Context applicationContext = getApplicationContext();
			spannableList.add(new MySpannableText("价： ", alertColor));
			double prePrice = staticInfo.prePrice;
			int precision = staticInfo.precision;
			spannableList.add(
				MyUtils.formatPriceSpan(applicationContext, timeData.close, prePrice, precision, false, true));
			timelineCloseText.setText(MyUtils.joinSpans(spannableList));
			spannableList.clear();
			spannableList.add(new MySpannableText("额： ", alertColor));
			// formatChangeSpans gives the amount at index 0 and the rate at index 1, so the same
			// call is made twice, once for each row.
			spannableList.add(MyUtils.formatChangeSpans(applicationContext, timeData.close, prePrice, true, precision, true).get(0));
			timelineZdeText.setText(MyUtils.joinSpans(spannableList));
			spannableList.clear();
			spannableList.add(new MySpannableText("幅： ", alertColor));
			spannableList.add(MyUtils.formatChangeSpans(applicationContext, timeData.close, prePrice, true, precision, true).get(1));
			timelineZdfText.setText(MyUtils.joinSpans(spannableList));
			timelineVolText.setVisibility(View.GONE);
			timelineAvgText.setVisibility(View.GONE);
		}
	}

	/**
	 * Shown while a time chart is pressed and hidden on release, through onShowPress and
	 * onHidePress.
	 */
	private void setTimelineVisible(boolean visible) {
		if (visible) {
			timelineView.setVisibility(View.VISIBLE);
		} else {
			timelineView.setVisibility(View.GONE);
		}
	}

	/**
	 * Key for staticMap and the code sent to the landscape screen; getSymbol() instead names the
	 * quote feeds.
	 */
	protected abstract String getInstrumentId();

	/**
	 * Empty hook that subclasses may override; this class does not call it.
	 */
	public void onSubmit(View v) {
	}

	/**
	 * onStaticCode calls isShowing() on this dialog. That relies on the first onActivate having
	 * shown it through selectTab before calling requestStaticCode.
	 */
	private Dialog loadingDialog;
	private ExecutorService executor;

	/* ----data cache---- */
	private MingXiAdapter mingxiAdapter;
	/**
	 * Bars of the shown K-line tab; null from loadKline until the next onKline.
	 */
	private List<KLineData> klineDataList;
	/**
	 * Filled by the PredayMin reply, and the first of the two lists the two-day chart draws.
	 */
	private List<TimeData> timeDataList;
	/**
	 * One of the SEL_ ids, or null before the first tab and after onDestroy; it is also sent to
	 * the landscape screen.
	 */
	private String selectedTab;
	private PopupWindow periodPopup;
	/**
	 * Filled by the 4002 minute feed, and drawn by the one-day chart and as the second list of the
	 * two-day chart.
	 */
	private List<TimeData> prevDayTimeList;
	/**
	 * Last accepted dyna quote; null means the next one counts as the first since reload.
	 */
	private QuoteDyna quoteDyna;
	private IndexAdapter indexAdapter;
	/**
	 * One map per indicator, with the keys title, indexType and isSelect.
	 */
	private List<Map<String, Object>> indexItems;

	/* ----views---- */
	protected Spinner symbolSpinner;
	/**
	 * Bound in bindViews for subclasses; this class does not write to them.
	 */
	protected TextView handNumText, sellHandNumText;
	private TextView upText, indexText;
	private FrameLayout flParent;
	private LinearLayout llDetailsParentK;
	private LinearLayout upLayout;
	private View viewSpacing;
	private LinearLayout downLayout;
	private View timelineView;
	private View klineDetailView;
	private LinearLayout llWd;
	private LinearLayout llMx;
	private ListView lvMx;
	private RelativeLayout rlKline;
	private FrameLayout flKlineParent;
	private LinearLayout timechartParent;
	private HorizontalListView indexListView;
	private TimeSharingDayView timeChartDayView;
	private TimeSharing2DayView timeChart2DayView;
	private KLineChartView klineChart;
	// tabs and subtabs
	private TextView tvTimeChart, tvDay2, tvDayK, tvWeekK,
		tvMonthK, tvSelectMinute,
		tvOneMK, tvFiveMK, tvFifteenMK, tvThirtyMK, tvOneHourK, tvFourHourK,
		tvFive, tvDetails;
	// minute period selector
	private LinearLayout llSelectMinute;
	// five levels and tick details
	private LinearLayout llFiveDetails;
	//detail views
	private TextView sellPrice5Text, sellVolume5Text;
	private TextView sellPrice4Text, sellVolume4Text;
	private TextView sellPrice3Text, sellVolume3Text;
	private TextView sellPrice2Text, sellVolume2Text;
	private TextView sellPrice1Text, sellVolume1Text;
	private TextView buyPrice1Text, buyVolume1Text;
	private TextView buyPrice2Text, buyVolume2Text;
	private TextView buyPrice3Text, buyVolume3Text;
	private TextView buyPrice4Text, buyVolume4Text;
	private TextView buyPrice5Text, buyVolume5Text;
	private TextView openPriceText, highPriceText, lowPriceText, closePriceText;
	private TextView klineZdeText, klineZdfText;
	private TextView detailDayText, detailTimeText;

	private ImageView ivSelectArrow;
	// timeline data
	private TextView timelineTimeText;
	private TextView timelineZdeText;
	private TextView timelineCloseText;
	private TextView timelineZdfText;
	private TextView timelineVolText;
	private TextView timelineAvgText;

	// other abstract
	protected abstract void initPage();
	/**
	 * Symbol whose feeds this screen requests and whose replies the callbacks accept.
	 */
	protected abstract String getSymbol();
	/**
	 * Symbol whose feeds are unsubscribed when a tab is left or the data reloads.
	 */
	protected abstract String getAltSymbol();
	protected abstract String getCodeName();
	protected abstract String getPageTitle();
}
