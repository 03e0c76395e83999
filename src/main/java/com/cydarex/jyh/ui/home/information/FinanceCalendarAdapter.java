/*
 * Lists finance calendar events. Vm is the row view model: set copies an event's time, title,
 * importance, country and previous, predicted and published values into observable fields. It also
 * picks the importance text colour from the importance label. setupBinding creates one Vm per
 * binding, and bindItem refills it for each event.
 */
package com.cydarex.jyh.ui.home.information;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.ItemFinanceCalendarEventBinding;
import com.cydarex.jyh.domain.infomation.FinanceIndicatorPublish;
import com.cydarex.jyh.vm.BaseViewModel;

public class FinanceCalendarAdapter extends BindingListAdapter<ItemFinanceCalendarEventBinding, FinanceIndicatorPublish> {

    @Override
    public int getLayoutId() {
        return R.layout.item_finance_calendar_event;
    }

    @Override
    public void setupBinding(ItemFinanceCalendarEventBinding binding) {
        binding.setInfo(new Vm());
    }

    @Override
    protected void bindItem(ItemFinanceCalendarEventBinding binding, @NonNull FinanceIndicatorPublish item) {
        binding.getInfo().set(item);
    }

    public static class Vm extends BaseViewModel {

        public ObservableField<String> time = new ObservableField<>();
        public ObservableField<String> content = new ObservableField<>();
        public ObservableField<String> importance = new ObservableField<>();
        public ObservableField<String> region = new ObservableField<>();
        public ObservableField<String> last = new ObservableField<>();
        public ObservableField<String> prediction = new ObservableField<>();
        public ObservableField<String> publish = new ObservableField<>();
        /**
         * Starts at the neutral secondary colour, which is also the fallback getColorOf returns
         * for unrecognised labels.
         */
        public ObservableInt importanceColor = new ObservableInt(ResourceUtils.getColor(R.color.text_color_light_secondary));

        public void set(@NonNull FinanceIndicatorPublish value) {
            time.set(value.time);
            content.set(value.title);
            importance.set(value.importance);
            // Recomputed on every bind, so a reused row never keeps the previous event's colour.
            importanceColor.set(getColorOf(value.importance));
            region.set(value.country);
            last.set(value.frontValue);
            prediction.set(value.predictedValue);
            publish.set(value.publishedValue);
        }

        @ColorInt
        private int getColorOf(String importance) {
            int colorRes = R.color.text_color_light_secondary;
            // The null check is needed because a switch on a null String throws
            // NullPointerException.
            if (importance != null) {
                // Only exact matches change the colour: 高 maps to darkRise, 中 to text_blue and 低
                // to darkFall. Any other text, such as "高 " with a trailing space, falls back to
                // text_color_light_secondary.
                switch (importance) {
                case "高":
                    colorRes = R.color.darkRise;
                    break;
                case "中":
                    colorRes = R.color.text_blue;
                    break;
                case "低":
                    colorRes = R.color.darkFall;
                    break;
                }
            }
            return ResourceUtils.getColor(colorRes);
        }
    }
}
