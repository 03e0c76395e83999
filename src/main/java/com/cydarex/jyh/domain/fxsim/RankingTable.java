/*
 * One page of ranking rows plus paging counters. Here rankVersion is a String, while RankSnapshot
 * keeps a long.
 */
package com.cydarex.jyh.domain.fxsim;

import java.io.Serializable;
import java.util.List;

public class RankingTable implements Serializable {

    private static final long serialVersionUID = 8962019676169098792L;
    public String rankVersion;
    public List<ParticipationDetail> rank;
    public int pageSize;
    public int curPage;
    public int toatalPages;
    public int totalRecodeSize;


}
