/*
 * Defines a fixed catalogue of event descriptors. Every constant passes two strings to the one
 * constructor and keeps them in two public final fields: an identifier made of underscore-joined
 * segments, and a Chinese label built the same way. Nothing here sends, looks up or validates
 * anything; callers read eventId or name straight off a constant. The constants are created once,
 * in declaration order, when the enum class initializes, so that order also fixes ordinal() and
 * the order of values(). Neither identifiers nor labels are unique across constants, so neither
 * string works as a one-to-one key back to a constant.
 */
package com.valnolor.cpb.umeng;

public enum GAEvents {

    // 对应id: MyAccount_Project_Run
    MYACCOUNT_PROJECT_RUN("MyAccount_Project_Run", "我的账户_我的项目_运行中项目"),// 我的账户_我的项目_运行中项目

    // 对应ID:MyAccount_Project_Raise
    MYACCOUNT_PROJECT_RAISE("MyAccount_Project_Raise", "我的账户_我的项目_募集中项目"),// 我的账户_我的项目_募集中项目

    // 对应ID:MyAccount_Project_Run_Coles
    MYACCOUNT_PROJECT_RUN_COLES("MyAccount_Project_Run_Coles", "我的账户_我的项目_运行中项目_结束项目"),// 我的账户_我的项目_运行中项目_结束项目

    // 对应ID:MyAccount_Project_Run_Transaction
    MYACCOUNT_PROJECT_RUN_TRANSACTION("MyAccount_Project_Run_Transaction", "我的账户_我的项目_运行中项目_去交易"),// 我的账户_我的项目_运行中项目_去交易

    // 对应ID:MyAccount_Project_Raise_Coles
    MYACCOUNT_PROJECT_RAISE_COLES("MyAccount_Project_Raise_Coles", "我的账户_我的项目_募集中项目_结束项目"),// 我的账户_我的项目_募集中项目_结束项目

    // 对应ID:MyAccount_Message
    MYACCOUNT_MESSAGE("MyAccount_Message", "我的账户_我的消息"),// 我的账户_我的消息

    // 对应ID:MyAccount_Message_MessageList_MessageDetail
    MYACCOUNT_MESSAGE_MESSAGELIST_MESSAGEDETAIL(
            "MyAccount_Message_MessageList_MessageDetail", "我的账户_我的消息_消息列表_消息详情"),// 我的账户_我的消息_消息列表_消息详情

    // 对应ID:MyAccount_Invest
    MYACCOUNT_INVEST("MyAccount_Invest", "我的账户_投资"),// 我的账户_投资

    // 对应ID:MyAccount_Traders
    MYACCOUNT_TRADERS("MyAccount_Traders", "我的账户_交易者"),// 我的账户_交易者

    // 对应ID:MyAccount_Transaction
    MYACCOUNT_TRANSACTION("MyAccount_Transaction", "我的账户_交易"),// 我的账户_交易

    // 对应ID:JYH_InvestmentProjects
    @Deprecated
    JYH_INVESTMENTPROJECTS("JYH_InvestmentProjects", "投资列表_我的投资"),

    // 对应ID:JYH_InvestmentProjects_Search
    @Deprecated
    JYH_INVESTMENTPROJECTS_SEARCH("JYH_InvestmentProjects_Search", "投资列表_项目搜索"),

    // 对应ID:JYH_InvestmentProjects_ProjectDetails
    JYH_INVESTMENTPROJECTS_PROJECTDETAILS(
            "JYH_InvestmentProjects_ProjectDetails", "投资列表_项目详情"),

    // 对应ID:JYH_InvestmentProjects_Traders
    JYH_INVESTMENTPROJECTS_TRADERS("JYH_InvestmentProjects_Traders", "投资列表_交易者"),// 投资列表_交易者

    // 对应ID:JYH_InvestmentProjects_Transaction
    JYH_INVESTMENTPROJECTS_TRANSACTION("JYH_InvestmentProjects_Transaction", "投资列表_交易"),// 投资列表_交易

    // 对应ID:JYH_InvestmentProjects_My
    JYH_INVESTMENTPROJECTS_MY("JYH_InvestmentProjects_My", "投资列表_我"),// 投资列表_我

    // 对应ID:ProjectDetails_Investment
    PROJECTDETAILS_INVESTMENT("ProjectDetails_Investment", "项目详情_投资"),// 项目详情_投资

    // 对应ID:ProjectDetails_ManagementExpense
    PROJECTDETAILS_MANAGEMENTEXPENSE(
            "ProjectDetails_ManagementExpense", "项目详情_管理费"),// 项目详情_管理费

    // 对应ID:RaiseProject_Share
    RAISEPROJECT_SHARE("RaiseProject_Share", "募集中项目_分享"),// 募集中项目_分享

    // 对应ID:RunProject_Share
    RUNPROJECT_SHARE("RunProject_Share", "运行中项目_分享"),// 运行中项目_分享

    // 对应ID:EndProject_Share
    ENDPROJECT_SHARE("EndProject_Share", "已结束项目_分享"),// 已结束项目_分享

    // 对应ID:ProjectDetails_Investment_ValnoLor
    PROJECTDETAILS_INVESTMENT_VALNOLOR("ProjectDetails_Investment_ValnoLor",
            "项目详情_投资_新浪支付"),// 项目详情_投资_新浪支付

    // 对应ID:MyInvestment_Raise
    @Deprecated
    MYINVESTMENT_RAISE("MyInvestment_Raise", "我的投资_募集中"),// 我的投资_募集中

    // 对应ID:MyInvestment_Run
    @Deprecated
    MYINVESTMENT_RUN("MyInvestment_Run", "我的投资_运行中"),// 我的投资_运行中

    // 对应ID:MyInvestment_End
    @Deprecated
    MYINVESTMENT_END("MyInvestment_End", "我的投资_已结束"),// 我的投资_已结束

    // 对应ID:MyInvestment_TransactionRecords
    MYINVESTMENT_TRANSACTIONRECORDS(
            "MyInvestment_TransactionRecords", "我的投资_交易记录"),// 我的投资_交易记录

    // 对应ID:Traders_MyProject
    TRADERS_MYPROJECT("Traders_MyProject", "交易者_我的项目"),// 交易者_我的项目

    // 对应ID:Traders_Search
    TRADERS_SEARCH("Traders_Search", "交易者_搜索"),// 交易者_搜索

    // 对应ID:Traders_TraderDetail
    TRADERS_TRADERDETAIL("Traders_TraderDetail", "交易者_交易者详情"),// 交易者_交易者详情

    // 对应ID:Traders_Invest
    TRADERS_INVEST("Traders_Invest", "交易者_投资"),// 交易者_投资

    // 对应ID:Traders_Transaction
    TRADERS_TRANSACTION("Traders_Transaction", "交易者_交易"),// 交易者_交易

    // 对应ID:Traders_My
    TRADERS_MY("Traders_My", "交易者_我"),// 交易者_我

    // 对应ID:Traders_TraderDetail_Share
    @Deprecated
    TRADERS_TRADERDETAIL_SHARE("Traders_TraderDetail_Share", "交易者_交易者详情_分享"),

    // 对应ID:Traders_TraderDetail_ProjetHistory
    TRADERS_TRADERDETAIL_PROJETHISTORY(
            "Traders_TraderDetail_ProjetHistory", "交易者_交易者详情_项目历史"),// 交易者_交易者详情_项目历史

    // 对应ID:Traders_TraderDetail_Run
    TRADERS_TRADERDETAIL_RUN("Traders_TraderDetail_Run", "交易者_交易者详情_运行中项目"),// 交易者_交易者详情_运行中项目

    // 对应ID:Traders_TraderDetail_Raise
    TRADERS_TRADERDETAIL_RAISE("Traders_TraderDetail_Raise", "交易者_交易者详情_募集中项目"),// 交易者_交易者详情_募集中项目

    // 对应ID:Transaction_Gold
    TRANSACTION_GOLD("Transaction_Gold", "交易_沪金"),// 交易_沪金

    // 对应ID:Transaction_Silver
    TRANSACTION_SILVER("Transaction_Silver", "交易_沪银"),// 交易_沪银

    // 对应ID:Transaction_Challenge
    TRANSACTION_CHALLENGE("Transaction_Challenge", "交易_挑战巴菲特"),// 交易_挑战巴菲特

    // 对应ID:Transaction_Forex
    TRANSACTION_FOREX("Transaction_Forex", "交易_海外forex"),// 交易_海外forex

    // 对应ID:Transaction_Invest
    TRANSACTION_INVEST("Transaction_Invest", "交易_投资"),// 交易_投资

    // 对应ID:Transaction_Traders
    TRANSACTION_TRADERS("Transaction_Traders", "交易_交易者"),// 交易_交易者

    // 对应ID:Transaction_My
    TRANSACTION_MY("Transaction_My", "交易_我"),// 交易_我

    // 对应ID:MyAccount_Project
    MYACCOUNT_PROJECT("MyAccount_Project", "我的账户_我的项目"),// 我的账户_我的项目

    // 对应ID:MyAccount_Challenge
    MYACCOUNT_CHALLENGE("MyAccount_Challenge", "我的账户_挑战巴菲特"),// 我的账户_挑战巴菲特

    // 对应ID:MyAccount_Challenge_Challenge
    MYACCOUNT_CHALLENGE_CHALLENGE
            ("MyAccount_Challenge_Challenge", "我的账户_挑战巴菲特_挑战巴菲特"),// 我的账户_挑战巴菲特_挑战巴菲特

    // 对应ID:MyAccount_Challenge_TransactionRecords
    MYACCOUNT_CHALLENGE_TRANSACTIONRECORDS
            ("MyAccount_Challenge_TransactionRecords", "我的账户_挑战巴菲特_交易记录"),// 我的账户_挑战巴菲特_交易记录

    // 对应ID:MyAccount_Challenge_TransactionRecords_TransactionRecordDetails
    MYACCOUNT_CHALLENGE_TRANSACTIONRECORDS_TRANSACTIONRECORDDETAILS(
            "MyAccount_Challenge_TransactionRecords_TransactionRecordDetails", "我的账户_挑战巴菲特_交易记录_交易记录详情"),// 我的账户_挑战巴菲特_交易记录_交易记录详情

    // 对应ID:MyAccount_FOREX
    MYACCOUNT_FOREX("MyAccount_FOREX", "我的账户_海外FOREX"),// 我的账户_海外FOREX

    // 对应ID:MyAccount_FOREX_Join
    MYACCOUNT_FOREX_JOIN("MyAccount_FOREX_Join", "我的账户_海外FOREX_加入实盘项目"),// 我的账户_海外FOREX_加入实盘项目

    // 对应ID:FOREX_OpenAccountEvaluates
    FOREX_OPENACCOUNTEVALUATES("FOREX_OpenAccountEvaluates", "海外FROEX_开户测评"), // 海外FROEX_开户测评

    // 对应ID:FOREX_OpenAccount
    FOREX_OPENACCOUNT("FOREX_OpenAccount", "海外FROEX_创建账户"), // 海外FROEX_创建账户

    // 对应ID:MyAccount_FOREX_UseMT4
    MYACCOUNT_FOREX_USEMT4("MyAccount_FOREX_UseMT4", "我的账户_海外FOREX_使用MT4交易"),// 我的账户_海外FOREX_使用MT4交易

    // 对应ID:FOREX_UseMT4_SetMT4PWD
    FOREX_USEMT4_SETMT4PWD("FOREX_UseMT4_SetMT4PWD", "海外FROEX_使用MT4交易_设置MT4交易密码"), // 海外FROEX_使用MT4交易_设置MT4交易密码

    // 对应ID:MyAccount_FOREX_TransactionRecords
    MYACCOUNT_FOREX_TRANSACTIONRECORDS
            ("MyAccount_FOREX_TransactionRecords", "我的账户_海外FOREX_交易记录"),// 我的账户_海外FOREX_交易记录

    // 对应ID:MyAccount_FOREX_TransactionRecords_TransactionRecordDetails
    MYACCOUNT_FOREX_TRANSACTIONRECORDS_TRANSACTIONRECORDDETAILS(
            "MyAccount_FOREX_TransactionRecords_TransactionRecordDetails", "我的账户_海外FOREX_交易记录_交易记录详情"),// 我的账户_海外FOREX_交易记录_交易记录详情

    // 对应ID:MyAccount_MySetUp
    MYACCOUNT_MYSETUP("MyAccount_MySetUp", "我的账户_我的设置"),// 我的账户_我的设置

    // 对应ID:MyAccount_MySetUp_AccountDetails
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS(
            "MyAccount_MySetUp_AccountDetails", "我的账户_我的设置_账户详情"),// 我的账户_我的设置_账户详情

    // 对应ID:MyAccount_MySetUp_SecurityCenter
    MYACCOUNT_MYSETUP_SECURITYCENTER(
            "MyAccount_MySetUp_SecurityCenter", "我的账户_我的设置_安全中心"),// 我的账户_我的设置_安全中心

    // 对应ID:MyAccount_MySetUp_RiskCenter
    MYACCOUNT_MYSETUP_RISKCENTER("MyAccount_MySetUp_RiskCenter",
            "我的账户_我的设置_风控中心"), // 我的账户_我的设置_风控中心

    // 对应ID:MyAccount_MySetUp_HelpCenter
    MYACCOUNT_MYSETUP_HELPCENTER("MyAccount_MySetUp_HelpCenter",
            "我的账户_我的设置_帮助中心"), // 我的账户_我的设置_帮助中心

    // 对应ID:MyAccount_MySetUp_ContactCustomerCare
    MYACCOUNT_MYSETUP_CONTACTCUSTOMERCARE(
            "MyAccount_MySetUp_ContactCustomerCare", "我的账户_我的设置_联系客服"),// 我的账户_我的设置_联系客服

    // 对应ID:MyAccount_MySetUp_About
    MYACCOUNT_MYSETUP_ABOUT(
            "MyAccount_MySetUp_About", "我的账户_我的设置_关于"),// 我的账户_我的设置_关于

    // 对应ID:MyAccount_MySetUp_AccountDetails_Photo
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_PHOTO(
            "MyAccount_MySetUp_AccountDetails_Photo", "我的账户_我的设置_账户详情_头像"),// 我的账户_我的设置_账户详情_头像

    // 对应ID:MyAccount_MySetUp_AccountDetails_NickName
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_NICKNAME("MyAccount_MySetUp_AccountDetails_NickName", "我的账户_我的设置_账户详情_昵称"),// 我的账户_我的设置_账户详情_昵称

    // 对应ID:MyAccount_MySetUp_AccountDetails_ShortName
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_SHORTNAME("MyAccount_MySetUp_AccountDetails_ShortName", "我的账户_我的设置_账户详情_品牌名称"),// 我的账户_我的设置_账户详情_品牌名称

    // 对应ID:MyAccount_MySetUp_AccountDetails_LoginMobile
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_LOGINMOBILE("MyAccount_MySetUp_AccountDetails_LoginMobile", "我的账户_我的设置_账户详情_登录手机"),// 我的账户_我的设置_账户详情_登录手机

    // 对应ID:MyAccount_MySetUp_AccountDetails_WeiBo
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_WEIBO("MyAccount_MySetUp_AccountDetails_WeiBo", "我的账户_我的设置_账户详情_新浪微博"),// 我的账户_我的设置_账户详情_新浪微博

    // 对应ID:MyAccount_MySetUp_AccountDetails_WeiXin
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_WEIXIN(
            "MyAccount_MySetUp_AccountDetails_WeiXin", "我的账户_我的设置_账户详情_腾讯微信"),// 我的账户_我的设置_账户详情_腾讯微信

    // 对应ID:MyAccount_MySetUp_AccountDetails_EditNickName_Submit
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_EDITNICKNAME_SUBMIT(
            "MyAccount_MySetUp_AccountDetails_EditNickName_Submit", "我的账户_我的设置_账户详情_编辑昵称_提交"),// 我的账户_我的设置_账户详情_编辑昵称_提交

    // 对应ID:MyAccount_MySetUp_AccountDetails_EditShortName_Submit
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_EDITSHORTNAME_SUBMIT(
            "MyAccount_MySetUp_AccountDetails_EditShortName_Submit", "我的账户_我的设置_账户详情_品牌名称_提交"),// 我的账户_我的设置_账户详情_品牌名称_提交

    // 对应ID:MyAccount_MySetUp_AccountDetails_Photo_ChangePhoto
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_PHOTO_CHANGEPHOTO(
            "MyAccount_MySetUp_AccountDetails_Photo_ChangePhoto", "我的账户_我的设置_账户详情_修改头像"),// 我的账户_我的设置_账户详情_修改头像

    // 对应ID:MyAccount_MySetUp_AccountDetails_BindingPhone_GetCode
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_BINDINGPHONE_GETCODE(
            "MyAccount_MySetUp_AccountDetails_BindingPhone_GetCode", "我的账户_我的设置_账户详情_绑定手机_获取验证码"),// 我的账户_我的设置_账户详情_绑定手机_获取验证码

    // 对应ID:MyAccount_MySetUp_AccountDetails_BindingPhone_DisplayPassword
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_BINDINGPHONE_DISPLAYPASSWORD(
            "MyAccount_MySetUp_AccountDetails_BindingPhone_DisplayPassword", "我的账户_我的设置_账户详情_绑定手机_密码显示"),// 我的账户_我的设置_账户详情_绑定手机_密码显示

    // 对应ID:MyAccount_MySetUp_AccountDetails_BindingPhone_Submit
    MYACCOUNT_MYSETUP_ACCOUNTDETAILS_BINDINGPHONE_SUBMIT(
            "MyAccount_MySetUp_AccountDetails_BindingPhone_Submit", "我的账户_我的设置_账户详情_绑定手机_提交"),// 我的账户_我的设置_账户详情_绑定手机_提交

    // 对应ID:MyAccount_MySetUp_SafeCenter_RealNameAuthentication_DisplayPassword
    MYACCOUNT_MYSETUP_SAFECENTER_REALNAMEAUTHENTICATION_DISPLAYPASSWORD(
            "MyAccount_MySetUp_SafeCenter_RealNameAuthentication_DisplayPassword", "我的账户_我的设置_安全中心_实名认证_显示密码"),// 我的账户_我的设置_安全中心_实名认证_显示密码

    // 对应ID:MyAccount_MySetUp_SafeCenter_RealNameAuthentication_Submit
    MYACCOUNT_MYSETUP_SAFECENTER_REALNAMEAUTHENTICATION_SUBMIT(
            "MyAccount_MySetUp_SafeCenter_RealNameAuthentication_Submit", "我的账户_我的设置_安全中心_实名认证_提交"),// 我的账户_我的设置_安全中心_实名认证_提交

    // 对应ID:MyAccount_MySetUp_SafeCenter_RealNameAuthentication_JYZDAgreement
    MYACCOUNT_MYSETUP_SAFECENTER_REALNAMEAUTHENTICATION_JYZDAGREEMENT(
            "MyAccount_MySetUp_SafeCenter_RealNameAuthentication_JYZDAgreement", "我的账户_我的设置_安全中心_实名认证_交易支点协议"),
    // 我的账户_我的设置_安全中心_实名认证_交易支点协议

    // 对应ID:MyAccount_MySetUp_SecurityCenter_SecurityPhone
    MYACCOUNT_MYSETUP_SECURITYCENTER_SECURITYPHONE(
            "MyAccount_MySetUp_SecurityCenter_SecurityPhone", "我的账户_我的设置_安全中心_安全手机"),// 我的账户_我的设置_安全中心_安全手机

    // 对应ID:MyAccount_MySetUp_SecurityCenter_RealName
    MYACCOUNT_MYSETUP_SECURITYCENTER_REALNAME(
            "MyAccount_MySetUp_SecurityCenter_RealName", "我的账户_我的设置_安全中心_实名认证"),// 我的账户_我的设置_安全中心_实名认证

    // 对应ID:MyAccount_MySetUp_SecurityCenter_ChangeTransactionPassword
    MYACCOUNT_MYSETUP_SECURITYCENTER_CHANGETRANSACTIONPASSWORD(
            "MyAccount_MySetUp_SecurityCenter_ChangeTransactionPassword", "我的账户_我的设置_安全中心_修改交易密码"),// 我的账户_我的设置_安全中心_修改交易密码

    // 对应ID:MyAccount_MySetUp_SecurityCenterr_GetBackTransactionPassword
    MYACCOUNT_MYSETUP_SECURITYCENTERR_GETBACKTRANSACTIONPASSWORD(
            "MyAccount_MySetUp_SecurityCenterr_GetBackTransactionPassword", "我的账户_我的设置_安全中心_找回交易密码"),// 我的账户_我的设置_安全中心_找回交易密码

    // 对应ID:MyAccount_MySetUp_SecurityCenter_ChangePayPassword
    MYACCOUNT_MYSETUP_SECURITYCENTER_CHANGEPAYPASSWORD(
            "MyAccount_MySetUp_SecurityCenter_ChangePayPassword", "我的账户_我的设置_安全中心_修改支付密码"),// 我的账户_我的设置_安全中心_修改支付密码

    // 对应ID:MyAccount_MySetUp_SecurityCenter_BankCardManagement
    MYACCOUNT_MYSETUP_SECURITYCENTER_BANKCARDMANAGEMENT(
            "MyAccount_MySetUp_SecurityCenter_BankCardManagement", "我的账户_我的设置_安全中心_银行卡管理"),// 我的账户_我的设置_安全中心_银行卡管理

    // 对应ID:MyAccount_MySetUp_SecurityCenter_BankCardManagement_DeleteBankCard
    MYACCOUNT_MYSETUP_SECURITYCENTER_BANKCARDMANAGEMENT_DELETEBANKCARD(
            "MyAccount_MySetUp_SecurityCenter_BankCardManagement_DeleteBankCard", "我的账户_我的设置_安全中心_银行卡管理_删除银行卡"),// 我的账户_我的设置_安全中心_银行卡管理_删除银行卡

    // 对应ID:MyAccount_MySetUp_RiskCenter_ProtocolManagement
    MYACCOUNT_MYSETUP_RISKCENTER_PROTOCOLMANAGEMENT(
            "MyAccount_MySetUp_RiskCenter_ProtocolManagement", "我的账户_我的设置_风控中心_协议管理"),// 我的账户_我的设置_风控中心_协议管理

    // 对应ID:MyAccount_MySetUp_ContactCustomerCare_OnLine
    MYACCOUNT_MYSETUP_CONTACTCUSTOMERCARE_ONLINE(
            "MyAccount_MySetUp_ContactCustomerCare_OnLine", "我的账户_我的设置_联系客服_在线客服"),// 我的账户_我的设置_联系客服_在线客服

    // 对应ID:MyAccount_MySetUp_ContactCustomerCare_Hotline
    MYACCOUNT_MYSETUP_CONTACTCUSTOMERCARE_HOTLINE(
            "MyAccount_MySetUp_ContactCustomerCare_Hotline", "我的账户_我的设置_联系客服_客服热线"),// 我的账户_我的设置_联系客服_客服热线

    // 对应ID:MyAccount_MySetUp_HelpCenter_JYH
    MYACCOUNT_MYSETUP_HELPCENTER_JYH(
            "MyAccount_MySetUp_HelpCenter_JYH", "我的账户_我的设置_帮助中心_交易汇介绍"),// 我的账户_我的设置_帮助中心_交易汇介绍

    // 对应ID:MyAccount_MySetUp_HelpCenter_CQG
    MYACCOUNT_MYSETUP_HELPCENTER_CQG(
            "MyAccount_MySetUp_HelpCenter_CQG", "我的账户_我的设置_帮助中心_存钱罐"),// 我的账户_我的设置_帮助中心_存钱罐

    // 对应ID:MyAccount_MySetUp_HelpCenter_CPB
    MYACCOUNT_MYSETUP_HELPCENTER_CPB(
            "MyAccount_MySetUp_HelpCenter_CPB", "我的账户_我的设置_帮助中心_操盘宝"),// 我的账户_我的设置_帮助中心_操盘宝

    // 对应ID:MyAccount_MySetUp_HelpCenter_FXBTGAccount
    MYACCOUNT_MYSETUP_HELPCENTER_FXBTGACCOUNT("MyAccount_MySetUp_HelpCenter_FXBTGAccount", "我的账户_我的设置_帮助中心_FXBTG外汇账户"),// 我的账户_我的设置_帮助中心_FXBTG外汇账户

    // 对应ID:MyAccount_MySetUp_HelpCenter_AccountSafe
    MYACCOUNT_MYSETUP_HELPCENTER_ACCOUNTSAFE(
            "MyAccount_MySetUp_HelpCenter_AccountSafe", "我的账户_我的设置_帮助中心_账户安全"),// 我的账户_我的设置_帮助中心_账户安全

    // 对应ID:MyAccount_MySetUp_HelpCenter_Gold
    MYACCOUNT_MYSETUP_HELPCENTER_GOLD(
            "MyAccount_MySetUp_HelpCenter_Gold", "我的账户_我的设置_帮助中心_沪金玩法介绍"),// 我的账户_我的设置_帮助中心_沪金玩法介绍

    // 对应ID:MyAccount_MySetUp_HelpCenter_Silver
    MYACCOUNT_MYSETUP_HELPCENTER_SILVER(
            "MyAccount_MySetUp_HelpCenter_Silver", "我的账户_我的设置_帮助中心_沪银玩法介绍"),// 我的账户_我的设置_帮助中心_沪银玩法介绍

    // 对应ID:MyAccount_MySetUp_HelpCenter_Challenge
    MYACCOUNT_MYSETUP_HELPCENTER_CHALLENGE(
            "MyAccount_MySetUp_HelpCenter_Challenge", "我的账户_我的设置_帮助中心_挑战巴菲特玩法介绍"),// 我的账户_我的设置_帮助中心_挑战巴菲特玩法介绍

    // 对应ID:MyAccount_MySetUp_HelpCenter_FOREX
    MYACCOUNT_MYSETUP_HELPCENTER_FOREX(
            "MyAccount_MySetUp_HelpCenter_FOREX", "我的账户_我的设置_帮助中心_海外FOREX玩法介绍"),// 我的账户_我的设置_帮助中心_海外FOREX玩法介绍

    // 对应ID:MyAccount_MySetUp_HelpCenter_Project
    MYACCOUNT_MYSETUP_HELPCENTER_PROJECT(
            "MyAccount_MySetUp_HelpCenter_Project", "我的账户_我的设置_帮助中心_实盘项目说明"),// 我的账户_我的设置_帮助中心_实盘项目说明

    // 对应ID:MyAccount_MySetUp_About_Share_WeiXin
    MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIXIN(
            "MyAccount_MySetUp_About_Share_WeiXin", "我的账户_我的设置_关于_我要分享_微信"),// 我的账户_我的设置_关于_我要分享_微信

    // 对应ID:MyAccount_MySetUp_About_Share_Friends
    MYACCOUNT_MYSETUP_ABOUT_SHARE_FRIENDS(
            "MyAccount_MySetUp_About_Share_Friends", "我的账户_我的设置_关于_我要分享_朋友圈"),// 我的账户_我的设置_关于_我要分享_朋友圈

    // 对应ID:MyAccount_MySetUp_About_Share_WeiBo
    MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIBO(
            "MyAccount_MySetUp_About_Share_WeiBo", "我的账户_我的设置_关于_我要分享_微博"),// 我的账户_我的设置_关于_我要分享_微博

    // 对应ID:MyAccount_MySetUp_About_Share_QQ
    MYACCOUNT_MYSETUP_ABOUT_SHARE_QQ(
            "MyAccount_MySetUp_About_Share_QQ", "我的账户_我的设置_关于_我要分享_qq"),// 我的账户_我的设置_关于_我要分享_qq

    // 对应ID:MyAccount_MySetUp_About_Share_QQSpace
    MYACCOUNT_MYSETUP_ABOUT_SHARE_QQSPACE(
            "MyAccount_MySetUp_About_Share_QQSpace", "我的账户_我的设置_关于_我要分享_qq空间"),// 我的账户_我的设置_关于_我要分享_qq空间

    // 对应ID:MyAccount_MySetUp_About_Share_Address
    MYACCOUNT_MYSETUP_ABOUT_SHARE_ADDRESS(
            "MyAccount_MySetUp_About_Share_Address", "我的账户_我的设置_关于_我要分享_手机通讯录"),// 我的账户_我的设置_关于_我要分享_手机通讯录

    // 对应ID:MyAccount_MySetUp_About_Share_QRCode
    MYACCOUNT_MYSETUP_ABOUT_SHARE_QRCODE(
            "MyAccount_MySetUp_About_Share_QRCode", "我的账户_我的设置_关于_我要分享_二维码"),// 我的账户_我的设置_关于_我要分享_二维码

    // 对应ID:MyAccount_MySetUp_About_CheckVersion
    MYACCOUNT_MYSETUP_ABOUT_CHECKVERSION(
            "MyAccount_MySetUp_About_CheckVersion", "我的账户_我的设置_关于_版本检测"),// 我的账户_我的设置_关于_版本检测

    // 对应ID:MyAccount_MySetUp_About_VersionHistory
    MYACCOUNT_MYSETUP_ABOUT_VERSIONHISTORY(
            "MyAccount_MySetUp_About_VersionHistory", "我的账户_我的设置_关于_更新历史"),// 我的账户_我的设置_关于_更新历史

    // 对应ID:MyAccount_MySetUp_About_WeiXin
    MYACCOUNT_MYSETUP_ABOUT_WEIXIN(
            "MyAccount_MySetUp_About_WeiXin", "我的账户_我的设置_关于_微信公众号"),// 我的账户_我的设置_关于_微信公众号

    // 对应ID:MyAccount_MySetUp_About_Share
    MYACCOUNT_MYSETUP_ABOUT_SHARE(
            "MyAccount_MySetUp_About_Share", "我的账户_我的设置_关于_我要分享"),// 我的账户_我的设置_关于_我要分享

    // 对应ID:MyAccount_MySetUp_About_WeiXin_More
    MYACCOUNT_MYSETUP_ABOUT_WEIXIN_MORE(
            "MyAccount_MySetUp_About_WeiXin_More", "我的账户_我的设置_关于_微信公众号_更多"),// 我的账户_我的设置_关于_微信公众号_更多

    // 对应ID:MyAccount_MySetUp_About_WeiXin_More_QRCode
    MYACCOUNT_MYSETUP_ABOUT_WEIXIN_MORE_QRCODE(
            "MyAccount_MySetUp_About_WeiXin_More_QRCode", "我的账户_我的设置_关于_微信公众号_更多_保存二维码"),// 我的账户_我的设置_关于_微信公众号_更多_保存二维码

    // 对应ID:MyAccount_MySetUp_About_WeiXin_More_Cancel
    MYACCOUNT_MYSETUP_ABOUT_WEIXIN_MORE_CANCEL(
            "MyAccount_MySetUp_About_WeiXin_More_Cancel", "我的账户_我的设置_关于_微信公众号_更多_取消"),// 我的账户_我的设置_关于_微信公众号_更多_取消

    // 对应ID:JYH_Stock_Buy
    JYH_STOCK_BUY(
            "JYH_Stock_Buy", "股票T+1_买入"),// 股票T+1_买入

    // 对应ID:JYH_Stock_Sell
    JYH_STOCK_SELL(
            "JYH_Stock_Sell", "股票T+1_卖出"),// 股票T+1_卖出

    // 对应ID:JYH_UserCenter_More_Rule_Stock
    JYH_USERCENTER_MORE_RULE_STOCK(
            "JYH_UserCenter_More_Rule_Stock", "用户中心_更多_交易规则_股票T+1"),// 用户中心_更多_交易规则_股票T+1

    // 对应ID:JYH_UserCenter_More_Rule_Gold
    JYH_USERCENTER_MORE_RULE_GOLD(
            "JYH_UserCenter_More_Rule_Gold", "用户中心_更多_交易规则_黄金T+0"),// 用户中心_更多_交易规则_黄金T+0

    // 对应ID:JYH_Challenge_Buy_Banner
    JYH_CHALLENGE_BUY_BANNER(
            "JYH_Challenge_Buy_Banner", "挑战余额宝_参与活动引导"),// 挑战余额宝_参与活动引导

    // 对应ID:JYH_Challenge_Limit_Number_Set
    JYH_CHALLENGE_LIMIT_NUMBER_SET(
            "JYH_Challenge_Limit_Number_Set", "挑战余额宝_限价下单_交易手数设置"),// 挑战余额宝_限价下单_交易手数设置

    // 对应ID:JYH_Challenge_Limit_Number_Add
    JYH_CHALLENGE_LIMIT_NUMBER_ADD(
            "JYH_Challenge_Limit_Number_Add", "挑战余额宝_限价下单_交易手数加"),// 挑战余额宝_限价下单_交易手数加

    // 对应ID:JYH_Challenge_Limit_Number_Less
    JYH_CHALLENGE_LIMIT_NUMBER_LESS(
            "JYH_Challenge_Limit_Number_Less", "挑战余额宝_限价下单_交易手数减"),// 挑战余额宝_限价下单_交易手数减

    // 对应ID:JYH_Silver_Buy
    JYH_SILVER_BUY(
            "JYH_Silver_Buy", "白银T+0夜盘_买入"),// 白银T+0夜盘_买入

    // 对应ID:JYH_Silver_Sell
    JYH_SILVER_SELL(
            "JYH_Silver_Sell", "白银T+0夜盘_卖出"),// 白银T+0夜盘_卖出

    // 对应ID:JYH_Silver_Settlement
    JYH_SILVER_SETTLEMENT(
            "JYH_Silver_Settlement", "白银T+0夜盘_结算"),// 白银T+0夜盘_结算

    // 对应ID:JYH_Silver_Radio
    JYH_SILVER_RADIO(
            "JYH_Silver_Radio", "沪银_播报"),// 沪银_播报

    // 对应ID:JYH_Silver_Up
    JYH_SILVER_UP(
            "JYH_Silver_Up", "沪金_看多买入"),// 沪金_看多买入

    // 对应ID:JYH_Silver_Down
    JYH_SILVER_DOWN(
            "JYH_Silver_Down", "沪银_看空买入"),// 沪银_看空买入

    // 对应ID:JYH_Silver_Buy_Take_1
    JYH_SILVER_BUY_TAKE_1(
            "JYH_Silver_Buy_Take_1", "白银_市价买入_承担实盘亏损额_1"),// 白银_市价买入_承担实盘亏损额_1

    // 对应ID:JYH_Silver_Buy_Take_2
    JYH_SILVER_BUY_TAKE_2(
            "JYH_Silver_Buy_Take_2", "白银_市价买入_承担实盘亏损额_2"),// 白银_市价买入_承担实盘亏损额_2

    // 对应ID:JYH_Silver_Buy_OrderNum_1
    JYH_SILVER_BUY_ORDERNUM_1(
            "JYH_Silver_Buy_OrderNum_1", "白银_市价买入_下单数量_1"),// 白银_市价买入_下单数量_1

    // 对应ID:JYH_Silver_Buy_OrderNum_2
    JYH_SILVER_BUY_ORDERNUM_2(
            "JYH_Silver_Buy_OrderNum_2", "白银_市价买入_下单数量_2"),// 白银_市价买入_下单数量_2

    // 对应ID:JYH_Silver_Buy_OrderNum_4
    JYH_SILVER_BUY_ORDERNUM_4(
            "JYH_Silver_Buy_OrderNum_4", "白银_市价买入_下单数量_4"),// 白银_市价买入_下单数量_4

    // 对应ID:JYH_Silver_Buy_OrderNum_8
    JYH_SILVER_BUY_ORDERNUM_8(
            "JYH_Silver_Buy_OrderNum_8", "白银_市价买入_下单数量_8"),// 白银_市价买入_下单数量_8
    // 对应ID:JYH_Silver_Buy_Order
    JYH_SILVER_BUY_ORDER(
            "JYH_Silver_Buy_Order", "白银_市价买入_下单"),// 白银_市价买入_下单
    // 对应ID:JYH_Silver_Sell_Sell
    JYH_SILVER_SELL_SELL(
            "JYH_Silver_Sell_Sell", "白银_卖出_市价卖出"),// 白银_卖出_市价卖出
    // 对应ID:JYH_Silver_OrderDetails_Buy_Declaration
    JYH_SILVER_ORDERDETAILS_BUY_DECLARATION(
            "JYH_Silver_OrderDetails_Buy_Declaration", "白银_订单明细_买入_异议申报"),// 白银_订单明细_买入_异议申报
    // 对应ID:JYH_Silver_OrderDetails_Sell_Declaration
    JYH_SILVER_ORDERDETAILS_SELL_DECLARATION(
            "JYH_Silver_OrderDetails_Sell_Declaration", "白银_订单明细_卖出_异议申报"),// 白银_订单明细_卖出_异议申报
    // 对应ID:JYH_Silver_Settlement_Order
    JYH_SILVER_SETTLEMENT_ORDER(
            "JYH_Silver_Settlement_Order", "白银_结算_订单"),// 白银_结算_订单
    // 对应ID:JYH_Silver_Settlement_Record
    JYH_SILVER_SETTLEMENT_RECORD(
            "JYH_Silver_Settlement_Record", "白银_结算_交易记录"),// 白银_结算_交易记录
    // 对应ID:JYH_Silver_Radio_Load
    JYH_SILVER_RADIO_LOAD(
            "JYH_Silver_Radio_Load", "白银_播报_加载"),// 白银_播报_加载
    // 对应ID:JYH_FOREX_Buy
    JYH_FOREX_BUY(
            "JYH_FOREX_Buy", "海外FOREX_下单"),// 海外FOREX_下单
    // 对应ID:JYH_FOREX_Sell
    JYH_FOREX_SELL(
            "JYH_FOREX_Sell", "海外FOREX_交易"),// 海外FOREX_交易
    // 对应ID:JYH_FOREX_Settlement
    JYH_FOREX_SETTLEMENT(
            "JYH_FOREX_Settlement", "海外FOREX_历史"),// 海外FOREX_历史
    // 对应ID:JYH_FOREX_Radio
    JYH_FOREX_RADIO(
            "JYH_FOREX_Radio", "海外FOREX_播报"),// 海外FOREX_播报
    // 对应ID:JYH_FOREX_Exchange
    JYH_FOREX_EXCHANGE(
            "JYH_FOREX_Exchange", "海外FOREX_货币对"),// 海外FOREX_货币对
    // 对应ID:JYH_FOREX_Chart
    JYH_FOREX_CHART(
            "JYH_FOREX_Chart", "海外FOREX_行情图图标"),// 海外FOREX_行情图图标
    // 对应ID:JYH_FOREX_Chart_Exchange
    JYH_FOREX_CHART_EXCHANGE(
            "JYH_FOREX_Chart_Exchange", "海外FOREX_行情图_货币对"),// 海外FOREX_行情图_货币对
    // 对应ID:JYH_FOREX_Chart_Order
    JYH_FOREX_CHART_ORDER(
            "JYH_FOREX_Chart_Order", "海外FOREX_行情图_下单"),// 海外FOREX_行情图_下单
    // 对应ID:JYH_FOREX_Buy_Number_Set
    JYH_FOREX_BUY_NUMBER_SET(
            "JYH_FOREX_Buy_Number_Set", "海外FOREX_市价下单_交易手数设置"),// 海外FOREX_市价下单_交易手数设置
    // 对应ID:JYH_FOREX_Buy_Number_Add
    JYH_FOREX_BUY_NUMBER_ADD(
            "JYH_FOREX_Buy_Number_Add", "海外FOREX_市价下单_交易手数加"),// 海外FOREX_市价下单_交易手数加
    // 对应ID:JYH_FOREX_Buy_Number_Less
    JYH_FOREX_BUY_NUMBER_LESS(
            "JYH_FOREX_Buy_Number_Less", "海外FOREX_市价下单_交易手数减"),// 海外FOREX_市价下单_交易手数减
    // 对应ID:JYH_FOREX_Buy_Bullish
    JYH_FOREX_BUY_BULLISH(
            "JYH_FOREX_Buy_Bullish", "海外FOREX_市价下单_看多下单"),// 海外FOREX_市价下单_看多下单
    // 对应ID:JYH_FOREX_Buy_Bearish
    JYH_FOREX_BUY_BEARISH(
            "JYH_FOREX_Buy_Bearish", "海外FOREX_市价下单_看空下单"),// 海外FOREX_市价下单_看空下单
    // 对应ID:JYH_FOREX_Limit_Quotation_Set
    JYH_FOREX_LIMIT_QUOTATION_SET(
            "JYH_FOREX_Limit_Quotation_Set", "海外FOREX_限价下单_限价价格设置"),// 海外FOREX_限价下单_限价价格设置
    // 对应ID:JYH_FOREX_Limit_Quotation_Add
    JYH_FOREX_LIMIT_QUOTATION_ADD(
            "JYH_FOREX_Limit_Quotation_Add", "海外FOREX_限价下单_限价价格加"),// 海外FOREX_限价下单_限价价格加
    // 对应ID:JYH_FOREX_Limit_Quotation_Less
    JYH_FOREX_LIMIT_QUOTATION_LESS(
            "JYH_FOREX_Limit_Quotation_Less", "海外FOREX_限价下单_限价价格减"),// 海外FOREX_限价下单_限价价格减
    // 对应ID:JYH_FOREX_Limit_Number_Set
    JYH_FOREX_LIMIT_NUMBER_SET(
            "JYH_FOREX_Limit_Number_Set", "海外FOREX_限价下单_交易手数设置"),// 海外FOREX_限价下单_交易手数设置
    // 对应ID:JYH_FOREX_Limit_Number_Add
    JYH_FOREX_LIMIT_NUMBER_ADD(
            "JYH_FOREX_Limit_Number_Add", "海外FOREX_限价下单_交易手数加"),// 海外FOREX_限价下单_交易手数加
    // 对应ID:JYH_FOREX_Limit_Number_Less
    JYH_FOREX_LIMIT_NUMBER_LESS(
            "JYH_FOREX_Limit_Number_Less", "海外FOREX_限价下单_交易手数减"),// 海外FOREX_限价下单_交易手数减
    // 对应ID:JYH_FOREX_Limit_Bullish
    JYH_FOREX_LIMIT_BULLISH(
            "JYH_FOREX_Limit_Bullish", "海外FOREX_限价下单_限价看多"),// 海外FOREX_限价下单_限价看多
    // 对应ID:JYH_FOREX_Limit_Bearish
    JYH_FOREX_LIMIT_BEARISH(
            "JYH_FOREX_Limit_Bearish", "海外FOREX_限价下单_限价看空"),// 海外FOREX_限价下单_限价看空
    // 对应ID:JYH_FOREX_Buy_Banner
    JYH_FOREX_BUY_BANNER(
            "JYH_FOREX_Buy_Banner", "海外FOREX_创建项目引导"),// 海外FOREX_创建项目引导
    // 对应ID:JYH_FOREX_Sell_Sell
    JYH_FOREX_SELL_SELL(
            "JYH_FOREX_Sell_Sell", "海外FOREX_交易_平仓"),// 海外FOREX_交易_平仓
    // 对应ID:JYH_FOREX_Sell_Del
    JYH_FOREX_SELL_DEL(
            "JYH_FOREX_Sell_Del", "海外FOREX_交易_删除"),// 海外FOREX_交易_删除
    // 对应ID:JYH_FOREX_Sell_Order
    JYH_FOREX_SELL_ORDER(
            "JYH_FOREX_Sell_Order", "海外FOREX_交易_订单点击"),// 海外FOREX_交易_订单点击
    // 对应ID:JYH_FOREX_Sell_Change
    JYH_FOREX_SELL_CHANGE(
            "JYH_FOREX_Sell_Change", "海外FOREX_交易_修改"),// 海外FOREX_交易_修改
    // 对应ID:JYH_FOREX_Sell_ProjectName
    JYH_FOREX_SELL_PROJECTNAME(
            "JYH_FOREX_Sell_ProjectName", "海外FOREX_交易_项目名称"),// 海外FOREX_交易_项目名称
    // 对应ID:JYH_FOREX_OrderDetails_Stop_loss_Add
    JYH_FOREX_ORDERDETAILS_STOP_LOSS_ADD(
            "JYH_FOREX_OrderDetails_Stop_loss_Add", "海外FOREX_订单明细_止损加"),// 海外FOREX_订单明细_止损加
    // 对应ID:JYH_FOREX_OrderDetails_Stop_loss_Less
    JYH_FOREX_ORDERDETAILS_STOP_LOSS_LESS(
            "JYH_FOREX_OrderDetails_Stop_loss_Less", "海外FOREX_订单明细_止损减"),// 海外FOREX_订单明细_止损减
    // 对应ID:JYH_FOREX_OrderDetails_Stop_surplus_Add
    JYH_FOREX_ORDERDETAILS_STOP_SURPLUS_ADD(
            "JYH_FOREX_OrderDetails_Stop_surplus_Add", "海外FOREX_订单明细_止盈加"),// 海外FOREX_订单明细_止盈加
    // 对应ID:JYH_FOREX_OrderDetails_Stop_surplus_Less
    JYH_FOREX_ORDERDETAILS_STOP_SURPLUS_LESS(
            "JYH_FOREX_OrderDetails_Stop_surplus_Less", "海外FOREX_订单明细_止盈减"),// 海外FOREX_订单明细_止盈减
    // 对应ID:JYH_FOREX_Settlement_Order
    JYH_FOREX_SETTLEMENT_ORDER(
            "JYH_FOREX_Settlement_Order", "海外FOREX_历史_订单点击"),// 海外FOREX_历史_订单点击
    // 对应ID:JYH_FOREX_Settlement_Recoder
    JYH_FOREX_SETTLEMENT_RECODER(
            "JYH_FOREX_Settlement_Recoder", "海外FOREX_历史_交易记录"),// 海外FOREX_历史_交易记录
    // 对应ID:JYH_FOREX__Radio_Load
    JYH_FOREX__RADIO_LOAD(
            "JYH_FOREX__Radio_Load", "海外FOREX_播报_加载"),// 海外FOREX_播报_加载

    // 对应ID:JYH_Gold_Radio_Click
    JYH_GOLD_RADIO_CLICK(
            "JYH_Gold_Radio_Click", "黄金_播报_品种点击"),// 黄金_播报_品种点击

    // 对应ID:JYH_Silver_Radio_Click
    JYH_SILVER_RADIO_CLICK(
            "JYH_Silver_Radio_Click", "白银_播报_品种点击"),// 白银_播报_品种点击

    // 对应ID:JYH_FOREX_Radio_Click
    JYH_FOREX_RADIO_CLICK(
            "JYH_FOREX_Radio_Click", "海外FOREX_播报_品种点击"),// 海外FOREX_播报_品种点击

    // 对应ID:My_Project
    @Deprecated
    MY_PROJECT(
            "My_Project", "我的项目"),// 我的项目
    // 对应ID:My_Project_Creat
    MY_PROJECT_CREAT(
            "My_Project_Creat", "我的项目_创建项目"),// 我的项目_创建项目

    // 对应ID:My_Project_Details
    MY_PROJECT_DETAILS(
            "My_Project_Details", "我的项目_项目详情"),// 我的项目_项目详情
    // 对应ID:My_Project_History
    MY_PROJECT_HISTORY(
            "My_Project_History", "我的项目_项目历史"),// 我的项目_项目历史

    // 对应ID:Project_Details_TradingHistory
    PROJECT_DETAILS_TRADINGHISTORY(
            "Project_Details_TradingHistory", "项目详情_项目交易历史"),


    // 对应ID:Project_Details_Managers
    PROJECT_DETAILS_MANAGERS(
            "Project_Details_Managers", "项目详情_管理人详情"),


    // 对应ID:Project_Details_InvolvementDeeails
    PROJECT_DETAILS_INVOLVEMENTDEEAILS(
            "Project_Details_InvolvementDeeails", "项目详情_参与详情"),


    // 对应ID:Project_Details_ProjectDetails
    PROJECT_DETAILS_PROJECTDETAILS(
            "Project_Details_ProjectDetails", "项目详情_项目详情"),
    // 对应ID:Project_Details_Run
    PROJECT_DETAILS_RUN(
            "Project_Details_Run", "项目详情_运行详情"),
    // 对应ID:Project_Details_Reckoning
    PROJECT_DETAILS_RECKONING(
            "Project_Details_Reckoning", "项目详情_清算详情"),
    // 对应ID:Project_Details_MyReckoning
    PROJECT_DETAILS_MYRECKONING(
            "Project_Details_MyReckoning", "项目详情_我的清算详情"),

    // 对应ID:Project_Details_NearTrend
    PROJECT_DETAILS_NEARTREND(
            "Project_Details_NearTrend", "项目详情_近期走势"),

    // 对应ID:Project_Details_ValueTrend
    PROJECT_DETAILS_VALUETREND(
            "Project_Details_ValueTrend", "项目详情_净值走势"),
    // 对应ID:Project_Details_OrderTime
    PROJECT_DETAILS_ORDERTIME(
            "Project_Details_OrderTime", "项目详情_下单时间分布"),
    // 对应ID:Project_Details_VarietiesDistribution
    PROJECT_DETAILS_VARIETIESDISTRIBUTION(
            "Project_Details_VarietiesDistribution", "项目详情_品种分布"),

    // 对应ID:Managers_Froex
    MANAGERS_FROEX(
            "Managers_Froex", "管理人详情_海外forex"),
    // 对应ID:Managers_Challenge
    MANAGERS_CHALLENGE(
            "Managers_Challenge", "管理人详情_挑战巴菲特"),

    // 对应ID:Managers_ProjectDetails
    MANAGERS_PROJECTDETAILS(
            "Managers_ProjectDetails", "管理人详情_项目详情"),
    // 对应ID:Managers_ProjectHistory
    MANAGERS_PROJECTHISTORY(
            "Managers_ProjectHistory", "管理人详情_历史项目"),

    // 对应ID:Managers_ProjectProfit
    MANAGERS_PROJECTPROFIT(
            "Managers_ProjectProfit", "管理人详情_每期收益"),
    // 对应ID:Managers_OrderProfit
    MANAGERS_ORDERPROFIT(
            "Managers_OrderProfit", "管理人详情_下单收益"),
    // 对应ID:Managers_VarietiesDistribution
    MANAGERS_VARIETIESDISTRIBUTION(
            "Managers_VarietiesDistribution", "管理人详情_品种分布"),
    // 对应ID:Managers_OrderTime
    MANAGERS_ORDERTIME(
            "Managers_OrderTime", "管理人详情_下单时间分布"),
    // 对应ID:Managers_ProjectFees
    MANAGERS_PROJECTFEES(
            "Managers_ProjectFees", "管理人详情_管理费"),

    // 对应ID:NavigationBar_Project
    @Deprecated
    NAVIGATIONBAR_PROJECT(
            "NavigationBar_Project", "导航_投资"),
    // 对应ID:NavigationBar_Managers
    @Deprecated
    NAVIGATIONBAR_MANAGERS(
            "NavigationBar_Managers", "导航_管理人"),
    // 对应ID:NavigationBar_Deal
    @Deprecated
    NAVIGATIONBAR_DEAL(
            "NavigationBar_Deal", "导航_交易"),
    // 对应ID:NavigationBar_My
    @Deprecated
    NAVIGATIONBAR_MY(
            "NavigationBar_My", "导航_我"),

    // 对应ID:CreatProject_Guided_Confirm
    CREATPROJECT_GUIDED_CONFIRM(
            "CreatProject_Guided_Confirm", "创建项目_引导页_确定"),
    // 对应ID:CreatProject_SetName
    CREATPROJECT_SETNAME(
            "CreatProject_SetName", "创建项目_设置品牌名称"),
    // 对应ID:CreatProject_Exchange
    CREATPROJECT_EXCHANGE(
            "CreatProject_Exchange", "创建项目_货币转换"),
    // 对应ID:CreatProject_Recharge
    CREATPROJECT_RECHARGE(
            "CreatProject_Recharge", "创建项目_充值"),
    // 对应ID:CreatProject_Refresh
    CREATPROJECT_REFRESH(
            "CreatProject_Refresh", "创建项目_刷新余额"),
    // 对应ID:CreatProject_SetDate
    CREATPROJECT_SETDATE(
            "CreatProject_SetDate", "创建项目_设置操盘周期"),
    // 对应ID:CreatProject_SignAndConfirm
    CREATPROJECT_SIGNANDCONFIRM(
            "CreatProject_SignAndConfirm", "创建项目_签署协议并创建项目"),
    // 对应ID:CreatProject_Sign
    CREATPROJECT_SIGN(
            "CreatProject_Sign", "创建项目_签署协议"),
    // 对应ID:CreatProject_Forex
    CREATPROJECT_FOREX(
            "CreatProject_Forex", "创建项目_交易品种列表"),
    // 对应ID:CreatProject_MT4
    CREATPROJECT_MT4(
            "CreatProject_MT4", "创建项目_使用MT4交易"),
    // 对应ID:CreatProject_MyProject
    CREATPROJECT_MYPROJECT(
            "CreatProject_MyProject", "创建项目_我的项目"),


    // 对应ID:ProjectList_Project
    @Deprecated
    PROJECTLIST_PROJECT(
            "ProjectList_Project", "项目列表_点击项目"),
    // 对应ID:ProjectList_Raise
    PROJECTLIST_RAISE(
            "ProjectList_Raise", "项目列表_募集中"),
    // 对应ID:ProjectList_Run
    PROJECTLIST_RUN(
            "ProjectList_Run", "项目列表_运行中"),
    // 对应ID:ProjectList_End
    PROJECTLIST_END(
            "ProjectList_End", "项目列表_已结束"),
    // 对应ID:ProjectList_Screen
    @Deprecated
    PROJECTLIST_SCREEN(
            "ProjectList_Screen", "项目列表_筛选"),
    // 对应ID:ProjectList_Screen_Raise
    @Deprecated
    PROJECTLIST_SCREEN_RAISE(
            "ProjectList_Screen_Raise", "项目列表_筛选_募集中"),
    // 对应ID:ProjectList_Screen_Run
    @Deprecated
    PROJECTLIST_SCREEN_RUN(
            "ProjectList_Screen_Run", "项目列表_筛选_运行中"),
    // 对应ID:ProjectList_Screen_End
    @Deprecated
    PROJECTLIST_SCREEN_END(
            "ProjectList_Screen_End", "项目列表_筛选_已结束"),
    // 对应ID:ProjectList_Screen_Project
    PROJECTLIST_SCREEN_PROJECT(
            "ProjectList_Screen_Project", "项目列表_筛选列表_点击项目"),

    @Deprecated
    MANAERSLIST_MANAGERS(
            "ManaersList_Managers", "管理人列表_点击管理人"),
    // 对应ID:ManaersList_Banner
    MANAERSLIST_BANNER(
            "ManaersList_Banner", "管理人列表_广告"),
    @Deprecated
    MANAERSLIST_SCREEN(
            "ManaersList_Screen", "管理人列表_筛选"),
    // 对应ID:ManaersList_Screen_ProjectAmount
    MANAERSLIST_SCREEN_PROJECTAMOUNT(
            "ManaersList_Screen_ProjectAmount", "管理人列表_筛选_累计管理金额"),
    // 对应ID:ManaersList_Screen_ProjectSuccessRatio
    MANAERSLIST_SCREEN_PROJECTSUCCESSRATIO(
            "ManaersList_Screen_ProjectSuccessRatio", "管理人列表_筛选_项目成功率"),
    // 对应ID:ManaersList_Screen_ProjectMaxRatio
    MANAERSLIST_SCREEN_PROJECTMAXRATIO(
            "ManaersList_Screen_ProjectMaxRatio", "管理人列表_筛选_项目最高盈利率"),
    // 对应ID:ManaersList_Screen_ProjectMinRatio
    MANAERSLIST_SCREEN_PROJECTMINRATIO(
            "ManaersList_Screen_ProjectMinRatio", "管理人列表_筛选_项目最高亏损率"),
    // 对应ID:ManaersList_Screen_Managers
    MANAERSLIST_SCREEN_MANAGERS(
            "ManaersList_Screen_Managers", "管理人列表_筛选列表_点击管理人"),

    // 对应ID:JYH_Login_Login
    JYH_LOGIN_LOGIN(
            "JYH_Login_Login", "登录页_登录"),// 登录页_登录

    // 对应ID:JYH_Login_Weibo
    JYH_LOGIN_WEIBO(
            "JYH_Login_Weibo", "登录页_微博账号登录"),// 登录页_微博账号登录

    // 对应ID:JYH_Login_Weixin
    JYH_LOGIN_WEIXIN(
            "JYH_Login_Weixin", "登录页_微信账号登录"),// 登录页_微信账号登录

    // 对应ID:JYH_Login_Mobile
    JYH_LOGIN_MOBILE(
            "JYH_Login_Mobile", "登录页_手机验证码登录"),// 登录页_手机验证码登录

    // 对应ID:JYH_Login_Register
    JYH_LOGIN_REGISTER(
            "JYH_Login_Register", "登录页_注册账户"),// 登录页_注册账户

    // 对应ID:JYH_Login_Forget
    JYH_LOGIN_FORGET(
            "JYH_Login_Forget", "登录页_忘记密码"),// 登录页_忘记密码

    // 对应ID:JYH_Gesture_Password_Verification
    JYH_GESTURE_PASSWORD_VERIFICATION(
            "JYH_Gesture_Password_Verification", "手势密码验证"),// 手势密码验证

    // 对应ID:JYH_HasLogin_Login
    JYH_HASLOGIN_LOGIN(
            "JYH_HasLogin_Login", "已登录_登录"),// 已登录_登录

    // 对应ID:JYH_HasLogin_Forget
    JYH_HASLOGIN_FORGET(
            "JYH_HasLogin_Forget", "已登录_忘记密码"),// 已登录_忘记密码

    // 对应ID:JYH_HasLogin_Register
    JYH_HASLOGIN_REGISTER(
            "JYH_HasLogin_Register", "已登录_注册"),// 已登录_注册

    // 对应ID:JYH_HasLogin_Change
    JYH_HASLOGIN_CHANGE(
            "JYH_HasLogin_Change", "已登录_切换账号"),// 已登录_切换账号

    // 对应ID:JYH_Interested_Stock
    JYH_INTERESTED_STOCK(
            "JYH_Interested_Stock", "感兴趣的产品_股票"),// 感兴趣的产品_股票

    /**
     * Deprecated, whereas JYH_INTERESTED_STOCK just above is not, so among the interested-product
     * events, references warn for this one and the next two but not for the stock entry. Its
     * eventId and name stay readable as usual.
     */
    @Deprecated
    JYH_INTERESTED_GOLD(
            "JYH_Interested_Gold", "感兴趣的产品_黄金"),// 感兴趣的产品_黄金

    /**
     * The label "感兴趣的产品_挑战余额宝" and the id "JYH_Interested_Challenge" are independent strings.
     * Renaming the constant changes neither of them, and editing either string does not rename the
     * constant, since the constructor only stores what it is given.
     */
    @Deprecated
    JYH_INTERESTED_CHALLENGE(
            "JYH_Interested_Challenge", "感兴趣的产品_挑战余额宝"),// 感兴趣的产品_挑战余额宝

    /**
     * The id keeps the Interested segment, but the label starts with "产品导航_", the prefix the
     * JYH_NAVIGATION_* labels use. Id and label are set separately for each constant, so the group
     * a label suggests need not match the id's group. Deprecated, so new references warn.
     */
    @Deprecated
    JYH_INTERESTED_BUFFETT(
            "JYH_Interested_Buffett", "产品导航_挑战巴菲特"),// 产品导航_挑战巴菲特

    // 对应ID:JYH_Gold_Buy
    JYH_GOLD_BUY(
            "JYH_Gold_Buy", "黄金夜盘_买入"),// 黄金夜盘_买入

    // 对应ID:JYH_Gold_Sell
    JYH_GOLD_SELL(
            "JYH_Gold_Sell", "黄金_卖出"),// 黄金_卖出

    // 对应ID:JYH_Gold_Settlement
    JYH_GOLD_SETTLEMENT(
            "JYH_Gold_Settlement", "黄金夜盘_结算"),// 黄金夜盘_结算

    // 对应ID:JYH_Gold_Radio
    JYH_GOLD_RADIO(
            "JYH_Gold_Radio", "黄金夜盘_播报"),// 黄金夜盘_播报

    // 对应ID:JYH_Gold_Up
    JYH_GOLD_UP(
            "JYH_Gold_Up", "黄金夜盘_看多买入"),// 黄金夜盘_看多买入

    // 对应ID:JYH_Gold_Down
    JYH_GOLD_DOWN(
            "JYH_Gold_Down", "黄金夜盘_看空买入"),// 黄金夜盘_看空买入

    // 对应ID:JYH_Gold_Buy_Take_1
    JYH_GOLD_BUY_TAKE_1(
            "JYH_Gold_Buy_Take_1", "黄金_市价买入_承担实盘亏损额_1"),// 黄金_市价买入_承担实盘亏损额_1

    // 对应ID:JYH_Gold_Buy_Take_2
    JYH_GOLD_BUY_TAKE_2(
            "JYH_Gold_Buy_Take_2", "黄金_市价买入_承担实盘亏损额_2"),// 黄金_市价买入_承担实盘亏损额_2

    // 对应ID:JYH_Gold_Buy_OrderNum_1
    JYH_GOLD_BUY_ORDERNUM_1(
            "JYH_Gold_Buy_OrderNum_1", "黄金_市价买入_下单数量_1"),// 黄金_市价买入_下单数量_1

    // 对应ID:JYH_Gold_Buy_OrderNum_2
    JYH_GOLD_BUY_ORDERNUM_2(
            "JYH_Gold_Buy_OrderNum_2", "黄金_市价买入_下单数量_2"),// 黄金_市价买入_下单数量_2

    // 对应ID:JYH_Gold_Buy_OrderNum_4
    JYH_GOLD_BUY_ORDERNUM_4(
            "JYH_Gold_Buy_OrderNum_4", "黄金_市价买入_下单数量_4"),// 黄金_市价买入_下单数量_4

    // 对应ID:JYH_Gold_Buy_OrderNum_8
    JYH_GOLD_BUY_ORDERNUM_8(
            "JYH_Gold_Buy_OrderNum_8", "黄金_市价买入_下单数量_8"),// 黄金_市价买入_下单数量_8

    // 对应ID:JYH_Gold_Buy_Order
    JYH_GOLD_BUY_ORDER(
            "JYH_Gold_Buy_Order", "黄金_市价买入_下单"),// 黄金_市价买入_下单

    // 对应ID:JYH_Gold_Sell_All
    JYH_GOLD_SELL_ALL(
            "JYH_Gold_Sell_All", "黄金_卖出_全部"),// 黄金_卖出_全部

    // 对应ID:JYH_Gold_Sell_Up
    JYH_GOLD_SELL_UP(
            "JYH_Gold_Sell_Up", "黄金_卖出_多单"),// 黄金_卖出_多单

    // 对应ID:JYH_Gold_Sell_Down
    JYH_GOLD_SELL_DOWN(
            "JYH_Gold_Sell_Down", "黄金_卖出_空单"),// 黄金_卖出_空单

    // 对应ID:JYH_Gold_Sell_Sell
    JYH_GOLD_SELL_SELL(
            "JYH_Gold_Sell_Sell", "黄金_卖出_市价卖出"),// 黄金_卖出_市价卖出

    // 对应ID:JYH_Gold_OrderDetails_Buy_Declaration
    JYH_GOLD_ORDERDETAILS_BUY_DECLARATION(
            "JYH_Gold_OrderDetails_Buy_Declaration", "黄金_订单明细_买入_异议申报"),// 黄金_订单明细_买入_异议申报

    // 对应ID:JYH_Gold_OrderDetails_Sell_Declaration
    JYH_GOLD_ORDERDETAILS_SELL_DECLARATION(
            "JYH_Gold_OrderDetails_Sell_Declaration", "黄金_订单明细_卖出_异议申报"),// 黄金_订单明细_卖出_异议申报

    // 对应ID:JYH_Gold_Settlement_Order
    JYH_GOLD_SETTLEMENT_ORDER(
            "JYH_Gold_Settlement_Order", "黄金_结算_订单"),// 黄金_结算_订单

    // 对应ID:JYH_Gold_Settlement_Record
    JYH_GOLD_SETTLEMENT_RECORD(
            "JYH_Gold_Settlement_Record", "黄金_结算_交易记录"),// 黄金_结算_交易记录

    // 对应ID:JYH_Gold_Radio_Load
    JYH_GOLD_RADIO_LOAD(
            "JYH_Gold_Radio_Load", "黄金_播报_加载"),// 黄金_播报_加载

    // 对应ID:JYH_Stock_Settlement
    JYH_STOCK_SETTLEMENT(
            "JYH_Stock_Settlement", "股票_结算"),// 股票_结算

    // 对应ID:JYH_Stock_Radio
    JYH_STOCK_RADIO(
            "JYH_Stock_Radio", "股票_播报"),// 股票_播报

    // 对应ID:JYH_Stock_Buy_Input
    JYH_STOCK_BUY_INPUT(
            "JYH_Stock_Buy_Input", "股票_输入股票代码"),// 股票_输入股票代码

    // 对应ID:JYH_Stock_Buy_Input_Click
    JYH_STOCK_BUY_INPUT_CLICK(
            "JYH_Stock_Buy_Input_Click", "股票_输入后点选"),// 股票_输入后点选

    // 对应ID:JYH_Stock_Buy_Input_Buy
    JYH_STOCK_BUY_INPUT_BUY(
            "JYH_Stock_Buy_Input_Buy", "股票_输入后买入"),// 股票_输入后买入

    // 对应ID:JYH_Stock_Buy_Input_Buy
    JYH_STOCK_BUY_NEW_BUY(
            "JYH_Stock_Buy_Input_Buy", "股票_最新买入"),// 股票_最新买入，与JYH_STOCK_BUY_INPUT_BUY共用ID

    // 对应ID:JYH_Stock_Buy_Chart_Choice
    JYH_STOCK_BUY_CHART_CHOICE(
            "JYH_Stock_Buy_Chart_Choice", "股票_行情_选股"),// 股票_行情_选股

    // 对应ID:JYH_Stock_Buy_Chart_Buy
    JYH_STOCK_BUY_CHART_BUY(
            "JYH_Stock_Buy_Chart_Buy", "股票_行情_市价买入"),// 股票_行情_市价买入

    // 对应ID:JYH_Stock_Buy_RealQuota_1
    JYH_STOCK_BUY_REALQUOTA_1(
            "JYH_Stock_Buy_RealQuota_1", "股票_市价买入_实盘额度_1"),// 股票_市价买入_实盘额度_1

    // 对应ID:"JYH_Stock_Buy_RealQuota_2
    JYH_STOCK_BUY_REALQUOTA_2(
            "JYH_Stock_Buy_RealQuota_2", "股票_市价买入_实盘额度_2"),// 股票_市价买入_实盘额度_2

    // 对应ID:"JYH_Stock_Buy_RealQuota_3
    JYH_STOCK_BUY_REALQUOTA_3(
            "JYH_Stock_Buy_RealQuota_3", "股票_市价买入_实盘额度_3"),// 股票_市价买入_实盘额度_3

    // 对应ID:"JYH_Stock_Buy_RealQuota_4
    JYH_STOCK_BUY_REALQUOTA_4(
            "JYH_Stock_Buy_RealQuota_4", "股票_市价买入_实盘额度_4"),// 股票_市价买入_实盘额度_4

    // 对应ID:"JYH_Stock_Buy_RealQuota_5
    JYH_STOCK_BUY_REALQUOTA_5(
            "JYH_Stock_Buy_RealQuota_5", "股票_市价买入_实盘额度_5"),// 股票_市价买入_实盘额度_5

    // 对应ID:"JYH_Stock_Buy_Take_1
    JYH_STOCK_BUY_TAKE_1(
            "JYH_Stock_Buy_Take_1", "股票_市价买入_承担实盘亏损额_1"),// 股票_市价买入_承担实盘亏损额_1

    // 对应ID:"JYH_Stock_Buy_Take_2
    JYH_STOCK_BUY_TAKE_2(
            "JYH_Stock_Buy_Take_2", "股票_市价买入_承担实盘亏损额_2"),// 股票_市价买入_承担实盘亏损额_2

    // 对应ID:"JYH_Stock_Buy_Order
    JYH_STOCK_BUY_ORDER(
            "JYH_Stock_Buy_Order", "股票_市价买入_下单"),// 股票_市价买入_下单

    // 对应ID:"JYH_Stock_Sell_Sell
    JYH_STOCK_SELL_SELL(
            "JYH_Stock_Sell_Sell", "股票_卖出_市价卖出"),// 股票_卖出_市价卖出

    // 对应ID:"JYH_Stock_Sell_Order
    JYH_STOCK_SELL_ORDER(
            "JYH_Stock_Sell_Order", "股票_结算_订单"),// 股票_结算_订单

    // 对应ID:"JYH_Stock_Sell_Recoder
    JYH_STOCK_SELL_RECODER(
            "JYH_Stock_Sell_Recoder", "股票_结算_交易记录"),// 股票_结算_交易记录

    // 对应ID:"JYH_Stock_OrderDetails_Buy_Declaration
    JYH_STOCK_ORDERDETAILS_BUY_DECLARATION(
            "JYH_Stock_OrderDetails_Buy_Declaration", "股票_订单明细_买入_异议申报"),// 股票_订单明细_买入_异议申报

    // 对应ID:"JYH_Stock_OrderDetails_Sell_Declaration
    JYH_STOCK_ORDERDETAILS_SELL_DECLARATION(
            "JYH_Stock_OrderDetails_Sell_Declaration", "股票_订单明细_卖出_异议申报"),// 股票_订单明细_卖出_异议申报

    // 对应ID:"JYH_Stock_Radio_Load
    JYH_STOCK_RADIO_LOAD(
            "JYH_Stock_Radio_Load", "股票_播报_加载"),// 股票_播报_加载

    // 对应ID:"JYH_Navigation
    JYH_NAVIGATION(
            "JYH_Navigation", "产品导航"),// 产品导航

    // 对应ID:"JYH_Navigation_UserInformation
    JYH_NAVIGATION_USERINFORMATION(
            "JYH_Navigation_UserInformation", "产品导航_头像"),// 产品导航_头像

    // 对应ID:"JYH_Navigation_Recharge
    JYH_NAVIGATION_RECHARGE(
            "JYH_Navigation_Recharge", "产品导航_立即充值"),// 产品导航_立即充值

    // 对应ID:"JYH_Navigation_Stock
    JYH_NAVIGATION_STOCK(
            "JYH_Navigation_Stock", "产品导航_股票"),// 产品导航_股票

    // 对应ID:"JYH_Navigation_Gold
    JYH_NAVIGATION_GOLD(
            "JYH_Navigation_Gold", "产品导航_黄金夜盘"),// 产品导航_黄金夜盘

    // 对应ID:"JYH_Navigation_Curriculum
    JYH_NAVIGATION_CURRICULUM(
            "JYH_Navigation_Curriculum", "产品导航_交易教程"),// 产品导航_交易教程

    // 对应ID:"JYH_Navigation_Curriculum_Stock
    JYH_NAVIGATION_CURRICULUM_STOCK(
            "JYH_Navigation_Curriculum_Stock", "产品导航_交易教程_股票"),// 产品导航_交易教程_股票

    // 对应ID:"JYH_Navigation_Curriculum_Gold
    JYH_NAVIGATION_CURRICULUM_GOLD(
            "JYH_Navigation_Curriculum_Gold", "产品导航_交易教程_黄金"),// 产品导航_交易教程_黄金

    // 对应ID:"JYH_UserCenter
    JYH_USERCENTER(
            "JYH_UserCenter", "用户中心"),// 用户中心

    // 对应ID:"JYH_UserCenter_UserInformation
    JYH_USERCENTER_USERINFORMATION(
            "JYH_UserCenter_UserInformation", "用户中心_我的账户_头像"),// 用户中心_我的账户_头像

    // 对应ID:"JYH_UserCenter_CaoPanBao
    JYH_USERCENTER_CAOPANBAO(
            "JYH_UserCenter_CaoPanBao", "用户中心_我的账户_操盘宝"),// 用户中心_我的账户_操盘宝

    // 对应ID:"JYH_UserCenter_CaoPanBaoProfit
    JYH_USERCENTER_CAOPANBAOPROFIT(
            "JYH_UserCenter_CaoPanBaoProfit", "用户中心_我的账户_操盘收益"),// 用户中心_我的账户_操盘收益

    // 对应ID:"JYH_UserCenter_StockRecoder
    JYH_USERCENTER_STOCKRECODER(
            "JYH_UserCenter_StockRecoder", "用户中心_我的账户_股票交易记录"),// 用户中心_我的账户_股票交易记录

    // 对应ID:"JYH_UserCenter_GoldRecoder
    JYH_USERCENTER_GOLDRECODER(
            "JYH_UserCenter_GoldRecoder", "用户中心_我的账户_黄金交易记录"),// 用户中心_我的账户_黄金交易记录

    // 对应ID:"JYH_UserCenter_Declaration
    JYH_USERCENTER_DECLARATION(
            "JYH_UserCenter_Declaration", "用户中心_我的账户_异议申报"),// 用户中心_我的账户_异议申报

    // 对应ID:"JYH_UserCenter_AccountRecoder
    JYH_USERCENTER_ACCOUNTRECODER(
            "JYH_UserCenter_AccountRecoder", "用户中心_我的账户_账户交易记录"),// 用户中心_我的账户_账户交易记录

    // 对应ID:"JYH_UserCenter_More
    JYH_USERCENTER_MORE(
            "JYH_UserCenter_More", "用户中心_我的账户_更多"),// 用户中心_我的账户_更多

    // 对应ID:"JYH_UserCenter_Exit
    JYH_USERCENTER_EXIT(
            "JYH_UserCenter_Exit", "用户中心_我的账户_退出账户"),// 用户中心_我的账户_退出账户

    // 对应ID:"JYH_UserCenterDetails_RealName
    JYH_USERCENTERDETAILS_REALNAME(
            "JYH_UserCenterDetails_RealName", "用户中心_账户详情_姓名"),// 用户中心_账户详情_姓名

    // 对应ID:"JYH_UserCenterDetails_ChangePWD
    JYH_USERCENTERDETAILS_CHANGEPWD(
            "JYH_UserCenterDetails_ChangePWD", "用户中心_账户详情_修改支付密码"),// 用户中心_账户详情_修改支付密码

    // 对应ID:"JYH_UserCenterDetails_RetrievePWD
    JYH_USERCENTERDETAILS_RETRIEVEPWD(
            "JYH_UserCenterDetails_RetrievePWD", "用户中心_账户详情_找回支付密码"),// 用户中心_账户详情_找回支付密码

    // 对应ID:"JYH_UserCenterDetails_SetGesturePWD
    JYH_USERCENTERDETAILS_SETGESTUREPWD(
            "JYH_UserCenterDetails_SetGesturePWD", "用户中心_账户详情_设置手势密码"),// 用户中心_账户详情_设置手势密码

    // 对应ID:"JYH_UserCenterDetails_ChangeGesturePWD
    JYH_USERCENTERDETAILS_CHANGEGESTUREPWD(
            "JYH_UserCenterDetails_ChangeGesturePWD", "用户中心_账户详情_修改手势密码"),// 用户中心_账户详情_修改手势密码

    // 对应ID:"JYH_UserCenter_CaoPanBao_Recharge
    JYH_USERCENTER_CAOPANBAO_RECHARGE(
            "JYH_UserCenter_CaoPanBao_Recharge", "用户中心_操盘宝账户_充值"),// 用户中心_操盘宝账户_充值

    // 对应ID:"JYH_UserCenter_CaoPanBao_Withdraw
    JYH_USERCENTER_CAOPANBAO_WITHDRAW(
            "JYH_UserCenter_CaoPanBao_Withdraw", "用户中心_操盘宝账户_提现"),// 用户中心_操盘宝账户_提现

    // 对应ID:"JYH_UserCenter_CaoPanBaoProfit_Withdraw
    JYH_USERCENTER_CAOPANBAOPROFIT_WITHDRAW(
            "JYH_UserCenter_CaoPanBaoProfit_Withdraw", "用户中心_操盘收益_提取到操盘宝"),// 用户中心_操盘收益_提取到操盘宝

    // 对应ID:"JYH_UserCenter_StockOrderRecoder_Order
    JYH_USERCENTER_STOCKORDERRECODER_ORDER(
            "JYH_UserCenter_StockOrderRecoder_Order", "用户中心_股票交易记录_订单"),// 用户中心_股票交易记录_订单

    // 对应ID:"JYH_UserCenter_StockOrderRecoder_Buy_Declaration
    JYH_USERCENTER_STOCKORDERRECODER_BUY_DECLARATION(
            "JYH_UserCenter_StockOrderRecoder_Buy_Declaration", "用户中心_股票交易记录_买入_异议申报"),// 用户中心_股票交易记录_买入_异议申报

    // 对应ID:"JYH_UserCenter_StockOrderRecoder_Sell_Declaration
    JYH_USERCENTER_STOCKORDERRECODER_SELL_DECLARATION(
            "JYH_UserCenter_StockOrderRecoder_Sell_Declaration", "用户中心_股票交易记录_卖出_异议申报"),// 用户中心_股票交易记录_卖出_异议申报

    // 对应ID:"JYH_UserCenter_GoldOrderRecoder_Order
    JYH_USERCENTER_GOLDORDERRECODER_ORDER(
            "JYH_UserCenter_GoldOrderRecoder_Order", "用户中心_黄金交易记录_点击订单详情"),// 用户中心_黄金交易记录_点击订单详情

    // 对应ID:"JYH_UserCenter_GoldOrderRecoder_Buy_Declaration
    JYH_USERCENTER_GOLDORDERRECODER_BUY_DECLARATION(
            "JYH_UserCenter_GoldOrderRecoder_Buy_Declaration", "用户中心_黄金交易记录_买入_异议申报"),// 用户中心_黄金交易记录_买入_异议申报

    // 对应ID:"JYH_UserCenter_GoldOrderRecoder_Sell_Declaration
    JYH_USERCENTER_GOLDORDERRECODER_SELL_DECLARATION(
            "JYH_UserCenter_GoldOrderRecoder_Sell_Declaration", "用户中心_黄金交易记录_卖出_异议申报"),// 用户中心_黄金交易记录_卖出_异议申报

    // 对应ID:"JYH_UserCenter_Declaration_Order
    JYH_USERCENTER_DECLARATION_ORDER(
            "JYH_UserCenter_Declaration_Order", "用户中心_异议申报记录_点击订单"),// 用户中心_异议申报记录_点击订单

    // 对应ID:"JYH_UserCenter_AccountRecoder_CaoPanBao
    JYH_USERCENTER_ACCOUNTRECODER_CAOPANBAO(
            "JYH_UserCenter_AccountRecoder_CaoPanBao", "用户中心_账户交易记录_操盘宝"),// 用户中心_账户交易记录_操盘宝

    // 对应ID:"JYH_UserCenter_AccountRecoder_CaoPanBaoProfit
    JYH_USERCENTER_ACCOUNTRECODER_CAOPANBAOPROFIT(
            "JYH_UserCenter_AccountRecoder_CaoPanBaoProfit", "用户中心_账户交易记录_操盘收益"),// 用户中心_账户交易记录_操盘收益

    // 对应ID:"JYH_UserCenter_AccountRecoder_CaoPanBao_Order
    JYH_USERCENTER_ACCOUNTRECODER_CAOPANBAO_ORDER(
            "JYH_UserCenter_AccountRecoder_CaoPanBao_Order", "用户中心_账户交易记录_操盘宝_订单"),// 用户中心_账户交易记录_操盘宝_订单

    // 对应ID:"JYH_UserCenter_AccountRecoder_CaoPanBaoProfit_Order
    JYH_USERCENTER_ACCOUNTRECODER_CAOPANBAOPROFIT_ORDER(
            "JYH_UserCenter_AccountRecoder_CaoPanBaoProfit_Order", "用户中心_账户交易记录_操盘收益_订单"),// 用户中心_账户交易记录_操盘收益_订单

    // 对应ID:"JYH_UserCenter_AccountRecoder_OrderDetails_Buy_Declaration
    JYH_USERCENTER_ACCOUNTRECODER_ORDERDETAILS_BUY_DECLARATION(
            "JYH_UserCenter_AccountRecoder_OrderDetails_Buy_Declaration", "用户中心_账户交易记录_结算详情_买入_异议申报"),// 用户中心_账户交易记录_结算详情_买入_异议申报

    // 对应ID:"JYH_UserCenter_AccountRecoder_OrderDetails_Sell_Declaration
    JYH_USERCENTER_ACCOUNTRECODER_ORDERDETAILS_SELL_DECLARATION(
            "JYH_UserCenter_AccountRecoder_OrderDetails_Sell_Declaration", "用户中心_账户交易记录_结算详情_卖出_异议申报"),// 用户中心_账户交易记录_结算详情_卖出_异议申报

    // 对应ID:"JYH_UserCenter_More_Introduction
    JYH_USERCENTER_MORE_INTRODUCTION(
            "JYH_UserCenter_More_Introduction", "用户中心_更多_玩法介绍"),// 用户中心_更多_玩法介绍

    // 对应ID:"JYH_UserCenter_More_Rule
    JYH_USERCENTER_MORE_RULE(
            "JYH_UserCenter_More_Rule", "用户中心_更多_交易规则"),// 用户中心_更多_交易规则

    // 对应ID:"JYH_UserCenter_More_OnlineCustomerService
    JYH_USERCENTER_MORE_ONLINECUSTOMERSERVICE(
            "JYH_UserCenter_More_OnlineCustomerService", "用户中心_更多_在线客服"),// 用户中心_更多_在线客服

    // 对应ID:"JYH_UserCenter_More_Help
    @Deprecated
    JYH_USERCENTER_MORE_HELP("JYH_UserCenter_More_Help", "用户中心_更多_帮助中心"),// 用户中心_更多_帮助中心

    // 对应ID:"JYH_UserCenter_More_About
    @Deprecated
    JYH_USERCENTER_MORE_ABOUT(
            "JYH_UserCenter_More_About", "用户中心_更多_关于"),// 用户中心_更多_关于

    // 对应ID:"JYH_UserCenter_More_Introduction_Stock
    JYH_USERCENTER_MORE_INTRODUCTION_STOCK(
            "JYH_UserCenter_More_Introduction_Stock", "用户中心_更多_玩法介绍_股票"),// 用户中心_更多_玩法介绍_股票

    // 对应ID:"JYH_UserCenter_More_Introduction_Gold
    JYH_USERCENTER_MORE_INTRODUCTION_GOLD(
            "JYH_UserCenter_More_Introduction_Gold", "用户中心_更多_玩法介绍黄金"),// 用户中心_更多_玩法介绍黄金

    // 对应ID:"JYH_UserCenter_More_OnlineCustomerService_Hotline
    JYH_USERCENTER_MORE_ONLINECUSTOMERSERVICE_HOTLINE(
            "JYH_UserCenter_More_OnlineCustomerService_Hotline", "用户中心_更多_在线客服_客服热线"),// 用户中心_更多_在线客服_客服热线

    // 对应ID:"JYH_UserCenter_More_OnlineCustomerService_WeiChat
    JYH_USERCENTER_MORE_ONLINECUSTOMERSERVICE_WEICHAT(
            "JYH_UserCenter_More_OnlineCustomerService_WeiChat", "用户中心_更多_在线客服_微信公众号"),// 用户中心_更多_在线客服_微信公众号

    // 对应ID:"JYH_UserCenter_More_Help_CaoPanBao
    JYH_USERCENTER_MORE_HELP_CAOPANBAO(
            "JYH_UserCenter_More_Help_CaoPanBao", "用户中心_更多_帮助中心_操盘宝介绍"),// 用户中心_更多_帮助中心_操盘宝介绍

    // 对应ID:"JYH_UserCenter_More_Help_Recharge
    JYH_USERCENTER_MORE_HELP_RECHARGE(
            "JYH_UserCenter_More_Help_Recharge", "用户中心_更多_帮助中心_充值流程"),// 用户中心_更多_帮助中心_充值流程

    // 对应ID:"JYH_UserCenter_More_Help_Withdraw
    JYH_USERCENTER_MORE_HELP_WITHDRAW(
            "JYH_UserCenter_More_Help_Withdraw", "用户中心_更多_帮助中心_提现流程"),// 用户中心_更多_帮助中心_提现流程

    // 对应ID:"JYH_Challenge_Buy
    JYH_CHALLENGE_BUY(
            "JYH_Challenge_Buy", "挑战余额宝_下单"),// 挑战余额宝_下单

    // 对应ID:"JYH_Challenge_Sell
    JYH_CHALLENGE_SELL(
            "JYH_Challenge_Sell", "挑战余额宝_交易"),// 挑战余额宝_交易

    // 对应ID:"JYH_Challenge_Settlement
    JYH_CHALLENGE_SETTLEMENT(
            "JYH_Challenge_Settlement", "挑战余额宝_历史"),// 挑战余额宝_历史

    // 对应ID:"JYH_Challenge_Challenge
    JYH_CHALLENGE_CHALLENGE(
            "JYH_Challenge_Challenge", "挑战余额宝_挑战"),// 挑战余额宝_挑战

    // 对应ID:"JYH_Challenge_Exchange
    JYH_CHALLENGE_EXCHANGE(
            "JYH_Challenge_Exchange", "挑战余额宝_货币对"),// 挑战余额宝_货币对

    // 对应ID:"JYH_Challenge_Chart
    JYH_CHALLENGE_CHART(
            "JYH_Challenge_Chart", "挑战余额宝_行情图图标"),// 挑战余额宝_行情图图标

    // 对应ID:"JYH_Challenge_Chart_Exchange
    JYH_CHALLENGE_CHART_EXCHANGE(
            "JYH_Challenge_Chart_Exchange", "挑战余额宝_行情图_货币对"),// 挑战余额宝_行情图_货币对

    // 对应ID:"JYH_Challenge_Chart_Order
    JYH_CHALLENGE_CHART_ORDER(
            "JYH_Challenge_Chart_Order", "挑战余额宝_行情图_下单"),// 挑战余额宝_行情图_下单

    // 对应ID:"JYH_Challenge_Buy_Number_Set
    JYH_CHALLENGE_BUY_NUMBER_SET(
            "JYH_Challenge_Buy_Number_Set", "挑战余额宝_市价下单_交易手数设置"),// 挑战余额宝_市价下单_交易手数设置

    // 对应ID:"JYH_Challenge_Buy_Number_Add
    JYH_CHALLENGE_BUY_NUMBER_ADD(
            "JYH_Challenge_Buy_Number_Add", "挑战余额宝_市价下单_交易手数加"),// 挑战余额宝_市价下单_交易手数加

    // 对应ID:"JYH_Challenge_Buy_Number_Less
    JYH_CHALLENGE_BUY_NUMBER_LESS(
            "JYH_Challenge_Buy_Number_Less", "挑战余额宝_市价下单_交易手数减"),// 挑战余额宝_市价下单_交易手数减

    // 对应ID:"JYH_Challenge_Buy_Bullish
    JYH_CHALLENGE_BUY_BULLISH(
            "JYH_Challenge_Buy_Bullish", "挑战余额宝_市价下单_看多下单"),// 挑战余额宝_市价下单_看多下单

    // 对应ID:"JYH_Challenge_Buy_Bearish
    JYH_CHALLENGE_BUY_BEARISH(
            "JYH_Challenge_Buy_Bearish", "挑战余额宝_市价下单_看空下单"),// 挑战余额宝_市价下单_看空下单

    // 对应ID:"JYH_Challenge_Limit_Quotation_Set
    JYH_CHALLENGE_LIMIT_QUOTATION_SET(
            "JYH_Challenge_Limit_Quotation_Set", "挑战余额宝_限价下单_限价价格设置"),// 挑战余额宝_限价下单_限价价格设置

    // 对应ID:"JYH_Challenge_Limit_Quotation_Add
    JYH_CHALLENGE_LIMIT_QUOTATION_ADD(
            "JYH_Challenge_Limit_Quotation_Add", "挑战余额宝_限价下单_限价价格加"),// 挑战余额宝_限价下单_限价价格加

    // 对应ID:"JYH_Challenge_Limit_Quotation_Less
    JYH_CHALLENGE_LIMIT_QUOTATION_LESS(
            "JYH_Challenge_Limit_Quotation_Less", "挑战余额宝_市价下单_交易手数减"),// 挑战余额宝_市价下单_交易手数减

    // 对应ID:"JYH_Challenge_Limit_Bullish
    JYH_CHALLENGE_LIMIT_BULLISH(
            "JYH_Challenge_Limit_Bullish", "挑战余额宝_限价下单_限价看多"),// 挑战余额宝_限价下单_限价看多

    // 对应ID:"JYH_Challenge_Limit_Bearish
    JYH_CHALLENGE_LIMIT_BEARISH(
            "JYH_Challenge_Limit_Bearish", "挑战余额宝_限价下单_限价看空"),// 挑战余额宝_限价下单_限价看空

    // 对应ID:"JYH_Challenge_Sell_Sell
    JYH_CHALLENGE_SELL_SELL(
            "JYH_Challenge_Sell_Sell", "挑战余额宝_交易_平仓"),// 挑战余额宝_交易_平仓

    // 对应ID:"JYH_Challenge_Sell_Del
    JYH_CHALLENGE_SELL_DEL(
            "JYH_Challenge_Sell_Del", "挑战余额宝_交易_删除"),// 挑战余额宝_交易_删除

    // 对应ID:"JYH_Challenge_Sell_Order
    JYH_CHALLENGE_SELL_ORDER(
            "JYH_Challenge_Sell_Order", "挑战余额宝_交易_订单点击"),// 挑战余额宝_交易_订单点击

    // 对应ID:"JYH_Challenge_Sell_Change
    JYH_CHALLENGE_SELL_CHANGE(
            "JYH_Challenge_Sell_Change", "挑战余额宝_交易_修改"),// 挑战余额宝_交易_修改

    // 对应ID:"JYH_Challenge_OrderDetails_Stop_loss_Add
    JYH_CHALLENGE_ORDERDETAILS_STOP_LOSS_ADD(
            "JYH_Challenge_OrderDetails_Stop_loss_Add", "挑战余额宝_订单明细_止损加"),// 挑战余额宝_订单明细_止损加

    // 对应ID:"JYH_Challenge_OrderDetails_Stop_loss_Less
    JYH_CHALLENGE_ORDERDETAILS_STOP_LOSS_LESS(
            "JYH_Challenge_OrderDetails_Stop_loss_Less", "挑战余额宝_订单明细_止损减"),// 挑战余额宝_订单明细_止损减

    // 对应ID:"JYH_Challenge_OrderDetails_Stop_surplus_Add
    JYH_CHALLENGE_ORDERDETAILS_STOP_SURPLUS_ADD(
            "JYH_Challenge_OrderDetails_Stop_surplus_Add", "挑战余额宝_订单明细_止盈加"),// 挑战余额宝_订单明细_止盈加

    // 对应ID:"JYH_Challenge_OrderDetails_Stop_surplus_Less
    JYH_CHALLENGE_ORDERDETAILS_STOP_SURPLUS_LESS(
            "JYH_Challenge_OrderDetails_Stop_surplus_Less", "挑战余额宝_订单明细_止盈减"),// 挑战余额宝_订单明细_止盈减

    // 对应ID:"JYH_Challenge_Settlement_Order
    JYH_CHALLENGE_SETTLEMENT_ORDER(
            "JYH_Challenge_Settlement_Order", "挑战余额宝_历史_订单点击"),// 挑战余额宝_历史_订单点击

    // 对应ID:"JYH_Challenge_Settlement_Recoder
    JYH_CHALLENGE_SETTLEMENT_RECODER(
            "JYH_Challenge_Settlement_Recoder", "挑战余额宝_历史_交易记录"),// 挑战余额宝_历史_交易记录

    // 对应ID:"JYH_Challenge_Challenge_Me
    JYH_CHALLENGE_CHALLENGE_ME(
            "JYH_Challenge_Challenge_Me", "挑战余额宝_挑战_我"),// 挑战余额宝_挑战_我

    // 对应ID:"JYH_Challenge_Challenge_No1
    JYH_CHALLENGE_CHALLENGE_NO1(
            "JYH_Challenge_Challenge_No1", "挑战余额宝_挑战_排名1"),// 挑战余额宝_挑战_排名1

    // 对应ID:"JYH_Challenge_Challenge_No2
    JYH_CHALLENGE_CHALLENGE_NO2(
            "JYH_Challenge_Challenge_No2", "挑战余额宝_挑战_排名2"),// 挑战余额宝_挑战_排名2

    // 对应ID:"JYH_Challenge_Challenge_No3
    JYH_CHALLENGE_CHALLENGE_NO3(
            "JYH_Challenge_Challenge_No3", "挑战余额宝_挑战_排名3"),// 挑战余额宝_挑战_排名3

    // 对应ID:"JYH_Challenge_Challenge_No4
    JYH_CHALLENGE_CHALLENGE_NO4(
            "JYH_Challenge_Challenge_No4", "挑战余额宝_挑战_排名4"),// 挑战余额宝_挑战_排名4

    // 对应ID:"JYH_Challenge_Challenge_No5
    JYH_CHALLENGE_CHALLENGE_NO5(
            "JYH_Challenge_Challenge_No5", "挑战余额宝_挑战_排名5"),// 挑战余额宝_挑战_排名5

    // 对应ID:"JYH_Challenge_Challenge_No6
    JYH_CHALLENGE_CHALLENGE_NO6(
            "JYH_Challenge_Challenge_No6", "挑战余额宝_挑战_排名6"),// 挑战余额宝_挑战_排名6

    // 对应ID:"JYH_Challenge_Challenge_No7
    JYH_CHALLENGE_CHALLENGE_NO7(
            "JYH_Challenge_Challenge_No7", "挑战余额宝_挑战_排名7"),// 挑战余额宝_挑战_排名7

    // 对应ID:"JYH_Challenge_Challenge_No8
    JYH_CHALLENGE_CHALLENGE_NO8(
            "JYH_Challenge_Challenge_No8", "挑战余额宝_挑战_排名8"),// 挑战余额宝_挑战_排名8

    // 对应ID:"JYH_Challenge_Challenge_No9
    JYH_CHALLENGE_CHALLENGE_NO9(
            "JYH_Challenge_Challenge_No9", "挑战余额宝_挑战_排名9"),// 挑战余额宝_挑战_排名9

    // 对应ID:"JYH_Challenge_Challenge_No10
    JYH_CHALLENGE_CHALLENGE_NO10(
            "JYH_Challenge_Challenge_No10", "挑战余额宝_挑战_排名10"),// 挑战余额宝_挑战_排名10

    // 对应ID:"JYH_UserCenter_CaoPanBao_AddAccount
    JYH_USERCENTER_CAOPANBAO_ADDACCOUNT(
            "JYH_UserCenter_CaoPanBao_AddAccount", "用户中心_操盘宝账户_新增虚拟账户"),// 用户中心_操盘宝账户_新增虚拟账户

    // 对应ID:"JYH_UserCenter_CaoPanBao_VirtualAccount
    JYH_USERCENTER_CAOPANBAO_VIRTUALACCOUNT(
            "JYH_UserCenter_CaoPanBao_VirtualAccount", "用户中心_操盘宝账户_虚拟账户点击"),// 用户中心_操盘宝账户_虚拟账户点击

    // 对应ID:"JYH_UserCenter_CaoPanBao_VirtualAccount_Challenge
    JYH_USERCENTER_CAOPANBAO_VIRTUALACCOUNT_CHALLENGE(
            "JYH_UserCenter_CaoPanBao_VirtualAccount_Challenge", "用户中心_操盘宝账户_新增虚拟详情_挑战余额宝"),// 用户中心_操盘宝账户_新增虚拟详情_挑战余额宝

    /**
     * No id comment sits above this constant; its eventId is the constant name in mixed case,
     * "JYH_UserCenter_FundAccount". Upper-casing an eventId does not give back the constant name
     * for every entry; JYH_STOCK_BUY_NEW_BUY, for one, carries "JYH_Stock_Buy_Input_Buy". So
     * valueOf(eventId.toUpperCase()) is not a dependable lookup.
     */
    JYH_USERCENTER_FUNDACCOUNT(
            "JYH_UserCenter_FundAccount", "用户中心_我的账户_资金账户"),

    /**
     * The label "用户中心_我的账户_存钱罐" ends in the same segment as the label of
     * MYACCOUNT_MYSETUP_HELPCENTER_CQG, yet the two ids share no segment, so a search on label
     * text and a search on id text return different sets of constants.
     */
    JYH_USERCENTER_PIGGYBANK(
            "JYH_UserCenter_PiggyBank", "用户中心_我的账户_存钱罐"),

    /**
     * Every JYH_USERCENTER_TRADINGACCOUNT_* child declared further down is deprecated, while this
     * parent entry is not; deprecation is set constant by constant and is not inherited through
     * the name prefix.
     */
    JYH_USERCENTER_TRADINGACCOUNT(
            "JYH_UserCenter_TradingAccount", "用户中心_我的账户_交易账户"),

    /**
     * Carries the same label, "用户中心_我的账户_操盘宝", as JYH_USERCENTER_CAOPANBAO, but the ids differ
     * ("JYH_UserCenter_JYZD" versus "JYH_UserCenter_CaoPanBao"). Anything that groups by name
     * merges the two; grouping by eventId keeps them apart.
     */
    JYH_USERCENTER_JYZD(
            "JYH_UserCenter_JYZD", "用户中心_我的账户_操盘宝"),

    /**
     * Its _WITHDRAWALS and _RECHARGE children below are deprecated, while its _TRANSACTIONRECORDS
     * and _TRADING children are not, so only part of this account group warns when referenced.
     */
    JYH_USERCENTER_FXBTGSIMULATION(
            "JYH_UserCenter_FXBTGSimulation", "用户中心_我的账户_FXBTG模拟"),

    /**
     * Deprecated. The security-center constants that are not deprecated sit under the
     * MYACCOUNT_MYSETUP_SECURITYCENTER prefix, with ids starting "MyAccount_MySetUp_", so a caller
     * that switches to one of those also changes the eventId string it reads, not just the
     * constant it names.
     */
    @Deprecated
    JYH_USERCENTER_SECURITYCENTER(
            "JYH_UserCenter_SecurityCenter", "用户中心_我的账户_安全中心"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_RISKCENTER has the same final label segment, "风控中心", under a
     * different id, "MyAccount_MySetUp_RiskCenter".
     */
    @Deprecated
    JYH_USERCENTER_RISKCENTER(
            "JYH_UserCenter_RiskCenter", "用户中心_我的账户_风控中心"),

    /**
     * Deprecated. Its label tail "头像" also ends the labels of
     * MYACCOUNT_MYSETUP_ACCOUNTDETAILS_PHOTO, JYH_USERCENTER_USERINFORMATION and
     * JYH_NAVIGATION_USERINFORMATION, each under a different id, so a suffix search on the label
     * returns several constants.
     */
    @Deprecated
    JYH_USERCENTERDETAILS_PHOTO(
            "JYH_UserCenterDetails_Photo", "用户中心_账户详情_头像"),

    /**
     * Deprecated. Its label tail "昵称" also ends the label of
     * MYACCOUNT_MYSETUP_ACCOUNTDETAILS_NICKNAME, whose id begins
     * "MyAccount_MySetUp_AccountDetails_" rather than "JYH_UserCenterDetails_".
     */
    @Deprecated
    JYH_USERCENTERDETAILS_NICKNAME(
            "JYH_UserCenterDetails_NickName", "用户中心_账户详情_昵称"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_ACCOUNTDETAILS_LOGINMOBILE has the matching "登录手机" label tail
     * and the same LoginMobile id tail, so the two ids differ only in their leading segments.
     */
    @Deprecated
    JYH_USERCENTERDETAILS_LOGINMOBILE(
            "JYH_UserCenterDetails_LoginMobile", "用户中心_账户详情_登录手机"),

    /**
     * Deprecated. Its id and label tails match those of MYACCOUNT_MYSETUP_ACCOUNTDETAILS_WEIBO, so
     * the two constants differ only in the leading segments of both strings.
     */
    @Deprecated
    JYH_USERCENTERDETAILS_WEIBO(
            "JYH_UserCenterDetails_WeiBo", "用户中心_账户详情_新浪微博"),

    /**
     * Deprecated, and paired the same way with MYACCOUNT_MYSETUP_ACCOUNTDETAILS_WEIXIN. Because
     * the tails match, a suffix search on either string returns both constants.
     */
    @Deprecated
    JYH_USERCENTERDETAILS_WEIXIN(
            "JYH_UserCenterDetails_WeiXin", "用户中心_账户详情_腾讯微信"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_ACCOUNTDETAILS_EDITNICKNAME_SUBMIT uses the same
     * "EditNickName_Submit" id tail and the same "编辑昵称_提交" label tail.
     */
    @Deprecated
    JYH_USERCENTERDETAILS_EDITNICKNAME_SUBMIT(
            "JYH_UserCenterDetails_EditNickName_Submit", "用户中心_账户详情_编辑昵称_提交"),

    /**
     * Deprecated. The id has a Photo segment before ChangePhoto that the label "用户中心_账户详情_修改头像"
     * has no match for, as is also true of MYACCOUNT_MYSETUP_ACCOUNTDETAILS_PHOTO_CHANGEPHOTO, so
     * a label cannot be derived from an id segment by segment.
     */
    @Deprecated
    JYH_USERCENTERDETAILS_PHOTO_CHANGEPHOTO(
            "JYH_UserCenterDetails_Photo_ChangePhoto", "用户中心_账户详情_修改头像"),

    /**
     * Deprecated. Its id differs from that of JYH_USERCENTER_BINDINGPHONE_GETCODE only in
     * "UserCenterDetails" versus "UserCenter", a one-word gap that is easy to miss when choosing
     * between the deprecated and the undeprecated constant.
     */
    @Deprecated
    JYH_USERCENTERDETAILS_BINDINGPHONE_GETCODE(
            "JYH_UserCenterDetails_BindingPhone_GetCode", "用户中心_账户详情_绑定手机_获取验证码"),

    /**
     * Not deprecated, though the GETCODE and SUBMIT entries on either side of it are. Of the three
     * JYH_USERCENTERDETAILS_BINDINGPHONE_* constants, it is the only one that can be referenced
     * without a warning.
     */
    JYH_USERCENTERDETAILS_BINDINGPHONE_DISPLAYPASSWORD(
            "JYH_UserCenterDetails_BindingPhone_DisplayPassword", "用户中心_账户详情_绑定手机_密码显示"),

    /**
     * Deprecated. In the later JYH_USERCENTER_BINDINGPHONE_* pair, the step after getting a code
     * is NEXT, not SUBMIT, so no constant carries the id "JYH_UserCenter_BindingPhone_Submit".
     */
    @Deprecated
    JYH_USERCENTERDETAILS_BINDINGPHONE_SUBMIT(
            "JYH_UserCenterDetails_BindingPhone_Submit", "用户中心_账户详情_绑定手机_提交"),

    /**
     * Not deprecated. Compared with JYH_USERCENTERDETAILS_BINDINGPHONE_GETCODE, its id lacks the
     * Details segment and its label lacks "账户详情_"; apart from that, both strings match in their
     * tails.
     */
    JYH_USERCENTER_BINDINGPHONE_GETCODE(
            "JYH_UserCenter_BindingPhone_GetCode", "用户中心_绑定手机_获取验证码"),

    /**
     * Shares the "JYH_UserCenter_BindingPhone_" id prefix with the GETCODE constant above.
     * Selecting by that prefix yields exactly these two constants, since no other id starts with
     * it.
     */
    JYH_USERCENTER_BINDINGPHONE_NEXT(
            "JYH_UserCenter_BindingPhone_Next", "用户中心_绑定手机_下一步"),

    /**
     * Not deprecated, while the SUBMIT and JYZDAGREEMENT entries below are, so of the three
     * JYH_USERCENTER_REALNAMEAUTHENTICATION_* constants only this one can be referenced without a
     * warning.
     */
    JYH_USERCENTER_REALNAMEAUTHENTICATION_DISPLAYPASSWORD(
            "JYH_UserCenter_RealNameAuthentication_DisplayPassword", "用户中心_实名认证_显示密码"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_SAFECENTER_REALNAMEAUTHENTICATION_SUBMIT has the matching
     * "实名认证_提交" label tail. Its id uses SafeCenter, while the neighbouring MYACCOUNT_MYSETUP ids
     * use SecurityCenter, so a search on either word alone misses part of the set.
     */
    @Deprecated
    JYH_USERCENTER_REALNAMEAUTHENTICATION_SUBMIT(
            "JYH_UserCenter_RealNameAuthentication_Submit", "用户中心_实名认证_提交"),

    /**
     * Deprecated. Its label ends in "操盘宝协议", while the label of
     * MYACCOUNT_MYSETUP_SAFECENTER_REALNAMEAUTHENTICATION_JYZDAGREEMENT ends in "交易支点协议", so the
     * same JYZDAgreement id tail goes with two different label tails.
     */
    @Deprecated
    JYH_USERCENTER_REALNAMEAUTHENTICATION_JYZDAGREEMENT(
            "JYH_UserCenter_RealNameAuthentication_JYZDAgreement", "用户中心_实名认证_操盘宝协议"),

    /**
     * The label ends in the full-width question mark "？" (U+FF1F), not the ASCII "?", so a string
     * comparison against this label must use that exact character; the id spells it out as
     * QuestionMark.
     */
    JYH_USERCENTER_PIGGYBANK_QUESTIONMARK(
            "JYH_UserCenter_PiggyBank_QuestionMark", "用户中心_存钱罐_？"),

    /**
     * The label tail "提现" is also used by JYH_USERCENTER_CAOPANBAO_WITHDRAW, whose id ends in
     * Withdraw rather than Withdrawals. The two ids are distinct strings, so anything keyed on
     * eventId keeps them apart.
     */
    JYH_USERCENTER_PIGGYBANK_WITHDRAWALS(
            "JYH_UserCenter_PiggyBank_Withdrawals", "用户中心_存钱罐_提现"),

    /**
     * The deprecated JYH_USERCENTER_TRADINGACCOUNT_RECHARGE and the undeprecated
     * JYH_USERCENTER_JYZD_RECHARGE end their labels in "入金", while this one ends in "充值", so the
     * same Recharge id tail goes with two different label words.
     */
    JYH_USERCENTER_PIGGYBANK_RECHARGE(
            "JYH_UserCenter_PiggyBank_Recharge", "用户中心_存钱罐_充值"),

    /**
     * Its TransactionRecords id tail comes with the label tail "账户记录", whereas
     * JYH_USERCENTER_FXBTGSIMULATION_TRANSACTIONRECORDS pairs the same id tail with "交易记录", so a
     * label cannot be inferred from its id tail.
     */
    JYH_USERCENTER_PIGGYBANK_TRANSACTIONRECORDS(
            "JYH_UserCenter_PiggyBank_TransactionRecords", "用户中心_存钱罐_账户记录"),

    /**
     * First of three JYH_USERCENTER_TRANSACTIONRECORDSLIST_* constants. All three share the id
     * prefix "JYH_UserCenter_TransactionRecordsList_" and the label prefix "用户中心_交易记录列表_", and
     * none is deprecated.
     */
    JYH_USERCENTER_TRANSACTIONRECORDSLIST_PROFIT(
            "JYH_UserCenter_TransactionRecordsList_Profit", "用户中心_交易记录列表_收益"),

    /**
     * The id tail keeps its mixed case exactly, "RollInrollOut", with a lower-case r in the
     * middle, so a case-sensitive match must use that form even though the constant name is all
     * upper case.
     */
    JYH_USERCENTER_TRANSACTIONRECORDSLIST_ROLLINROLLOUT(
            "JYH_UserCenter_TransactionRecordsList_RollInrollOut", "用户中心_交易记录列表_转入转出"),

    /**
     * The label "用户中心_交易记录列表_交易记录详情" repeats 交易记录 across its last two segments. Splitting it on
     * underscores gives three parts, the last being "交易记录详情".
     */
    JYH_USERCENTER_TRANSACTIONRECORDSLIST_TRANSACTIONRECORDSDETAILS(
            "JYH_UserCenter_TransactionRecordsList_TransactionRecordsDetails", "用户中心_交易记录列表_交易记录详情"),

    /**
     * Deprecated. The label tail "出金" matches that of the undeprecated
     * JYH_USERCENTER_JYZD_WITHDRAWALS, and the two ids differ only in the TradingAccount versus
     * JYZD segment.
     */
    @Deprecated
    JYH_USERCENTER_TRADINGACCOUNT_WITHDRAWALS(
            "JYH_UserCenter_TradingAccount_Withdrawals", "用户中心_交易账户_出金"),

    /**
     * Deprecated. The label tail "入金" matches that of JYH_USERCENTER_JYZD_RECHARGE, and again the
     * ids differ only in the account segment.
     */
    @Deprecated
    JYH_USERCENTER_TRADINGACCOUNT_RECHARGE(
            "JYH_UserCenter_TradingAccount_Recharge", "用户中心_交易账户_入金"),

    /**
     * Deprecated. No JYH_USERCENTER_JYZD_TRANSACTIONRECORDS exists; the JYZD group splits records
     * into ACCOUNTRECORDS, STOCKRECORDS, GOLDRECORDS and SILVERRECORDS, so this id has no single
     * undeprecated constant with a matching tail.
     */
    @Deprecated
    JYH_USERCENTER_TRADINGACCOUNT_TRANSACTIONRECORDS(
            "JYH_UserCenter_TradingAccount_TransactionRecords", "用户中心_交易账户_交易记录"),

    /**
     * Deprecated. Its label tail "交易图标" is shared with JYH_USERCENTER_JYZD_TRADING and
     * JYH_USERCENTER_FXBTGSIMULATION_TRADING, both undeprecated, each under its own id.
     */
    @Deprecated
    JYH_USERCENTER_TRADINGACCOUNT_TRADING(
            "JYH_UserCenter_TradingAccount_Trading", "用户中心_交易账户_交易图标"),

    /**
     * Not deprecated. Labels containing 操盘宝 appear under both JYZD ids, like this one, and
     * CaoPanBao ids, such as JYH_USERCENTER_CAOPANBAO_WITHDRAW, so filtering labels on the
     * substring 操盘宝 returns constants from both id groups.
     */
    JYH_USERCENTER_JYZD_WITHDRAWALS(
            "JYH_UserCenter_JYZD_Withdrawals", "用户中心_操盘宝_出金"),

    /**
     * Compare JYH_USERCENTER_CAOPANBAO_RECHARGE, labelled "用户中心_操盘宝账户_充值": both labels contain
     * 操盘宝, yet the two constants differ in id and in final label segment.
     */
    JYH_USERCENTER_JYZD_RECHARGE(
            "JYH_UserCenter_JYZD_Recharge", "用户中心_操盘宝_入金"),

    /**
     * The id "JYH_UserCenter_JYZD_AccountRecords" is distinct from the
     * JYH_USERCENTER_JYZDACCOUNTRECORDS_* ids, which join JYZD and AccountRecords into the single
     * segment "JYZDAccountRecords"; one underscore is the whole difference in that prefix.
     */
    JYH_USERCENTER_JYZD_ACCOUNTRECORDS(
            "JYH_UserCenter_JYZD_AccountRecords", "用户中心_操盘宝_账户记录"),

    /**
     * The label tail "股票交易记录" also ends the label of JYH_USERCENTER_STOCKRECODER. That constant's
     * id ends in StockRecoder, so the two share a label tail but not an id.
     */
    JYH_USERCENTER_JYZD_STOCKRECORDS(
            "JYH_UserCenter_JYZD_StockRecords", "用户中心_操盘宝_股票交易记录"),

    /**
     * Parallel to the stock entry above: JYH_USERCENTER_GOLDRECODER ends its label in the same
     * "黄金交易记录" under a different id.
     */
    JYH_USERCENTER_JYZD_GOLDRECORDS(
            "JYH_UserCenter_JYZD_GoldRecords", "用户中心_操盘宝_黄金交易记录"),

    /**
     * Unlike the stock and gold entries, no other JYH_USERCENTER* constant has a label ending in
     * "白银交易记录", so this is that group's only record-list constant for the segment.
     */
    JYH_USERCENTER_JYZD_SILVERRECORDS(
            "JYH_UserCenter_JYZD_SilverRecords", "用户中心_操盘宝_白银交易记录"),

    /**
     * Shares the label tail "交易图标" with the deprecated TRADINGACCOUNT variant and the undeprecated
     * FXBTGSIMULATION variant; only the middle segment of id and label tells the three apart.
     */
    JYH_USERCENTER_JYZD_TRADING(
            "JYH_UserCenter_JYZD_Trading", "用户中心_操盘宝_交易图标"),

    /**
     * Deprecated together with the RECHARGE entry below, while the TRANSACTIONRECORDS and TRADING
     * entries after them are not.
     */
    @Deprecated
    JYH_USERCENTER_FXBTGSIMULATION_WITHDRAWALS(
            "JYH_UserCenter_FXBTGSimulation_Withdrawals", "用户中心_FXBTG模拟_出金"),

    /**
     * Deprecated. References to it warn, but the constant is still created when the class
     * initializes and its eventId and name remain readable, so existing callers keep working
     * unchanged.
     */
    @Deprecated
    JYH_USERCENTER_FXBTGSIMULATION_RECHARGE(
            "JYH_UserCenter_FXBTGSimulation_Recharge", "用户中心_FXBTG模拟_入金"),

    /**
     * Ids under "JYH_UserCenter_FXBTGSimulation_" keep FXBTGSimulation as a single segment, so
     * splitting this id on underscores gives four parts: JYH, UserCenter, FXBTGSimulation,
     * TransactionRecords.
     */
    JYH_USERCENTER_FXBTGSIMULATION_TRANSACTIONRECORDS(
            "JYH_UserCenter_FXBTGSimulation_TransactionRecords", "用户中心_FXBTG模拟_交易记录"),

    /**
     * The label "用户中心_FXBTG模拟_交易图标" mixes Latin letters and Chinese within one segment, so it is
     * best treated as an opaque string rather than split into words.
     */
    JYH_USERCENTER_FXBTGSIMULATION_TRADING(
            "JYH_UserCenter_FXBTGSimulation_Trading", "用户中心_FXBTG模拟_交易图标"),

    /**
     * Opens the JYH_USERCENTER_JYZDACCOUNTRECORDS_* group, whose labels all begin
     * "用户中心_操盘宝交易记录列表_". The group declares five constants but only four distinct ids, because two
     * of them share one.
     */
    JYH_USERCENTER_JYZDACCOUNTRECORDS_MORE(
            "JYH_UserCenter_JYZDAccountRecords_More", "用户中心_操盘宝交易记录列表_更多"),

    /**
     * The next constant, JYH_USERCENTER_JYZDACCOUNTRECORDS_STOCKRECORDS, passes the same eventId,
     * "JYH_UserCenter_JYZDAccountRecords_TransactionRecords", with a different label. A lookup
     * that scans values() and returns the first constant whose eventId matches always returns this
     * one, since it is declared first and values() follows declaration order; the stock constant
     * can then be reached only by naming it directly.
     */
    JYH_USERCENTER_JYZDACCOUNTRECORDS_TRANSACTIONRECORDS(
            "JYH_UserCenter_JYZDAccountRecords_TransactionRecords", "用户中心_操盘宝交易记录列表_操盘宝交易记录"),

    // 与JYH_USERCENTER_JYZDACCOUNTRECORDS_TRANSACTIONRECORDS共用ID
    JYH_USERCENTER_JYZDACCOUNTRECORDS_STOCKRECORDS(
            "JYH_UserCenter_JYZDAccountRecords_TransactionRecords", "用户中心_操盘宝交易记录列表_操盘宝A股交易记录"),

    /**
     * Unlike the stock records entry above, this one has its own id,
     * "JYH_UserCenter_JYZDAccountRecords_GoldRecords", so anything keyed on eventId never merges
     * it with the shared transaction-records id.
     */
    JYH_USERCENTER_JYZDACCOUNTRECORDS_GOLDRECORDS(
            "JYH_UserCenter_JYZDAccountRecords_GoldRecords", "用户中心_操盘宝交易记录列表_操盘宝沪金交易记录"),

    /**
     * Its id appends "Details" directly to the shared "..._TransactionRecords" id, with no
     * underscore. A prefix match on "JYH_UserCenter_JYZDAccountRecords_TransactionRecords"
     * therefore also matches this id, while an exact match does not.
     */
    JYH_USERCENTER_JYZDACCOUNTRECORDS_TRANSACTIONRECORDSDETAILS(
            "JYH_UserCenter_JYZDAccountRecords_TransactionRecordsDetails", "用户中心_操盘宝交易记录列表_详情"),

    /**
     * Deprecated. The undeprecated MYACCOUNT_MYSETUP_SECURITYCENTER_SECURITYPHONE has the same
     * "安全中心_安全手机" label tail and the same SecurityCenter_SecurityPhone id tail; only the leading
     * segments differ.
     */
    @Deprecated
    JYH_USERCENTER_SECURITYCENTER_SECURITYPHONE(
            "JYH_UserCenter_SecurityCenter_SecurityPhone", "用户中心_安全中心_安全手机"),

    /**
     * Deprecated. The undeprecated constant whose label also ends in "安全中心_实名认证",
     * MYACCOUNT_MYSETUP_SECURITYCENTER_REALNAME, ends its id in RealName rather than
     * RealNameAuthentication, so a search on the full word misses it.
     */
    @Deprecated
    JYH_USERCENTER_SECURITYCENTER_REALNAMEAUTHENTICATION(
            "JYH_UserCenter_SecurityCenter_RealNameAuthentication", "用户中心_安全中心_实名认证"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_SECURITYCENTER_CHANGETRANSACTIONPASSWORD carries the matching
     * id tail and the "修改交易密码" label tail.
     */
    @Deprecated
    JYH_USERCENTER_SECURITYCENTER_CHANGETRANSACTIONPASSWORD(
            "JYH_UserCenter_SecurityCenter_ChangeTransactionPassword", "用户中心_安全中心_修改交易密码"),

    /**
     * Deprecated. The MYACCOUNT_MYSETUP constant with the label tail "找回交易密码" is
     * MYACCOUNT_MYSETUP_SECURITYCENTERR_GETBACKTRANSACTIONPASSWORD, whose constant name and id
     * both contain SecurityCenterr, so that exact spelling is needed to name or match it.
     */
    @Deprecated
    JYH_USERCENTER_SECURITYCENTER_GETBACKTRANSACTIONPASSWORD(
            "JYH_UserCenter_SecurityCenter_GetBackTransactionPassword", "用户中心_安全中心_找回交易密码"),

    /**
     * Deprecated. Besides MYACCOUNT_MYSETUP_SECURITYCENTER_CHANGEPAYPASSWORD,
     * JYH_USERCENTERDETAILS_CHANGEPWD also ends its label in "修改支付密码", with the short id tail
     * ChangePWD, so three constants carry that label tail under three different ids.
     */
    @Deprecated
    JYH_USERCENTER_SECURITYCENTER_CHANGEPAYPASSWORD(
            "JYH_UserCenter_SecurityCenter_ChangePayPassword", "用户中心_安全中心_修改支付密码"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_RISKCENTER_PROTOCOLMANAGEMENT has the same
     * RiskCenter_ProtocolManagement id tail and the same "风控中心_协议管理" label tail.
     */
    @Deprecated
    JYH_USERCENTER_RISKCENTER_PROTOCOLMANAGEMENT(
            "JYH_UserCenter_RiskCenter_ProtocolManagement", "用户中心_风控中心_协议管理"),

    /**
     * Deprecated. The undeprecated bank-card constant,
     * MYACCOUNT_MYSETUP_SECURITYCENTER_BANKCARDMANAGEMENT, sits under SecurityCenter and "安全中心"
     * rather than RiskCenter and "风控中心", so matching on the parent segment does not pair them.
     */
    @Deprecated
    JYH_USERCENTER_RISKCENTER_BANKCARDMANAGEMENT(
            "JYH_UserCenter_RiskCenter_BankCardManagement", "用户中心_风控中心_银行卡管理"),

    /**
     * Deprecated. Its id ends in DelBankCard, while
     * MYACCOUNT_MYSETUP_SECURITYCENTER_BANKCARDMANAGEMENT_DELETEBANKCARD ends in DeleteBankCard,
     * though both labels end in "删除银行卡".
     */
    @Deprecated
    JYH_USERCENTER_RISKCENTER_BANKCARDMANAGEMENT_DELBANKCARD(
            "JYH_UserCenter_RiskCenter_BankCardManagement_DelBankCard", "用户中心_风控中心_银行卡管理_删除银行卡"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_CONTACTCUSTOMERCARE ends its label in the same "联系客服", but its
     * id says CustomerCare, not CustomerService.
     */
    @Deprecated
    JYH_USERCENTER_MORE_CONTACTCUSTOMERSERVICE(
            "JYH_UserCenter_More_ContactCustomerService", "用户中心_更多_联系客服"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_ABOUT_CHECKVERSION has the same CheckVersion id tail and
     * "版本检测" label tail, under About instead of More.
     */
    @Deprecated
    JYH_USERCENTER_MORE_CHECKVERSION(
            "JYH_UserCenter_More_CheckVersion", "用户中心_更多_版本检测"),

    /**
     * Not deprecated. With FEEDBACK_SUBMIT below, it forms the only pair whose labels contain
     * "意见反馈", and neither has a MYACCOUNT_MYSETUP constant with a matching tail.
     */
    JYH_USERCENTER_MORE_FEEDBACK(
            "JYH_UserCenter_More_FeedBack", "用户中心_更多_意见反馈"),

    /**
     * Deprecated, yet the seven JYH_USERCENTER_MORE_SHARE_* constants after FEEDBACK_SUBMIT are
     * not, so every share target can still be referenced without a warning while this parent entry
     * warns.
     */
    @Deprecated
    JYH_USERCENTER_MORE_SHARE(
            "JYH_UserCenter_More_Share", "用户中心_更多_我要分享"),

    /**
     * Deprecated. JYH_USERCENTER_MORE_ONLINECUSTOMERSERVICE_WEICHAT ends its label in the same
     * final segment, with an id ending in WeiChat rather than WeChat, so the two spellings give
     * distinct ids.
     */
    @Deprecated
    JYH_USERCENTER_MORE_WECHAT(
            "JYH_UserCenter_More_WeChat", "用户中心_更多_微信公众号"),

    /**
     * Deprecated. JYH_USERCENTER_MORE_ONLINECUSTOMERSERVICE ends its label in the same "在线客服"
     * segment one level higher, with no ContactCustomerService segment in its id.
     */
    @Deprecated
    JYH_USERCENTER_MORE_CONTACTCUSTOMERSERVICE_ONLINE(
            "JYH_UserCenter_More_ContactCustomerService_Online", "用户中心_更多_联系客服_在线客服"),

    /**
     * Deprecated. The label tail "客服热线" recurs in
     * JYH_USERCENTER_MORE_ONLINECUSTOMERSERVICE_HOTLINE and
     * MYACCOUNT_MYSETUP_CONTACTCUSTOMERCARE_HOTLINE, both with the id tail Hotline rather than
     * Phone.
     */
    @Deprecated
    JYH_USERCENTER_MORE_CONTACTCUSTOMERSERVICE_PHONE(
            "JYH_UserCenter_More_ContactCustomerService_Phone", "用户中心_更多_联系客服_客服热线"),

    /**
     * Deprecated. MYACCOUNT_MYSETUP_HELPCENTER_JYH has the label tail "交易汇介绍" with the id tail
     * HelpCenter_JYH, so the About wording appears only in this id.
     */
    @Deprecated
    JYH_USERCENTER_MORE_HELP_ABOUTJYH(
            "JYH_UserCenter_More_Help_AboutJYH", "用户中心_更多_帮助中心_交易汇介绍"),

    /**
     * Has exactly the same label, "用户中心_更多_帮助中心_提现流程", as JYH_USERCENTER_MORE_HELP_WITHDRAW, with
     * ids ending in Withdrawals and Withdraw. Neither is deprecated, so name cannot tell them
     * apart and eventId must.
     */
    JYH_USERCENTER_MORE_HELP_WITHDRAWALS(
            "JYH_UserCenter_More_Help_Withdrawals", "用户中心_更多_帮助中心_提现流程"),

    /**
     * The label tail "玩法介绍" also ends JYH_USERCENTER_MORE_INTRODUCTION's label "用户中心_更多_玩法介绍".
     * This one adds the "帮助中心" segment and uses the id tail HowToPlay instead of Introduction.
     */
    JYH_USERCENTER_MORE_HELP_HOWTOPLAY(
            "JYH_UserCenter_More_Help_HowToPlay", "用户中心_更多_帮助中心_玩法介绍"),

    /**
     * Likewise sits one segment deeper than JYH_USERCENTER_MORE_RULE ("用户中心_更多_交易规则") by inserting
     * "帮助中心"; the id tails TradingRule and Rule keep the two distinct.
     */
    JYH_USERCENTER_MORE_HELP_TRADINGRULE(
            "JYH_UserCenter_More_Help_TradingRule", "用户中心_更多_帮助中心_交易规则"),

    /**
     * Its id and label each extend those of JYH_USERCENTER_MORE_FEEDBACK by one segment, Submit
     * and "提交", so the parent's id is a proper prefix of this one; an exact-match lookup still
     * separates them.
     */
    JYH_USERCENTER_MORE_FEEDBACK_SUBMIT(
            "JYH_UserCenter_More_FeedBack_Submit", "用户中心_更多_意见反馈_提交"),

    /**
     * MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIXIN ends its label with the same two segments, "我要分享" and
     * the target, but its id tail is WeiXin rather than WeChat, so one share target has
     * differently spelled ids in the two groups.
     */
    JYH_USERCENTER_MORE_SHARE_WECHAT(
            "JYH_UserCenter_More_Share_WeChat", "用户中心_更多_我要分享_微信"),

    /**
     * The id tail is Friend, singular, while MYACCOUNT_MYSETUP_ABOUT_SHARE_FRIENDS uses Friends
     * and JYH_INVESTMENT_PROJECTCLICK_SHARE_FRIENDS uses lower-case friends. eventId matching is
     * exact in case and spelling, so each of these is a separate id.
     */
    JYH_USERCENTER_MORE_SHARE_FRIEND(
            "JYH_UserCenter_More_Share_Friend", "用户中心_更多_我要分享_朋友圈"),

    /**
     * The id tail WeiBo matches MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIBO in case and spelling, so the
     * two ids differ only in their leading segments, "JYH_UserCenter_More_" versus
     * "MyAccount_MySetUp_About_".
     */
    JYH_USERCENTER_MORE_SHARE_WEIBO(
            "JYH_UserCenter_More_Share_WeiBo", "用户中心_更多_我要分享_微博"),

    /**
     * The label ends in lower-case "qq", as does MYACCOUNT_MYSETUP_ABOUT_SHARE_QQ, whereas the
     * labels of JYH_INVESTMENT_PROJECTCLICK_SHARE_QQ and JYH_TRADER_TRADERCLICK_SHARE_QQ end in
     * "QQ"; only a case-insensitive suffix check groups all four.
     */
    JYH_USERCENTER_MORE_SHARE_QQ(
            "JYH_UserCenter_More_Share_QQ", "用户中心_更多_我要分享_qq"),

    /**
     * The id tail is QQSpace here and in MYACCOUNT_MYSETUP_ABOUT_SHARE_QQSPACE, but QZone in the
     * JYH_INVESTMENT_PROJECTCLICK_SHARE_QZONE and JYH_TRADER_TRADERCLICK_SHARE_QZONE ids, so one
     * share target goes with two id spellings.
     */
    JYH_USERCENTER_MORE_SHARE_QQSPACE(
            "JYH_UserCenter_More_Share_QQSpace", "用户中心_更多_我要分享_qq空间"),

    /**
     * The id tail here is Address, against AdressBook in the project-click and trader-click share
     * constants. This label ends in "手机通讯录", whose last three characters form the whole final
     * segment "通讯录" in those labels, so a suffix check on 通讯录 catches both kinds while a segment
     * comparison does not.
     */
    JYH_USERCENTER_MORE_SHARE_ADDRESS(
            "JYH_UserCenter_More_Share_Address", "用户中心_更多_我要分享_手机通讯录"),

    /**
     * The id tail QRCode is spelled the same here and in the MYACCOUNT_MYSETUP_ABOUT,
     * project-click and trader-click share groups, as are WeiBo and QQ, so for these targets an
     * id-suffix match finds the constant in every group.
     */
    JYH_USERCENTER_MORE_SHARE_QRCODE(
            "JYH_UserCenter_More_Share_QRCode", "用户中心_更多_我要分享_二维码"),

    // 对应ID:JYH_Incubator_Project_Shrot_Name_Submit
    JYH_INCUBATOR_PROJECT_SHORT_NAME_SUBMIT(
            "JYH_Incubator_Project_Shrot_Name_Submit", "外汇实盘_项目简称"),// 外汇实盘_项目简称

    // 对应ID:JYH_Trader_MyProject
    JYH_TRADER_MYPROJECT(
            "JYH_Trader_MyProject", "交易汇_投资"),// 交易汇_投资

    // 对应ID:JYH_Trader
    JYH_TRADER("JYH_Trader", "交易汇_交易者"),// 交易汇_交易者

    // 对应ID:JYH_Trade
    JYH_TRADE("JYH_Trade", "交易汇_交易"),// 交易汇_交易

    // 对应ID:JYH_AboutMe
    JYH_ABOUTME("JYH_AboutMe", "交易汇_我"),// 交易汇_我

    // 对应ID:JYH_Investment_ProjectClick
    JYH_INVESTMENT_PROJECTCLICK(
            "JYH_Investment_ProjectClick", "交易汇_投资_项目点击"),// 交易汇_投资_项目点击

    // 对应ID:JYH_Investment_ProjectClick_Investment
    JYH_INVESTMENT_PROJECTCLICK_INVESTMENT(
            "JYH_Investment_ProjectClick_Investment", "交易汇_投资_项目点击_投资"),// 交易汇_投资_项目点击_投资

    // 对应ID:JYH_Investment_ProjectClick_Investment_ValnoLor
    JYH_INVESTMENT_PROJECTCLICK_INVESTMENT_VALNOLOR(
            "JYH_Investment_ProjectClick_Investment_ValnoLor", "交易汇_投资_项目点击_投资_新浪支付"),// 交易汇_投资_项目点击_投资_新浪支付

    // 对应ID:JYH_Investment_ProjectClick_Investment_Agreement
    JYH_INVESTMENT_PROJECTCLICK_INVESTMENT_AGREEMENT(
            "JYH_Investment_ProjectClick_Investment_Agreement", "交易汇_投资_项目点击_投资_协议"),// 交易汇_投资_项目点击_投资_协议

    // 对应ID:JYH_Investment_ProjectClick_Investment_ProjectClick
    JYH_INVESTMENT_PROJECTCLICK_INVESTMENT_PROJECTCLICK(
            "JYH_Investment_ProjectClick_Investment_ProjectClick", "交易汇_投资_项目点击_投资_项目点击"),// 交易汇_投资_项目点击_投资_项目点击

    // 对应ID:JYH_Investment_MyInvestment
    JYH_INVESTMENT_MYINVESTMENT(
            "JYH_Investment_MyInvestment", "交易汇_投资_我的投资"),// 交易汇_投资_我的投资

    // 对应ID:JYH_Investment_search
    JYH_INVESTMENT_SEARCH(
            "JYH_Investment_search", "交易汇_投资_搜索"),// 交易汇_投资_搜索

    // 对应ID:JYH_Investment_search_Raise
    JYH_INVESTMENT_SEARCH_RAISE(
            "JYH_Investment_search_Raise", "交易汇_投资_搜索_募集"),// 交易汇_投资_搜索_募集

    // 对应ID:JYH_Investment_search_Raise_ProjectClick
    JYH_INVESTMENT_SEARCH_RAISE_PROJECTCLICK(
            "JYH_Investment_search_Raise_ProjectClick", "交易汇_投资_搜索_募集_项目点击"),// 交易汇_投资_搜索_募集_项目点击

    // 对应ID:JYH_Investment_search_Open
    JYH_INVESTMENT_SEARCH_OPEN(
            "JYH_Investment_search_Open", "交易汇_投资_搜索_运行"),// 交易汇_投资_搜索_运行

    // 对应ID:JYH_Investment_search_Open_ProjectClick
    JYH_INVESTMENT_SEARCH_OPEN_PROJECTCLICK(
            "JYH_Investment_search_Open_ProjectClick", " 交易汇_投资_搜索_运行_项目点击"),// 交易汇_投资_搜索_运行_项目点击

    // 对应ID:JYH_Investment_search_End
    JYH_INVESTMENT_SEARCH_END(
            "JYH_Investment_search_End", " 交易汇_投资_搜索_结束"),// 交易汇_投资_搜索_结束

    // 对应ID:JYH_Investment_search_End_ProjectClick
    JYH_INVESTMENT_SEARCH_END_PROJECTCLICK(
            "JYH_Investment_search_End_ProjectClick", " 交易汇_投资_搜索_结束_项目点击"),// 交易汇_投资_搜索_结束_项目点击

    // 对应ID:JYH_Investment_search_searchB
    JYH_INVESTMENT_SEARCH_SEARCHB(
            "JYH_Investment_search_searchB", " 交易汇_投资_搜索_搜索按钮"),// 交易汇_投资_搜索_搜索按钮

    // 对应ID:JYH_Investment_search_searchB_ProjectClick
    JYH_INVESTMENT_SEARCH_SEARCHB_PROJECTCLICK(
            "JYH_Investment_search_searchB_ProjectClick", " 交易汇_投资_搜索_搜索按钮_项目点击"),// 交易汇_投资_搜索_搜索按钮_项目点击

    // 对应ID:JYH_Trader_TraderClick
    JYH_TRADER_TRADERCLICK(
            "JYH_Trader_TraderClick", " 交易汇_交易者_交易者点击"),// 交易汇_交易者_交易者点击

    // 对应ID:JYH_Trader_search
    JYH_TRADER_SEARCH(
            "JYH_Trader_search", " 交易汇_交易者_搜索"),// 交易汇_交易者_搜索

    // 对应ID:JYH_Trader_banner
    JYH_TRADER_BANNER(
            "JYH_Trader_banner", " 交易汇_交易者_banner"),// 交易汇_交易者_banner

    // 对应ID:JYH_Trader_search_ProjectSuccessRate
    JYH_TRADER_SEARCH_PROJECTSUCCESSRATE(
            "JYH_Trader_search_ProjectSuccessRate", " 交易汇_交易者_搜索_项目成功率"),// 交易汇_交易者_搜索_项目成功率

    // 对应ID:JYH_Trader_search_ProjectSuccessRate_ProjectClick
    JYH_TRADER_SEARCH_PROJECTSUCCESSRATE_PROJECTCLICK(
            "JYH_Trader_search_ProjectSuccessRate_ProjectClick", " 交易汇_交易者_搜索_项目成功率_项目点击"),// 交易汇_交易者_搜索_项目成功率_项目点击

    // 对应ID:JYH_Trader_search_ProjectMaximumYield
    JYH_TRADER_SEARCH_PROJECTMAXIMUMYIELD(
            "JYH_Trader_search_ProjectMaximumYield", " 交易汇_交易者_搜索_最高收益率"),// 交易汇_交易者_搜索_最高收益率

    // 对应ID:JYH_Trader_search_ProjectMaximumYield_ProjectClick
    JYH_TRADER_SEARCH_PROJECTMAXIMUMYIELD_PROJECTCLICK(
            "JYH_Trader_search_ProjectMaximumYield_ProjectClick", " 交易汇_交易者_搜索_最高收益率_项目点击"),// 交易汇_交易者_搜索_最高收益率_项目点击

    // 对应ID:JYH_Trader_search_ProjectMaximumLossRate
    JYH_TRADER_SEARCH_PROJECTMAXIMUMLOSSRATE(
            "JYH_Trader_search_ProjectMaximumLossRate", " 交易汇_交易者_搜索_最高亏损了"),// 交易汇_交易者_搜索_最高亏损了

    // 对应ID:JYH_Trader_search_ProjectMaximumLossRate_ProjectClick
    JYH_TRADER_SEARCH_PROJECTMAXIMUMLOSSRATE_PROJECTCLICK(
            "JYH_Trader_search_ProjectMaximumLossRate_ProjectClick", " 交易汇_交易者_搜索_最高亏损了_项目点击"),// 交易汇_交易者_搜索_最高亏损了_项目点击

    // 对应ID:JYH_Trader_search_CumulativeManagementAmount
    JYH_TRADER_SEARCH_CUMULATIVEMANAGEMENTAMOUNT(
            "JYH_Trader_search_CumulativeManagementAmount", " 交易汇_交易者_搜索_累计管理金额"),// 交易汇_交易者_搜索_累计管理金额

    // 对应ID:JYH_Trader_search_CumulativeManagementAmount_ProjectClick
    JYH_TRADER_SEARCH_CUMULATIVEMANAGEMENTAMOUNT_PROJECTCLICK(
            "JYH_Trader_search_CumulativeManagementAmount_ProjectClick", " 交易汇_交易者_搜索_累计管理金额_项目点击"),// 交易汇_交易者_搜索_累计管理金额_项目点击

    // 对应ID:JYH_Trader_search_searchB
    JYH_TRADER_SEARCH_SEARCHB(
            "JYH_Trader_search_searchB", " 交易汇_交易者_搜索_搜索按钮"),// 交易汇_交易者_搜索_搜索按钮

    // 对应ID:JYH_Trader_search_searchB_ProjectClick
    JYH_TRADER_SEARCH_SEARCHB_PROJECTCLICK(
            "JYH_Trader_search_searchB_ProjectClick", " 交易汇_交易者_搜索_搜索按钮_项目点击"),// 交易汇_交易者_搜索_搜索按钮_项目点击

    // 对应ID:JYH_Investment_ProjectClick_share_friends
    JYH_INVESTMENT_PROJECTCLICK_SHARE_FRIENDS(
            "JYH_Investment_ProjectClick_share_friends", "交易汇_投资_项目点击_分享_朋友圈"),// 交易汇_投资_项目点击_分享_朋友圈

    // 对应ID:JYH_Investment_ProjectClick_share_WeiChat
    JYH_INVESTMENT_PROJECTCLICK_SHARE_WEICHAT(
            "JYH_Investment_ProjectClick_share_WeiChat", "交易汇_投资_项目点击_分享_微信"),// 交易汇_投资_项目点击_分享_微信

    // 对应ID:JYH_Investment_ProjectClick_share_WeiBo
    JYH_INVESTMENT_PROJECTCLICK_SHARE_WEIBO(
            "JYH_Investment_ProjectClick_share_WeiBo", "交易汇_投资_项目点击_分享_微博"),// 交易汇_投资_项目点击_分享_微博

    // 对应ID:JYH_Investment_ProjectClick_share_QQ
    JYH_INVESTMENT_PROJECTCLICK_SHARE_QQ(
            "JYH_Investment_ProjectClick_share_QQ", "交易汇_投资_项目点击_分享_QQ"),// 交易汇_投资_项目点击_分享_QQ

    // 对应ID:JYH_Investment_ProjectClick_share_QZone
    JYH_INVESTMENT_PROJECTCLICK_SHARE_QZONE(
            "JYH_Investment_ProjectClick_share_QZone", "交易汇_投资_项目点击_分享_QQ空间"),// 交易汇_投资_项目点击_分享_QQ空间

    // 对应ID:JYH_Investment_ProjectClick_share_AdressBook
    JYH_INVESTMENT_PROJECTCLICK_SHARE_ADRESSBOOK(
            "JYH_Investment_ProjectClick_share_AdressBook", "交易汇_投资_项目点击_通讯录"),// 交易汇_投资_项目点击_通讯录

    // 对应ID:JYH_Investment_ProjectClick_share_QRCode
    JYH_INVESTMENT_PROJECTCLICK_SHARE_QRCODE(
            "JYH_Investment_ProjectClick_share_QRCode", "交易汇_投资_项目点击_二维码"),// 交易汇_投资_项目点击_二维码

    // 对应ID:JYH_Investment_ProjectClick_ProjectDetails
    JYH_INVESTMENT_PROJECTCLICK_PROJECTDETAILS(
            "JYH_Investment_ProjectClick_ProjectDetails", "交易汇_投资_项目点击_项目详情"),// 交易汇_投资_项目点击_项目详情

    // 对应ID:JYH_Investment_ProjectClick_TraderDetails
    JYH_INVESTMENT_PROJECTCLICK_TRADERDETAILS(
            "JYH_Investment_ProjectClick_TraderDetails", "交易汇_投资_项目点击_管理人详情"),// 交易汇_投资_项目点击_管理人详情

    // 对应ID:JYH_Investment_ProjectClick_JoinDetails
    JYH_INVESTMENT_PROJECTCLICK_JOINDETAILS(
            "JYH_Investment_ProjectClick_JoinDetails", "交易汇_投资_项目点击_参与详情"),// 交易汇_投资_项目点击_参与详情

    // 对应ID:JYH_Trader_TraderClick_Share
    JYH_TRADER_TRADERCLICK_SHARE(
            "JYH_Trader_TraderClick_Share", " 交易汇_交易者_分享"),// 交易汇_交易者_分享

    // 对应ID:JYH_Trader_TraderClick_Share_friends
    JYH_TRADER_TRADERCLICK_SHARE_FRIENDS(
            "JYH_Trader_TraderClick_Share_friends", " 交易汇_交易者_分享_朋友圈"),// 交易汇_交易者_分享_朋友圈

    // 对应ID:JYH_Trader_TraderClick_Share_WeiChat
    JYH_TRADER_TRADERCLICK_SHARE_WEICHAT(
            "JYH_Trader_TraderClick_Share_WeiChat", " 交易汇_交易者_分享_微信"),// 交易汇_交易者_分享_微信

    // 对应ID:JYH_Trader_TraderClick_Share_WeiBo
    JYH_TRADER_TRADERCLICK_SHARE_WEIBO(
            "JYH_Trader_TraderClick_Share_WeiBo", "  交易汇_交易者_分享_微博"),// 交易汇_交易者_分享_微博

    // 对应ID:JYH_Trader_TraderClick_Share_QQ
    JYH_TRADER_TRADERCLICK_SHARE_QQ(
            "JYH_Trader_TraderClick_Share_QQ", "  交易汇_交易者_分享_QQ"),// 交易汇_交易者_分享_QQ

    // 对应ID:JYH_Trader_TraderClick_Share_QZone
    JYH_TRADER_TRADERCLICK_SHARE_QZONE(
            "JYH_Trader_TraderClick_Share_QZone", "  交易汇_交易者_分享_QQ空间"),// 交易汇_交易者_分享_QQ空间

    // 对应ID:JYH_Trader_TraderClick_Share_AdressBook
    JYH_TRADER_TRADERCLICK_SHARE_ADRESSBOOK(
            "JYH_Trader_TraderClick_Share_AdressBook", " 交易汇_交易者_分享_通讯录"),// 交易汇_交易者_分享_通讯录

    // 对应ID:JYH_Trader_TraderClick_Share_QRCode
    JYH_TRADER_TRADERCLICK_SHARE_QRCODE(
            "JYH_Trader_TraderClick_Share_QRCode", " 交易汇_交易者_分享_二维码"),// 交易汇_交易者_分享_二维码

    // 对应ID:JYH_Trader_TraderClick__ProjectClick
    JYH_TRADER_TRADERCLICK__PROJECTCLICK(
            "JYH_Trader_TraderClick__ProjectClick", " 交易汇_交易者_项目点击"),// 交易汇_交易者_项目点击

    // 对应ID:JYH_Trader_TraderClick__HistoryProject
    JYH_TRADER_TRADERCLICK__HISTORYPROJECT(
            "JYH_Trader_TraderClick__HistoryProject", " 交易汇_交易者_历史项目"),// 交易汇_交易者_历史项目

    // 对应ID:JYH_Trader_TraderClick__EachProjectProfits
    JYH_TRADER_TRADERCLICK__EACHPROJECTPROFITS(
            "JYH_Trader_TraderClick__EachProjectProfits", " 交易汇_交易者_每期收益"),// 交易汇_交易者_每期收益

    // 对应ID:JYH_Trader_TraderClick__EachTradeProfits
    JYH_TRADER_TRADERCLICK__EACHTRADEPROFITS(
            "JYH_Trader_TraderClick__EachTradeProfits", " 交易汇_交易者_下单收益"),// 交易汇_交易者_下单收益

    // 对应ID:JYH_Trader_TraderClick__VarietyDistribution
    JYH_TRADER_TRADERCLICK__VARIETYDISTRIBUTION(
            "JYH_Trader_TraderClick__VarietyDistribution", " 交易汇_交易者_品种分布"),// 交易汇_交易者_品种分布

    // 对应ID:JYH_Trader_TraderClick__TradeTimeDistribution
    JYH_TRADER_TRADERCLICK__TRADETIMEDISTRIBUTION(
            "JYH_Trader_TraderClick__TradeTimeDistribution", " 交易汇_交易者_下单时间分布"),// 交易汇_交易者_下单时间分布

    // 对应ID:JYH_Trader_TraderClick__ProjectFeed
    JYH_TRADER_TRADERCLICK__PROJECTFEED(
            "JYH_Trader_TraderClick__ProjectFeed", " 交易汇_交易者_管理费"),// 交易汇_交易者_管理费

    // 对应ID:JYH_Trader_TraderClick__Challenge
    JYH_TRADER_TRADERCLICK__CHALLENGE(
            "JYH_Trader_TraderClick__Challenge", " 交易汇_交易者_挑战巴菲特"),// 交易汇_交易者_挑战巴菲特

    // 对应ID:JYH_Trader_TraderClick__Forex
    JYH_TRADER_TRADERCLICK__FOREX(
            "JYH_Trader_TraderClick__Forex", " 交易汇_交易者_海外Forex"),// 交易汇_交易者_海外Forex

    // 对应ID:"JYH_UserCenter_MyInvestment
    JYH_USERCENTER_MYINVESTMENT(
            "JYH_UserCenter_MyInvestment", " 交易汇_我_我的投资"),// 交易汇_我_我的投资

    // 对应ID:"JYH_UserCenter_MyProject
    JYH_USERCENTER_MYPROJECT(
            "JYH_UserCenter_MyProject", " 交易汇_我_我的项目"),// 交易汇_我_我的项目

    // 对应ID:"JYH_UserCenter_Forex
    JYH_USERCENTER_FOREX(
            "JYH_UserCenter_Forex", " 交易汇_我_海外FOREX"),// 交易汇_我_海外FOREX

    // 对应ID:"JYH_UserCenter_MyInvestment_Investment
    JYH_USERCENTER_MYINVESTMENT_INVESTMENT(
            "JYH_UserCenter_MyInvestment_Investment", " 交易汇_我_我的投资_投资记录"),// 交易汇_我_我的投资_投资记录

    // 对应ID:"JYH_UserCenter_MyInvestment_Raise
    JYH_USERCENTER_MYINVESTMENT_RAISE(
            "JYH_UserCenter_MyInvestment_Raise", " 交易汇_我_我的投资_募集中"),// 交易汇_我_我的投资_募集中

    // 对应ID:"JYH_UserCenter_MyInvestment_Raise_Project
    JYH_USERCENTER_MYINVESTMENT_RAISE_PROJECT(
            "JYH_UserCenter_MyInvestment_Raise_Project", " 交易汇_我_我的投资_募集中_项目"),// 交易汇_我_我的投资_募集中_项目

    // 对应ID:"JYH_UserCenter_MyInvestment_Run
    JYH_USERCENTER_MYINVESTMENT_RUN(
            "JYH_UserCenter_MyInvestment_Run", " 交易汇_我_我的投资_运行中"),// 交易汇_我_我的投资_运行中

    // 对应ID:"JYH_UserCenter_MyInvestment_Run_Project
    JYH_USERCENTER_MYINVESTMENT_RUN_PROJECT(
            "JYH_UserCenter_MyInvestment_Run_Project", " 交易汇_我_我的投资_运行中_项目"),// 交易汇_我_我的投资_运行中_项目

    // 对应ID:"JYH_UserCenter_MyInvestment_End
    JYH_USERCENTER_MYINVESTMENT_END(
            "JYH_UserCenter_MyInvestment_End", " 交易汇_我_我的投资_已还款"),// 交易汇_我_我的投资_已还款

    // 对应ID:"JYH_UserCenter_MyInvestment_End_Project
    JYH_USERCENTER_MYINVESTMENT_END_PROJECT(
            "JYH_UserCenter_MyInvestment_End_Project", " 交易汇_我_我的投资_已还款_项目"),// 交易汇_我_我的投资_已还款_项目

    // 对应ID:"JYH_UserCenter_MyProject_Trader
    JYH_USERCENTER_MYPROJECT_TRADER(
            "JYH_UserCenter_MyProject_Trader", " 交易汇_我_我的项目_交易者"),// 交易汇_我_我的项目_交易者

    // 对应ID:"JYH_UserCenter_MyProjec_Projec
    JYH_USERCENTER_MYPROJEC_PROJEC(
            "JYH_UserCenter_MyProjec_Projec", " 交易汇_我_我的项目_项目"),// 交易汇_我_我的项目_项目

    // 对应ID:"JYH_UserCenter_MyProjec_Projec_Close
    JYH_USERCENTER_MYPROJEC_PROJEC_CLOSE(
            "JYH_UserCenter_MyProjec_Projec_Close", " 交易汇_我_我的项目_项目_结束项目"),// 交易汇_我_我的项目_项目_结束项目

    // 对应ID:"JYH_UserCenter_MyProjec_Projec_Trade
    JYH_USERCENTER_MYPROJEC_PROJEC_TRADE(
            "JYH_UserCenter_MyProjec_Projec_Trade", " 交易汇_我_我的项目_项目_去交易"),// 交易汇_我_我的项目_项目_去交易

    // 对应ID:"JYH_UserCenter_MyProject_HistoryProjec
    JYH_USERCENTER_MYPROJECT_HISTORYPROJEC(
            "JYH_UserCenter_MyProject_HistoryProjec", " 交易汇_我_我的项目_历史项目"),// 交易汇_我_我的项目_历史项目

    // 对应ID:"JYH_UserCenter_MyProject_HistoryProjec_Projec
    JYH_USERCENTER_MYPROJECT_HISTORYPROJEC_PROJEC(
            "JYH_UserCenter_MyProject_HistoryProjec_Projec", " 交易汇_我_我的项目_历史项目_项目"),// 交易汇_我_我的项目_历史项目_项目

    // 对应ID:"JYH_UserCenter_Forex_ForexBuy
    JYH_USERCENTER_FOREX_FOREXBUY(
            "JYH_UserCenter_Forex_ForexBuy", " 交易汇_我_海外FOREX_海外Forex下单"),// 交易汇_我_海外FOREX_海外Forex下单

    // 对应ID:"JYH_UserCenter_Forex_Recode
    JYH_USERCENTER_FOREX_RECODE(
            "JYH_UserCenter_Forex_Recode", " 交易汇_我_海外FOREX_交易记录"),// 交易汇_我_海外FOREX_交易记录

    // 对应ID:"JYH_UserCenter_Forex_Recode_Detail
    JYH_USERCENTER_FOREX_RECODE_DETAIL(
            "JYH_UserCenter_Forex_Recode_Detail", " 交易汇_我_海外FOREX_交易记录_交易详情"),// 交易汇_我_海外FOREX_交易记录_交易详情

    // 对应ID:"JYH_UserCenter_Forex_Recode_MyProject
    JYH_USERCENTER_FOREX_RECODE_MYPROJECT(
            "JYH_UserCenter_Forex_Recode_MyProject", " 交易汇_我_海外FOREX_加入实盘项目"),// 交易汇_我_海外FOREX_加入实盘项目

    // 对应ID:"JYH_UserCenter_Forex_Recode_MT4
    JYH_USERCENTER_FOREX_RECODE_MT4(
            "JYH_UserCenter_Forex_Recode_MT4", " 交易汇_我_海外FOREX_使用MT4交易"),// 交易汇_我_海外FOREX_使用MT4交易

    // 对应ID:"JYH_UserCenter_Forex_Recode_MT4_Submit
    JYH_USERCENTER_FOREX_RECODE_MT4_SUBMIT(
            "JYH_UserCenter_Forex_Recode_MT4_Submit", " 交易汇_我_海外FOREX_使用MT4交易_提交");// 交易汇_我_海外FOREX_使用MT4交易_提交

    /**
     * Identifier taken from the first constructor argument; it is public and final, so callers
     * read it directly and it cannot be reassigned after construction. It is not unique:
     * JYH_STOCK_BUY_INPUT_BUY and JYH_STOCK_BUY_NEW_BUY both hold "JYH_Stock_Buy_Input_Buy", and
     * two JYZDACCOUNTRECORDS constants share another. A HashMap filled from values() with put
     * keeps only the later constant of each pair, because put replaces the earlier entry.
     */
    public final String eventId;

    /**
     * Chinese label from the second constructor argument. It sits beside the inherited Enum.name()
     * method without conflict, since fields and methods have separate namespaces:
     * JYH_USERCENTER_FUNDACCOUNT.name is "用户中心_我的账户_资金账户", while JYH_USERCENTER_FUNDACCOUNT.name()
     * is "JYH_USERCENTER_FUNDACCOUNT", so adding or dropping the parentheses silently switches
     * strings. Labels are stored as written, and several in the trader and investment-search
     * groups begin with one or two spaces.
     */
    public final String name;

    /**
     * Enum constructors are implicitly private, so this runs only for the constants declared
     * above, once each and in declaration order, while the class initializes; no other code can
     * create more instances. Both arguments are stored without checks, so a null passed in would
     * be kept as it is.
     */
    GAEvents(String eventId, String name) {
        // Assigning here is what satisfies the final modifier. Each final field must be set
        // exactly once in the constructor, and leaving out either assignment would fail
        // compilation.
        this.eventId = eventId;
        // Neither assignment reads the other field, so swapping these two lines changes nothing.
        // Swapping the constructor's parameter order, however, would exchange id and label in
        // every constant above, since all of them pass the id first.
        this.name = name;
    }

}
