/*
 * Holds a created dynamic link's short link, preview link and warnings as public fields, each with
 * a plain getter and setter.
 */
package com.syvitia.quickride.androidapp.util;

import java.util.List;

import unnamed.DynamicLinkError;

public class ShortDynamicLink {

	public String shortLink;

	public String previewLink;

	/**
	 * Starts as null rather than an empty list, so readers must null-check it until a list is set.
	 */
	public List<Warning> warning = null;

	public String getPreviewLink() {
		return previewLink;
	}

	public void setPreviewLink(String previewLink) {
		this.previewLink = previewLink;
	}

	public String getShortLink() {
		return shortLink;
	}

	public void setShortLink(String shortLink) {
		this.shortLink = shortLink;
	}

	public List<Warning> getWarning() {
		return warning;
	}

	public void setWarning(List<Warning> warning) {
		this.warning = warning;
	}

	public DynamicLinkError getError() {
		return null;
	}

	public void setError(DynamicLinkError error) {
	}
}
