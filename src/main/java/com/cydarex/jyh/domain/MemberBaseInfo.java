/*
 * Holds a member's id, nickname and icon, and gives two comparisons through the Filter2 interface.
 * accept matches on memberId alone, while reject requires all three fields to match.
 */
package com.cydarex.jyh.domain;

import com.cydarex.commonlib.Filter2;

import java.io.Serializable;

public class MemberBaseInfo implements Filter2<MemberBaseInfo>,Serializable{

    private static final long serialVersionUID = -7109630827749088657L;
    public String memberId;
    public String nickname;
    public String headIcon;

    @Override
    public boolean accept(final MemberBaseInfo that) {
        // Since && binds tighter than ||, the result is true for the same reference, or when that
        // is non-null and the memberIds are equal; two null ids also count as equal.
        return this == that || that != null
                && (this.memberId == null ? that.memberId == null : this.memberId.equals(that.memberId));
    }

    @Override
    public boolean reject(final MemberBaseInfo that) {
        // For example, two objects with the same memberId but different nicknames give true from
        // accept and false from reject.
        return this == that
                || that != null && (this.memberId == null ? that.memberId == null : this.memberId.equals(that.memberId))
                && (this.nickname == null ? that.nickname==null:this.nickname.equals(that.nickname))
                &&(this.headIcon==null?that.headIcon==null:this.headIcon.equals(that.headIcon));
    }
}
