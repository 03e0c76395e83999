/*
 * Response model for opening a position. Its Body builds on the check-result body and adds product
 * ids, a URL and a list of Prtcls entries. A separate serializable Order type holds one order
 * number.
 */
package com.valnolor.cpb.transaction.gold.hhq.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.valnolor.cpb.transaction.PrtclsList;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @discription :建仓返回的数据
 */
public class G_create extends BaseRes{

	private static final long serialVersionUID = -8356526273484101873L;
	
	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = 4525741763073347381L;
		/**
		 * Ids come as ints here, while the order models in this document keep pId as a string.
		 */
		public int[] pId;
		public String url;
		public ArrayList<PrtclsList.Prtcls> prtcls;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

	public static class Order implements Serializable {
		private static final long serialVersionUID = 653075857351145951L;
		public String orderNo;
	}
}
