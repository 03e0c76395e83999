/*
 * Holds one investment record for a list row and opens its detail screen. The fields are filled
 * either straight from an InvestmentRecord or from loose values, and the second path also requests
 * plan info asynchronously to fill projectNo. showDetail forwards the current field values as
 * intent extras, so it sends whatever the last set call stored, and projectNo is not among them.
 */
package com.cydarex.jyh.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.domain.InvestPlanInfoRes;
import com.cydarex.jyh.domain.InvestedPlan;
import com.cydarex.jyh.domain.InvestmentRecord;
import com.cydarex.jyh.ui.project.MyInvestmentRecordDetailActivity;

public class InvestmentRecordInfo extends BaseViewModel {
	public ObservableField<String> investmentRecordId = new ObservableField<>();
	public ObservableField<String> contentId = new ObservableField<>();
	public ObservableField<String> projectNo = new ObservableField<>();
	public ObservableField<String> type = new ObservableField<>();
	public ObservableField<String> amount = new ObservableField<>();
	public ObservableField<String> status = new ObservableField<>();
	public ObservableLong time = new ObservableLong();

	public InvestmentRecordInfo(NavPage page) {
		super(page);
	}

	/**
	 * Does nothing when the page has no host activity; time is sent as a long extra and the other
	 * values as strings, possibly null.
	 */
	public void showDetail(View v) {
		Activity activity = getPage().getHostActivity();
		if (activity != null) {
			Intent intent = new Intent(activity, MyInvestmentRecordDetailActivity.class);
			intent.putExtra(MyInvestmentRecordDetailActivity.EXTRA_RECORD_ID, investmentRecordId.get());
			intent.putExtra(MyInvestmentRecordDetailActivity.EXTRA_CONTENT_ID, contentId.get());
			intent.putExtra(MyInvestmentRecordDetailActivity.EXTRA_TYPE, type.get());
			intent.putExtra(MyInvestmentRecordDetailActivity.EXTRA_TIME, time.get());
			intent.putExtra(MyInvestmentRecordDetailActivity.EXTRA_STATUS, status.get());
			intent.putExtra(MyInvestmentRecordDetailActivity.EXTRA_AMOUNT, amount.get());
			activity.startActivity(intent);
		}

	}

	/**
	 * Fills the fields without any network call, so projectNo keeps whatever value it held before.
	 */
	public void set(InvestmentRecord investmentRecord) {
		investmentRecordId.set(investmentRecord.tradeOrderNo);
		contentId.set(investmentRecord.contentId);
		amount.set(investmentRecord.amount);
		status.set(investmentRecord.status);
		time.set(investmentRecord.crtTime);
		type.set(investmentRecord.tradeType);
	}

	/**
	 * Sets every field first, then asks for plan info by contentId and type; the final
	 * investmentRecordId parameter lets the callback compare against the id that was current when
	 * the request started.
	 */
	public void set(final String investmentRecordId, String type, String amount, long time, String status,
			String contentId) {
		this.investmentRecordId.set(investmentRecordId);
		this.type.set(type);
		this.amount.set(amount);
		this.time.set(time);
		this.status.set(status);
		this.contentId.set(contentId);
		ApiRequests.getMyInvestPlanInfo(contentId, type, new ApiCallback<InvestPlanInfoRes>() {
			@Override
			public void ok(@NonNull InvestPlanInfoRes res) {
				// ignore responses for a record this view model no longer shows
				if (TextUtils.equals(InvestmentRecordInfo.this.investmentRecordId.get(), investmentRecordId)) {
					InvestedPlan plan = res.body.item;
					if (plan.planInfo != null) {
						// projectNo becomes the returned plan id, or null when the response
						// carries no plan info, so a stale number is not left behind.
						InvestmentRecordInfo.this.projectNo.set(plan.planInfo.planId);
					} else {
						InvestmentRecordInfo.this.projectNo.set(null);
					}
				}
			}
		});
	}

}
