/*
 * Rank plus a numeric rankVersion; the inherited equals and hashCode ignore that version.
 */
package com.cydarex.jyh.domain.fxsim;

public class RankSnapshot extends Rank {

    private static final long serialVersionUID = -5415586963667795494L;
    public long rankVersion;
}
