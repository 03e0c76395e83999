package com.valnolor.comm.text;

import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.math.BigDecimal;

/**
 * Util for setting text color
 */
public class ColorUtil {

    /**
     * Generate text color according to text's sign
     *
     * @param text       text to indicate sign
     * @param defaultClr default color if num is zero
     * @return R.color.wex_rise if positive
     * R.color.wex_fall if negative
     * defaultColor if zero
     */
    public static int colorForString(String text, int defaultClr) {
        // The sign of the parsed value picks the color, so the same rise, fall and default rules
        // apply as in colorBySign.
        return colorBySign(NumberParser.parseDecimal(text), defaultClr);
    }

    /**
     * @param number     number whose sign decides the color
     * @param defaultClr default color if num is zero
     * @return R.color.wex_rise if positive
     * R.color.wex_fall if negative
     * defaultColor if zero
     */
    public static int colorBySign(BigDecimal number, int defaultClr) {
        return colorBySignWith(number, defaultClr, R.color.wex_rise, R.color.wex_fall);
    }

    /**
     * @param number     number whose sign decides the color
     * @param defaultClr default color if num is zero
     * @param rise       color res for greater than zero num
     * @param fall       color res for less than zero num
     * @return rise if positive
     * fall if negative
     * defaultColor if zero
     */
    public static int colorBySignWith(BigDecimal number, int defaultClr,
                                      int rise, int fall) {
        // rise and fall are color resource ids resolved here, but defaultClr is returned
        // unchanged, so callers must pass an already resolved color value for it. Both lookups run
        // even for zero.
        int riseClr = ResourceUtils.getColor(rise);
        int fallClr = ResourceUtils.getColor(fall);
        // signum() only returns -1, 0 or 1, so the default branch never runs; a null number throws
        // here.
        switch (number.signum()) {
            case -1:
                return fallClr;
            case 0:
                return defaultClr;
            case 1:
                return riseClr;
            default:
                return defaultClr;
        }
    }
}
