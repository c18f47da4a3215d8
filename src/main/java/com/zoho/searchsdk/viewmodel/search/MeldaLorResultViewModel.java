/*
 * Turns a file-type search result into a view model whose actions point at a file or folder page
 * on the host returned by SearchSdk.resolveUrl. The link built in getDeepLinkingURI also feeds the
 * open-link action.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;

import app.prefs.SearchSdk;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

/**
 * Work drive File/Folder view models
 */

public class MeldaLorResultViewModel extends FileTypeResultViewModel {
	private FileTypeResult meldaLorResult;

	public MeldaLorResultViewModel(AbstractSearchResult searchResult) {
		super(searchResult);
		meldaLorResult = (FileTypeResult) searchResult;
	}

	@Override
	public List getActionList() {
		List actionList = new ArrayList();
		actionList.add(CalloutActions.DETAILS);
		// Concatenating with an empty string turns the Uri into the String form the action takes.
		actionList.add(CalloutActions.openLink(getDeepLinkingURI() + ""));
		actionList.add(CalloutActions.shareFile());
		actionList.add(CalloutActions.copyLink());
		return actionList;
	}

	@Override
	public Uri getDeepLinkingURI() {
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(SearchSdk.resolveUrl("https://meldalor.example"));
		// isFolder() picks the path segment. An entity with ID 42 yields a link ending in
		// /folder/42 for a folder and /file/42 otherwise.
		urlBuilder.append(isFolder() ? "/folder/" : "/file/").append(getEntityID());
		return Uri.parse(urlBuilder.toString());
	}

	@Override
	public Fragment getDetailFragment() {
		return null;
	}
}
