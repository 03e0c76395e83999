/*
 * Static helpers that build and show the app's dialogs: a loading spinner, one-button message
 * dialogs, ConfirmDialog prompts that either report to a DialogCallback or launch an Intent on
 * confirm (with startActivity or startActivityForResult), a five-row fee table, trade end date
 * pickers, and a dismiss that skips gone activities. The message and callback variants check
 * CompatUtils.isActivityGone before building anything; the Intent variants do not. Shared text
 * such as the remind title and the button labels comes from string resources.
 */
package com.valnolor.comm.text;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.liang.mylibrary.datetimepicker.DatePickerDialog;
import com.example.liang.mylibrary.datetimepicker.YearRangeUpdater;
import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.IntentFactory;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DialogUtils {

	/**
	 * Display the loading dialog.
	 */
	public static Dialog showLoadingDialog(Context context) {
		ProgressDialog ret = new ProgressDialog(context, R.style.SimpleProgressDialog);
		// Cancelable, so the back key can close it; the dialog is returned so the caller can
		// dismiss it when the work ends.
		ret.setCancelable(true);
		ret.show();
		// ProgressDialog sets its own layout when first shown, so the small loading layout is
		// applied after show() to replace it; set earlier it would be overwritten.
		ret.setContentView(R.layout.loading_dialog_small);
		return ret;
	}

	/**
	 * Show a simple message dialog that can't be canceled.
	 */
	public static void showSimpleDialog(Context context, String msg, OnClickListener listener) {
		// Passes cancelable false, so the back key does not cancel the dialog.
		showCancelableDialog(context, msg, false, listener);
	}

	/**
	 * Show a simple message dialog that can be canceled.
	 */
	public static void showUncancelableDialog(Context context, String msg, OnClickListener listener) {
		// Passes cancelable true, so the back key can close the dialog without the listener being
		// called.
		showCancelableDialog(context, msg, true, listener);
	}

	/**
	 * Inflates the shared one-button layout; a confirm click runs the optional listener first and
	 * then dismisses, so the listener runs while the dialog is still showing.
	 */
	public static void showCancelableDialog(Context context, String msg, boolean cancelable, final OnClickListener listener) {
		final Dialog dialog = new Dialog(context, R.style.dialog);
		View v = View.inflate(context, R.layout.dialog_simple_deposit, null);
		((TextView) v.findViewById(R.id.tv_confirm)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onClick(v);

				dialog.dismiss();
			}
		});
		((TextView) v.findViewById(R.id.tv_msg)).setText(msg);
		dialog.setContentView(v);
		dialog.setCancelable(cancelable);
		dialog.show();

		if (context instanceof Activity) { // Set dialog's width after created
			// Only an Activity context gives the window manager used for the screen width; for
			// other contexts the width comes from the dialog style and layout.
			Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
			Window window = dialog.getWindow();
			if (window != null) {
				WindowManager.LayoutParams win_lp = window.getAttributes();
				win_lp.width = display.getWidth(); // dialog width equal to width of screen
				window.setAttributes(win_lp);
			}
		}

	}

	/**
	 * Show a message dialog unless the activity is gone.
	 */
	public static void showMessageDialog(Activity activity, String title, String msg, int gravity) {
		// Nothing is shown for a gone activity. Gravity is applied once the shown dialog has its message
		// view.
		if (!CompatUtils.isActivityGone(activity)) {
			ConfirmDialog dialog = new ConfirmDialog(activity);
			dialog.setTitleText(title);
			dialog.setMessage(msg);
			dialog.show();
			if (dialog.contentText != null)
				dialog.setContentGravity(gravity);
		}
	}

	public static void showRemindDialog(Activity activity, String msg) {
		// Centered message under the shared remind title.
		showMessageDialog(activity, ResourceUtils.getString(R.string.remind), msg, Gravity.CENTER);
	}

	/**
	 * With a title the title row is shown; the overload without one passes an empty title and
	 * hides the row.
	 */
	public static void showCallbackDialog(Activity activity, String title, String msg, String confirmText,
										  String cancelText, DialogCallback callback) {
		showCallbackDialog(activity, title, msg, confirmText, cancelText, callback, true);
	}

	public static void showCallbackDialog(Activity activity, String msg, String confirmText,
										  String cancelText, DialogCallback callback) {
		showCallbackDialog(activity, "", msg, confirmText, cancelText, callback, false);
	}

	/**
	 * Nothing happens when the activity is gone. callback is used without a null check, so it must
	 * be non-null; confirm and cancel go to its matching methods, and every dismissal, however
	 * caused, goes to onDismiss2.
	 */
	private static void showCallbackDialog(Activity activity, String title, String msg, String confirmText,
										   String cancelText, final DialogCallback callback, boolean titleVisible) {
		if (!CompatUtils.isActivityGone(activity)) {
			ConfirmDialog dialog = new ConfirmDialog(activity);
			dialog.setCancelText(cancelText);
			dialog.setConfirmText(confirmText);
			dialog.setTitleText(title);
			dialog.setTitleVisible(titleVisible);
			dialog.setMessage(msg);
			dialog.setListener(new ConfirmDialog.ConfirmListener() {

				@Override
				public void onConfirm() {
					callback.onConfirm();
				}

				@Override
				public void onCancel() {
					callback.onCancel();
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					callback.onDismiss2();
				}
			});
			dialog.show();
		}
	}

	/**
	 * Show manager fee dialog.<br>
	 * ONLY format the data to display.
	 *
	 * @param first_3_columns rows of 3 columns; at least 5 rows are needed to fill the table.
	 */
	public static void showManagerFeeDialog(Context context, @Nullable String[][] first_3_columns) {
		final Dialog dialog = new Dialog(context, R.style.dialog);
		View v = View.inflate(context, R.layout.dialog_simple_manager_fee, null);
		// Null or fewer than five rows leave the layout's own cell text; otherwise only rows 0 to
		// 4 are used, and each must hold at least three entries or indexing throws
		// ArrayIndexOutOfBoundsException.
		if (first_3_columns != null && first_3_columns.length >= 5) {
			TextView tv_first_column[] = new TextView[5];
			// Cell ids follow tv_<row><column> with rows 1 to 5 and columns 1 to 3, matching
			// first_3_columns[row - 1][column - 1].
			tv_first_column[0] = (TextView) v.findViewById(R.id.tv_11);
			tv_first_column[1] = (TextView) v.findViewById(R.id.tv_21);
			tv_first_column[2] = (TextView) v.findViewById(R.id.tv_31);
			tv_first_column[3] = (TextView) v.findViewById(R.id.tv_41);
			tv_first_column[4] = (TextView) v.findViewById(R.id.tv_51);

			TextView tv_second_column[] = new TextView[5];
			tv_second_column[0] = (TextView) v.findViewById(R.id.tv_12);
			tv_second_column[1] = (TextView) v.findViewById(R.id.tv_22);
			tv_second_column[2] = (TextView) v.findViewById(R.id.tv_32);
			tv_second_column[3] = (TextView) v.findViewById(R.id.tv_42);
			tv_second_column[4] = (TextView) v.findViewById(R.id.tv_52);

			TextView tv_last_column[] = new TextView[5];
			tv_last_column[0] = (TextView) v.findViewById(R.id.tv_13);
			tv_last_column[1] = (TextView) v.findViewById(R.id.tv_23);
			tv_last_column[2] = (TextView) v.findViewById(R.id.tv_33);
			tv_last_column[3] = (TextView) v.findViewById(R.id.tv_43);
			tv_last_column[4] = (TextView) v.findViewById(R.id.tv_53);
			tv_first_column[0].setText(first_3_columns[0][0]);
			tv_first_column[1].setText(first_3_columns[1][0]);
			tv_first_column[2].setText(first_3_columns[2][0]);
			tv_first_column[3].setText(first_3_columns[3][0]);
			tv_first_column[4].setText(first_3_columns[4][0]);
			tv_second_column[0].setText(first_3_columns[0][1]);
			tv_second_column[1].setText(first_3_columns[1][1]);
			tv_second_column[2].setText(first_3_columns[2][1]);
			tv_second_column[3].setText(first_3_columns[3][1]);
			tv_second_column[4].setText(first_3_columns[4][1]);
			tv_last_column[0].setText(first_3_columns[0][2]);
			tv_last_column[1].setText(first_3_columns[1][2]);
			tv_last_column[2].setText(first_3_columns[2][2]);
			tv_last_column[3].setText(first_3_columns[3][2]);
			tv_last_column[4].setText(first_3_columns[4][2]);

		}

		View tv_confirm = v.findViewById(R.id.tv_confirm);
		// The confirm view is looked up without assuming the layout has it; when present it only
		// closes the dialog.
		if (tv_confirm != null)
			tv_confirm.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

		dialog.setContentView(v);
		dialog.setCancelable(true);
		// Cancelable, so the back key closes it as well as the confirm view.
		dialog.show();

	}

	/**
	 * 确认密码设置的弹框
	 */
	public static void showPayPasswordDialog(Activity cur_activity, Intent intent) {
		// Fixed reminder text; confirming starts the caller's intent, with no gone-activity check.
		String msg = ResourceUtils.getString(R.string.pwd_pay_set_before);
		showConfirmIntentDialog(cur_activity, intent, msg);
	}

	/**
	 * confirm before jumping to webview.
	 */
	public static void showWebPayDialog(Context context, String url, String msg) {
		// The page address travels in the "url" extra; confirming starts the activity from the
		// given context.
		Intent intent = new Intent(context, WebViewPayActivity.class);
		intent.putExtra("url", url);
		showConfirmIntentDialog(context, intent, msg);
	}

	/**
	 * 弹出确认框
	 */
	public static void showConfirmIntentDialog(Context context, Intent intent, String msg) {
		// The title is read through the application context, while the dialog itself is built on
		// the caller's context.
		String title = ResourceUtils.getString(AppInitHelper.getAppContext(), R.string.remind);
		showIntentConfirm(context, intent, title, msg, null);
	}

	/**
	 * 弹出确认框
	 */
	public static void showConfirmIntentDialogWithDismiss(Context context, Intent intent, String msg, DialogInterface.OnDismissListener dialogDismissListener) {
		// Same as showConfirmIntentDialog, plus a listener called whenever the dialog is
		// dismissed.
		String title = ResourceUtils.getString(AppInitHelper.getAppContext(), R.string.remind);
		showIntentConfirm(context, intent, title, msg, dialogDismissListener);
	}

	private static void showIntentConfirm(final Context context, final Intent intent, String title, String msg, DialogInterface.OnDismissListener dialogDismissListener) {
		// Confirm starts the intent from context, which must be able to start activities; cancel
		// runs no extra code here.
		ConfirmDialog dialog = new ConfirmDialog(context);
		dialog.setCancelText(ResourceUtils.getString(R.string.cancel));
		dialog.setConfirmText(ResourceUtils.getString(R.string.confirm));
		dialog.setTitleText(title);
		dialog.setMessage(msg);
		dialog.setListener(new ConfirmDialog.ConfirmListener() {

			@Override
			public void onConfirm() {
				context.startActivity(intent);
			}

			@Override
			public void onCancel() {
			}
		});
		if (dialogDismissListener != null) {
			dialog.setOnDismissListener(dialogDismissListener);
		}
		dialog.show();
	}

	private static void showIntentForResultDialog(final Activity activity, final Intent intent
			, final int requestCode, String title, String msg) {
		ConfirmDialog dialog = new ConfirmDialog(activity);
		dialog.setCancelText(ResourceUtils.getString(R.string.cancel));
		dialog.setConfirmText(ResourceUtils.getString(R.string.confirm));
		dialog.setTitleText(title);
		dialog.setMessage(msg);
		dialog.setListener(new ConfirmDialog.ConfirmListener() {

			@Override
			public void onConfirm() {
				// The result returns to this activity's onActivityResult with requestCode, so
				// callers match it there.
				activity.startActivityForResult(intent, requestCode);
			}

			@Override
			public void onCancel() {
			}
		});
		dialog.show();
	}

	private static void showActivityForResultDialog(Activity activity, Intent intent, int requestCode, String msg) {
		// Every for-result prompt uses the remind title.
		String title = ResourceUtils.getString(AppInitHelper.getAppContext(), R.string.remind);
		showIntentForResultDialog(activity, intent, requestCode, title, msg);
	}

	/**
	 * 提示实名认证
	 */
	public static void showRealnameDialog(Activity activity, int requestCode) {
		// Confirm opens the real-name intent for a result tagged with requestCode.
		String msg = ResourceUtils.getString(R.string.realname_before_capital);
		showActivityForResultDialog(activity, IntentFactory.createRealNameIntent(), requestCode, msg);
	}

	/**
	 * 提示绑定手机
	 */
	public static void showMobileBindDialog(@NonNull Activity activity, int requestCode) {
		// Confirm opens the account-opening intent from IntentFactory; the result comes back under
		// requestCode.
		String msg = ResourceUtils.getString(R.string.mobile_bind_before_capital_use);
		showActivityForResultDialog(activity, IntentFactory.createOpenAccountIntent(), requestCode, msg);
	}

	/**
	 * Show date picker, indicating what the trade end date should be.
	 *
	 * @param initial_end_date If null, set default date to today.
	 */
	public static void showDatePicker(FragmentManager fragmentManager, TimeZone timeZone,
									  Locale locale, YearRangeUpdater yearRangeUpdater, Calendar initial_end_date,
									  DatePickerDialog.OnDateSetListener onDateSetListener) {
		Calendar calendar = Calendar.getInstance();
		// The picker is created at today's date; the branch below then either selects today again
		// or moves to initial_end_date.
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(timeZone, locale, onDateSetListener,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setYearRangeUpdater(yearRangeUpdater);
		// A null initial_end_date means today; otherwise the given Calendar is the starting
		// selection.
		if (initial_end_date == null)
			datePickerDialog.selectToday();// Set default date to today
		else
			datePickerDialog.setInitialDate(initial_end_date);
		datePickerDialog.setDisablePastDates(true); // Forbid choosing date before today.
		datePickerDialog.setStyle(0, R.style.dialog);
		datePickerDialog.setTitle(ResourceUtils.getString(R.string.select_trade_end_date));
		datePickerDialog.setTitleEnabled(true);
		datePickerDialog.show(fragmentManager, "datepicker");
	}

	/**
	 * Same setup as showDatePicker, but it always starts at today, uses a fixed title text and a
	 * pick listener, and returns the picker so the caller can keep a reference to it.
	 */
	public static DatePickerDialog showTradeEndDatePicker(FragmentActivity activity,
														  TimeZone timeZone, Locale locale,
														  YearRangeUpdater yearRangeUpdater,
														  DatePickerDialog.OnDatePickListener cc) {
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
				timeZone, locale, cc,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setYearRangeUpdater(yearRangeUpdater);
		// Set default date to today
		datePickerDialog.selectToday();
		datePickerDialog.setDisablePastDates(true); // Forbid choosing date before today.
		datePickerDialog.setStyle(0, R.style.dialog);
		datePickerDialog.setTitle("请选择募集结束日期");
		datePickerDialog.setTitleEnabled(true);
		datePickerDialog.show(activity.getSupportFragmentManager(), "datepicker");
		return datePickerDialog;
	}

	/**
	 * Behavior sames as {@link Dialog#dismiss()},
	 * EXCEPT that it doesn't work when
	 * <p></p>
	 * {@link Dialog#getContext()} is an activity
	 * <p></p>
	 * and {@link CompatUtils#isActivityGone(Activity)} == true
	 */
	@MainThread
	public static void dismissSafely(Dialog dialog) {
		// Only a non-null dialog that is showing is considered. Dialog wraps the context it was
		// given in a themed wrapper, so the base context is checked, and the dismiss is skipped
		// when that base is a gone activity.
		if (dialog != null && dialog.isShowing()) {
			ContextWrapper contextWrapper = (ContextWrapper) dialog.getContext();
			Context context = contextWrapper.getBaseContext();
			if (context instanceof Activity) {
				if (!CompatUtils.isActivityGone((Activity) context))
					dialog.dismiss();
			} else
				dialog.dismiss();
		}
	}

	/**
	 * Receiver for showCallbackDialog: onConfirm and onCancel follow the dialog's buttons, and
	 * onDismiss2 runs on every dismissal.
	 */
	public interface DialogCallback {

		public void onConfirm();

		public void onCancel();

		public void onDismiss2();
	}

}
