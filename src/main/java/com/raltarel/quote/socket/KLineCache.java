/*
 * Keeps one time-ordered bar list per code and period, keyed by the code, '#' and the period's
 * string form. put and getKLines copy lists in and out, so no caller holds a cached list.
 */
package com.raltarel.quote.socket;

import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.protobuf.RaltarelServiceProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * K线缓存：每个代码和周期一份，历史数据加上推送合并的更新，按时间升序
 */
public class KLineCache {

    private final Map<String, List<KLineData>> lines = new HashMap<>();

    private static String keyOf(String code, RaltarelServiceProto.PeriodType period) {
        return code + "#" + period;
    }

    /**
     * A copy of the cached bars, or null when none are cached.
     */
    public List<KLineData> getKLines(String code, RaltarelServiceProto.PeriodType period) {
        List<KLineData> list = lines.get(keyOf(code, period));
        return list == null ? null : new ArrayList<>(list);
    }

    /**
     * Drops whatever was cached for this key, merged bars included.
     */
    void put(String code, RaltarelServiceProto.PeriodType period, List<KLineData> bars) {
        lines.put(keyOf(code, period), new ArrayList<>(bars));
    }

    /**
     * A bar with the time of a cached one replaces it, a later one is added at the end.
     */
    void merge(String code, RaltarelServiceProto.PeriodType period, List<KLineData> bars) {
        String key = keyOf(code, period);
        List<KLineData> list = lines.get(key);
        if (list == null) {
            list = new ArrayList<>();
            lines.put(key, list);
        }
        for (KLineData bar : bars) {
            // Walks back from the newest bar to the last one not later than bar: with times 1, 2,
            // 3, a bar at 2 replaces index 1, one at 5 is appended and one at 0 goes first.
            int i = list.size() - 1;
            while (i >= 0 && list.get(i).getTime() > bar.getTime()) {
                i--;
            }
            if (i >= 0 && list.get(i).getTime() == bar.getTime()) {
                list.set(i, bar);
            } else {
                list.add(i + 1, bar);
            }
        }
    }
}
