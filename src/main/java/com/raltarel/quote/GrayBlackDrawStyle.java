/*
 * Gray-black theme. The base constructor first resolves the default palette, then this constructor
 * reassigns every field, including colorPrimary and colorAccent, which the base leaves at 0. As a
 * result no base value survives construction. RaltaRelApplication.initStyle installs this theme as
 * the shared style.
 */
package com.raltarel.quote;

import android.content.Context;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

public class GrayBlackDrawStyle extends BaseStyle{

    /**
     * Array lengths match the base class except for tabColors, so code that reads these arrays by
     * index behaves the same under either theme.
     */
    public GrayBlackDrawStyle(Context context) {
        super(context);

        colorTitle = ResourceUtils.getColor(context, R.color.color_3f4545);

        colorTabNormal = ResourceUtils.getColor(context, R.color.color_3b4346);
        colorTabSelected = ResourceUtils.getColor(context, R.color.color_3b4346);
        colorTextSecondary = ResourceUtils.getColor(context, R.color.textcolor_60686A);
        colorLineBlue = ResourceUtils.getColor(context, R.color.color_4c9bff);
        // Only this theme assigns colorPrimary and colorAccent; under BaseStyle they remain 0.
        colorPrimary = ResourceUtils.getColor(context, R.color.color_7f4c9bff);
        colorAccent = ResourceUtils.getColor(context, R.color.color_084c9bff);
        colorLineYellow = ResourceUtils.getColor(context, R.color.color_f39328);
        colorRise = ResourceUtils.getColor(context, R.color.red);
        colorFall = ResourceUtils.getColor(context, R.color.green1);
        // Highlight does not reuse the yellow line color as the base palette does; it has its own
        // resource.
        colorHighlight = ResourceUtils.getColor(context, R.color.color_f53736);
        colorTextBlue = ResourceUtils.getColor(context, R.color.color_4f9efc);
        // colorLineBlueAlt and colorTextBlue share one resource here, while colorLineBlue uses
        // another.
        colorLineBlueAlt = ResourceUtils.getColor(context, R.color.color_4f9efc);
        colorWhite = ResourceUtils.getColor(context, R.color.white);
        colorTextGrey = ResourceUtils.getColor(context, R.color.text_color_5c5f66);
        colorRiseAlt = ResourceUtils.getColor(context, R.color.red);
        colorFallAlt = ResourceUtils.getColor(context, R.color.green1);

        // The primary and secondary line colors hold the same three resources in the same order.
        // They are still separate arrays, so changing one entry at runtime leaves the other array
        // intact.
        lineColorsPrimary = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc) };

        lineColorsSecondary = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc) };

        // Rise at index 0 and fall at index 1, unchanged from the base.
        riseFallColors = new int[] {
                ResourceUtils
                        .getColor(context, R.color.red),
                ResourceUtils.getColor(context, R.color.green1) };

        // Most indicator palettes reuse the first entries of lineColorsPrimary in the same order.
        // This makes the first, second and third line of each indicator look alike across
        // indicators.
        volumeColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc)
        };

        // maColors differs: it starts from the third line color and replaces only the base's first
        // entry.
        maColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_be7acc),
                ResourceUtils.getColor(context, R.color.color_f59c0c),
                ResourceUtils.getColor(context, R.color.color_d9542a) };

        macdColors = new int[] {
                ResourceUtils
                        .getColor(context, R.color.red),
                ResourceUtils.getColor(context, R.color.green1) };

        kdjColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc) };

        rsiColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc) };

        biasColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc) };

        brarColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599) };

        // Single entry, for captions that read index 0 only.
        cciColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752)};

        // DMI and CR keep a fourth entry, which the captions that read index 3 need.
        dmiColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc),
                ResourceUtils.getColor(context, R.color.color_74bd4f)};

        crColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599),
                ResourceUtils.getColor(context, R.color.color_be7acc),
                ResourceUtils.getColor(context, R.color.color_74bd4f)};

        psyColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752)};

        dmaColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599)};

        trixColors = new int[] {
                ResourceUtils.getColor(context, R.color.color_cc9752),
                ResourceUtils.getColor(context, R.color.color_2e7599)};

        // Eight entries. The first three match the base, index 3 changes, and indexes 4 to 7 are
        // added. Code that reads those indexes must not be given a plain BaseStyle, whose array
        // stops at index 3.
        tabColors = new int[] {
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.greyj),
                ResourceUtils.getColor(context, R.color.text_color_5c5f66),
                ResourceUtils.getColor(context, R.color.color_d7a101),
                ResourceUtils.getColor(context, R.color.color_242833),
                ResourceUtils.getColor(context, R.color.color_737780),
                ResourceUtils.getColor(context, R.color.textcolor_999999),
                ResourceUtils.getColor(context, R.color.blue)

        };

        // Same resources as the base titleColors, reassigned as a fresh array.
        titleColors = new int[] {
                ResourceUtils.getColor(context, R.color.home_background_color),
                ResourceUtils.getColor(context, R.color.title_bg_color),
                ResourceUtils.getColor(context, R.color.title_color) };
	}

}
