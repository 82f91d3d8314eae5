/*
 * Plain data holder for an advertisement record: 21 String fields, each with a getter and a setter
 * and no other logic. There is no declared constructor, so a new instance has every field null
 * until it is set. Times, flags and identifiers are all kept as text, so any parsing or comparison
 * happens in callers.
 */
package com.solvotec.taluo.bean;

public class AdBean {
    /**
     * Identifiers and display text, none of which is checked for being null or empty.
     */
    private String id;
    private String title;
    private String describe;
    private String keywords;
    private String imgurl;
    /**
     * url, apptype and appparam carry the same names that BannerBean.showBanner uses to choose a
     * destination, but this class has no routing of its own.
     */
    private String url;
    private String apptype;
    private String appparam;
    /**
     * addtime, begintime and endtime are stored unparsed, so any ordering or range check must
     * convert them first.
     */
    private String addtime;
    private String begintime;
    private String endtime;
    /**
     * istop and isrec are Strings rather than booleans, so testing them means comparing text.
     */
    private String istop;
    private String isrec;
    /**
     * showtype and system are likewise free text, with no fixed set of values enforced here.
     */
    private String showtype;
    private String system;
    private String siteid;
    private String cateid;
    private String columnid;
    private String solevar;
    private String channel;
    private String sign;

    /**
     * Getters return the stored reference as it is, null included.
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

    public String getBegintime() {
        return begintime;
    }

    public String getCateid() {
        return cateid;
    }

    public String getChannel() {
        return channel;
    }

    public String getColumnid() {
        return columnid;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIsrec() {
        return isrec;
    }

    public String getIstop() {
        return istop;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getShowtype() {
        return showtype;
    }

    public String getSign() {
        return sign;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getSolevar() {
        return solevar;
    }

    public String getSystem() {
        return system;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters accept any value, including null or empty, without validation.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAppparam(String appparam) {
        this.appparam = appparam;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setColumnid(String columnid) {
        this.columnid = columnid;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIsrec(String isrec) {
        this.isrec = isrec;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setSolevar(String solevar) {
        this.solevar = solevar;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Like the other setters, this one stores url without trimming or format checks.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
