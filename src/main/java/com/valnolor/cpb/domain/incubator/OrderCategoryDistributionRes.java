/*
 * Response holding a list of per-symbol order records whose string fields are parsed on demand
 * into a color, a count and a rate. Records sort with the "其它" entry last, then by volume
 * descending, then by win rate descending. getResultBody exposes the same body through the
 * base-class type.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.commonlib.ResourceUtils;

import java.io.Serializable;
import java.util.List;

public class OrderCategoryDistributionRes extends BaseRes {
	private static final long serialVersionUID = -3980421648859380434L;

	public Body body;
	@Nullable
	public BaseRes.Body getResultBody() {
		return getBody();
	}
	@Nullable
	public Body getBody() {
		return body;
	}

	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = -8254938837010231380L;
		public List<Record> records;
		/**
		 * Implements raw Comparable, so compareTo casts its argument and throws ClassCastException
		 * for anything that is not a Record.
		 */
		public static class Record implements Serializable, Comparable {
			private static final long serialVersionUID = 3763733867649307335L;
			public String symbolName;
			public String colorRGB;
			public String volume;
			public String propotion;
			public String rateOfWinning;
			
			@Override
			public int compareTo(@NonNull Object another) {
				return compareRecord((Record) another);
			}
			
			public int getColor(){
				return ResourceUtils.parseColor(colorRGB, 0xFFFF0000);		
			}
			
			public int getVolumeCount(){
				// An empty or null volume counts as 0. Any other non-integer text throws
				// NumberFormatException, and the same holds for rateOfWinning below with float
				// parsing.
				return TextUtils.isEmpty(volume)?0: Integer.parseInt(volume);
			}
			
			public float getWinningRate(){
				return TextUtils.isEmpty(rateOfWinning)?0: Float.parseFloat(rateOfWinning);
			}
			/**
			 *  比较品种，“其它”放队尾，其余按量递减，量相同按胜率递减
			 */
			public int compareRecord(@NonNull Record another){
				// This check runs before volume, so a "其它" record sorts after the other records
				// whatever its numbers are.
				if("其它".equals(this.symbolName)){
					return 1;
				}else if("其它".equals(another.symbolName)){
					return -1;
				}else if(this.getVolumeCount() > another.getVolumeCount()){
					return -1;
				}else if(this.getVolumeCount() < another.getVolumeCount()){
					return 1;
				}else  if(this.getWinningRate() > another.getWinningRate()) {
					return -1;
				}else if(this.getWinningRate()< another.getWinningRate()) {
					return 1;
				}
				return 0;
			}
		}
	}
}
