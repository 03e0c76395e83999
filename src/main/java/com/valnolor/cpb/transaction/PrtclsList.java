/*
 * Serializable container for a list of entries whose fields are all public strings.
 */
package com.valnolor.cpb.transaction;

import java.io.Serializable;
import java.util.List;

public class PrtclsList implements Serializable{

    /**
     * Fixed IDs keep Java serialization compatible across builds while the fields stay compatible.
     */
    private static final long serialVersionUID = 7660820865157968980L;

    public List<Prtcls> prtcls;

    public static class Prtcls implements Serializable {

        private static final long serialVersionUID = 2044710701600378921L;

        public String prtclId;
        public String prtclName;
        public String publish_time;
        public String status;
        public String url;
        public String user_type;
        public String version;
    }
}
