/*
 * Catalogues the named remote operations the client can request, one enum constant per operation.
 * Each constant pairs an operation string with a human-readable description, which is written in
 * Chinese like the section comments. Other code picks a constant and reads its public
 * operationType field; nothing here sends a request or looks a constant up by its string. The
 * constants carry no behaviour and no shared mutable state, so their order matters only for
 * ordinal() and values().
 */
package com.valnolor.comm.network;

/**
 * Enum.valueOf resolves the constant identifier, such as "HOME_PAGE", and never the operationType
 * string. Finding a constant from an operation string needs a scan of values() that compares
 * operationType.
 */
public enum RequestInfo {

    /**
     * The two transfer constants move funds in opposite directions between the same two accounts,
     * and their operation strings mirror each other.
     */
    SVP_TO_CPB_TRANSFER("svpToCpbTransfer", "存钱罐向操盘宝转账"),
    CPB_TO_SVP_TRANSFER("cpbToSvpTransfer", "操盘宝向存钱罐转账"),

    /* 消息中心  */
    GET_USER_NOTIFICATIONS("myNotifications", "获取用户通知消息"),
    LOAD_NOTICE("loadNotice", "根据NoticeId获取用户消息"),
    PUSH_DEVICE_INFO("pushDeviceInfo", "保存/修改设备信息"),
    UPDATE_NOTICE_READ("update2ReadedNotice", "将通知置为已读状态"),

    GET_MEMBER_SAFE_INFO("getMemberSafeInfo", "获取账户安全信息 "),
    CHECK_BIND_BANK_CARD("checkBindBankCard", "换绑手机流程中校验是否绑定银行卡 "),
    /**
     * The identifier is spelled with a lowercase i, so references must use
     * ADD_REALNAME_VERiFY_INFO exactly. The description's leading and trailing spaces are stored
     * as written.
     */
    ADD_REALNAME_VERiFY_INFO("addRealNameVerifyInfo", " 添加实名认证信息   "),
    GET_ACCOUNT_DETAIL("getAccountDetail", "获取账户详情信息"),
    GET_ASSET_INFOS("getAssetInfos", "获取用户资金账户信息"),
    GET_ACCOUNT_INOUT_DETAIL("getAccountInOutDetail","查询存钱罐出入金以及收益记录"),
    /**
     * UPLOAD_IMG and UP_LOAD_IMG (further down) have the same description but different operation
     * strings, "setHeadIcon" and "uploadImg". Only operationType tells them apart.
     */
    UPLOAD_IMG("setHeadIcon", "上传头像"),

    BIND_THIRPARTY("bindThirdParty", "绑定第三方账户"),
    UN_BIND_THIRPARTY("unbindThirdParty", "解绑定第三方账户"),

    GET_USER_BANK_CARDS("getUserBankCards", "获取用户绑定的银行卡"),
    DEL_BANK_CARD("delBankCard", "删除银行卡"),
    GET_SAFE_INFO("getSafeInfo", "获取用户安全信息"),

    ABOUT_WCF("aboutWcf", "关于操盘宝功能接口"),

    UPLOAD_LOG("uploadLog", "上传错误信息"),
    UPLOAD_ZIP("uploadZip", "上传文件"),
    UP_LOAD_IMG("uploadImg", "上传头像"),

    DISSENT_LIST("dissentList", "上传错误信息"),
    DISSENT_VIEW("dissentView", "异议申报记录详情"),
    DISSENT_ADD("addDissent", "提交异议申报"),

    GET_PROMPTS("getPrompts", "获取提示信息列表"),

    SAFE_CHECK("safeCheck", "安全校验"),
    CHECK_PAYPWD("checkPwd", "非登录功能中的支付密码校验"),

    GET_SALT("getSalt", "获取用于加密的salt"),

    LOG_OUT("logout", "退出登录"),
    RESET_PAY_PWD("resetPasswd", "重置登录密码"),
    MODIFY_PAY_PWD("modifyPayPwd", "修改支付密码"),
    VALIDATE_IDENTIFY_CARD("validateIdentityCard", "验证身份证号参数是否与当前用户已绑定的身份证号一致"),

    /* 登陆 */
    THIRDPARTY_LOGIN("thirdPartyLogin", "第三方登录 "),
    MOBILE_LOGIN("mobileLogin", "使用手机号码和支付密码登录 "),
    SET_NICK_NAME("setNickname", "设置昵称 "),

    VALIDATE_SMS_CODE("validateSmsCode", "校验短信验证码"),
    VALIDATE_PAY_PWD("validatePayPwd", "校验支付密码（用于微博登录流程：本地有手势密码）"),

    /**
     * The numeric suffixes of the user-info constants do not follow their strings. GET_USER_INFO
     * sends "getUserInfo2", GET_USER_INFO3 sends "getUserInfo3", and GET_USER_INFO_0 sends the
     * unsuffixed "getUserInfo".
     */
    GET_USER_INFO("getUserInfo2", "获取用户信息"),
    GET_USER_INFO3("getUserInfo3", "获取用户信息"),

    GET_USER_INFO_0("getUserInfo", "获取用户信息"),

    SEND_SMS_CODE("sendSmsCode", "发送短信验证码"),

    GET_REDEEM_SAVING_POT_INSTRUCTION("getRedeemSavingPotInstruction", "获取转出存钱罐说明"),
    REDEEM_SAVING_POT("redeemSavingPot", "转出存钱罐"),


    VALIDATE_PAY_PWD_AND_REDEEM("validatePayPwdAndRedeem", "校验支付密码并转出存钱罐"),

    /**
     * The arguments are split across lines, but the constructor receives the same two strings. The
     * description keeps its leading space.
     */
    VALIDATE_REGISTER_MOBILE(
            "validateRegisterMobile",
            " 验证手机号是否已被绑定，未被绑定将发送短信验证码"),


    MOBILEREG(
            "mobileReg",
            " 注册交易会"),


    GET_PROTOCOL("getProtocol", "查询协议"),
    GET_PROLIST("getProList", "获取协议列表"),
    GET_PRTCLDETAIL("getPrtclDetail", "获取协议详情"),

    GET_SHARES("getShares", "分享"),
    JOIN_GAME("joinGame", "用户加入挑战活动"),
    GET_RULE_LIST("getRuleList", "获取活动规则列表接口"),
    GET_ISJNGAME("getIsJnGame", " 获确定是否参加当期活动息"),
    GET_ISVAILDACCOUT("getIsVaildAccout", "是否已经认证及开户 "),
    OPEN_ACCOUNT("openAccount", "账户开户"),
    DELSLFSLCTSCT("delSlfSlctStck", "删除收藏 "),
    ADDSLFSLCTSCK("addSlfSlctStck", "添加收藏 "),

    MODIFY_PWD("modifyPwd", "修改交易密码"),

    WITHDRAW("withdraw", "提现"),
    /**
     * DEPOSIT and DEPOSITE both carry the operation string "deposit" and differ only in
     * description. A scan of values() that matches "deposit" would stop at DEPOSIT, because it is
     * declared first.
     */
    DEPOSIT("deposit", "充值"),
    GET_AVILABLE_WITHDRAW("getAvilableWithdraw", "操盘宝可提现金额"),
    DEPOSITPROMPT("depositPrompt", "获取充值入金提示信息"),
    GET_WITH_DRAW_BANKAREA_INFO("getWithdrawBankAreaInfo", "获取添加提现银行卡的地区和银行信息"),
    DOWITHDRAW("doWithdraw", "提现dao银行卡"),

    WITHDRAWBANKS("listWithdrawBanks", "提现银行卡支持银行列表"),
    BINDCARD("bindCard", "绑卡"),

    WITHDRAW2CPB("withdrawToCpb", "收益账户提现至操盘宝"),
    VERSIONCHECK("versionCheck", "版本校验"),
    REQWITHDRAW("requestWithdraw", "校验"),
    DEPOSITE("deposit", "操盘宝充值"),

    TPO_TRANSACTION_RECORDS_ALL("tpoTransactionRecordsAll", "股票交易记录"),

    /**
     * Several operation strings are all capitals, such as "REALNAME" and "SETNICK", while most are
     * camelCase. Any comparison against them has to preserve case.
     */
    REAL_NAME("REALNAME", "实名"),

    TRADE_LIST("listTrade", "操盘宝交易记录查询"),

    SET_NICK("SETNICK", "设置操盘宝昵称"),

    ACTIVATE_MEMBER("activateMember", "激活账号"),



    BIND_MOBILE("bindMobile", "绑定手机"),

    BIND_MOBILE_SMS("BINDMOBILESMS", "发送绑定手机验证码"),

    HSELL("HSELL", "锁定中止"),

    SEND_LOGIN_SMS_CODE("SENDLOGINSMSCODE", "手机登录发短信"),
    PHJMSG("PHJMSG", "批量黄金订单页面底部推送信息"),


    WORKDAY("WORKDAY", "查询批量黄金最近的交易日"),

    VALID_SMS("VALIDSMS", "校验验证码"),


    AG_HQ("agHq", "获取买入主页除时分图外的其它数据(行情+方案)"),
    AG_CREATE("agCreate", "创建批量要约订单"),
    AG_CREATE_STATE("agCreateState", "查询订单创建状态"),
    AG_TRADE_ORDERS("agTradeOrders", "查询可卖出的订单列表"),
    AG_TRADE_STATE("agTradeState", "刷新订单状态"),
    AG_SELL("agSell", "锁定订单卖出"),
    AG_CHECK_ORDERS("agCheckOrders", "查询结算页面的2T日的订单信息"),
    AG_CHECK_TRADE_RECORDS("agCheckTradeRecords", "查询结算页面的全部订单信息"),
    AG_ORDER_DETAILS("agOrderDetails", "结算单详情"),

    /**
     * The V2 constants sit beside their first versions rather than replacing them, so each caller
     * picks the variant by constant.
     */
    AG_CREATE_V2("agCreateV2", "创建批量要约订单第二版 参数需要多传入一个fee"),

    G_BUY_MAIN_HQ("auHq", "获取买入主页除时分图外的其它数据"),
    G_GET_RISK("auRisk", "查询用户风控相关信息（包括方案信息）(已过期 到GET_WCP_SCHEMAS)"),
    G_CONF_RISK("auConfRisk", "确认风控信息"),
    G_CREATE("auCreate", "下单(黄金)"),
    G_CREATEV2("auCreateV2", "创建批量黄金要约订单 比上一版本要求传入参数必须多一个fee"),
    G_CREATE_STATE("auCreateState", "查询订单创建状态"),
    G_TRADE_ORDERS("auTradeOrders", "查询卖出tab页的订单列表"),
    G_TRADE_STATE("auTradeState", "刷新订单状态"),
    G_SELL("auSell", "锁定订单"),
    G_CHECK_OUT_ORDERS("auCheckOrders", "查询结算页面的2T日的订单信息"),
    AU_CHECK_TRADE_RECORDS("auCheckTradeRecords", "查询账户页面已结算订单信息(最新N笔交易记录"),
    G_CHECK_OUT_ORDER_INFO("auOrderDetails", "结算单详情"),

    S_TPO_CONF_RISK("tpoConfRisk", "确认风控信息"),
    S_TPO_ORDER_DETAILS("tpoOrderDetails", "订单详情"),
    GET_WCP_SCHEMAS_V2("getWcpSchemasV2", "获取交易汇方案信息V2"),
    // forex 孵化器 start
    INCUBATOR_CHECKACCOUNT("/fxbtg/lv/checkAccount", "对实盘账户进行检测"),
    INCUBATOR_OPEN_ACCOUNT("/fxbtg/lv/openAccount", "创建MT4交易账户"),
    INCUBATOR_RESTPWD("/fxbtg/lv/restPwd", "修改fxbtg实盘帐号交易密码"),
    INCUBATOR_SETBRANDTITLE("/setPlanShortName", "设置项目简称/品牌名称"),
    INCUBATOR_CHECKCRTPRJ("/fxbtg/lv/checkCrtPrj", "检测项目创建状态，如能否创建等"),
    INCUBATOR_GETCRTPLANINFO("/fxbtg/lv/getCrtPlanInfo", "创建项目时，获取创建需要的信息，可作为检测接口"),
    INCUBATOR_CREATEPRJ("/fxbtg/lv/createPrj", "创建fxbtg实盘项目"),
    INCUBATOR_GETRAGEUSBTORMB("/fxbtg/lv/qryPlanExchangeRate", "查询项目使用的汇率（美元/人民币）"),
    INCUBATOR_QRYPRCPLANS("/fxbtg/lv/qryPrcPlans", "查询未完结的实盘项目"),
    INCUBATOR_QRYHISPLANS("/fxbtg/lv/qryHisPlans", "查询已完结的实盘项目列表"),
    INCUBATOR_GETPLANCHART("/fxbtg/lv/getPlanChart", "实盘项目分时图数据"),
    INCUBATOR_GETNEWESTPLANCHART("/fxbtg/lv/getNewestPlanChart", "实盘项目分时图近期数据"),
    INCUBATOR_QRYACCINFO("/fxbtg/lv/qryAccInfo", "获取账户详情"),
    INCUBATOR_GETUSERPLANASSETINFO("/fxbtg/lv/getUserPlanAssetInfo", "查询用户计划资金信息"),
    INCUBATOR_QRYPLANDETAIL("/fxbtg/lv/qryPlanDetail", "查询项目详情"),
    INCUBATOR_GETUSEROPRECORD("/fxbtg/lv/getUserOpRecord", "查询用户操作记录"),
    INCUBATOR_GET_QUOTES("/fxbtg/lv/getQuotes", "查询交易品种列表"),
    INCUBATOR_GETORDERDETAIL("/fxbtg/lv/getOrderDetail", "查询订单详情接口"),
    FX_FIRM_SYMBOL_DETAIL("/fxbtg/lv/getSymbolDetail", "查询实盘交易品种详情"),

    /**
     * The constants ending in _2 add a "/default/" path segment. INCUBATOR_GETORDERDETAIL and
     * INCUBATOR_GETORDERDETAIL_2 differ only by that segment, "/fxbtg/lv/getOrderDetail" against
     * "/fxbtg/lv/default/getOrderDetail".
     */
    INCUBATOR_CREATE_ORDER_2("/fxbtg/lv/default/createOrder", "创建订单"),
    INCUBATOR_MODIFYORDER_2("/fxbtg/lv/default/modifyOrder", "修改订单接口 "),
    INCUBATOR_CANCELORDER_2("/fxbtg/lv/default/cancelOrder", "撤销挂单接口"),
    INCUBATOR_CLOSEORDER_2("/fxbtg/lv/default/closeOrder", "平仓接口"),
    INCUBATOR_GETPOSORDERS_2("/fxbtg/lv/default/getPosOrders", "查询用户持仓订单"),
    INCUBATOR_GETHISORDERS_2("/fxbtg/lv/default/getHisOrders", "查询用户本次项目产生的历史订单"),
    INCUBATOR_GETALLHISORDERS_2("/fxbtg/lv/default/getAllHisOrders", "查询用户产生的所有历史订单"),
    INCUBATOR_GETORDERDETAIL_2("/fxbtg/lv/default/getOrderDetail", "查询订单详情接口"),
    INCUBATOR_GETPOSORDERDETAIL("/fxbtg/lv/default/getPosOrderDetail", "查询持仓订单详情接口"),
    INCUBATOR_GETCLOSEORDERDETAIL("/fxbtg/lv/default/getCloseOrderDetail", "查询已结束订单详情接口"),
    //投资经理
    INCUBATOR_INVESTORS("/invest/investors", "计划募资参与信息接口"),
    /**
     * The statistics constants share the "statistics/" prefix without a leading slash, unlike the
     * neighbouring "/invest/investors" and "/fxbtg/lv/planSettlementInfo".
     */
    INCUBATOR_ANALYSIS_BY_MANAGER("statistics/analysisByManager", "操盘手表现分析"),
    INCUBATOR_SETTLEMENT("/fxbtg/lv/planSettlementInfo", "清算信息"),
    INCUBATOR_ANALYSIS_BY_PLAN("statistics/analysisByPlan", "项目表现分析"),
    INCUBATOR_GET_CLOSED_RECORDS_BY_PLAN("getPlanOrderCloseRecords", "根据计划ID查询平仓订单"),
    INCUBATOR_INCOME_OF_EACHTERM("statistics/incomeOfEachTerm", "每期收益"),
    INCUBATOR_INCOME_OF_ORDER("statistics/incomeOfOrder", "下单收益"),
    INCUBATOR_DISTRIBUTE_BY_CREATETIME("statistics/distributeByCreateTime", "下单时间分布"),
    INCUBATOR_DISTRIBUTE_BY_CATEGORY("statistics/distributeByCategory", "品种分布"),
    INCUBATOR_REVENUE_SHARE("statistics/revenueShare", "管理费"),


    /**
     * The "/my/" and "/invest/" paths below sit outside the "/fxbtg/lv/" tree. GET_MNGR_RANK and
     * GET_INVEST_PLANS keep the bare-name form.
     */
    INCUBATOR_EARLY_CLOSE("/fxbtg/lv/earlyClosed", "对运行中和入金中的项目进行提前结束操作"),
    INCUBATOR_MY_PLAN("/my/plans", "获取我的项目信息"),
    GET_MNGR_RANK("getMngrRank", "获取高手排名"),
    GET_INVEST_PLANS("getInvestPlans", "获取投资列表"),
    PLAN_SEARCH("/plan/search", "管理人和项目搜索"),
    MY_INVEST_INFO("/my/investInfo", "我的投资信息接口"),
    MY_INVEST_STATISTICS("/my/investStatistics", "我的投资统计"),
    MY_INVEST_PLANS("/my/investPlans", "我的投资项目"),
    MY_INVEST_RECORDS("/my/investRecords", "我的投资项目"),
    MY_INVEST_PLAN_INFO("/my/investPlanInfo", "我的投资项目"),
    INVEST("/checkAndInvest", "对项目进行投资"),
    INVEST_PRE("/invest/investPre", "项目投资信息"),
    INVEST_PRE_INFO("/invest/investPreViewInfo", "投资项目预览信息"),
    CANCEL_INVEST_PLAN("/fxbtg/lv/planCancel", "取消募集项目"),
    VALIDATION_CHECK("/validationCheck", "对信息进行校验"),

    INVEST_PLAN_SETTLEMENT("/my/investPlanCapital", "获取投资的资金及收益情况"),
    CHECK_CRT_PLAN_BY_TYPE("/fxbtg/lv/checkCrtPlanByType", "判断是否可以创建对应类型的项目"),
    CHECK_CRT_PLAN("/fxbtg/lv/checkCrtPlan", "判断是否可以创建项目"),
    SHOW_BANNER("/my/showBanner", "判断是否显示提示创建banner"),
    SHARE_PRODUCT("/share/product", "判断是否显示提示创建banner"),
    GET_LATEST_NET_VALUE("/fxbtg/lv/getNewestNetValuePoint", "判断是否显示提示创建banner"),
    GET_CRT_PLAN_PRE("/fxbtg/lv/getCrtPlanPre", "对实盘账户进行检测，获取创建实盘项目的基本信息"),

    //孵化器运营数据
    GET_JYZD_ACCOUNT("getJyzdAccount", "交易支点账户信息"),
    GET_JYZD_ACCOUNT_DETAIL("getJyzdAccountDetail", "交易支点账户信息详细"),
    GET_FX_TRADE_ACCOUNT("getFxTradeAccount", "FXBTG账户信息"),
    GET_FX_TRADE_ACCOUNT_DETAIL("getFxTradeAccountDetail", "FXBTG账户信息详细"),
    GET_WEX_FN_ACCOUNT("getWexFnAccount", "交易汇资金账户信息"),
    GET_WEX_FN_ACCOUNT_DETAIL("getWexFnAccountDetail", "交易汇资金账户信息详细"),
    /**
     * GET_MY_ACCOUNT_INFO is the one account constant in this group with a slash path. Its five
     * neighbours use bare names.
     */
    GET_MY_ACCOUNT_INFO("/my/accountInfo", "我的账户信息 since v2.1.0"),

    /**
     * The FX_SIM constants use the "/fxbtg/demo/" tree, which parallels the "/fxbtg/lv/" live
     * paths. For example, FX_SIM_CLOSE_ORDER is "/fxbtg/demo/default/closeOrder" where
     * INCUBATOR_CLOSEORDER_2 is "/fxbtg/lv/default/closeOrder".
     */
    FX_SIM_HOME_INFO("/fxbtg/demo/home", "forex模拟首页信息"),
    FX_SIM_GET_QUOTES("/fxbtg/demo/getQuotes", "forex模拟获取行情"),
    FX_SIM_REFRESH_QUOTES_BY_SYMBOLS("/fxbtg/demo/refreshQuotesBySymbols", "forex模拟获取行情"),
    FX_SIM_GET_SYMBOL_DETAIL("/fxbtg/demo/getSymbolDetail", "forex模拟 品种性情（会包含当时的市价）"),
    FX_SIM_CREATE_ORDER_PRE("/fxbtg/demo/default/createOrderPre", "forex模拟 创建订单前置"),
    FX_SIM_CREATE_ORDER("/fxbtg/demo/default/createOrder", "forex模拟 创建市订单"),
    FX_SIM_GET_POS_ORDERS("/fxbtg/demo/default/getPosOrders", "forex模拟 查询用户持仓订单， 只有具有正在操盘项目才会返回数据"),
    FX_SIM_GET_POS_ORDER_DETAIL("/fxbtg/demo/default/getPosOrderDetail", "forex模拟 查询持仓订单详情"),
    FX_SIM_MODIFY_ORDER("/fxbtg/demo/default/modifyOrder", "forex模拟 修改订单"),
    FX_SIM_CANCEL_ORDER("/fxbtg/demo/default/cancelOrder", "forex模拟 撤销挂单"),
    FX_SIM_CLOSE_ORDER("/fxbtg/demo/default/closeOrder", "forex模拟 订单平仓"),
    FX_SIM_GET_CLOSE_ORDER_DETAIL("/fxbtg/demo/default/getCloseOrderDetail", "forex模拟 查询关闭订单详情"),
    FX_SIM_QRY_CURRENT_ACTIVITY("/fxbtg/demo/activity/getCurrentOrNextActivity", "forex模拟 查询当前或者下一期活动"),
    FX_SIM_QRY_ACTIVITY_BY_ID("/fxbtg/demo/activity/getActivityById", "forex模拟 查询活动信息"),
    FX_SIM_QRY_ACTIVITY_HISTORY("/fxbtg/demo/activity/history", "forex模拟 查询活动历史"),
    FX_SIM_ENROLL("/fxbtg/demo/activity/enroll", "forex模拟 参与活动"),
    FX_SIM_ACTIVITY_PARTICIPATION("/fxbtg/demo/activity/participation", "forex模拟 活动参与情况"),
    // 当期是否已参加
    FX_SIM_CURRENT_ACTIVITY_PARTICIPATION("/fxbtg/demo/activity/currParticipation", "forex模拟 当前活动参与情况"),
    /**
     * These two constants point at the demo versions of the paths used by INCUBATOR_GETHISORDERS_2
     * and INCUBATOR_GETALLHISORDERS_2: "getHisOrders" for the current round and "getAllHisOrders"
     * for everything.
     */
    FX_SIM_QRY_CLOSED_TRANSACTIONS("/fxbtg/demo/default/getHisOrders", "forex模拟 查询用户正在进行项目订单"),
    FX_SIM_QRY_HISTORICAL_TRANSACTIONS("/fxbtg/demo/default/getAllHisOrders", "forex模拟 查询用户所有订单"),
    FX_SIM_MY_ACTIVITY_PARTICIPATION("/fxbtg/demo/activity/participations", "forex模拟 用户活动参与记录"),


    FX_SIM_CURRENT_ACTIVITY_STATUS("/fxbtg/demo/activity/challenge", "forex模拟 当前有效活动的挑战统计"),
    /**
     * This description is the same as FX_SIM_CURRENT_ACTIVITY_STATUS's. The two are distinguished
     * only by "challenge" against "hisChallenge" in operationType.
     */
    FX_SIM_HISTORY_ACTIVITY_STATUS("/fxbtg/demo/activity/hisChallenge", "forex模拟 当前有效活动的挑战统计"),

    FX_SIM_CHALLENGE_DETAIL("/fxbtg/demo/activity/challengeDetail", "forex模拟 活动挑战详情"),
    FX_SIM_MY_CHALLENGE_DETAIL("/fxbtg/demo/activity/myChallengeDetail", "forex模拟 当前用户活动挑战详情"),


    /**
     * The "curr" variants are separate endpoints from the challengeDetail and myChallengeDetail
     * pair above, so both pairs exist and callers choose one.
     */
    FX_SIM_CURRENT_CHALLENGE_DETAIL("/fxbtg/demo/activity/currChallengeDetail", "forex模拟 活动挑战详情,快照版本"),
    FX_SIM_CURRENT_MY_CHALLENGE_DETAIL("/fxbtg/demo/activity/myCurrChallengeDetail", "forex模拟 当前用户活动挑战详情,快照版本"),

    FX_SIM_QRY_ORDERS("/fxbtg/demo/activity/orders", "forex模拟 活动交易订单流水"),
    // 孵化器 end
    // 资讯首页和信息中心 start
    INFO_FINANCE_CALENDAR("/information/financeCalendar", "财经日历"),
    INFO_FINANCE_NEWS("/information/newsFlash", "快讯"),
    INFO_HOME("/information/homePage", "资讯综合"),
    INFO_EXCELLENT_ORDERS("/information/excellentOrder", "优秀订单"),
    INFO_EXCELLENT_PLANS("/information/excellentPlan", "优秀项目"),
    INFO_EXCELLENT_TRADERS("/information/excellentTrader", "优秀交易者"),

    //首页相关
    HOME_PAGE("/homePage", "主页"),
    SYSTEM_NOTICE("/getCmsContent", "系统公告"),
    /**
     * The semicolon ends the constant list. New constants go before it, separated by commas.
     * Inserting one in the middle shifts the ordinal() of every later constant.
     */
    GET_PRODUCTS("/getProducts", "产品列表");

    /**
     * This field is the string that identifies the operation, set once by the constructor. It is
     * public and final, so callers read it directly; there is no getter.
     */
    public final String operationType;

    /**
     * This public field is separate from the inherited Enum.name() method. HOME_PAGE.name yields
     * "主页", while HOME_PAGE.name() and HOME_PAGE.toString() yield "HOME_PAGE", so code that means
     * the description must read the field.
     */
    public final String name;

    /**
     * An enum constructor is implicitly private, so constants are created only in the list above.
     * The operation string comes first and the description second. Both are stored without checks,
     * so a null argument would be kept as is.
     */
    RequestInfo(String operationType, String name){
        this.operationType = operationType;
        this.name = name;
    }

}
