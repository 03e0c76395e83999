package com.cydarex.wexchart;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f0900bf;
    }

    public static final class styleable {
        public static final int[] ChartView = {
                0x7f0100f2, 0x7f0100f3, 0x7f0100f4, 0x7f0100f5,
                0x7f0100f6, 0x7f0100f7, 0x7f0100f8, 0x7f0100f9,
                0x7f0100fa, 0x7f0100fb, 0x7f0100fc, 0x7f0100fd,
                0x7f0100fe, 0x7f0100ff, 0x7f010100, 0x7f010101,
                0x7f010102
        };
        public static final int ChartView_axisWidth = 0;
        public static final int ChartView_lineWidth = 1;
        public static final int ChartView_axisColor = 2;
        public static final int ChartView_borderColor = 3;
        public static final int ChartView_chartbackground = 4;
        public static final int ChartView_textSize = 5;
        public static final int ChartView_indicatorPadding = 6;
        public static final int ChartView_indicatorPointerSize = 7;
        public static final int ChartView_indicatorColor = 8;
        public static final int ChartView_textColor = 9;
        public static final int ChartView_longpressTimeout = 10;
        public static final int ChartView_enableTouchScale = 11;
        public static final int ChartView_enableTouchPan = 12;
        public static final int ChartView_enableTouchFling = 13;
        public static final int ChartView_enableTouchIndicator = 14;
        public static final int ChartView_xAxis = 15;
        public static final int ChartView_yAxis = 16;

        public static final int[] StockDrawWaveView = {
                0x7f0101ba, 0x7f0101bb, 0x7f0101bc, 0x7f0101bd,
                0x7f0101be, 0x7f0101bf, 0x7f0101c0, 0x7f0101c1,
                0x7f0101c2, 0x7f0101c3, 0x7f0101c4, 0x7f0101c5,
                0x7f0101c6, 0x7f0101c7, 0x7f0101c8, 0x7f0101c9,
                0x7f0101ca
        };
        public static final int StockDrawWaveView_color_cross_line = 0;
        public static final int StockDrawWaveView_color_cross_circle = 1;
        public static final int StockDrawWaveView_color_cross_text = 2;
        public static final int StockDrawWaveView_color_cross_rec = 3;
        public static final int StockDrawWaveView_color_grid_line = 4;
        public static final int StockDrawWaveView_color_axis_coordinate = 5;
        public static final int StockDrawWaveView_color_wave = 6;
        public static final int StockDrawWaveView_color_nonius_text = 7;
        public static final int StockDrawWaveView_blink_animation_enable = 8;
        public static final int StockDrawWaveView_display_bar = 9;
        public static final int StockDrawWaveView_display_border = 10;
        public static final int StockDrawWaveView_display_avgcurve = 11;
        public static final int StockDrawWaveView_display_line_ycenter = 12;
        public static final int StockDrawWaveView_display_shadow = 13;
        public static final int StockDrawWaveView_display_time_text_center = 14;
        public static final int StockDrawWaveView_time_axis_texts = 15;
        public static final int StockDrawWaveView_fraction_precision = 16;
    }

    public static final class id {
        public static final int dataBinding = 0x7f100005;
        public static final int onAttachStateChangeListener = 0x7f100011;
        public static final int onDateChanged = 0x7f100012;
        public static final int textWatcher = 0x7f100016;
        public static final int byTime = 0x7f10004a;
        public static final int lines4 = 0x7f10004b;
        public static final int evaluateValue = 0x7f10004c;
        public static final int lines5 = 0x7f10004d;
    }

    public static final class drawable {
        public static final int background = 0x7f02015a;
        public static final int gold_background = 0x7f0201d3;
        public static final int transaction_time_sharing_data = 0x7f0202f6;
    }

    public static final class dimen {
        public static final int default_indicator_dot_size = 0x7f0a007e;
        public static final int default_indicator_padding = 0x7f0a007f;
        public static final int default_line_width = 0x7f0a0080;
        public static final int default_text_size = 0x7f0a0081;

        public static final int dp1 = 0x7f0a00a3;
        public static final int dp2 = 0x7f0a00a5;
        public static final int dp3 = 0x7f0a00a7;
        public static final int dp4 = 0x7f0a00a8;
        public static final int dp5 = 0x7f0a00a9;
        public static final int dp10 = 0x7f0a00a4;
        public static final int dp20 = 0x7f0a00a6;
        public static final int sp10 = 0x7f0a00db;
        public static final int sp20 = 0x7f0a00dc;
    }

    public static final class color {

        public static final int default_axis_color = 0x7f0e0083;
        public static final int default_border_color = 0x7f0e0084;
        public static final int default_indicator_color = 0x7f0e0085;
        public static final int default_line_shadow_color = 0x7f0e0086;
        public static final int default_text_color = 0x7f0e0087;
        public static final int default_text_white_color = 0x7f0e0088;
        public static final int default_transparency = 0x7f0e0089;

        public static final int red_price_new = 0x7f0e00d0;
        public static final int t_fall_green = 0x7f0e00dd;
        public static final int t_rise_red = 0x7f0e00de;
    }

    public static final class attr {
        public static final int axisWidth = 0x7f0100f2;
        public static final int lineWidth = 0x7f0100f3;
        public static final int axisColor = 0x7f0100f4;
        public static final int borderColor = 0x7f0100f5;
        public static final int chartbackground = 0x7f0100f6;
        public static final int textSize = 0x7f0100f7;
        public static final int indicatorPadding = 0x7f0100f8;
        public static final int indicatorPointerSize = 0x7f0100f9;
        public static final int indicatorColor = 0x7f0100fa;
        public static final int enableTouchScale = 0x7f0100fd;
        public static final int longpressTimeout = 0x7f0100fc;
        public static final int textColor = 0x7f0100fb;
        public static final int enableTouchPan = 0x7f0100fe;
        public static final int enableTouchFling = 0x7f0100ff;
        public static final int enableTouchIndicator = 0x7f010100;
        public static final int xAxis = 0x7f010101;
        public static final int yAxis = 0x7f010102;

        /**
         * Attributes definition
         */
        public static final int color_cross_line = 0x7f0101ba;
        public static final int color_cross_circle = 0x7f0101bb;
        public static final int color_cross_text = 0x7f0101bc;
        public static final int color_cross_rec = 0x7f0101bd;
        public static final int color_grid_line = 0x7f0101be;
        public static final int color_axis_coordinate = 0x7f0101bf;
        public static final int color_wave = 0x7f0101c0;
        public static final int blink_animation_enable = 0x7f0101c2;
        public static final int display_bar = 0x7f0101c3;
        public static final int display_border = 0x7f0101c4;
        public static final int display_avgcurve = 0x7f0101c5;
        public static final int display_line_ycenter = 0x7f0101c6;
        public static final int display_shadow = 0x7f0101c7;
        public static final int display_time_text_center = 0x7f0101c8;
        public static final int time_axis_texts = 0x7f0101c9;
        public static final int fraction_precision = 0x7f0101ca;
        public static final int color_nonius_text = 0x7f0101c1;
    }
}
