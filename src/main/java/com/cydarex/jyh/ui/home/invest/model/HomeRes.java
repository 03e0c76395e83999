/*
 * Models the home investment response: a BaseRes whose body carries lists of banners, data-card
 * products, plans and notices. Every nested type is Serializable, so the whole response can be
 * serialized. getResultBody forwards to getBody, which returns the body field, so both return null
 * until body is set.
 */
package com.cydarex.jyh.ui.home.invest.model;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.dynamic.DataCard;

import java.io.Serializable;
import java.util.List;

public class HomeRes extends BaseRes {

  private static final long serialVersionUID = -3731808134805820715L;

  public HomeRes.Body body;

  /**
   * Exposes the typed body under the BaseRes.Body type; it is the same object getBody returns.
   */
  @Nullable
  public com.valnolor.cpb.comm.BaseRes.Body getResultBody() {
    return getBody();
  }

  @Nullable
  public Body getBody() {
    return body;
  }

  public static class Body extends CheckResultBody {

    private static final long serialVersionUID = -7897504680033378405L;

    public List<Banner> banners;

    public List<Product> products;

    public List<Plan> plans;

    public List<Notices> notices;
  }

  public static class Banner implements Serializable {
    private static final long serialVersionUID = -3964159884292851004L;

    public String linkUrl;

    public String bannerId;

    public String linkContent;

    public String platformType;

    public String effectDate;

    public String expireType;

    public String status;

    public String rank;

    /**
     * linkType is an enum, so only LINK_URL and BLANK can be held here.
     */
    public LinkType linkType;

    public String imgTitle;

    public String imgUrl;

    public enum LinkType {
      LINK_URL, BLANK;
    }
  }

  /**
   * Adds nothing to DataCard beyond its serialVersionUID; the card payload is the datacard Product
   * class, not this one.
   */
  public static class Product extends DataCard<com.cydarex.jyh.domain.dynamic.datacard.Product> {

    private static final long serialVersionUID = 4753300104817905340L;


  }

  /**
   * Plan does not override InvestPlan's equals or hashCode, so planType, goodsId and the other
   * fields added here play no part when plans are compared.
   */
  public static class Plan extends InvestPlanRes.InvestPlan {

    private static final long serialVersionUID = 7263957582329568517L;

    public String planType;

    public String protocolId;

    public String runDate;

    public String totalDate;

    public String status;

    public String flag;

    public String goodsStatus;

    public String remainDate;

    public String goodsId;
  }

  public static class Notices implements Serializable {

    private static final long serialVersionUID = -2699410310253112644L;

    public String noticeId;

    public String content;

    public String extension;

    /**
     * A primitive long, so it reads as 0 when never filled.
     */
    public long date;
  }

  public static class BannerContent implements Serializable {

    private static final long serialVersionUID = 8607316988881508687L;

    public String url;

    public String desc;
  }

}
