/*
 * Presents a website search result, passing its article, summary, path and video fields straight
 * through, and builds the browser URL used by both the open and share actions. Deep linking,
 * contact details and a detail screen are not offered, so those overrides return null or false.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.metadata.WebsiteMetaData;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.WebsiteResult;
import com.zoho.searchsdk.util.StringUtils;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class WebsiteResultViewModel extends SearchResultViewModel {

	private WebsiteResult websiteResult;

	public WebsiteResultViewModel(AbstractSearchResult searchResult) {
		super(searchResult);
		websiteResult = (WebsiteResult) searchResult;
	}

	public String getArticleID() {
		return websiteResult.getArticleId();
	}

	public String getSummary() {
		return websiteResult.getSummary();
	}

	public String getPath() {
		return websiteResult.getPath();
	}

	public String getResultServiceName(){
		return websiteResult.getResultServiceName();
	}

	public String getVideoURL() {
		return websiteResult.getVideoURL();
	}

	public String getBrowserUrl() {
		if (StringUtils.isNotEmpty(websiteResult.getVideoURL())) {
			return websiteResult.getVideoURL();
		} else {
			WebsiteMetaData websiteMetaData = websiteResult.getWebsiteMetaData();
			if (websiteMetaData != null) {
				return "https://" + websiteMetaData.getOpeningDomain() + getPath();
			}
		}
		// With neither a video URL nor metadata there is no address, and null is what reaches both
		// actions.
		return null;
	}

	@Override
	public List getActionList() {
		List actionList = new ArrayList();
		actionList.add(CalloutActions.openLink(getBrowserUrl()));
		actionList.add(CalloutActions.shareLink(getBrowserUrl()));
		return actionList;
	}

	@Override
	public String getMobileNumber() {
		return null;
	}

	@Override
	public String getEmailID() {
		return null;
	}

	@Override
	public Uri getDeepLinkingURI() {
		return null;
	}

	@Override
	public boolean isDeepLinkingSupported() {
		return false;
	}

	@Override
	public Fragment getDetailFragment() {
		return null;
	}

	@Override
	public String getTitle() {
		return websiteResult.getTitle();
	}



}
