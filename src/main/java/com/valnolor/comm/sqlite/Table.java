/*
 * Gson target for table.json, where table holds one String array per table definition.
 */
package com.valnolor.comm.sqlite;

import java.io.Serializable;
import java.util.ArrayList;

class Table implements Serializable {

    private static final long serialVersionUID = 1614575485414619299L;
    ArrayList<String[]> table;
    
    public ArrayList<String[]> getTable() {
        return table;
    }
}
