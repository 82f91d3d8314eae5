/*
 * Data record for a banner, with 25 String fields, an int type and a method that opens the
 * banner's target. showBanner reads apptype first. An empty or unrecognized apptype, and
 * "couponmsg", open WebActivity with the title and url when url is non-empty, while "goodsdetail"
 * does nothing. One constructor takes no arguments for field-by-field filling; the other sets only
 * title, url, apptype and appparam.
 */
package com.solvotec.taluo.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.solvotec.taluo.function.main.web.WebActivity;

public class BannerBean {
    private String addid;
    private String addtime;
    private String begintime;
    private String cateid;
    private String channel;
    private String columnid;
    private String describe;
    private String endtime;
    private String iconurl;
    private String id;
    private String imgurl;
    private String isdel;
    private String isrec;
    private String istop;
    private String keywords;
    private String showtype;
    private String sign;
    private String siteid;
    private String solevar;
    private String sort;
    private String system;
    private String title;
    private String url;
    private String apptype;
    private String appparam;
    /**
     * Package-private and primitive, so type defaults to 0 rather than null and can be reached
     * from the same package without the accessors.
     */
    int type;

    /**
     * Leaves every String null and type at 0; values arrive through the setters.
     */
    public BannerBean() {
        super();
    }

    public String getAddid() {
        return addid;
    }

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

    public String getIsdel() {
        return isdel;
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

    public String getSign() {
        return sign;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getSolevar() {
        return solevar;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAddid(String addid) {
        this.addid = addid;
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

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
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

    public void setIsdel(String isdel) {
        this.isdel = isdel;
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

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setSolevar(String solevar) {
        this.solevar = solevar;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 显示广告
     */
    public void showBanner(Activity activity) {
        // 优先根据apptype跳转逻辑
        if (TextUtils.isEmpty(getApptype())) {
            // 为空的情况下，或者不识别type，默认走url
            if (!TextUtils.isEmpty(getUrl())) {
                // title becomes the page title passed to WebActivity; showBanner never reads
                // appparam.
                WebActivity.start(activity, getTitle(), getUrl());
            }
        } else {
            // A switch on a null String throws NullPointerException. The isEmpty branch above
            // already takes null and empty apptype, so this switch always has text.
            switch (getApptype()) {
                // A "goodsdetail" banner matches here and opens nothing, even when url is set.
                case "goodsdetail":
                    //商品详情
                    break;
                // With no break, "couponmsg" falls into default and behaves exactly like an
                // unknown type.
                case "couponmsg":
                    //优惠信息
                default:
                    // An empty url leaves no page to show, so the call is skipped and the method
                    // returns without effect.
                    if (!TextUtils.isEmpty(getUrl())) {
                        WebActivity.start(activity, getTitle(), getUrl());
                    }
                    break;
            }
        }
    }

    /**
     * Sets only the four routing and display fields; the rest stay null and type stays 0. For
     * example, new BannerBean("t", "u", "", null) makes showBanner open "u" in WebActivity.
     */
    public BannerBean(String title, String url, String apptype, String appparam) {
        this.title = title;
        this.url = url;
        this.apptype = apptype;
        this.appparam = appparam;
    }
}
