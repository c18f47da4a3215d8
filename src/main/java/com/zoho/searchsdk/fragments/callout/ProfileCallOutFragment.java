/*
 * Shows a person's profile as a callout. onCreateView inflates the layout once, takes a search
 * result view model or else a callout view model, calls the subclass's populateDetails, and sets
 * the title on the layout's toolbar or on the hosting CalloutActivity's action bar. Subclasses
 * fill fields such as displayName, phoneNumber, emailAddress, userZuid, imageUrl, detailKeys or
 * sections, then call bindHeader or refreshContent to draw the header, the detail sections and the
 * call, mail and chat buttons. Menu actions go through handleMenuAction, whether the menu sits on
 * the toolbar or in the activity's options menu. The call and mail menu items are hidden according
 * to phoneNumber and emailAddress as they stand when the menu is built.
 */
package com.zoho.searchsdk.fragments.callout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.IntentHelper;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;

import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import app.prefs.MenuResources;
import app.prefs.StringRes;

import callbacks.AppActionListener;

import app.preview.PreviewLauncher;

import contactactions.ContactInfo;
import contactactions.CalloutActions;

import logging.ErrorLogger;
import images.ImageLoader;
import services.ServiceNames;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Callout fragment showing a person's profile details and contact actions.
 */
public abstract class ProfileCallOutFragment extends BaseCalloutFragment implements OnClickListener
{
	Toolbar toolbar;
	ImageView profileImage;
	ZOSImageView callButton;
	TextView nameView;
	TextView designationView;
	TextView teamView;
	TextView statusView;
	RelativeLayout staticLayout;
	LinearLayout detailLayout, actionLayout, progressLayout;
	ZOSImageView startChatButton;
	ImageView loadingImage;
	ZOSImageView sendMailButton;
	String displayName;
	String userZuid;
	String department;
	String phoneNumber;
	String emailAddress;
	String designationText;
	String teamText;
	/**
	 * Cached inflated layout; once set, onCreateView returns it again without repopulating, so
	 * state filled by populateDetails survives repeated view creation.
	 */
	View rootView;
	SearchResultViewModel resultViewModel;
	/**
	 * Source of profile data when the holder has no current search result view model; read by the
	 * menu actions as a fallback.
	 */
	com.zoho.searchsdk.viewmodel.callout.CalloutViewModel calloutViewModel4;

	/**
	 * Chooses the detail rendering in refreshContent: 10 draws one section per entry of sections,
	 * any other value draws a single untitled section from detailKeys.
	 */
	int viewMode;
	/**
	 * Drawable used when imageUrl has no text; only values above zero are used, otherwise the
	 * default user image is shown.
	 */
	int placeholderResId;
	String profileId;

	/**
	 * Section title mapped to a map of label to value; each entry becomes one detail section, in
	 * the map's key order.
	 */
	Map<String, Map> sections;
	/**
	 * Keys are string resource ids resolved to labels in addSingleSection, values are the text
	 * shown next to them; recreated empty before each populateDetails call.
	 */
	SparseArray<String> detailKeys;

	/**
	 * When set, it is loaded into the header image and makes the image open a full preview on
	 * click.
	 */
	String imageUrl = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflation and population happen only on the first call; later calls skip straight to
		// returning the cached view.
		if ( rootView == null ) {
			super.onCreateView(inflater, container, savedInstanceState);
			rootView = inflater.inflate(LayoutRes.searchsdk_people_call_out, container, false);
			resultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
			findViews();
			setHasOptionsMenu(true);
			// The search result view model takes precedence; the callout view model branch runs
			// only when there is none.
			if ( resultViewModel != null ) {
				detailKeys = new SparseArray<>();
				populateDetails();
				String title = resultViewModel.getTitle();
				applyTitle(title);
			}
			else if ( ( previewViewModel != null && previewViewModel.getCalloutViewModel() != null )
					|| SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null ) {
				// The preview's callout view model is preferred, and the holder's is used when the
				// preview has none. The enclosing condition guarantees one of the two is non-null,
				// so calloutViewModel4 is set when getTitle is called below. With neither source,
				// the layout is returned with no details and no title.
				if ( previewViewModel != null ) {
					calloutViewModel4 = previewViewModel.getCalloutViewModel();
				}
				if ( calloutViewModel4 == null ) {
					calloutViewModel4 = SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
				}
				detailKeys = new SparseArray<>();
				populateDetails();
				String title = calloutViewModel4.getTitle();
				applyTitle(title);
			}
		}
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Only an activity-level menu in CalloutActivity is built here; other hosts get the menu
		// on the fragment's own toolbar in onViewCreated.
		if ( getActivity() != null && getActivity() instanceof CalloutActivity ) {
			// Inflate the menu; this adds items to the action bar if it is present.
			inflater.inflate(MenuResources.searchsdk_contatcs_menu, menu);
			// The call item is hidden when phoneNumber is empty or rejected by
			// StringUtils.isValid; the mail item below follows the same rule for emailAddress.
			if ( !StringUtils.hasText(phoneNumber) || !StringUtils.isValid(phoneNumber) ) {
				menu.findItem(ViewIds.call).setVisible(false);
			}
			if ( !StringUtils.hasText(emailAddress) || !StringUtils.isValid(emailAddress) ) {
				menu.findItem(ViewIds.mail).setVisible(false);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		// The toolbar menu is cleared before inflating because the cached rootView can be shown
		// again, and inflating twice would duplicate the items.
		if ( getActivity() != null && !(getActivity() instanceof CalloutActivity) ) {
			if ( toolbar.getMenu() != null )
				toolbar.getMenu().clear();
			toolbar.inflateMenu(MenuResources.searchsdk_contatcs_menu);
			if ( !StringUtils.hasText(phoneNumber) || !StringUtils.isValid(phoneNumber) ) {
				toolbar.getMenu().findItem(ViewIds.call).setVisible(false);
			}
			if ( !StringUtils.hasText(emailAddress) || !StringUtils.isValid(emailAddress) ) {
				toolbar.getMenu().findItem(ViewIds.mail).setVisible(false);
			}
			toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
			{
				@Override
				public boolean onMenuItemClick(MenuItem item)
				{
					// Passes the fields as they are at click time, so data loaded after the menu
					// was built is still used.
					return handleMenuAction(resultViewModel, calloutViewModel4, item.getItemId());
				}
			});
		}
	}

	/**
	 * Runs one menu action by item id. Call, mail, add to contacts and open chat return true;
	 * share and search run their action but reach the final return false, as do unknown ids.
	 */
	private boolean handleMenuAction(SearchResultViewModel resultViewModel, com.zoho.searchsdk.viewmodel.callout.CalloutViewModel calloutViewModel4, int id)
	{
		if ( id == ViewIds.call ) {
			// Handle make phone call action.
			if ( getContext() != null && getActivity() != null && isAdded() ) {
				IntentHelper.dial(getContext(), getActivity(), phoneNumber);
			}
			return true;
		}
		else if ( id == ViewIds.mail ) {
			if ( getContext() != null && isAdded() ) {
				IntentHelper.sendEmail(getContext(), emailAddress, displayName, null, null);
			}
			return true;
		}
		else if ( id == ViewIds.add_to_contacts ) {
			// Contact details come from the search result view model when present, otherwise from
			// the callout view model; with neither, an empty ContactInfo is passed on.
			ContactInfo contactInfo = new ContactInfo();
			if ( resultViewModel != null ) {
				contactInfo.setName(resultViewModel.getTitle());
				contactInfo.setEmail(resultViewModel.getEmailID());
				contactInfo.setMobileNumber(resultViewModel.getMobileNumber());
			}
			else if ( calloutViewModel4 != null ) {
				contactInfo.setName(calloutViewModel4.getTitle());
				contactInfo.setEmail(calloutViewModel4.getEmailID());
				contactInfo.setMobileNumber(calloutViewModel4.getMobileNumber());
			}
			if ( getContext() != null && isAdded() ) {
				CalloutActions.addToContacts(getContext(), contactInfo);
			}
			return true;
		}
		else if ( id == ViewIds.open_in_cliq ) {
			openInCliq();
			return true;
		}
		else if ( id == ViewIds.share ) {
			if ( getContext() != null && getActivity() != null ) {
				if ( resultViewModel != null ) {
					shareAsVcard(getContext(), getActivity(), resultViewModel.getTitle(), resultViewModel.getMobileNumber(),
							resultViewModel.getEmailID());
				}
				else if ( calloutViewModel4 != null ) {
					shareAsVcard(getContext(), getActivity(), calloutViewModel4.getTitle(), calloutViewModel4.getMobileNumber(),
							calloutViewModel4.getEmailID());
				}
			}
		}
		else if ( id == ViewIds.search ) {
			// The search is scoped to the shown person by setting only the mentioned user's zuid,
			// handed to SearchActivity under the "query_object" extra.
			SearchQueryObject queryObject = new SearchQueryObject();
			queryObject.setMentionedUserZuid(userZuid);
			Intent searchActivityIntent = new Intent(getContext(), SearchActivity.class);
			searchActivityIntent.putExtra("query_object", queryObject);
			startActivity(searchActivityIntent);
		}
		return false;
	}

	/**
	 * Writes a vCard 3.0 file into the app's cache directory and offers it to other apps through a
	 * FileProvider content URI.
	 */
	public static void shareAsVcard(Context context, Activity activity, String displayName, String phoneNumber,
			String emailAddress)
	{
		// Wrapping the name in a File and taking getName keeps only its last path segment, so a
		// display name of "a/b" is written as "b.vcf" directly inside the cache directory.
		File vCardFile = new File(context.getCacheDir().toString(), new File(displayName + ".vcf").getName());

		FileWriter fileWriter;
		try {
			fileWriter = new FileWriter(vCardFile);
			// Each vCard line ends in CRLF; the N and FN properties both get the display name
			// unchanged.
			fileWriter.write("BEGIN:VCARD\r\n");
			fileWriter.write("VERSION:3.0\r\n");
			fileWriter.write("N:" + displayName + "\r\n");

			fileWriter.write("FN:" + displayName + "\r\n");
			// The phone line is skipped only for null, while the email line is skipped for null or
			// empty text.
			if ( phoneNumber != null ) {
				fileWriter.write("TEL;TYPE=WORK,VOICE:" + phoneNumber + "\r\n");
			}
			if ( emailAddress != null && !emailAddress.isEmpty() ) {
				fileWriter.write("EMAIL;TYPE=PREF,INTERNET:" + emailAddress + "\r\n");
			}
			fileWriter.write("END:VCARD\r\n");
			fileWriter.close();
		}
		catch (IOException e) {
			ErrorLogger.log(e);
			Toast.makeText(context, StringRes.searchsdk_error_sorry_something_went_wrong, Toast.LENGTH_SHORT).show();
		}

		// The authority must match a FileProvider declared by the app, or getUriForFile throws
		// IllegalArgumentException.
		Uri vcardUri = FileProvider
				.getUriForFile(activity, ConnectorCallOutFragment.FILE_PROVIDER_AUTHORITY, vCardFile);

		// setAction replaces ACTION_INSERT, so the intent that starts is ACTION_SEND with the
		// vCard as its stream extra.
		Intent shareIntent = new Intent(Intent.ACTION_INSERT);
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/x-vcard");

		shareIntent.putExtra(Intent.EXTRA_STREAM, vcardUri);
		activity.startActivity(shareIntent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		// Activity menu selections are handled only inside CalloutActivity; handleMenuAction's
		// result is ignored and super always decides the return value.
		if ( getActivity() != null && getActivity() instanceof CalloutActivity ) {
			handleMenuAction(resultViewModel, calloutViewModel4, menuItem.getItemId());
		}
		return super.onOptionsItemSelected(menuItem);
	}

	private void applyTitle(String title)
	{
		// Outside CalloutActivity the fragment's toolbar carries the title. Otherwise the toolbar
		// is hidden, which also happens when there is no activity, and the action bar title is set
		// only when the host is a CalloutActivity.
		if ( (getActivity() != null && !(getActivity() instanceof CalloutActivity)) ) {
			toolbar.setTitle(title);
		}
		else {
			toolbar.setVisibility(View.GONE);
			if ( getActivity() != null && getActivity() instanceof CalloutActivity ) {
				ActionBar supportActionBar = ((CalloutActivity) getActivity()).getSupportActionBar();
				supportActionBar.setTitle(title);
			}
		}
	}

	/**
	 * Hook called from onCreateView after findViews and after detailKeys is recreated; subclasses
	 * fill the profile fields here and render with bindHeader or refreshContent.
	 */
	abstract void populateDetails();

	/**
	 * Needs rootView inflated first. It tints the three action buttons with the clickable theme
	 * color and routes profile image clicks to this fragment's onClick.
	 */
	private void findViews()
	{
		toolbar = (Toolbar) rootView.findViewById(ViewIds.toolbar);
		profileImage = (ImageView) rootView.findViewById(ViewIds.image);
		callButton = (ZOSImageView) rootView.findViewById(ViewIds.start_call);
		callButton.setColor(ThemeColors.getClickableColor());
		sendMailButton = (ZOSImageView) rootView.findViewById(ViewIds.send_mail);
		sendMailButton.setColor(ThemeColors.getClickableColor());
		startChatButton = (ZOSImageView) rootView.findViewById(ViewIds.start_chat);
		startChatButton.setColor(ThemeColors.getClickableColor());
		nameView = (TextView) rootView.findViewById(ViewIds.name);
		designationView = (TextView) rootView.findViewById(ViewIds.designation);
		teamView = (TextView) rootView.findViewById(ViewIds.team);
		statusView = (TextView) rootView.findViewById(ViewIds.status_in);
		detailLayout = (LinearLayout) rootView.findViewById(ViewIds.detail_layout);
		staticLayout = (RelativeLayout) rootView.findViewById(ViewIds.static_layout);
		actionLayout = (LinearLayout) rootView.findViewById(ViewIds.action_layout);
		progressLayout = (LinearLayout) rootView.findViewById(ViewIds.progress_bar_layout);
		loadingImage = (ImageView) rootView.findViewById(ViewIds.loading_image);
		profileImage.setOnClickListener(this);
	}

	/**
	 * Draws only the image and name; refreshContent draws these plus the detail sections and
	 * action buttons.
	 */
	protected void bindHeader()
	{
		loadProfileImage();
		nameView.setText(displayName);
	}

	/**
	 * The image source is chosen in order: imageUrl when it has text, then a positive
	 * placeholderResId, then the default user drawable.
	 */
	private void loadProfileImage()
	{
		if ( StringUtils.hasText(imageUrl) ) {
			if ( getActivity() != null && isAdded() ) {
				ImageLoader.loadImage(imageUrl, profileImage, getActivity());
			}
		}
		else {
			if ( placeholderResId > 0 ) {
				profileImage.setImageResource(placeholderResId);
				// The placeholder gets 16dp padding on every side, which the network image and the
				// default drawable do not.
				int padding = DimensionUtils.dpToPx(16);
				profileImage.setPadding(padding, padding, padding, padding);
			}
			else {
				profileImage.setImageResource(DrawableRes.searchsdk_user_image);
			}
		}

	}

	/**
	 * Does nothing without a userZuid or an attached activity. If the chat app's package has a
	 * launch intent, that intent starts with "zuid" and an empty "addgroup" extra. Otherwise the
	 * app's store listing opens through the market scheme, falling back to the https store page
	 * when nothing handles that scheme.
	 */
	protected void openInCliq()
	{
		if ( userZuid != null && getActivity() != null && isAdded() ) {
			PackageManager packageManager = getActivity().getPackageManager();
			if ( packageManager.getLaunchIntentForPackage("com.zoho.chat") != null ) {
				Intent intent = packageManager.getLaunchIntentForPackage("com.zoho.chat");
				Bundle bundle = new Bundle();
				bundle.putString("zuid", userZuid);
				bundle.putString("addgroup", "");
				if ( intent != null ) {
					intent.putExtras(bundle);
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					startActivity(intent);
				}
			}
			else {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.zoho.chat")));
				}
				catch (ActivityNotFoundException anfe) {
					ErrorLogger.log(anfe);
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zoho.chat")));
				}
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		// Only the profile image is handled, and only when imageUrl is set.
		if ( v.getId() == ViewIds.image ) {
			if ( imageUrl != null && getContext() != null && isAdded() ) {
				// The preview key is the result's service name followed by the zuid, or the zuid
				// alone without a result view model; for a service name "svc" and zuid "42" it is
				// "svc42".
				PreviewLauncher previewLauncher = new PreviewLauncher(getContext(),
						imageUrl, "jpg", null, (resultViewModel != null ? resultViewModel.getServiceName() : "") + userZuid, false, false, true);
				previewLauncher.showPreview();
			}
		}
	}

	/**
	 * Call after the profile fields are filled: it hides the progress layout, redraws the header
	 * and optional lines, appends the detail sections to detailLayout, then updates the action
	 * buttons.
	 */
	protected void refreshContent()
	{
		progressLayout.setVisibility(View.GONE);
		loadProfileImage();
		nameView.setText(displayName);
		setOptionalText(designationText, designationView);
		setOptionalText(teamText, teamView);
		if ( viewMode == 10 ) {
			addSections();
		}
		else {
			addSingleSection();
		}
		updateActionLayoutVisibility();
	}

	/**
	 * Hides the view when the value has no text, so empty designation or team lines take no space.
	 */
	private void setOptionalText(String value, TextView textView)
	{
		if ( StringUtils.hasText(value) ) {
			textView.setVisibility(View.VISIBLE);
			textView.setText(value);
		}
		else {
			textView.setVisibility(View.GONE);
		}
	}

	/**
	 * All three setup calls run before the check, so every button's visibility and listener is
	 * updated; the whole action row is hidden only when none of them is shown.
	 */
	private void updateActionLayoutVisibility()
	{
		boolean callVisible = setupCallButton(phoneNumber);
		boolean mailVisible = setupMailButton(emailAddress);
		boolean cliqChatVisible = setupChatButton();
		actionLayout.setVisibility(cliqChatVisible || callVisible || mailVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * The listener keeps the number passed in at setup time, not later changes to phoneNumber.
	 */
	private boolean setupCallButton(final String number)
	{
		if ( StringUtils.hasText(number) && StringUtils.isValid(number)) {
			callButton.setVisibility(View.VISIBLE);
			callButton.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if ( getContext() != null && getActivity() != null && isAdded() ) {
						IntentHelper.dial(getContext(), getActivity(), number);
					}
				}
			});
			return true;
		}
		else {
			callButton.setVisibility(View.GONE);
			return false;
		}
	}

	/**
	 * The address is fixed at setup time, while displayName is read when the button is clicked.
	 */
	private boolean setupMailButton(final String mail)
	{
		if ( StringUtils.hasText(mail) && StringUtils.isValid(mail)) {
			sendMailButton.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					IntentHelper.sendEmail(getContext(), mail, displayName, null, null);
				}
			});
			sendMailButton.setVisibility(View.VISIBLE);
			return true;
		}
		else {
			sendMailButton.setVisibility(View.GONE);
			return false;
		}
	}

	private boolean setupChatButton()
	{
		// The chat button shows only when SearchUtils.isOtherUser accepts the zuid.
		if ( SearchUtils.isOtherUser(userZuid) ) {
			startChatButton.setVisibility(View.VISIBLE);
			startChatButton.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					openInCliq();
				}
			});
			return true;
		}
		else {
			startChatButton.setVisibility(View.GONE);
			return false;
		}
	}

	/**
	 * Each section's map is used as a label-to-value map of strings; a null sections map adds
	 * nothing.
	 */
	private void addSections()
	{
		if ( sections != null ) {
			for (String key : sections.keySet()) {
				addDetailSection(key, sections.get(key));
			}
		}
	}

	/**
	 * Resource id keys become labels; a LinkedHashMap keeps the SparseArray's ascending key order.
	 * If two ids resolve to the same label, the later value replaces the earlier one.
	 */
	void addSingleSection()
	{
		Map<String, String> detailsMap = new LinkedHashMap<>();
		for (int i = 0; i < detailKeys.size(); i++) {
			detailsMap.put(getContext().getString(detailKeys.keyAt(i)), detailKeys.valueAt(i));
		}
		addDetailSection("", detailsMap);
	}

	/**
	 * Builds one section and adds it to detailLayout. The "reporting to" label goes to the
	 * clickable row builder, every other label to the plain builder, and rows returned as null are
	 * not counted.
	 */
	private void addDetailSection(String title, Map<String, String> detailsMap)
	{
		if ( getActivity() != null && isAdded() ) {
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(LayoutRes.searchsdk_profile_detail_section, null);
			((ZOSTextView) view.findViewById(ViewIds.title)).setText(title);
			LinearLayout container = ((LinearLayout) view.findViewById(ViewIds.container));
			int addedFields = 0;
			for (String detailKey : detailsMap.keySet()) {
				if ( getContext() != null ) {
					View detailView;
					if ( detailKey.equals(getContext().getString(StringRes.searchsdk_callout_people_reporting_to)) ) {
						detailView = createClickableDetailView(detailKey, detailsMap.get(detailKey));
					}
					else {
						detailView = createDetailView(detailKey, detailsMap.get(detailKey));
					}
					if ( detailView != null ) {
						container.addView(detailView);
						addedFields++;
					}
				}
			}
			// to avoid adding a section with no records
			if ( addedFields > 0 )
				detailLayout.addView(view);
		}
	}

	/**
	 * Returns null, so no row is added, when the value is null, blank, or the text "null" after
	 * trimming, or when the fragment is not attached.
	 */
	private View createDetailView(String key, String value)
	{
		if ( value != null && !value.trim().isEmpty() && !value.trim().equals("null") ) {
			if ( getActivity() != null && isAdded() ) {
				LayoutInflater designationDetailViewInflater = (LayoutInflater) getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View designationDetailView = designationDetailViewInflater
						.inflate(key.equals(getContext().getString(StringRes.searchsdk_callout_people_reporting_to)) ? LayoutRes.searchsdk_people_callout_clickable_detail_view : LayoutRes.searchsdk_people_callout_details_view, null);
				TextView titleKey = (TextView) designationDetailView.findViewById(ViewIds.title_key);
				TextView titleValue = (TextView) designationDetailView.findViewById(ViewIds.value);
				titleKey.setText(key);
				titleValue.setText(value.trim());
				// A "reporting to" row is tinted and clickable. If the people app is installed and
				// compatible, the click opens the profile by profileId and does nothing when
				// profileId is null. Otherwise a long snackbar offers an update or a download
				// through AppActionListener.
				if ( getContext() != null && isAdded() && key.equals(getContext().getString(StringRes.searchsdk_callout_people_reporting_to)) ) {
					titleValue.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
					titleValue.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							RelativeLayout snackBarParentLayout = staticLayout;
							String snackBarmessage;
							String action;
							AppActionListener appActionListener;
							if ( AppInfoManager.getInstance(getActivity()).isAppInstalled("people") ) {
								if ( AppInfoManager.getInstance(getActivity()).isAppInstalledAndCompatible("people") ) {
									String profileUrl = "";
									if ( profileId != null ) {
										profileUrl += ("https://people.example/zp#selfservice/user/profile-id:" + profileId);
										Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrl));
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(intent);
									}
									return;
								}
								else {
									snackBarmessage = ServiceNames.displayNames.get("people") + " " + getString(StringRes.searchsdk_update_message);
									action = getString(StringRes.searchsdk_update_now_action);
									appActionListener = new AppActionListener(getContext(), "people");
								}
							}
							else {
								snackBarmessage = ServiceNames.displayNames.get("people") + " " + getString(StringRes.searchsdk_app_not_installed_message);
								action = getString(StringRes.searchsdk_quick_actions_download_app);
								appActionListener = new AppActionListener(getContext(), "people");
							}
							SnackbarUtils.showActionMessageWithDuration(snackBarParentLayout, snackBarmessage, action, appActionListener, Snackbar.LENGTH_LONG);
						}
					});
				}
				// Linkify turns any phone numbers, emails or web addresses in the value into
				// tappable links.
				Linkify.addLinks(titleValue, Linkify.ALL);
				return designationDetailView;
			}
		}
		return null;
	}

	/**
	 * Matches createDetailView except that it always inflates the clickable row layout;
	 * addDetailSection calls it only for the "reporting to" label.
	 */
	private View createClickableDetailView(String key, String value)
	{
		if ( value != null && !value.trim().isEmpty() && !value.trim().equals("null") ) {
			if ( getActivity() != null && isAdded() ) {
				LayoutInflater designationDetailViewInflater = (LayoutInflater) getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View designationDetailView = designationDetailViewInflater
						.inflate(LayoutRes.searchsdk_people_callout_clickable_detail_view, null);
				TextView titleKey = (TextView) designationDetailView.findViewById(ViewIds.title_key);
				TextView titleValue = (TextView) designationDetailView.findViewById(ViewIds.value);
				titleKey.setText(key);
				titleValue.setText(value.trim());
				if ( getContext() != null && isAdded() && key.equals(getContext().getString(StringRes.searchsdk_callout_people_reporting_to)) ) {
					titleValue.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
					titleValue.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							RelativeLayout snackBarParentLayout = staticLayout;
							String snackBarmessage;
							String action;
							AppActionListener appActionListener;
							if ( AppInfoManager.getInstance(getActivity()).isAppInstalled("people") ) {
								if ( AppInfoManager.getInstance(getActivity()).isAppInstalledAndCompatible("people") ) {
									String profileUrl = "";
									if ( profileId != null ) {
										profileUrl += ("https://people.example/zp#selfservice/user/profile-id:" + profileId);
										Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrl));
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(intent);
									}
									return;
								}
								else {
									snackBarmessage = ServiceNames.displayNames.get("people") + " " + getString(StringRes.searchsdk_update_message);
									action = getString(StringRes.searchsdk_update_now_action);
									appActionListener = new AppActionListener(getContext(), "people");
								}
							}
							else {
								snackBarmessage = ServiceNames.displayNames.get("people") + " " + getString(StringRes.searchsdk_app_not_installed_message);
								action = getString(StringRes.searchsdk_quick_actions_download_app);
								appActionListener = new AppActionListener(getContext(), "people");
							}
							SnackbarUtils.showActionMessageWithDuration(snackBarParentLayout, snackBarmessage, action, appActionListener, Snackbar.LENGTH_LONG);
						}
					});
				}
				Linkify.addLinks(titleValue, Linkify.ALL);
				return designationDetailView;
			}
		}
		return null;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults)
	{
		// Request code 1 is the phone call permission; when granted, the stored phoneNumber is
		// dialed.
		switch (requestCode) {
			case 1: {

				// If request is cancelled, the result arrays are empty.
				if ( grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED ) {

					if ( getContext() != null && getActivity() != null && isAdded() ) {
						IntentHelper.dial(getContext(), getActivity(), phoneNumber);
					}

				}
				else {

					// On denial a snackbar explains why the permission is needed, passing 0 as its
					// duration.
					SnackbarUtils.showMessageResWithDuration(rootView.findViewById(ViewIds.coordinatorLayout), StringRes.searchsdk_permission_request_phone_call, 0);


				}
			}
		}
	}

	@Override
	public void onResume()
	{
		// Glide image loads run only while the fragment is resumed and are paused again in
		// onPause.
		Glide.with(this).resumeRequests();
		super.onResume();
	}

	@Override
	public void onPause()
	{
		Glide.with(this).pauseRequests();
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}


}
