/*
 * A holder that JsonParser.parseAds fills by writing the public fields directly; pageNum and
 * pageIndex are not in the parsed data and are set through their setters. Getters return the
 * stored lists themselves, not copies.
 */
package com.zalvabex.news.bean;

import java.util.List;

/**
 * One ad as the ads server sends it. mStyle "001" / "002" / "003" picks the display type, mType
 * what a click does: "0" the landing page, "1" download the APK, "2" the deep link. The report
 * lists are urls to GET, where ___pageNum___ and ___pageIndex___ stand for the ad's place.
 */
public class Ads {

	/**
	 * Both stay 0 until setPageNum and setPageIndex are called.
	 */
	public int pageNum;
	public int pageIndex;
	public String mStyle;
	public String mType;
	public String title;
	public String source;
	public String landingLink;
	public String deepLink;
	public String downLink;
	/**
	 * parseAds always sets each list, empty when its key is absent, so parsed ads hold no null
	 * lists; an Ads built another way may.
	 */
	public List<String> imageMaterial;
	public List<String> inViewReport;
	public List<String> showReport;
	public List<String> clickReport;
	public List<String> startDownReport;
	public List<String> endDownReport;

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getmStyle() {
		return mStyle;
	}

	public String getmType() {
		return mType;
	}

	public String getTitle() {
		return title;
	}

	public String getSource() {
		return source;
	}

	public String getLandingLink() {
		return landingLink;
	}

	public String getDeepLink() {
		return deepLink;
	}

	public String getDownLink() {
		return downLink;
	}

	public List<String> getImageMaterial() {
		return imageMaterial;
	}

	public List<String> getInViewReport() {
		return inViewReport;
	}

	public List<String> getShowReport() {
		return showReport;
	}

	public List<String> getClickReport() {
		return clickReport;
	}

	public List<String> getStartDownReport() {
		return startDownReport;
	}

	public List<String> getEndDownReport() {
		return endDownReport;
	}
}
