/*
 * Describes one trading contest and offers two comparisons plus phase helpers for display. accept
 * matches two records by activityId alone, while reject holds only when every field is equal. A
 * caller can therefore first find the same contest and then tell whether its content changed. The
 * nested ActivityPhase enum maps a phase to a display string and a color resource.
 */
package com.cydarex.jyh.domain.fxsim;

import com.cydarex.commonlib.Filter2;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.io.Serializable;

/**
 * 交易赛活动相关
 */
public class ActivityInfo implements Filter2<ActivityInfo>, Serializable {
  private static final long serialVersionUID = 3437569704189382083L;

  /**
   * 交易赛 ID
   */
  public String activityId;

  /**
   * 活动编号
   */
  public String activityCode;

  /**
   * 系列编号
   */
  public String seriesCode;

  /**
   * 交易赛开始时间
   */
  public long startTime;

  /**
   * 交易赛截止时间
   */
  public long endTime;

  /**
   * 活动状态
   */
  public ActivityPhase activityPhase;

  /**
   * Two records whose activityId values are both null count as the same contest. For example, ids
   * "A1" and "A1" with different endTime values still match here.
   */
  @Override
  public boolean accept(ActivityInfo information) {
    if (this == information) return true;
    if (information == null) return false;

    if (activityId == null) {
      if (information.activityId != null) return false;
    } else if (!activityId.equals(information.activityId)) return false;

    return true;
  }

  /**
   * Compares both times, all three codes and the phase. activityPhase is compared by reference,
   * which for enum constants is the same as value equality.
   */
  @Override
  public boolean reject(ActivityInfo information) {
    if (this == information) return true;

    return startTime == information.startTime
        && endTime == information.endTime
        && (activityId != null ? activityId.equals(information.activityId) :
        information.activityId == null)
        && (activityCode != null ? activityCode.equals(information.activityCode) :
        information.activityCode == null)
        && (seriesCode != null ? seriesCode.equals(information.seriesCode) :
        information.seriesCode == null)
        && (activityPhase == information.activityPhase);
  }

  /**
   * Calling equals on the constant means a null activityPhase yields false instead of throwing.
   */
  public boolean isOpened() {
    return ActivityInfo.ActivityPhase.OPENED.equals(activityPhase);
  }

  public boolean isEnded() {
    return ActivityInfo.ActivityPhase.ENDED.equals(activityPhase);
  }

  public enum ActivityPhase {
    WAITING, OPENED, ENDED, REVIEW;

    public static String getText(ActivityInfo.ActivityPhase phase) {
      if (phase == null) return "";

      switch (phase) {
        case WAITING:
          return ResourceUtils.getString(R.string.waiting);
        case OPENED:
          return ResourceUtils.getString(R.string.ongoing);
        case REVIEW:
          return ResourceUtils.getString(R.string.review);
        case ENDED:
          return ResourceUtils.getString(R.string.ended);
      }

      return "";
    }

    /**
     * WAITING and REVIEW share the same background color. A null phase, and any constant without a
     * case, fall back to transparent.
     */
    public static int getColorRes(ActivityInfo.ActivityPhase phase) {
      if (phase == null) return R.color.transparent;

      switch (phase) {
        case WAITING:
          return R.color.bg_review;
        case OPENED:
          return R.color.bg_ongoing;
        case REVIEW:
          return R.color.bg_review;
        case ENDED:
          return R.color.bg_ended;
      }

      return R.color.transparent;
    }
  }
}
