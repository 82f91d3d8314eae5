/*
 * Data holder for one system message: ten String fields and an int isread, each with a getter and
 * a setter and no logic. A nested static ParamsBean groups seven more String fields with the same
 * plain accessors.
 */
package com.solvotec.taluo.bean;

public class SystemMessageBean {
    private String id;
    private String userid;
    private String addtime;
    private String title;
    private String describe;
    private String content;
    private String url;
    private String apptype;
    /**
     * appparam is a single String, and nothing in this class converts it into a ParamsBean.
     */
    private String appparam;
    /**
     * isread is an int that defaults to 0 when never set, while isdel is a String that defaults to
     * null, so the two flags need different checks.
     */
    private int isread;
    private String isdel;

    /**
     * Getters return the fields as stored, null when unset.
     */
    public String getAddtime() {
        return addtime;
    }

    public String getAppparam() {
        return appparam;
    }

    public String getApptype() {
        return apptype;
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public String getIsdel() {
        return isdel;
    }

    /**
     * Returns 0 for a message whose read state was never set.
     */
    public int getIsread() {
        return isread;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAppparam(String appparam) {
        this.appparam = appparam;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    /**
     * Accepts any int; no range such as 0 or 1 is enforced.
     */
    public void setIsread(int isread) {
        this.isread = isread;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Static nested, so its instances need no SystemMessageBean, and its userid is a separate
     * field from the outer userid.
     */
    public static class ParamsBean {
        private String masterid;
        private String adminid;
        private String userid;
        private String orderno;
        private String dataid;
        private String detailno;
        /**
         * msgtype is text, so type checks compare strings.
         */
        private String msgtype;

        public String getAdminid() {
            return adminid;
        }

        public String getDataid() {
            return dataid;
        }

        public String getDetailno() {
            return detailno;
        }

        public String getMasterid() {
            return masterid;
        }

        public String getMsgtype() {
            return msgtype;
        }

        public String getOrderno() {
            return orderno;
        }

        /**
         * Independent of the outer class's getUserid; setting one never changes the other.
         */
        public String getUserid() {
            return userid;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setDataid(String dataid) {
            this.dataid = dataid;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public void setMasterid(String masterid) {
            this.masterid = masterid;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
