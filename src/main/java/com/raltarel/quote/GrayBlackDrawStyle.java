package com.raltarel.quote;

import android.content.Context;

import com.cydarex.commonlib.ResourceUtils2;
import com.cydarex.jyh.R;

/**
 * Style for the gray-black theme. It replaces almost every color set by the base constructor and
 * also sets colorPrimary and colorAccent, which the base leaves at 0.
 */
public class GrayBlackDrawStyle extends BaseStyle{

    public GrayBlackDrawStyle(Context context) {
        // The base constructor resolves all its colors first and then most of them are replaced
        // below. Any field not reassigned here keeps the base value.
        super(context);

        colorTitle = ResourceUtils2.getColor(context, R.color.color_3f4545);

        colorTabNormal = ResourceUtils2.getColor(context, R.color.color_3b4346);
        colorTabSelected = ResourceUtils2.getColor(context, R.color.color_3b4346);
        colorTextSecondary = ResourceUtils2.getColor(context, R.color.textcolor_60686A);
        colorLineBlue = ResourceUtils2.getColor(context, R.color.color_4c9bff);
        // The color_7f and color_08 resources appear to be translucent versions of the 4c9bff line
        // color, going by their names.
        colorPrimary = ResourceUtils2.getColor(context, R.color.color_7f4c9bff);
        colorAccent = ResourceUtils2.getColor(context, R.color.color_084c9bff);
        colorLineYellow = ResourceUtils2.getColor(context, R.color.color_f39328);
        colorRise = ResourceUtils2.getColor(context, R.color.red);
        colorFall = ResourceUtils2.getColor(context, R.color.green1);
        colorHighlight = ResourceUtils2.getColor(context, R.color.color_f53736);
        colorTextBlue = ResourceUtils2.getColor(context, R.color.color_4f9efc);
        colorLineBlueAlt = ResourceUtils2.getColor(context, R.color.color_4f9efc);
        colorWhite = ResourceUtils2.getColor(context, R.color.white);
        colorTextGrey = ResourceUtils2.getColor(context, R.color.text_color_5c5f66);
        colorRiseAlt = ResourceUtils2.getColor(context, R.color.red);
        colorFallAlt = ResourceUtils2.getColor(context, R.color.green1);

        // Here the primary and secondary line colors are the same three-color set.
        lineColorsPrimary = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc) };

        lineColorsSecondary = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc) };

        riseFallColors = new int[] {
                ResourceUtils2
                        .getColor(context, R.color.red),
                ResourceUtils2.getColor(context, R.color.green1) };

        // Most indicator arrays keep the same lengths as in the base class, so indicator label
        // code can index them in the same way under either style.
        volumeColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc)
        };

        maColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_be7acc),
                ResourceUtils2.getColor(context, R.color.color_f59c0c),
                ResourceUtils2.getColor(context, R.color.color_d9542a) };

        macdColors = new int[] {
                ResourceUtils2
                        .getColor(context, R.color.red),
                ResourceUtils2.getColor(context, R.color.green1) };

        kdjColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc) };

        rsiColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc) };

        biasColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc) };

        brarColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599) };

        cciColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752)};

        dmiColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc),
                ResourceUtils2.getColor(context, R.color.color_74bd4f)};

        crColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599),
                ResourceUtils2.getColor(context, R.color.color_be7acc),
                ResourceUtils2.getColor(context, R.color.color_74bd4f)};

        psyColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752)};

        dmaColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599)};

        trixColors = new int[] {
                ResourceUtils2.getColor(context, R.color.color_cc9752),
                ResourceUtils2.getColor(context, R.color.color_2e7599)};

        // This array has eight entries, four more than the base class. Indices 4 to 7 exist only
        // in this style.
        tabColors = new int[] {
                ResourceUtils2.getColor(context, R.color.white),
                ResourceUtils2.getColor(context, R.color.greyj),
                ResourceUtils2.getColor(context, R.color.text_color_5c5f66),
                ResourceUtils2.getColor(context, R.color.color_d7a101),
                ResourceUtils2.getColor(context, R.color.color_242833),
                ResourceUtils2.getColor(context, R.color.color_737780),
                ResourceUtils2.getColor(context, R.color.textcolor_999999),
                ResourceUtils2.getColor(context, R.color.blue)

        };

        titleColors = new int[] {
                ResourceUtils2.getColor(context, R.color.home_background_color),
                ResourceUtils2.getColor(context, R.color.title_bg_color),
                ResourceUtils2.getColor(context, R.color.title_color) };
	}

}
