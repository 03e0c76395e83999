/*
 * Forex order model whose identity is the pair of external order number and broker id. accept and
 * equals both match orders by that pair, and hashCode hashes the same two fields so that equal
 * orders share a hash. reject instead compares almost every field and returns true only when all
 * compared values agree. Together, accept can pair an updated order with the one it replaces, and
 * reject tells whether the update carries any different values.
 */
package com.cydarex.jyh.domain.fx;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.commonlib.Filter2;

import java.io.Serializable;

public class FxBaseOrder
        extends BaseRes.Body
        implements Filter2<FxBaseOrder>, Serializable {
    private static final long serialVersionUID = 2880661847647967033L;

    public long expiration; //过期时间
    public String brokerId; // broker Id
    public String extOrderNo;
    public String symbol; // SYMBOL 前缀
    public String symbolName; //其实是show_name
    public String tradeType;// 单据类型：0买入、1卖出,
    public String volume;//泛金交易仓位大小
    public String side;// 交易方向：1买入，2:卖出
    public String sl; // 止损价格
    public String tp; // 止赢价格
    public String openPrice; // 开仓价格
    public String profit; // 浮动盈亏
    public String iconPath; // 图片的地址
    public String status;
    public String closePrice; //平仓价格
    public String openTime; //开仓时间;
    public String closeTime;//平仓时间
    public String commission; // 手续费
    public String digits;// 交易精度
    public String storage;// 隔夜利息
    public String taxes;
    public int isSelect;
    /**
     * 指令方式
     * BUY_LIMIT = 2;//挂单买入
     * SELL_LIMIT = 3;//挂单卖出
     * BUY_STOP = 4;//停损买入
     * SELL_STOP = 5;//停损卖出
     */
    public String cmd;

    /**
     * 加载报价的方式
     * OLD = 0;//以前加载报价的方法
     * NEW = 1;//FTP取报价的方法
     * FIX = 2;//FIX取报价的方法
     */
    public String loadCase;

    /**
     * 重写过滤方法
     *
     * @param data 新更新的数据
     */
    @Override
    public boolean accept(final FxBaseOrder data) {
        // The same instance always matches, even if its identity fields are null.
        if (this == data) return true;
        if (data == null) return false;
        // An order missing either identity field matches nothing but itself. For example,
        // extOrderNo "A1" with brokerId null never accepts another order carrying "A1".
        if (extOrderNo == null || brokerId == null) return false;
        // Other fields such as prices or profit are ignored, so an order with new prices still
        // matches its older copy.
        return extOrderNo.equals(data.extOrderNo) && brokerId.equals(data.brokerId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof lets a subclass such as FxPositionOrder equal a plain FxBaseOrder that has
        // the same pair.
        if (!(o instanceof FxBaseOrder)) return false;

        final FxBaseOrder that = (FxBaseOrder) o;

        // Only this object's fields are checked for null. A null in the other object simply makes
        // the comparison return false.
        if (extOrderNo == null || brokerId == null) return false;
        return extOrderNo.equals(that.extOrderNo) && brokerId.equals(that.brokerId);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0. For example, extOrderNo null and brokerId "b" give 31*0 +
        // "b".hashCode().
        int result = extOrderNo != null ? extOrderNo.hashCode() : 0;
        result = 31 * result + (brokerId != null ? brokerId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean reject(final FxBaseOrder data) {
        if (this == data) return true;
        // Unlike equals, the classes must match exactly, so a position order never matches a plain
        // base order here. Only fields declared in this class are compared; subclass fields such
        // as margin are not.
        if (data == null || getClass() != data.getClass()) return false;

        final FxBaseOrder that = (FxBaseOrder) data;

        // Each check treats two nulls as equal and a null against a value as different, and the
        // first mismatch returns false. cmd and loadCase are not compared.
        if (expiration != that.expiration) return false;
        if (isSelect != that.isSelect) return false;
        if (brokerId != null ? !brokerId.equals(that.brokerId) : that.brokerId != null)
            return false;
        if (extOrderNo != null ? !extOrderNo.equals(that.extOrderNo) : that.extOrderNo != null)
            return false;
        if (symbol != null ? !symbol.equals(that.symbol) : that.symbol != null) return false;
        if (symbolName != null ? !symbolName.equals(that.symbolName) : that.symbolName != null)
            return false;
        if (tradeType != null ? !tradeType.equals(that.tradeType) : that.tradeType != null)
            return false;
        if (volume != null ? !volume.equals(that.volume) : that.volume != null) return false;
        if (side != null ? !side.equals(that.side) : that.side != null) return false;
        if (sl != null ? !sl.equals(that.sl) : that.sl != null) return false;
        if (tp != null ? !tp.equals(that.tp) : that.tp != null) return false;
        if (openPrice != null ? !openPrice.equals(that.openPrice) : that.openPrice != null)
            return false;
        if (profit != null ? !profit.equals(that.profit) : that.profit != null) return false;
        if (iconPath != null ? !iconPath.equals(that.iconPath) : that.iconPath != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (closePrice != null ? !closePrice.equals(that.closePrice) : that.closePrice != null)
            return false;
        if (openTime != null ? !openTime.equals(that.openTime) : that.openTime != null)
            return false;
        if (closeTime != null ? !closeTime.equals(that.closeTime) : that.closeTime != null)
            return false;
        if (commission != null ? !commission.equals(that.commission) : that.commission != null)
            return false;
        if (digits != null ? !digits.equals(that.digits) : that.digits != null) return false;
        if (storage != null ? !storage.equals(that.storage) : that.storage != null) return false;
        // Reached only when all earlier fields match, so true means the two orders agree on every
        // compared field.
        return taxes != null ? taxes.equals(that.taxes) : that.taxes == null;
    }
}
