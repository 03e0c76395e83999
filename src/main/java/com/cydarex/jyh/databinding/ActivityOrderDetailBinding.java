/*
 * Binds one OrderInfo to the order detail layout and shows its order's fields. Seventeen text
 * views get order values, and three containers switch visibility by order state. Setting info, or
 * a change reported by the observed OrderInfo, only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, reads each order field once and writes all
 * views. Bit 0x1 marks info replaced or fully changed, 0x2 a change of property id 12, and 0x4 a
 * full invalidation. Any of them under mask 0x7 rewrites every view.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.OrderInfo;

public class ActivityOrderDetailBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No included layouts and no views looked up by id, so all 22 views are found through their
	 * binding tags.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	public final LinearLayout activityOrderDetail;
	private final AppBarLayout mboundView1;
	private final TextView mboundView10;
	private final LinearLayout mboundView11;
	private final TextView mboundView12;
	private final TextView mboundView13;
	private final TextView mboundView14;
	private final TextView mboundView15;
	private final TextView mboundView16;
	private final TextView mboundView17;
	private final TextView mboundView18;
	private final TextView mboundView19;
	private final ScrollView mboundView2;
	private final LinearLayout mboundView20;
	private final TextView mboundView21;
	private final TextView mboundView3;
	private final TextView mboundView4;
	private final TextView mboundView5;
	private final TextView mboundView6;
	private final TextView mboundView7;
	private final TextView mboundView8;
	private final TextView mboundView9;
	/**
	 * Observed through listener slot 0 (see setInfo), so its property changes arrive at
	 * onFieldChange.
	 */
	private OrderInfo mInfo;
	/**
	 * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
	 * narrows it to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
	}
	public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
	}
	public static ActivityOrderDetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this layout's binding tag; any other view, such as one from a
		// different layout, is rejected with a RuntimeException.
		if (!"layout/activity_order_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityOrderDetailBinding(bindingComponent, view);
	}
	public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
		// The 1 is the number of observed fields this binding tracks: only info, in slot 0.
		super(bindingComponent, root, 1);
		// Collects the 22 tagged views into an array indexed as in the layout; each cast below
		// must match the view type at that index.
		final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
		this.activityOrderDetail = (LinearLayout) bindings[0];
		// Each binding tag is cleared once its view is captured; only the root gets a tag again,
		// through setRootTag below.
		this.activityOrderDetail.setTag(null);
		this.mboundView1 = (AppBarLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (LinearLayout) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (TextView) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (TextView) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (TextView) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView2 = (ScrollView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView20 = (LinearLayout) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView21 = (TextView) bindings[21];
		this.mboundView21.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (TextView) bindings[9];
		this.mboundView9.setTag(null);
		setRootTag(root);
		// Sets 0x4 so the first pass writes every view even before any info is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Dirty bits are only touched under this lock, so a bit set while executeBindings runs is
		// kept for the next pass.
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit, including the initial 0x4, means a binding pass is still owed.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch(variableId) {
			// Only variable id 5 is accepted; any other id returns false, telling the caller the
			// variable doesn't belong to this layout.
			case 5 :
				setInfo((OrderInfo) variable);
				break;
			default :
				variableSet = false;
				break;
			}
		return variableSet;
	}

	public void setInfo(OrderInfo Info) {
		// Moves the slot 0 listener from the old OrderInfo to the new one, or drops it for null,
		// before the field is stored.
		updateRegistration(0, Info);
		this.mInfo = Info;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding object itself, separate from the dirty bits that
		// drive the view update.
		notifyPropertyChanged(BR.info);
		super.requestRebind();
	}
	public OrderInfo getInfo() {
		return mInfo;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only observed field; every other slot reports no change.
				return onChangeInfo((OrderInfo) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInfo(OrderInfo Info, int fieldId) {
		switch (fieldId) {
			// Field id 0 reports that all properties changed and gets the same bit as replacing
			// info.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
			// A change of property id 12 sets 0x2; any other property id returns false and
			// requests no rebind.
			case 12: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are taken and reset in one locked step, so changes arriving during this pass
			// set fresh bits for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String infoOrderCommission = null;
		java.lang.String infoOrderClosePrice = null;
		boolean infoOrderIsStatusThree = false;
		java.lang.String infoOrderCloseType = null;
		int infoOrderIsStatusThreeViewGONEViewVISIBLE = 0;
		java.lang.String infoOrderOrderType = null;
		java.lang.CharSequence infoOrderGetProfitText = null;
		java.lang.String infoOrderExtOrderNo = null;
		java.lang.String infoOrderFailureReason = null;
		java.lang.CharSequence infoOrderGetVolumeText = null;
		java.lang.String infoOrderTaxes = null;
		java.lang.CharSequence infoOrderGetCloseTimeText = null;
		java.lang.String infoOrderSymbolName = null;
		java.lang.String infoOrderStorage = null;
		com.cydarex.jyh.domain.fx.FxPositionOrder infoOrder = null;
		java.lang.String infoOrderOpenPrice = null;
		java.lang.CharSequence infoOrderGetOpenTimeText = null;
		int infoOrderIsStatusThreeViewVISIBLEViewGONE = 0;
		int infoOrderJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
		java.lang.CharSequence infoOrderGetLossText = null;
		java.lang.String infoOrderOpenType = null;
		com.cydarex.jyh.vm.OrderInfo Info = mInfo;

		// Any of 0x1, 0x2 or 0x4 recomputes every value; there is no finer split by bit.
		if ((dirtyFlags & 0x7L) != 0) {



				// A null info leaves infoOrder null and every text value null, which clears the
				// text views.
				if (Info != null) {
					// read info.order
					infoOrder = Info.getOrder();
				}


				if (infoOrder != null) {
					// read info.order.commission
					infoOrderCommission = infoOrder.commission;
					// read info.order.closePrice
					infoOrderClosePrice = infoOrder.closePrice;
					// read info.order.isStatusThree()
					infoOrderIsStatusThree = infoOrder.isStatusThree();
					// read info.order.closeType
					infoOrderCloseType = infoOrder.closeType;
					// read info.order.orderType
					infoOrderOrderType = infoOrder.orderType;
					// read info.order.getProfitText()
					infoOrderGetProfitText = infoOrder.getProfitText();
					// read info.order.extOrderNo
					infoOrderExtOrderNo = infoOrder.extOrderNo;
					// read info.order.failureReason
					infoOrderFailureReason = infoOrder.failureReason;
					// read info.order.getVolumeText()
					infoOrderGetVolumeText = infoOrder.getVolumeText();
					// read info.order.taxes
					infoOrderTaxes = infoOrder.taxes;
					// read info.order.getCloseTimeText()
					infoOrderGetCloseTimeText = infoOrder.getCloseTimeText();
					// read info.order.symbolName
					infoOrderSymbolName = infoOrder.symbolName;
					// read info.order.storage
					infoOrderStorage = infoOrder.storage;
					// read info.order.openPrice
					infoOrderOpenPrice = infoOrder.openPrice;
					// read info.order.getOpenTimeText()
					infoOrderGetOpenTimeText = infoOrder.getOpenTimeText();
					// read info.order.getLossText()
					infoOrderGetLossText = infoOrder.getLossText();
					// read info.order.openType
					infoOrderOpenType = infoOrder.openType;
				}
			if((dirtyFlags & 0x7L) != 0) {
				// These extra bits record which side of the status check was taken; they lie above
				// the 0x7 mask, so the checks that follow are unaffected.
				if(infoOrderIsStatusThree) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x80L;
				}
			}


				// read info.order
		boolean infoOrderJavaLangObjectNull = (infoOrder) == (null);


			// Likewise records whether the order is null, with bits 0x20 and 0x40.
			if((dirtyFlags & 0x7L) != 0) {
				if(infoOrderJavaLangObjectNull) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}


				// read info.order.isStatusThree() ? GONE : VISIBLE
				infoOrderIsStatusThreeViewGONEViewVISIBLE = ((infoOrderIsStatusThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read info.order.isStatusThree() ? VISIBLE : GONE
				infoOrderIsStatusThreeViewVISIBLEViewGONE = ((infoOrderIsStatusThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read info.order == null ? INVISIBLE : VISIBLE
				infoOrderJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((infoOrderJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
			// batch finished
		}
		// Example: an order whose isStatusThree() is true shows mboundView11 and hides
		// mboundView20 with its failure reason; otherwise the reverse. With no order,
		// isStatusThree stays false, so mboundView20 shows.
		if ((dirtyFlags & 0x7L) != 0) {
			// api target 1

			TextViewBindingAdapter.setText(this.mboundView10, infoOrderCommission);
			this.mboundView11.setVisibility(infoOrderIsStatusThreeViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.mboundView12, infoOrderOpenPrice);
			// The open time text also goes to mboundView7 below, so both views always show the
			// same value.
			TextViewBindingAdapter.setText(this.mboundView13, infoOrderGetOpenTimeText);
			TextViewBindingAdapter.setText(this.mboundView14, infoOrderOpenType);
			TextViewBindingAdapter.setText(this.mboundView15, infoOrderClosePrice);
			TextViewBindingAdapter.setText(this.mboundView16, infoOrderGetCloseTimeText);
			TextViewBindingAdapter.setText(this.mboundView17, infoOrderCloseType);
			TextViewBindingAdapter.setText(this.mboundView18, infoOrderGetProfitText);
			TextViewBindingAdapter.setText(this.mboundView19, infoOrderGetLossText);
			// INVISIBLE rather than GONE, so the scroll area keeps its layout space when there is
			// no order.
			this.mboundView2.setVisibility(infoOrderJavaLangObjectNullViewINVISIBLEViewVISIBLE);
			this.mboundView20.setVisibility(infoOrderIsStatusThreeViewGONEViewVISIBLE);
			TextViewBindingAdapter.setText(this.mboundView21, infoOrderFailureReason);
			TextViewBindingAdapter.setText(this.mboundView3, infoOrderExtOrderNo);
			TextViewBindingAdapter.setText(this.mboundView4, infoOrderOrderType);
			TextViewBindingAdapter.setText(this.mboundView5, infoOrderSymbolName);
			TextViewBindingAdapter.setText(this.mboundView6, infoOrderGetVolumeText);
			TextViewBindingAdapter.setText(this.mboundView7, infoOrderGetOpenTimeText);
			TextViewBindingAdapter.setText(this.mboundView8, infoOrderStorage);
			TextViewBindingAdapter.setText(this.mboundView9, infoOrderTaxes);
		}
	}
}
