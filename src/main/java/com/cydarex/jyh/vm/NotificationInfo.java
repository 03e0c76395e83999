/*
 * Holds one notification as observable text and a background colour for a message row.
 * setNotification fills the fields and remembers the notification. readDetail then either opens
 * the notification's jump target or, when there is none and it is unread, marks it read.
 */
package com.cydarex.jyh.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.domain.Notification;
import com.cydarex.jyh.helper.NotificationHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NotificationInfo extends BaseViewModel {

	public NotificationInfo(NavPage navPage) {
		super(navPage);
	}

	public ObservableField<String> title = new ObservableField<>();

	/**
	 * Starts as "系统通知" and keeps that label until a valid notification is set.
	 */
	public ObservableField<String> sendType = new ObservableField<>("系统通知");

	public ObservableField<Drawable> sendTypeBg = new ObservableField<>();

	public ObservableField<String> sendTime = new ObservableField<>();

	public ObservableField<String> contentSummary = new ObservableField<>();

	public ObservableField<String> content = new ObservableField<>();

	private Notification notification;

	/**
	 * A null notification, or one with no noticeId, is ignored and leaves all earlier values in
	 * place. The notification is stored last, so readDetail has nothing to act on until a valid
	 * one has been set.
	 */
	public void setNotification(Notification notification) {
		if (notification == null || notification.noticeId == null) {
			return;
		}

		this.title.set(notification.title);
		this.sendType.set(notification.sendType);
		this.sendTypeBg.set(getBgOfSendType(notification));
		this.content.set(notification.content);

		// contentSummary is set only when the extension parses to a non-null value. Otherwise it
		// keeps whatever it held before.
		if (notification.parseExtension() != null) {
			this.contentSummary.set(notification.content);
		}

		this.sendTime.set(formatDate(notification.gmtCreate));

		this.notification = notification;
	}

	/**
	 * Compares years in the device's default time zone. A timestamp in the current year shows as
	 * "MM-dd HH:mm"; any other year adds the year in front.
	 */
	private String formatDate(long millis) {
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(millis);

		Calendar nowInstance = Calendar.getInstance();

		if (nowInstance.get(Calendar.YEAR) == instance.get(Calendar.YEAR)) {
			return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
		} else {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
		}
	}

	private Drawable getBgOfSendType(Notification notification) {
		// 0 is given to parseColor as its fallback value. As an ARGB colour int, 0 is fully
		// transparent.
		return notification == null ? null : new ColorDrawable(ResourceUtils.parseColor(notification.sendTypeCardColor, 0));
	}

	/**
	 * Does nothing without a host activity or a stored notification.
	 */
	public void readDetail(View view) {
		Activity activity = this.getPage().getHostActivity();
		if (activity == null || notification == null) {
			return;
		}

		UmengAnalytics.onEvent(activity, GAEvents.MYACCOUNT_MESSAGE_MESSAGELIST_MESSAGEDETAIL.eventId);

		// The read mark is sent only when there is no jump intent. When an intent is started, this
		// method does not mark the notice read.
		Intent intent = NotificationHelper.createJumpIntent(activity, notification);
		if (intent != null) {
			activity.startActivity(intent);
		} else if ("UN_READ".equals(notification.operateStatus)) {
			NotificationHelper.markNoticeRead(notification.noticeId);
		}
	}
}
