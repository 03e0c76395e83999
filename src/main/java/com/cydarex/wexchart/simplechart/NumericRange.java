/*
 * Declares a numeric range read as three non-null BigDecimal values: minimum, maximum and current
 * value.
 */
package com.cydarex.wexchart.simplechart;

import android.support.annotation.NonNull;

import java.math.BigDecimal;

/**
 * Base interface for value range.
 */
public interface NumericRange {

    @NonNull
    BigDecimal getMin();

    @NonNull
    BigDecimal getMax();

    @NonNull
    BigDecimal getValue();

}
