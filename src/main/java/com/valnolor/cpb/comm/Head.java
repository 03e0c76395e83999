/*
 * Common header of server responses: status code, server time, an optional message and, for input
 * format errors, one entry per bad parameter with its name and message.
 */
package com.valnolor.cpb.comm;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

//接口返回的数据格式
public class Head implements Serializable{
	private static final long serialVersionUID = 7025904457030584838L;

	//返回码
	public int code;
	//服务器时间
	public String serverTime;
	//提示信息
	@Nullable
	public String msg;
	
	/**
	 * 输入参数格式错误时
	 */
	@Nullable
	public List<ParamError> paramErrList;
	

	public static class ParamError implements Serializable {

		private static final long serialVersionUID = 6757044246353473007L;

		/**
		 * 错误的参数名。
		 */
		public String paramName;
		/**
		 * 错误信息。
		 */
		public String errMsg;
	}
}
