/*
 * Animates between two BigDecimal values for an Android property animator. A new start/end pair
 * makes prepareDigits cache per-digit differences, their absolute sum, precision and scale in
 * instance fields, which later frames for the same pair reuse.
 */
package com.valnolor.comm.text;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedList;
import java.util.List;

/**
 * Evaluator that supports animating BigDecimal values.
 * 
 * <ul>
 * <li>{@link #interpolate} uses a non-floating-point algorithm to
 * avoid deviation.
 * </ul>
 * 
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BigDecimalEvaluator implements TypeEvaluator {

	@Override
	public Object evaluate(float fraction, Object startValue, Object endValue) {
		return interpolate(fraction, (BigDecimal) startValue, (BigDecimal) endValue);
	}

	/**
	 * Example: start 1.20 and end 3.45 give digit differences [2, 2, 5] with sum 9, so the rolling
	 * path runs; at fraction 0.5 rest is 4, the units digit takes its full 2 (3.20, rest 2), then
	 * the tenths digit takes 2 and stops at 3.40.
	 */
	public BigDecimal interpolate(float fraction, BigDecimal start, BigDecimal end) {
		if (!start.equals(lastStart) || !end.equals(lastEnd)) {
			prepareDigits(start, end);
		}
		// Large digit changes roll digit by digit from left to right; small ones interpolate linearly.
		if (digitSum >= 8) {
			int rest = (int) (digitSum * fraction);
			for (int i = 0; i < digitDiffs.size(); i++) {
				int digitDiff = digitDiffs.get(i);
				int absDiff = Math.abs(digitDiff);
				boolean over = absDiff >= rest;
				// Place value of digit i counted from the left, from the cached precision and
				// scale: with precision 3 and scale 2, i = 0 gives 1 and i = 1 gives 0.1.
				BigDecimal bd = BigDecimal.ONE.scaleByPowerOfTen(precision - scale - i - 1);
				if (over) {
					start = start.add(bd.multiply(new BigDecimal(digitDiff < 0 ? -rest : rest)));
					start = start.setScale(scale, RoundingMode.HALF_EVEN);
					break;
				} else {
					start = start.add(bd.multiply(new BigDecimal(digitDiff)));
					rest -= absDiff;
				}
			}
		} else {
			// Small total changes scale the whole difference by fraction and round to the end
			// value's scale.
			start = start.add(end.subtract(start).multiply(new BigDecimal(fraction))).setScale(
					end.scale(), RoundingMode.HALF_DOWN);
		}
		return start;
	}

	private List<Integer> digitDiffs; // record how much each digit need to increase. from left to right.
	private int digitSum;
	private int precision;
	private int scale;
	private BigDecimal lastStart;
	private BigDecimal lastEnd;

	private void prepareDigits(BigDecimal start, BigDecimal end) {
		lastStart = start;
		lastEnd = end;
		int startScale = start.scale();
		int endScale = end.scale();
		if (startScale > endScale)
			end = end.setScale(startScale, RoundingMode.HALF_EVEN);
		else if (endScale > startScale) {
			start = start.setScale(endScale, RoundingMode.HALF_EVEN);
		}
		scale = start.scale();
		precision = (start.precision() > end.precision() ? //
				start.precision() : end.precision());
		// Place value of the leading digit; each loop step takes the quotient's last digit, keeps
		// the remainder and moves one place right.
		BigDecimal factor = BigDecimal.ONE.scaleByPowerOfTen(precision - scale - 1);
		digitDiffs = new LinkedList<Integer>();
		digitSum = 0;

		for (int i = 0; i < precision; i++) {
			BigDecimal[] resultsStart = start.divideAndRemainder(factor);
			BigDecimal[] resultsEnd = end.divideAndRemainder(factor);
			// update digit diff.
			int digitDiff = resultsEnd[0].intValue() % 10 - resultsStart[0].intValue() % 10;
			digitDiffs.add(digitDiff);

			start = resultsStart[1];
			end = resultsEnd[1];
			factor = factor.scaleByPowerOfTen(-1);
		}
		for (Integer i : digitDiffs)
			digitSum += Math.abs(i);
	}
}
