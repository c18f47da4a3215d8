/*
 * Presents a wiki search result, passing its author, page, type and ID fields straight through and
 * using the page name as the title. The time is stored as a string and parsed into a long for two
 * formatters: a short one for lists and a full one for details. It offers no actions, deep link,
 * contact details or detail screen.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.WikisResult;
import com.zoho.searchsdk.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class WikiResultViewModel extends SearchResultViewModel {

	private WikisResult wikisResult;

	public WikiResultViewModel(AbstractSearchResult searchResult) {
		super(searchResult);
		wikisResult = (WikisResult) searchResult;
	}

	public String getAuthor() {
		return wikisResult.getAuthor();
	}

	public String getAuthorDisplayName() {
		return wikisResult.getAuthorDisplayName();
	}

	public long getAuthorZUID() {
		return wikisResult.getAuthorZUID();
	}

	public String getPage() {
		return wikisResult.getPage();
	}

	public String getPage_id() {
		return wikisResult.getPageId();
	}

	public String getType() {
		return wikisResult.getType();
	}

	public String getWiki_category_id() {
		return wikisResult.getWikiCategoryId();
	}

	public String getTime() {
		// Long.parseLong throws NumberFormatException if the time string is null or not a whole
		// number, so this relies on the result carrying a numeric time. getDetailedTime below has
		// the same requirement.
		String formattedDate = DateFormatter.formatSmartDate(Long.parseLong(wikisResult.getTime()));
		return formattedDate;
	}

	public String getDetailedTime() {
		String formattedDate = DateFormatter.formatDateFromMillis(Long.parseLong(wikisResult.getTime()));
		return formattedDate;
	}

	public String getWiki_id() {
		return wikisResult.getWikiId();
	}

	@Override
	public List getActionList() {
		List actionList = new ArrayList();
		// An empty list rather than null, so callers can iterate it without a null check.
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
	public String getTitle() {
		return wikisResult.getPage();
	}

	@Override
	public Fragment getDetailFragment() {
		return null;
	}
}
