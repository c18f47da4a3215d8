/*
 * Wraps a reports search result for display. The title and view name come from the report, the
 * modified time is formatted for the list, and the modifier is shown as the current user's "me"
 * string when the IDs match. One deep link, built from the resolved analytics host and the entity
 * ID, feeds both the share and open actions.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.ReportsResult;
import com.zoho.searchsdk.util.DateFormatter;

import app.prefs.StringRes;
import app.prefs.SearchSdk;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class ReportsResultViewModel extends SearchResultViewModel {

	private ReportsResult reportsResult;

	public ReportsResultViewModel(AbstractSearchResult searchResult) {
		super(searchResult);
		reportsResult = (ReportsResult) searchResult;
	}

	@Override
	public String getTitle() {
		return reportsResult.getViewName();
	}

	@Override
	public List getActionList() {
		List actionList = new ArrayList();
		actionList.add(CalloutActions.DETAILS);
		actionList.add(CalloutActions.shareLink(getDeepLinkingURI() + ""));
		actionList.add(CalloutActions.openLink(getDeepLinkingURI() + ""));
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
		String url = SearchSdk.resolveUrl("https://analytics.example");
		String objID = "OBJID=" + getEntityID();
		// The path and query are appended to the resolved host, so entity ID 7 gives a URL ending
		// in /ZDBDataSheetView.cc?OBJID=7&STANDALONE=true.
		url += "/ZDBDataSheetView.cc?" + objID + "&STANDALONE=true";
		return Uri.parse(url);
	}

	@Override
	public boolean isDeepLinkingSupported() {
		return true;
	}

	@Override
	public Fragment getDetailFragment() {
		return null;
	}

	public String getViewName() {
		return reportsResult.getViewName();
	}

	public ReportsResult.ReportsViewType getViewType() {
		return reportsResult.getViewType();
	}

	public String getTime() {
		String formattedDate = DateFormatter.formatSmartDate(reportsResult.getLastModifiedTime());
		return formattedDate;
	}

	public String getModifierName() {
		long modifiedID = reportsResult.getModifierZUID();
		// A modifier ZUID of -1 or a missing signed-in ZUID skips the comparison, and the name
		// from the result is used instead.
		if (!(modifiedID == -1) && (SearchSdk.getZuid() != null)) {
			// Long.parseLong throws NumberFormatException if the stored ZUID is not a decimal
			// number.
			long myZUID = Long.parseLong(SearchSdk.getZuid());
			if (modifiedID == myZUID) {
				return SearchSdk.getContext().getString(StringRes.searchsdk_search_results_chat_owner_me);
			}
		}
		return reportsResult.getModifierName();
	}
}
