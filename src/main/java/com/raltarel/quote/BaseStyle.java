/*
 * Default color palette for the quote screens, resolved once from color resources when the object
 * is built. The constructor fills each single color and each color array through
 * ResourceUtils.getColor with the given context. Subclasses call it first and then overwrite
 * fields to form another theme. The fields are public and mutable, so readers see whatever values
 * were last assigned.
 */
package com.raltarel.quote;

import android.content.Context;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

/**
 * 样式基类
 *
 */
public class BaseStyle  {

	 
    /**
     * Neither is assigned in this constructor, so both stay 0 unless a subclass sets them.
     */
    public int colorPrimary;
    public int colorAccent;
	public int colorTitle;
	 
	/** 默认 字体 */
	public int colorTabNormal;
	/** tab 选中 */
    public int colorTabSelected;
	/** 默认二级字体 */
	public int colorTextSecondary;
	/** 边框 */
	public int colorLineBlue;
	/** 边框 */
	public int colorLineYellow;
	/** 上涨 */
	public int colorRise;
	/** 下跌 */
	public int colorFall;
	/** 高亮 */
	public int colorHighlight;
	public int colorTextBlue;
	/** 边框 */
	public int colorLineBlueAlt;
	/** 白色 */
	public int colorWhite;
	/** 灰色 */
	public int colorTextGrey;
	/** 升 */
	public int colorRiseAlt;
	/** 降 */
	public int colorFallAlt;

	/** 主要图形线颜色 */
	public int[] lineColorsPrimary;
	/** 次要图形线颜色 */
	public int[] lineColorsSecondary;
	/** 涨跌颜色 */
	public int[] riseFallColors;

    /**
     * These are the indicator palettes. Each array's length is the number of colors that indicator
     * gets, from one (CCI, PSY) to four (DMI, CR).
     */
    public int[] volumeColors;
    public int[] maColors;
    public int[] macdColors;
    public int[] kdjColors;
    public int[] rsiColors;
    public int[] biasColors;
    public int[] brarColors;
    public int[] cciColors;
    public int[] dmiColors;
    public int[] crColors;
    public int[] psyColors;
    public int[] dmaColors;
    public int[] trixColors;

    /** Tab选中按钮颜色 */
    public int[] tabColors;

	/**
	 * Three entries, in this order: home background, title background, title text.
	 */
	public int[] titleColors;


	/**
	 * Resolves every palette field except colorPrimary and colorAccent. Each call allocates new
	 * arrays, so each instance starts with its own. The context must be able to resolve the app's
	 * color resources.
	 */
	public BaseStyle(Context context) {
		colorTitle = ResourceUtils.getColor(context, R.color.color_363d4c);
		colorTabNormal = ResourceUtils.getColor(context,
				R.color.color_343b4a);
		colorTabSelected = ResourceUtils.getColor(context,
				R.color.color_343b4a);
		colorTextSecondary = ResourceUtils.getColor(context,
				R.color.text_color_5c5f66);
		colorLineBlue = ResourceUtils.getColor(context,
				R.color.line_blue);
		colorLineYellow = ResourceUtils.getColor(context,
				R.color.line_yellow);
		// Rise is red and fall is green1. The same pair fills colorRiseAlt/colorFallAlt,
		// riseFallColors and macdColors, with rise at index 0.
		colorRise = ResourceUtils.getColor(context,
				R.color.red);
		colorFall = ResourceUtils
				.getColor(context, R.color.green1);
		colorHighlight = ResourceUtils
				.getColor(context, R.color.line_yellow);
		colorTextBlue = ResourceUtils
				.getColor(context, R.color.text_color_177ee6);
		// Resolves the same resource as colorLineBlue here.
		colorLineBlueAlt = ResourceUtils.getColor(context,
				R.color.line_blue);
		colorWhite = ResourceUtils
				.getColor(context, R.color.white);
		colorTextGrey = ResourceUtils
				.getColor(context, R.color.text_color_5c5f66);
		colorRiseAlt = ResourceUtils
				.getColor(context, R.color.red);
		colorFallAlt = ResourceUtils
				.getColor(context, R.color.green1);

		// Three entries. Callers read these by index, so inserting a color in the middle shifts
		// every later one.
		lineColorsPrimary = new int[] {
				ResourceUtils.getColor(context, R.color.white),
				ResourceUtils.getColor(context, R.color.color_f1af2e),
				ResourceUtils.getColor(context, R.color.color_d9542a) };

		lineColorsSecondary = new int[] {
				ResourceUtils.getColor(context, R.color.color_cc9752),
				ResourceUtils.getColor(context, R.color.color_2e7599),
				ResourceUtils.getColor(context, R.color.color_be7acc) };

		riseFallColors = new int[] {
				ResourceUtils
						.getColor(context, R.color.red),
				ResourceUtils.getColor(context, R.color.green1) };

        volumeColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_ffff00),
                ResourceUtils.getColor(context, R.color.color_800080)};

        maColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f59c0c),
                ResourceUtils.getColor(context, R.color.color_d9542a)};

        macdColors = new int[]{
                ResourceUtils
                        .getColor(context, R.color.red),
                ResourceUtils.getColor(context, R.color.green1)};

        kdjColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e),
                ResourceUtils.getColor(context, R.color.color_d9542a)};

        rsiColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e),
                ResourceUtils.getColor(context, R.color.color_d9542a)};

        biasColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e),
                ResourceUtils.getColor(context, R.color.color_d9542a)};

        // BRAR, DMA and TRIX get two colors each, matching the two values each of those captions
        // shows.
        brarColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e)};

        // One entry, enough for a caption that reads only index 0, as the CCI and PSY captions do.
        cciColors = new int[]{
                ResourceUtils.getColor(context, R.color.white)};

        // Four entries. QuoteDetailsIndex's DMI and CR captions read up to index 3 of the array
        // they receive, so a three-entry array would throw ArrayIndexOutOfBoundsException.
        dmiColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e),
                ResourceUtils.getColor(context, R.color.color_d9542a),
                ResourceUtils.getColor(context, R.color.color_74bd4f)};

        crColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e),
                ResourceUtils.getColor(context, R.color.color_d9542a),
                ResourceUtils.getColor(context, R.color.color_74bd4f)};

        psyColors = new int[]{
                ResourceUtils.getColor(context, R.color.white)};

        dmaColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e)};

        trixColors = new int[]{
                ResourceUtils.getColor(context, R.color.white),
                ResourceUtils.getColor(context, R.color.color_f1af2e)};
		// Four entries here. GrayBlackDrawStyle widens this to eight, so indexes 4 to 7 exist only
		// in that theme.
		tabColors = new int[] {
				ResourceUtils
						.getColor(context, R.color.white),
				ResourceUtils.getColor(context, R.color.greyj),
				ResourceUtils.getColor(context, R.color.text_color_5c5f66),
				ResourceUtils.getColor(context, R.color.color_tab_yellow) };

		titleColors = new int[] {
				ResourceUtils
						.getColor(context, R.color.home_background_color),
				ResourceUtils.getColor(context, R.color.title_bg_color),
				ResourceUtils.getColor(context, R.color.title_color) };
	}

}
