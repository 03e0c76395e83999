/*
 * Loads the detail of one order, choosing the firm or the simulated endpoint by trade mode. It
 * publishes the result through a bindable property, so bound views refresh when the response
 * arrives.
 */
package com.cydarex.jyh.vm;

import android.support.annotation.NonNull;

import com.cydarex.jyh.BR;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.incubator.OrderDetailRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.domain.fx.FxPositionOrder;
import com.cydarex.jyh.helper.TradeTextUtils;

public class OrderInfo extends BaseViewModel {
	private FxPositionOrder order;

	public OrderInfo(NavPage navPage) {
		super(navPage);
	}

	/**
	 * isFirmTradeMode picks the firm endpoint. Every other mode, including one it does not
	 * recognise, goes to the simulated endpoint.
	 */
	public void load(boolean showLoading, String accountCode, String orderId, String tradeMode) {
		if (TradeTextUtils.isFirmTradeMode(tradeMode)) {
			this.loadFirm(showLoading, accountCode, orderId);
		} else {
			this.loadSim(showLoading, accountCode, orderId);
		}
	}

	private void loadFirm(boolean showLoading, String accountCode, String orderId) {
		// The spinner shows only when showLoading is true; afterResponse always clears the busy flag.
		this.setBusy(showLoading);
		ApiRequests.getFirmOrderDetail(accountCode, orderId, new NetworkCallback<OrderDetailRes>(this.getPage()) {
			@Override
			public void ok(@NonNull OrderDetailRes result) {
				// A response without a body leaves the previously loaded order unchanged.
				if (result.body != null) {
					OrderInfo.this.setOrder(result.body);
				}
			}

			@Override
			public void afterResponse() {
				OrderInfo.this.setBusy(false);
			}
		});
	}

	private void loadSim(boolean showLoading, String accountCode, String orderId) {
		this.setBusy(showLoading);
		// This endpoint takes orderId before accountCode, the reverse of the firm call, so the two
		// calls are not interchangeable.
		ApiRequests.getFxSimCloseOrderDetail(orderId, accountCode, new NetworkCallback<OrderDetailRes>(this.getPage()) {
			@Override
			public void ok(@NonNull OrderDetailRes result) {
				if (result.body != null) {
					OrderInfo.this.setOrder(result.body);
				}
			}

			@Override
			public void afterResponse() {
				OrderInfo.this.setBusy(false);
			}
		});
	}

	public FxPositionOrder getOrder() {
		return order;
	}

	/**
	 * notifyPropertyChanged(BR.order) makes data-bound views read getOrder again. Assigning the
	 * field directly would not refresh them.
	 */
	public void setOrder(FxPositionOrder order) {
		this.order = order;

		notifyPropertyChanged(BR.order);
	}
}
