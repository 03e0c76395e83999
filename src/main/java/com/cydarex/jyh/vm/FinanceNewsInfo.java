/*
 * Exposes one finance news item to the view as its content text and a Calendar publish time.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;

import com.cydarex.jyh.domain.infomation.FinanceNews;

import java.util.Calendar;

public class FinanceNewsInfo extends BaseViewModel {

    public ObservableField<String> msg = new ObservableField<>();
    public ObservableField<Calendar> publishTime = new ObservableField<>();

    public void set(FinanceNews financeNews) {
        msg.set(financeNews.content);
        // The inherited createCalendarForAppService converts newsDate into the Calendar.
        publishTime.set(createCalendarForAppService(financeNews.newsDate));
    }
}
