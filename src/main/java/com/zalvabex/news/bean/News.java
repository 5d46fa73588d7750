/*
 * A feed item filled by JsonParser.parseNews through setters; getters exist only for ads,
 * displayType, topic and url.
 */
package com.zalvabex.news.bean;

import java.util.List;

/**
 * One feed item: a news story, or an ad when ads is set. displayType 0 is a row with a small
 * image, 1 a large image, 2 three small images.
 */
public class News {

	/**
	 * Null for a story; parseNews never sets it, so an ad item gets it via setAds.
	 */
	private Ads ads;
	/**
	 * 0 until set, which is the small-image row.
	 */
	private int displayType;
	private String topic;
	private String source;
	private String url;
	private List<String> miniimg;
	private List<String> lbimg;

	public Ads getAds() {
		return ads;
	}

	public void setAds(Ads ads) {
		this.ads = ads;
	}

	public int getDisplayType() {
		return displayType;
	}

	public void setDisplayType(int displayType) {
		this.displayType = displayType;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMiniimg(List<String> miniimg) {
		this.miniimg = miniimg;
	}

	public void setLbimg(List<String> lbimg) {
		this.lbimg = lbimg;
	}
}
