/*
 * Maps order states between numeric codes and the Chinese labels shown to users, with one enum for
 * stock orders and one for gold orders. Each constant pairs a label with a code, and each enum
 * offers a name-to-code and a code-to-name lookup written as if-else chains over a fixed subset of
 * its constants. Several constants share one label, so the name lookup cannot tell them apart and
 * returns whichever matches first in its chain.
 */
package com.valnolor.cpb.transaction.comm;

/**
 * 买入、卖出特殊状态的工具类
 */
public class OrderStateInfo {
	
	/**
	 * 股票交易 订单状态枚举类
	 */
	public static enum StockOrderStateInfo{
		/**
		 * Codes run 0 to 8 plus 100; CLEAR_ING, TIME_CLEAR_ING and LOSS_CLEAR_FINISH all carry the
		 * same label.
		 */
		APPLYING("正在申购",0),APPLY_FAIL("失败",1),SELL_UNENABLE("卖出",2),SELL_ENABLE("市价卖出",3),SELLING("正在卖出",4),
		CLEAR_ING("正在结算",5),TIME_CLEAR_ING("正在结算",6), LOSS_CLEAR_FINISH("正在结算",7),SETTLEMENT_FINISH("结算完毕", 8),
		LOCK_SELL("锁定卖出",100);

		/**
		 * Only the constants call this, and nothing else writes the two fields, so labels and
		 * codes stay fixed.
		 */
		StockOrderStateInfo(String name, int state) {
			this.mName=name;
			this.mState=state;
		}
		//中文字符串，用于显示
		private String mName;
		//状态值
		private int mState;

		public String getName(){
			return mName;
		}
		public int getState(){
			return mState;
		}
        /**
         * The chain tests SETTLEMENT_FINISH and then CLEAR_ING before the other two shared-label
         * states, so "正在结算" always yields 5, never 6 or 7. LOCK_SELL is not tested, so "锁定卖出" and
         * any unknown label give -1; a null argument throws NullPointerException at trim.
         */
        public static int getStateByName(String orderStateName) {
            int orderState = -1;
            // Both sides are trimmed, so input with stray spaces, e.g. " 失败", still matches
            // APPLY_FAIL and gives 1.
            if(StockOrderStateInfo.APPLYING.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.APPLYING.getState();
            }else if(StockOrderStateInfo.APPLY_FAIL.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.APPLY_FAIL.getState();
            }else if(StockOrderStateInfo.SELL_UNENABLE.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.SELL_UNENABLE.getState();
            }else if(StockOrderStateInfo.SELL_ENABLE.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.SELL_ENABLE.getState();
            }else if(StockOrderStateInfo.SELLING.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.SELLING.getState();
            }else if(StockOrderStateInfo.SETTLEMENT_FINISH.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.SETTLEMENT_FINISH.getState();
            }else if(StockOrderStateInfo.CLEAR_ING.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.CLEAR_ING.getState();
            }else if(StockOrderStateInfo.LOSS_CLEAR_FINISH.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.LOSS_CLEAR_FINISH.getState();
            }else if(StockOrderStateInfo.TIME_CLEAR_ING.getName().trim().equals(orderStateName.trim())){
                orderState = StockOrderStateInfo.TIME_CLEAR_ING.getState();
            }
            return orderState;
        }
        /**
         * Reverse lookup over the same nine constants: 6 gives "正在结算" just as 5 and 7 do, while
         * 100 or any unlisted code gives the empty string.
         */
        public static String getNameByState(int state) {
            String orderStateName = "";
            if(StockOrderStateInfo.APPLYING.getState()==state){
                orderStateName = StockOrderStateInfo.APPLYING.getName();
            }else if(StockOrderStateInfo.APPLY_FAIL.getState()==state){
                orderStateName = StockOrderStateInfo.APPLY_FAIL.getName();
            }else if(StockOrderStateInfo.SELL_UNENABLE.getState()==state){
                orderStateName = StockOrderStateInfo.SELL_UNENABLE.getName();
            }else if(StockOrderStateInfo.SELL_ENABLE.getState()==state){
                orderStateName = StockOrderStateInfo.SELL_ENABLE.getName();
            }else if(StockOrderStateInfo.SELLING.getState()==state){
                orderStateName = StockOrderStateInfo.SELLING.getName();
            }else if(StockOrderStateInfo.SETTLEMENT_FINISH.getState()==state){
                orderStateName = StockOrderStateInfo.SETTLEMENT_FINISH.getName();
            }else if(StockOrderStateInfo.CLEAR_ING.getState()==state){
                orderStateName = StockOrderStateInfo.CLEAR_ING.getName();
            }else if(StockOrderStateInfo.LOSS_CLEAR_FINISH.getState()==state){
                orderStateName = StockOrderStateInfo.LOSS_CLEAR_FINISH.getName();
            }else if(StockOrderStateInfo.TIME_CLEAR_ING.getState()==state){
                orderStateName = StockOrderStateInfo.TIME_CLEAR_ING.getName();
            }
            return orderStateName;
        }
	}
	
	/**
	 * Codes run 0 to 7 plus 100; STOPLOS_CLEAR_ING's label carries a trailing space that the name
	 * lookup trims away but getNameByState returns as is. A label does not fix one code across
	 * both enums: "结算完毕" is 8 for stock but 7 here, so callers must pick the enum matching the
	 * order type.
	 */
	public static enum GoldOrderStateInfo{
		APPLYING("正在申购",0),APPLY_FAIL("失败",1),SELL("等待卖出",2),SELLING("市价卖出",3),
		CLEAR_ING("正在结算",4),TIMEOVER_CLEAR_ING("正在结算",5),STOPLOS_CLEAR_ING("正在结算 ",6),
			SETTLEMENT_FINISH("结算完毕",7),LOCK_SELL("锁定卖出",100);
		GoldOrderStateInfo(String name, int state) {
			this.mName=name;
			this.mState=state;
		}
		//中文字符串，用于显示
		private String mName;
		//状态值
		private int mState;

		public String getName(){
			return mName;
		}
		public int getState(){
			return mState;
		}

        /**
         * TIMEOVER_CLEAR_ING is tested before CLEAR_ING and STOPLOS_CLEAR_ING, so "正在结算" and "正在结算
         * " both yield 5, and 4 and 6 are never returned. LOCK_SELL is absent, so its label gives
         * -1, and null input throws at trim.
         */
        public static int getStateByName(String orderStateName) {
            int orderState = -1;
            // As in the stock lookup, " 等待卖出 " matches SELL after trimming and gives 2.
            if(GoldOrderStateInfo.APPLYING.getName().trim().equals(orderStateName.trim())){
                orderState = GoldOrderStateInfo.APPLYING.getState();
            }else if(GoldOrderStateInfo.APPLY_FAIL.getName().trim().equals(orderStateName.trim())){
            	orderState = GoldOrderStateInfo.APPLY_FAIL.getState();
            }else if(GoldOrderStateInfo.SELL.getName().trim().equals(orderStateName.trim())){
            	orderState = GoldOrderStateInfo.SELL.getState();
            }else if(GoldOrderStateInfo.SELLING.getName().trim().equals(orderStateName.trim())){
            	orderState = GoldOrderStateInfo.SELLING.getState();
            }else if(GoldOrderStateInfo.TIMEOVER_CLEAR_ING.getName().trim().equals(orderStateName.trim())){
            	orderState = GoldOrderStateInfo.TIMEOVER_CLEAR_ING.getState();
            }else if(GoldOrderStateInfo.CLEAR_ING.getName().trim().equals(orderStateName.trim())){
            	orderState = GoldOrderStateInfo.CLEAR_ING.getState();
            }else if(GoldOrderStateInfo.STOPLOS_CLEAR_ING.getName().trim().equals(orderStateName.trim())){
            	orderState = GoldOrderStateInfo.STOPLOS_CLEAR_ING.getState();
            }else if(GoldOrderStateInfo.SETTLEMENT_FINISH.getName().trim().equals(orderStateName.trim())){
            	orderState = GoldOrderStateInfo.SETTLEMENT_FINISH.getState();
            }
            return orderState;
        }
        /**
         * Code 6 returns the label with its trailing space; 100 and unknown codes return the empty
         * string.
         */
        public static String getNameByState(int state) {
            String orderStateName = "";
            if(GoldOrderStateInfo.APPLYING.getState()==state){
            	orderStateName = GoldOrderStateInfo.APPLYING.getName();
            }else if(GoldOrderStateInfo.APPLY_FAIL.getState()==state){
            	orderStateName = GoldOrderStateInfo.APPLY_FAIL.getName();
            }else if(GoldOrderStateInfo.SELL.getState()==state){
            	orderStateName = GoldOrderStateInfo.SELL.getName();
            }else if(GoldOrderStateInfo.SELLING.getState()==state){
            	orderStateName = GoldOrderStateInfo.SELLING.getName();
            }else if(GoldOrderStateInfo.TIMEOVER_CLEAR_ING.getState()==state){
            	orderStateName = GoldOrderStateInfo.TIMEOVER_CLEAR_ING.getName();
            }else if(GoldOrderStateInfo.CLEAR_ING.getState()==state){
            	orderStateName = GoldOrderStateInfo.CLEAR_ING.getName();
            }else if(GoldOrderStateInfo.STOPLOS_CLEAR_ING.getState()==state){
            	orderStateName = GoldOrderStateInfo.STOPLOS_CLEAR_ING.getName();
            }else if(GoldOrderStateInfo.SETTLEMENT_FINISH.getState() == state){
            	orderStateName = GoldOrderStateInfo.SETTLEMENT_FINISH.getName();
            }
            return orderStateName;
        }
	}
}
