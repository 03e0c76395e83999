/*
 * Maps the integer message IDs used on the wire to named Java constants and ties them to a
 * protobuf file descriptor that is built once, when the class loads. The static initializer passes
 * serialized descriptor bytes to the protobuf library. The library then calls back into an
 * assigner, which stores the finished descriptor in a static field that getDescriptor reads.
 * EnumMsgID holds two numbers per constant, a position in the descriptor's value list and a wire
 * number, and converts between them through getNumber, the two valueOf overloads and a lookup map.
 * The enum's descriptor accessors go through the outer class's getDescriptor, so their first use
 * makes the outer class's static setup finish before any descriptor is read.
 */
package com.raltarel.quote.protobuf;

import com.google.protobuf.Descriptors;

public final class RaltarelMsgIDProto {
  /**
   * Holds the built file descriptor. Only the assigner callback below writes it, so it stays null
   * until the build call in the static initializer reaches that callback.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor content, split into string pieces that Java joins into one constant.
    // It must stay byte-exact: content the library cannot parse makes the build call below fail
    // while the class is loading, so the class becomes unusable.
    String[] descriptorData = {
      "\n\013msgid.proto\022\007jcproto*\276\024\n\tEnumMsgID\022\017\n\013Ms"
      + "g_Request\020\001\022\020\n\014Msg_Response\020\002\022\017\n\013Msg_I"
      + "ndiReq\020\005\022\017\n\013Msg_IndiRsp\020\006\022\021\n\rMsg_Static"
      + "Req\020\007\022\021\n\rMsg_StaticRsp\020\010\022\021\n\rMsg_Heartbea"
      + "t\020\t\022\023\n\017Msg_Information\020\n\022\017\n\013Msg_Collect\020"
      + "\013\022\024\n\020Msg_UserLoginReq\020\r\022\024\n\020Msg_UserLogin"
      + "Rsp\020\016\022\r\n\tMsg_LbReq\020\017\022\r\n\tMsg_LbRsp\020\020\022\023\n\017M"
      + "sg_MarketReset\020\021\022\020\n\014Msg_LoginReq\020e\022\020\n\014Ms"
      + "g_LoginRsp\020f\022\024\n\020Msg_ReqUpExchPwd\020g\022\024\n\020Msg"
      + "_RspUpExchPwd\020h\022\024\n\020Msg_ReqUpFundPwd\020i\022\024\n"
      + "\020Msg_RspUpFundPwd\020j\022\020\n\014Msg_ReqOrder\020k\022\020\n"
      + "\014Msg_RspOrder\020l\022\026\n\022Msg_ReqCancelOrder\020m\022"
      + "\026\n\022Msg_RspCancelOrder\020n\022\025\n\021Msg_ReqOrderQ"
      + "uery\020o\022\025\n\021Msg_RspOrderQuery\020p\022\030\n\024Msg_Req"
      + "OrderHisQuery\020q\022\030\n\024Msg_RspOrderHisQuery\020"
      + "r\022\025\n\021Msg_ReqMatchQuery\020s\022\025\n\021Msg_RspMatch"
      + "Query\020t\022\030\n\024Msg_ReqMatchHisQuery\020u\022\030\n\024Msg"
      + "_RspMatchHisQuery\020v\022\027\n\023Msg_ReqFundTransf"
      + "er\020w\022\027\n\023Msg_RspFundTransfer\020x\022\024\n\020Msg_Req"
      + "FundQuery\020y\022\024\n\020Msg_RspFundQuery\020z\022\027\n\023Msg"
      + "_ReqStorageQuery\020{\022\027\n\023Msg_RspStorageQuer"
      + "y\020|\022\030\n\024Msg_ReqPositionQuery\020}\022\030\n\024Msg_Rsp"
      + "PositionQuery\020~\022\032\n\026Msg_ReqFundDetailQuer"
      + "y\020\177\022\033\n\026Msg_RspFundDetailQuery\020\200\001\022\036\n\031Msg"
      + "_ReqFundDetailHisQuery\020\201\001\022\036\n\031Msg_RspFund"
      + "DetailHisQuery\020\202\001\022\027\n\022Msg_ReqNoticeQuery\020"
      + "\203\001\022\027\n\022Msg_RspNoticeQuery\020\204\001\022\025\n\020Msg_ReqRi"
      + "skQuery\020\205\001\022\025\n\020Msg_RspRiskQuery\020\206\001\022\036\n\031Msg"
      + "_ReqPositionSplitQuery\020\207\001\022\036\n\031Msg_RspPosi"
      + "tionSplitQuery\020\210\001\022\033\n\026Msg_ReqAcctNoInfoQu"
      + "ery\020\211\001\022\033\n\026Msg_RspAcctNoInfoQuery\020\212\001\022\032\n\025M"
      + "sg_ReqOrderPageQuery\020\213\001\022\032\n\025Msg_RspOrderP"
      + "ageQuery\020\214\001\022\032\n\025Msg_ReqMatchPageQuery\020\215\001\022"
      + "\032\n\025Msg_RspMatchPageQuery\020\216\001\022\037\n\032Msg_ReqFu"
      + "ndDetailPageQuery\020\217\001\022\037\n\032Msg_RspFundDetai"
      + "lPageQuery\020\220\001\022\030\n\023Msg_ReqFundHisQuery\020\221\001\022"
      + "\030\n\023Msg_RspFundHisQuery\020\222\001\022!\n\034Config_ReqT"
      + "radeBaseConfigSet\020\311\001\022!\n\034Config_RspTradeBa"
      + "seConfigSet\020\312\001\022!\n\034Config_ReqTradeBaseCon"
      + "figGet\020\313\001\022!\n\034Config_RspTradeBaseConfigGe"
      + "t\020\314\001\022*\n%Config_ReqTradeReqGoldPriceWarnin"
      + "gSet\020\315\001\022*\n%Config_RspTradeRspGoldPriceWar"
      + "ningSet\020\316\001\022*\n%Config_ReqTradeReqGoldPrice"
      + "WarningGet\020\317\001\022*\n%Config_RspTradeRspGoldPr"
      + "iceWarningGet\020\320\001\022-\n(Config_ReqTradeReqGo"
      + "ldPriceWarningDelete\020\321\001\022-\n(Config_RspTrad"
      + "eRspGoldPriceWarningDelete\020\322\001\022\'\n\"Config_"
      + "ReqTradeReqWarningResultGet\020\323\001\022\'\n\"Config"
      + "_RspTradeReqWarningResultGet\020\324\001\022,\n\'Conf"
      + "ig_ReqTradeReqWarningResultClearAll\020\325\001\022,"
      + "\n\'Config_RspTradeRspWarningResultClearAll"
      + "\020\326\001\022\'\n\"Config_ReqTradeReqBracketsOrderSe"
      + "t\020\327\001\022\'\n\"Config_RspTradeRspBracketsOrderS"
      + "et\020\330\001\022\'\n\"Config_ReqTradeReqBracketsOrder"
      + "Get\020\331\001\022\'\n\"Config_RspTradeRspBracketsOrder"
      + "Get\020\332\001\022\"\n\035Config_ReqTradeReqBracketsGet\020"
      + "\333\001\022\"\n\035Config_RspTradeRspBracketsGet\020\334\001\022\""
      + "\n\035Config_ReqTradeReqBracketsSet\020\335\001\022\"\n\035Co"
      + "nfig_RspTradeRspBracketsSet\020\336\001\022$\n\037Config"
      + "_ReqActiveContractCodeGet\020\337\001\022$\n\037Config_R"
      + "spActiveContractCodeGet\020\340\001\022\037\n\032Config_Req"
      + "OptionalShareSet\020\341\001\022\037\n\032Config_RspOptiona"
      + "lShareSet\020\342\001\022\037\n\032Config_ReqOptionalShareG"
      + "et\020\343\001\022\037\n\032Config_RspOptionalShareGet\020\344\001\022\021"
      + "\n\014Msg_PushData\020\255\002\022\024\n\017Msg_PushDataRsp\020\256\002\022"
      + "\023\n\016Msg_PushSubReq\020\257\002\022\023\n\016Msg_PushSubRsp\020\260"
      + "\002B1\n\033com.raltarel.quote.protobufB\022RaltarelMsgI"
      + "DProto"
    };
    // The library calls this back with the finished root once the descriptor is built. It is the
    // only path by which the descriptor field gets set, so everything that reads that field
    // depends on this callback having run.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Keeps the root so that the outer getDescriptor, and through it every enum descriptor
          // accessor, can reach it.
          descriptor = root;
          // Returning null tells the library there is no extension registry to apply to this file,
          // which agrees with registerAllExtensions adding nothing.
          return null;
        }
      };
    // The empty array means the descriptor is built with no dependency descriptors, so it must
    // resolve using only its own contents. The build happens inside static initialization, so any
    // failure here surfaces the first time the class is touched.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * The constructor is private and empty because the class offers only static members and the
   * nested enum; nothing creates an instance of it.
   */
  private RaltarelMsgIDProto() {
  }

  /**
   * Adds nothing to the given registry, consistent with the assigner returning no extension
   * registry. Calling it is harmless, and calling it repeatedly changes nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * Returns the descriptor stored by the assigner. A call from outside first runs the static
   * initializer if it has not run yet, so the caller receives a built descriptor rather than null.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Each constant carries a position (index) and a wire number (value). Positions run from 0 to 91
   * in declaration order, so index always equals ordinal(). Wire numbers fall in the bands 1–17,
   * 101–146, 201–228 and 301–304, with gaps such as 3, 4 and 12 inside the first band.
   */
  public enum EnumMsgID
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * The first argument is the position in the descriptor's value list and the second is the
     * number sent on the wire. For example, Msg_Request sits at position 0 and is sent as 1.
     */
    Msg_Request(0, 1),
    Msg_Response(1, 2),
    Msg_IndiReq(2, 5),
    Msg_IndiRsp(3, 6),
    Msg_StaticReq(4, 7),
    Msg_StaticRsp(5, 8),
    Msg_Heartbeat(6, 9),
    Msg_Information(7, 10),
    Msg_Collect(8, 11),
    /**
     * Wire number 12 is skipped between this constant and Msg_Collect, so valueOf(12) yields null
     * even though 11 and 13 are both defined.
     */
    Msg_UserLoginReq(9, 13),
    Msg_UserLoginRsp(10, 14),
    Msg_LbReq(11, 15),
    Msg_LbRsp(12, 16),
    Msg_MarketReset(13, 17),
    /**
     * The second band starts here. Positions keep counting from 14 without a gap while wire
     * numbers jump from 17 to 101, so neither number can be computed from the other; both must be
     * kept by hand.
     */
    Msg_LoginReq(14, 101),
    Msg_LoginRsp(15, 102),
    Msg_ReqUpExchPwd(16, 103),
    Msg_RspUpExchPwd(17, 104),
    Msg_ReqUpFundPwd(18, 105),
    Msg_RspUpFundPwd(19, 106),
    Msg_ReqOrder(20, 107),
    Msg_RspOrder(21, 108),
    Msg_ReqCancelOrder(22, 109),
    Msg_RspCancelOrder(23, 110),
    Msg_ReqOrderQuery(24, 111),
    Msg_RspOrderQuery(25, 112),
    Msg_ReqOrderHisQuery(26, 113),
    Msg_RspOrderHisQuery(27, 114),
    Msg_ReqMatchQuery(28, 115),
    Msg_RspMatchQuery(29, 116),
    Msg_ReqMatchHisQuery(30, 117),
    Msg_RspMatchHisQuery(31, 118),
    Msg_ReqFundTransfer(32, 119),
    Msg_RspFundTransfer(33, 120),
    Msg_ReqFundQuery(34, 121),
    Msg_RspFundQuery(35, 122),
    Msg_ReqStorageQuery(36, 123),
    Msg_RspStorageQuery(37, 124),
    Msg_ReqPositionQuery(38, 125),
    Msg_RspPositionQuery(39, 126),
    Msg_ReqFundDetailQuery(40, 127),
    Msg_RspFundDetailQuery(41, 128),
    Msg_ReqFundDetailHisQuery(42, 129),
    Msg_RspFundDetailHisQuery(43, 130),
    Msg_ReqNoticeQuery(44, 131),
    Msg_RspNoticeQuery(45, 132),
    Msg_ReqRiskQuery(46, 133),
    Msg_RspRiskQuery(47, 134),
    Msg_ReqPositionSplitQuery(48, 135),
    Msg_RspPositionSplitQuery(49, 136),
    Msg_ReqAcctNoInfoQuery(50, 137),
    Msg_RspAcctNoInfoQuery(51, 138),
    Msg_ReqOrderPageQuery(52, 139),
    Msg_RspOrderPageQuery(53, 140),
    Msg_ReqMatchPageQuery(54, 141),
    Msg_RspMatchPageQuery(55, 142),
    Msg_ReqFundDetailPageQuery(56, 143),
    Msg_RspFundDetailPageQuery(57, 144),
    Msg_ReqFundHisQuery(58, 145),
    Msg_RspFundHisQuery(59, 146),
    /**
     * The third band runs from 201 to 228, at positions 60 through 87.
     */
    Config_ReqTradeBaseConfigSet(60, 201),
    Config_RspTradeBaseConfigSet(61, 202),
    Config_ReqTradeBaseConfigGet(62, 203),
    Config_RspTradeBaseConfigGet(63, 204),
    Config_ReqTradeReqGoldPriceWarningSet(64, 205),
    Config_RspTradeRspGoldPriceWarningSet(65, 206),
    Config_ReqTradeReqGoldPriceWarningGet(66, 207),
    Config_RspTradeRspGoldPriceWarningGet(67, 208),
    Config_ReqTradeReqGoldPriceWarningDelete(68, 209),
    Config_RspTradeRspGoldPriceWarningDelete(69, 210),
    Config_ReqTradeReqWarningResultGet(70, 211),
    Config_RspTradeReqWarningResultGet(71, 212),
    Config_ReqTradeReqWarningResultClearAll(72, 213),
    Config_RspTradeRspWarningResultClearAll(73, 214),
    Config_ReqTradeReqBracketsOrderSet(74, 215),
    Config_RspTradeRspBracketsOrderSet(75, 216),
    Config_ReqTradeReqBracketsOrderGet(76, 217),
    Config_RspTradeRspBracketsOrderGet(77, 218),
    Config_ReqTradeReqBracketsGet(78, 219),
    Config_RspTradeRspBracketsGet(79, 220),
    Config_ReqTradeReqBracketsSet(80, 221),
    Config_RspTradeRspBracketsSet(81, 222),
    Config_ReqActiveContractCodeGet(82, 223),
    Config_RspActiveContractCodeGet(83, 224),
    Config_ReqOptionalShareSet(84, 225),
    Config_RspOptionalShareSet(85, 226),
    Config_ReqOptionalShareGet(86, 227),
    Config_RspOptionalShareGet(87, 228),
    /**
     * The last band runs from 301 to 304. Its final constant holds position 91, the highest index,
     * so a new constant would take position 92 and would need a matching entry in the descriptor.
     */
    Msg_PushData(88, 301),
    Msg_PushDataRsp(89, 302),
    Msg_PushSubReq(90, 303),
    Msg_PushSubRsp(91, 304),
    ;

    /**
     * Compile-time copies of each wire number. They can serve as case labels in a switch on a raw
     * int, which the enum constants themselves cannot. Each must stay equal to the second argument
     * of its constant above, or code that uses these constants will disagree with getNumber.
     */
    public static final int Msg_Request_VALUE = 1;
    public static final int Msg_Response_VALUE = 2;
    public static final int Msg_IndiReq_VALUE = 5;
    public static final int Msg_IndiRsp_VALUE = 6;
    public static final int Msg_StaticReq_VALUE = 7;
    public static final int Msg_StaticRsp_VALUE = 8;
    public static final int Msg_Heartbeat_VALUE = 9;
    public static final int Msg_Information_VALUE = 10;
    public static final int Msg_Collect_VALUE = 11;
    public static final int Msg_UserLoginReq_VALUE = 13;
    public static final int Msg_UserLoginRsp_VALUE = 14;
    public static final int Msg_LbReq_VALUE = 15;
    public static final int Msg_LbRsp_VALUE = 16;
    public static final int Msg_MarketReset_VALUE = 17;
    public static final int Msg_LoginReq_VALUE = 101;
    public static final int Msg_LoginRsp_VALUE = 102;
    public static final int Msg_ReqUpExchPwd_VALUE = 103;
    public static final int Msg_RspUpExchPwd_VALUE = 104;
    public static final int Msg_ReqUpFundPwd_VALUE = 105;
    public static final int Msg_RspUpFundPwd_VALUE = 106;
    public static final int Msg_ReqOrder_VALUE = 107;
    public static final int Msg_RspOrder_VALUE = 108;
    public static final int Msg_ReqCancelOrder_VALUE = 109;
    public static final int Msg_RspCancelOrder_VALUE = 110;
    public static final int Msg_ReqOrderQuery_VALUE = 111;
    public static final int Msg_RspOrderQuery_VALUE = 112;
    public static final int Msg_ReqOrderHisQuery_VALUE = 113;
    public static final int Msg_RspOrderHisQuery_VALUE = 114;
    public static final int Msg_ReqMatchQuery_VALUE = 115;
    public static final int Msg_RspMatchQuery_VALUE = 116;
    public static final int Msg_ReqMatchHisQuery_VALUE = 117;
    public static final int Msg_RspMatchHisQuery_VALUE = 118;
    public static final int Msg_ReqFundTransfer_VALUE = 119;
    public static final int Msg_RspFundTransfer_VALUE = 120;
    public static final int Msg_ReqFundQuery_VALUE = 121;
    public static final int Msg_RspFundQuery_VALUE = 122;
    public static final int Msg_ReqStorageQuery_VALUE = 123;
    public static final int Msg_RspStorageQuery_VALUE = 124;
    public static final int Msg_ReqPositionQuery_VALUE = 125;
    public static final int Msg_RspPositionQuery_VALUE = 126;
    public static final int Msg_ReqFundDetailQuery_VALUE = 127;
    public static final int Msg_RspFundDetailQuery_VALUE = 128;
    public static final int Msg_ReqFundDetailHisQuery_VALUE = 129;
    public static final int Msg_RspFundDetailHisQuery_VALUE = 130;
    public static final int Msg_ReqNoticeQuery_VALUE = 131;
    public static final int Msg_RspNoticeQuery_VALUE = 132;
    public static final int Msg_ReqRiskQuery_VALUE = 133;
    public static final int Msg_RspRiskQuery_VALUE = 134;
    public static final int Msg_ReqPositionSplitQuery_VALUE = 135;
    public static final int Msg_RspPositionSplitQuery_VALUE = 136;
    public static final int Msg_ReqAcctNoInfoQuery_VALUE = 137;
    public static final int Msg_RspAcctNoInfoQuery_VALUE = 138;
    public static final int Msg_ReqOrderPageQuery_VALUE = 139;
    public static final int Msg_RspOrderPageQuery_VALUE = 140;
    public static final int Msg_ReqMatchPageQuery_VALUE = 141;
    public static final int Msg_RspMatchPageQuery_VALUE = 142;
    public static final int Msg_ReqFundDetailPageQuery_VALUE = 143;
    public static final int Msg_RspFundDetailPageQuery_VALUE = 144;
    public static final int Msg_ReqFundHisQuery_VALUE = 145;
    public static final int Msg_RspFundHisQuery_VALUE = 146;
    public static final int Config_ReqTradeBaseConfigSet_VALUE = 201;
    public static final int Config_RspTradeBaseConfigSet_VALUE = 202;
    public static final int Config_ReqTradeBaseConfigGet_VALUE = 203;
    public static final int Config_RspTradeBaseConfigGet_VALUE = 204;
    public static final int Config_ReqTradeReqGoldPriceWarningSet_VALUE = 205;
    public static final int Config_RspTradeRspGoldPriceWarningSet_VALUE = 206;
    public static final int Config_ReqTradeReqGoldPriceWarningGet_VALUE = 207;
    public static final int Config_RspTradeRspGoldPriceWarningGet_VALUE = 208;
    public static final int Config_ReqTradeReqGoldPriceWarningDelete_VALUE = 209;
    public static final int Config_RspTradeRspGoldPriceWarningDelete_VALUE = 210;
    public static final int Config_ReqTradeReqWarningResultGet_VALUE = 211;
    public static final int Config_RspTradeReqWarningResultGet_VALUE = 212;
    public static final int Config_ReqTradeReqWarningResultClearAll_VALUE = 213;
    public static final int Config_RspTradeRspWarningResultClearAll_VALUE = 214;
    public static final int Config_ReqTradeReqBracketsOrderSet_VALUE = 215;
    public static final int Config_RspTradeRspBracketsOrderSet_VALUE = 216;
    public static final int Config_ReqTradeReqBracketsOrderGet_VALUE = 217;
    public static final int Config_RspTradeRspBracketsOrderGet_VALUE = 218;
    public static final int Config_ReqTradeReqBracketsGet_VALUE = 219;
    public static final int Config_RspTradeRspBracketsGet_VALUE = 220;
    public static final int Config_ReqTradeReqBracketsSet_VALUE = 221;
    public static final int Config_RspTradeRspBracketsSet_VALUE = 222;
    public static final int Config_ReqActiveContractCodeGet_VALUE = 223;
    public static final int Config_RspActiveContractCodeGet_VALUE = 224;
    public static final int Config_ReqOptionalShareSet_VALUE = 225;
    public static final int Config_RspOptionalShareSet_VALUE = 226;
    public static final int Config_ReqOptionalShareGet_VALUE = 227;
    public static final int Config_RspOptionalShareGet_VALUE = 228;
    public static final int Msg_PushData_VALUE = 301;
    public static final int Msg_PushDataRsp_VALUE = 302;
    public static final int Msg_PushSubReq_VALUE = 303;
    public static final int Msg_PushSubRsp_VALUE = 304;


    /**
     * Returns the wire number, not the position. For Msg_ReqOrder this is 107, while its index is
     * 20.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to its constant through an explicit switch. There is no default
     * case, so any number that is not listed, such as 0, 3, 12 or 147, leaves result null and the
     * method returns null rather than throwing. Callers must check for null.
     */
    public static EnumMsgID valueOf(int value) {
      EnumMsgID result = null;
      // Example: 107 hits the case that selects Msg_ReqOrder. A constant added to the enum without
      // a matching case here would be unreachable by number and would come back as null.
      switch (value) {
        case 1: result = Msg_Request; break;
        case 2: result = Msg_Response; break;
        case 5: result = Msg_IndiReq; break;
        case 6: result = Msg_IndiRsp; break;
        case 7: result = Msg_StaticReq; break;
        case 8: result = Msg_StaticRsp; break;
        case 9: result = Msg_Heartbeat; break;
        case 10: result = Msg_Information; break;
        case 11: result = Msg_Collect; break;
        case 13: result = Msg_UserLoginReq; break;
        case 14: result = Msg_UserLoginRsp; break;
        case 15: result = Msg_LbReq; break;
        case 16: result = Msg_LbRsp; break;
        case 17: result = Msg_MarketReset; break;
        case 101: result = Msg_LoginReq; break;
        case 102: result = Msg_LoginRsp; break;
        case 103: result = Msg_ReqUpExchPwd; break;
        case 104: result = Msg_RspUpExchPwd; break;
        case 105: result = Msg_ReqUpFundPwd; break;
        case 106: result = Msg_RspUpFundPwd; break;
        case 107: result = Msg_ReqOrder; break;
        case 108: result = Msg_RspOrder; break;
        case 109: result = Msg_ReqCancelOrder; break;
        case 110: result = Msg_RspCancelOrder; break;
        case 111: result = Msg_ReqOrderQuery; break;
        case 112: result = Msg_RspOrderQuery; break;
        case 113: result = Msg_ReqOrderHisQuery; break;
        case 114: result = Msg_RspOrderHisQuery; break;
        case 115: result = Msg_ReqMatchQuery; break;
        case 116: result = Msg_RspMatchQuery; break;
        case 117: result = Msg_ReqMatchHisQuery; break;
        case 118: result = Msg_RspMatchHisQuery; break;
        case 119: result = Msg_ReqFundTransfer; break;
        case 120: result = Msg_RspFundTransfer; break;
        case 121: result = Msg_ReqFundQuery; break;
        case 122: result = Msg_RspFundQuery; break;
        case 123: result = Msg_ReqStorageQuery; break;
        case 124: result = Msg_RspStorageQuery; break;
        case 125: result = Msg_ReqPositionQuery; break;
        case 126: result = Msg_RspPositionQuery; break;
        case 127: result = Msg_ReqFundDetailQuery; break;
        case 128: result = Msg_RspFundDetailQuery; break;
        case 129: result = Msg_ReqFundDetailHisQuery; break;
        case 130: result = Msg_RspFundDetailHisQuery; break;
        case 131: result = Msg_ReqNoticeQuery; break;
        case 132: result = Msg_RspNoticeQuery; break;
        case 133: result = Msg_ReqRiskQuery; break;
        case 134: result = Msg_RspRiskQuery; break;
        case 135: result = Msg_ReqPositionSplitQuery; break;
        case 136: result = Msg_RspPositionSplitQuery; break;
        case 137: result = Msg_ReqAcctNoInfoQuery; break;
        case 138: result = Msg_RspAcctNoInfoQuery; break;
        case 139: result = Msg_ReqOrderPageQuery; break;
        case 140: result = Msg_RspOrderPageQuery; break;
        case 141: result = Msg_ReqMatchPageQuery; break;
        case 142: result = Msg_RspMatchPageQuery; break;
        case 143: result = Msg_ReqFundDetailPageQuery; break;
        case 144: result = Msg_RspFundDetailPageQuery; break;
        case 145: result = Msg_ReqFundHisQuery; break;
        case 146: result = Msg_RspFundHisQuery; break;
        case 201: result = Config_ReqTradeBaseConfigSet; break;
        case 202: result = Config_RspTradeBaseConfigSet; break;
        case 203: result = Config_ReqTradeBaseConfigGet; break;
        case 204: result = Config_RspTradeBaseConfigGet; break;
        case 205: result = Config_ReqTradeReqGoldPriceWarningSet; break;
        case 206: result = Config_RspTradeRspGoldPriceWarningSet; break;
        case 207: result = Config_ReqTradeReqGoldPriceWarningGet; break;
        case 208: result = Config_RspTradeRspGoldPriceWarningGet; break;
        case 209: result = Config_ReqTradeReqGoldPriceWarningDelete; break;
        case 210: result = Config_RspTradeRspGoldPriceWarningDelete; break;
        case 211: result = Config_ReqTradeReqWarningResultGet; break;
        case 212: result = Config_RspTradeReqWarningResultGet; break;
        case 213: result = Config_ReqTradeReqWarningResultClearAll; break;
        case 214: result = Config_RspTradeRspWarningResultClearAll; break;
        case 215: result = Config_ReqTradeReqBracketsOrderSet; break;
        case 216: result = Config_RspTradeRspBracketsOrderSet; break;
        case 217: result = Config_ReqTradeReqBracketsOrderGet; break;
        case 218: result = Config_RspTradeRspBracketsOrderGet; break;
        case 219: result = Config_ReqTradeReqBracketsGet; break;
        case 220: result = Config_RspTradeRspBracketsGet; break;
        case 221: result = Config_ReqTradeReqBracketsSet; break;
        case 222: result = Config_RspTradeRspBracketsSet; break;
        case 223: result = Config_ReqActiveContractCodeGet; break;
        case 224: result = Config_RspActiveContractCodeGet; break;
        case 225: result = Config_ReqOptionalShareSet; break;
        case 226: result = Config_RspOptionalShareSet; break;
        case 227: result = Config_ReqOptionalShareGet; break;
        case 228: result = Config_RspOptionalShareGet; break;
        case 301: result = Msg_PushData; break;
        case 302: result = Msg_PushDataRsp; break;
        case 303: result = Msg_PushSubReq; break;
        case 304: result = Msg_PushSubRsp; break;
      }
      return result;
    }

    /**
     * Exposes the number-to-constant lookup to the protobuf runtime. It inherits valueOf's
     * behaviour of returning null for unknown numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A stateless adapter: each lookup forwards to valueOf(int), so it keeps no table of its own
     * and always agrees with the switch above.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>() {
            public EnumMsgID findValueByNumber(int number) {
              return EnumMsgID.valueOf(number);
            }
          };

    /**
     * Looks up this constant's descriptor by position, not by wire number; for example,
     * Msg_ReqOrder fetches element 20 of the values list. This relies on the order of the
     * descriptor's values matching the positions given to the constants.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    /**
     * Every constant reports the same enum-type descriptor, the one returned by the static
     * getDescriptor below.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Takes the first enum type of the file descriptor. Going through
     * RaltarelMsgIDProto.getDescriptor makes sure the outer class has finished its static setup
     * before this list is read.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return RaltarelMsgIDProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * A snapshot of all constants in declaration order, taken once so that valueOf(descriptor)
     * does not build a fresh array from values() on every call.
     */
    private static final EnumMsgID[] VALUES = values();

    /**
     * Converts a value descriptor back to its constant by position instead of by wire number.
     */
    public static EnumMsgID valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // The types are compared by reference. A value descriptor belonging to any other enum type
      // is rejected here, instead of its position being used to index VALUES, where it could pick
      // an unrelated constant or run past the end of the array.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // This works because each constant's index equals its ordinal. A descriptor with index 20
      // returns VALUES[20], which is Msg_ReqOrder, the same constant whose getValueDescriptor
      // fetched element 20.
      return VALUES[desc.getIndex()];
    }

    /**
     * The position in the descriptor's value list. getValueDescriptor reads it, and it matches
     * desc.getIndex() when valueOf converts a descriptor back.
     */
    private final int index;
    /**
     * The wire number, returned by getNumber and matched by the cases of valueOf(int).
     */
    private final int value;

    /**
     * Both numbers are fixed for each constant when the enum loads and never change afterwards, so
     * lookups in either direction give the same answer for the life of the program.
     */
    private EnumMsgID(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }
}
