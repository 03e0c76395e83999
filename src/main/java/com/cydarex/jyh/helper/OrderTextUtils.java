/*
 * Builds the side and volume label and the action label shown on an FX order row from the row's
 * raw fields.
 */
package com.cydarex.jyh.helper;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.util.ViewUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

/**
 * Texts of an FX order row.
 */
public class OrderTextUtils {

    /**
     * Side label followed by the volume, e.g. "做多1.0".
     */
    public static String orderSideLabelWithPrice(String side, String volume) {
        return ViewUtils.getSideLabel(side) + TextFormatter.textOrEmpty(volume);
    }

    /**
     * The action an order of this status takes: "1" (pending) is cancelled, "2" (holding) is
     * closed; other statuses have none.
     */
    public static String orderStatusText(String status) {
        // Status is compared as a string, so null or any other value, such as "3", falls through
        // to the empty string.
        if ("1".equals(status)) {
            return ResourceUtils.getString(R.string.order_action_cancel);
        } else if ("2".equals(status)) {
            return ResourceUtils.getString(R.string.order_action_close);
        }
        return "";
    }
}
