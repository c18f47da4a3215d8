/*
 * Builds one Android list-row View for a search hit or a callout, choosing the layout and the
 * field mapping by the hit's service name. createResultView and createCalloutView are the entry
 * points. Campaigns hits go straight to their builders along with the extra module string. Every
 * other hit goes through buildResultView or buildCalloutView, which switch on the model's service
 * name, check its class and return null when nothing matches. Each builder first inflates a layout
 * through inflateCommonView or inflateProjectView, which rebinds the static view fields to the new
 * row's children, then fills those fields and ends with applyQueryHighlight on the title. Because
 * those fields are shared static state, a builder must inflate before touching them, and builds
 * must not interleave.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zoho.search.android.client.model.search.results.ConnectResult;
import com.zoho.searchsdk.adapters.CrmResultAdapter;
import com.zoho.searchsdk.adapters.ReportsResultsAdapter;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.CalendarCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CampaignsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CliqCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ConnectCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ConnectorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ContactTypeCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CreatorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CrmCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.EverNoteCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.FileTypeCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.NoteBookCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.OutLookCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ProjectsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ReportsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.WebsiteCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.WikiCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.BooksResultViewModel;
import com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ChatResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ConnectResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.CreatorResultViewModel;
import com.zoho.searchsdk.viewmodel.search.CrmResultViewModel;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;
import com.zoho.searchsdk.viewmodel.search.EverNoteResultViewModel;
import com.zoho.searchsdk.viewmodel.search.FileTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.NoteBookResultViewModel;
import com.zoho.searchsdk.viewmodel.search.OutLookResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ProjectsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ReportsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.WebsiteResultViewModel;
import com.zoho.searchsdk.viewmodel.search.WikiResultViewModel;

import app.prefs.ArrayResources;
import app.prefs.ColorRes;
import app.prefs.DimenResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import androidx.core.content.ContextCompat;
import images.ImageLoader;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * All members are static and the class holds no instance state; its only shared state is the set
 * of view fields below, which every inflate overwrites.
 */
public class SearchRowViewFactory {

	/**
	 * These fields point at children of the row most recently bound by bindCommonViews. They are
	 * reassigned on every build, so once a builder returns they still refer to that row until the
	 * next build replaces them. Reading one before any build gives null.
	 */
	private static ZOSTextView titleView;
	private static ZOSTextView folderNameView;
	private static ZOSTextView subtitleView;
	private static ZOSTextView numberView;
	private static ZOSTextView subtitle2View;
	private static ZOSTextView subtitle2ExtnView;
	private static ZOSTextView subtitle3View;
	/**
	 * Holds the third text row (subtitle2View, subtitle2ExtnView and subtitle3View). Some builders
	 * show it only when one of those has content; others set it visible unconditionally.
	 */
	private static RelativeLayout thirdRowLayout;
	/**
	 * Wraps the whole subtitle row, so hiding it removes the second line instead of only blanking
	 * subtitleView.
	 */
	private static RelativeLayout subtitleLayout;
	private static ZOSTextView timeView;
	private static ImageView imageView;
	/**
	 * Text badge shown in place of imageView, carrying initials from SearchUtils.getInitials;
	 * every builder that makes it visible also sets imageView to GONE, so only one of the two
	 * shows.
	 */
	private static ZOSTextView textImageView;
	/**
	 * Date badge used only by the calendar builders, which hide imageView and show this when the
	 * event supplies a text image.
	 */
	private static ZOSTextView dateTextImageView;
	private static ImageView attachmentView;
	private static ZOSTextView resultTypeView;

	/**
	 * compoundDrawable2View is used only by project rows with module ID 4; compoundDrawable3View
	 * carries the icon beside subtitle2View's due date or category in project rows.
	 */
	private static ImageView compoundDrawable2View;
	private static ImageView compoundDrawable3View;

	/**
	 * Status icon tinted with the project status color; only the two project builders touch it.
	 */
	private static ImageView secondRowStatusIconView;
	/**
	 * Flag marker tinted from the mail flag ID; only buildMailResultView touches it.
	 */
	private static ImageView iconFlagView;

	/**
	 * Entry point for result rows. The campaigns service is tested here, before the general
	 * dispatcher, because its builder also needs bigin_module as the campaign type. The cast
	 * throws ClassCastException if the model is not a CampaignsResultViewModel, and a null
	 * serviceName throws NullPointerException. Every other name goes to buildResultView, which may
	 * return null.
	 */
	public static View createResultView(Context context, String serviceName, String bigin_module, SearchResultViewModel searchModel, boolean multiLineResultCount){
		if(serviceName.equals("campaigns")){
			return buildCampaignsResultView(context, bigin_module, (CampaignsResultViewModel) searchModel,multiLineResultCount);
		}
		return buildResultView(context, searchModel,multiLineResultCount);
	}

	/**
	 * Callout counterpart of createResultView, with the same campaigns shortcut and the same
	 * failures: a null serviceName or a wrongly typed campaigns model throws, and unmatched input
	 * returns null from buildCalloutView.
	 */
	public static View createCalloutView(Context context, String serviceName, String bigin_module, CalloutViewModel calloutModel, boolean multiLineResultCount){
		if(serviceName.equals("campaigns")){
			return buildCampaignsCalloutView(context, bigin_module, (CampaignsCalloutViewModel) calloutModel,multiLineResultCount);
		}
		return buildCalloutView(context, calloutModel,multiLineResultCount);
	}

	/**
	 * Dispatches on the model's own service name, not the name passed to createResultView. Each
	 * case guards with instanceof, so a matching name with a model of the wrong class falls
	 * through to break and returns null. Any unlisted name, campaigns included, also returns null.
	 * A null service name makes the string switch throw NullPointerException. Several names share
	 * one builder; for example, crm and bigin both go to buildCrmResultView.
	 */
	private static View buildResultView(Context context, SearchResultViewModel viewModel, boolean multiLineResultCount){
		View view = null;
		switch (viewModel.getServiceName()) {
			case "crm":
			case "bigin":
				if(viewModel instanceof CrmResultViewModel)
					view = buildCrmResultView(context,(CrmResultViewModel) viewModel,multiLineResultCount);
				break;
			case "calendar":
				if(viewModel instanceof CalendarResultViewModel)
					view = buildCalendarResultView(context,(CalendarResultViewModel) viewModel,multiLineResultCount);
				break;
			case "mails":
				if(viewModel instanceof MailResultViewModel)
					view = buildMailResultView(context,(MailResultViewModel) viewModel,multiLineResultCount);
				break;
			case "o365mail":
				if(viewModel instanceof OutLookResultViewModel)
					view = buildOutLookResultView(context,(OutLookResultViewModel)viewModel,multiLineResultCount);
				break;
			case "connect":
				if(viewModel instanceof ConnectResultViewModel)
					view = buildConnectResultView(context,(ConnectResultViewModel) viewModel,multiLineResultCount);
				break;
			case "cliq":
				if(viewModel instanceof ChatResultViewModel)
					view = buildChatResultView(context,(ChatResultViewModel)viewModel,multiLineResultCount);
				break;
			// These four names share buildFileTypeResultView. The name is passed on because that
			// builder lays out one of them differently.
			case "gdrive":
			case "dropbox":
			case "box":
			case "onedrive":
				if(viewModel instanceof FileTypeResultViewModel)
					view = buildFileTypeResultView(context,(FileTypeResultViewModel)viewModel,multiLineResultCount,viewModel.getServiceName());
				break;
			case "people":
				if(viewModel instanceof ContactTypeResultViewModel)
					view = buildContactTypeResultView(context,(ContactTypeResultViewModel) viewModel,multiLineResultCount);
				break;
			// people and personalContacts take the same model class but different builders; the
			// personal-contact row always hides the department line and can drop the email row.
			case "personalContacts":
				if(viewModel instanceof ContactTypeResultViewModel)
					view = buildPersonalContactResultView(context,(ContactTypeResultViewModel) viewModel,multiLineResultCount);
				break;
			// documents and, below, meldalor also carry FileTypeResultViewModel, but their
			// builders have no per-service branch.
			case "documents":
				if(viewModel instanceof FileTypeResultViewModel)
					view = buildDocumentsResultView(context,(FileTypeResultViewModel)viewModel,multiLineResultCount);
				break;
			case "creator":
				if(viewModel instanceof CreatorResultViewModel)
					view = buildCreatorResultView(context,(CreatorResultViewModel)viewModel,multiLineResultCount);
				break;
			case "wiki":
				if(viewModel instanceof WikiResultViewModel)
					view = buildWikiResultView(context,(WikiResultViewModel) viewModel,multiLineResultCount);
				break;
			case "support":
				if(viewModel instanceof DeskResultViewModel)
					view = buildDeskResultView(context,(DeskResultViewModel) viewModel,multiLineResultCount);
				break;
			case "website":
				if(viewModel instanceof WebsiteResultViewModel)
					view = buildWebsiteResultView(context,(WebsiteResultViewModel) viewModel,multiLineResultCount);
				break;
			case "connector":
				if(viewModel instanceof ConnectorResultViewModel)
					view = buildConnectorResultView(context,(ConnectorResultViewModel) viewModel,multiLineResultCount);
				break;
			case "projects":
				if(viewModel instanceof ProjectsResultViewModel)
					view = buildProjectsResultView(context,(ProjectsResultViewModel) viewModel,multiLineResultCount);
				break;
			case "notebook":
				if(viewModel instanceof NoteBookResultViewModel)
					view = buildNoteBookResultView(context,(NoteBookResultViewModel) viewModel,multiLineResultCount);
				break;
			// books, invoice and inventory share the books builder; on the callout side the same
			// three names expect FinanceCalloutViewModel instead.
			case "books":
			case "invoice":
			case "inventory":
				if (viewModel instanceof BooksResultViewModel)
					view = buildBooksResultView(context, (BooksResultViewModel) viewModel, multiLineResultCount);
				break;
			case "meldalor":
				if (viewModel instanceof FileTypeResultViewModel)
					view = buildMeldaLorResultView(context, (FileTypeResultViewModel) viewModel, multiLineResultCount);
				break;
			case "evernote":
				if (viewModel instanceof EverNoteResultViewModel)
					view = buildEverNoteResultView(context, (EverNoteResultViewModel) viewModel, multiLineResultCount);
				break;
			case "reports":
				if(viewModel instanceof ReportsResultViewModel)
					view = buildReportsResultView(context,(ReportsResultViewModel) viewModel,multiLineResultCount);
				break;
		}
		return view;
	}

	/**
	 * The campaign type arrives as a string: "1", "2" and "3" each pick an icon drawable. Any
	 * other value leaves the layout's default image, and a null type throws NullPointerException
	 * from the string switch.
	 */
	private static View buildCampaignsResultView(Context context, String campaignType, CampaignsResultViewModel model, boolean multiLineResultCount){
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(model.getTitle());
		// In multi-line mode the title can wrap to three lines; otherwise it is clipped to one.
		// Every builder repeats this choice, and it changes nothing else except in the two mail
		// builders.
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(model.getSubtitle());
		timeView.setText(model.getTime());
		switch (campaignType) {
			case "1":
				imageView.setImageResource(DrawableRes.searchsdk_campaigns_campaignicon);
				break;
			case "2":
				imageView.setImageResource(DrawableRes.searchsdk_campaigns_contacts);
				break;
			case "3":
				imageView.setImageResource(DrawableRes.searchsdk_campaigns_list);
				break;
		}
		applyQueryHighlight(model.getTitle());
		return view;
	}

	/**
	 * The subject goes through setTextOrDefault with the no-subject string resource as its
	 * fallback, instead of the setTextOrEmptyTitle call that most builders use.
	 */
	private static View buildMailResultView(Context context, MailResultViewModel model, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrDefault(model.getSubject(),StringRes.searchsdk_search_results_mail_no_subject);
		if(multiLineResultCount)
		{
			titleView.setMaxLines(3);
			// Only the two mail builders tint the row background, and only in multi-line mode, so
			// a single-line mail row keeps the layout's background.
			view.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_results_background_color));
		}
		else
			titleView.setMaxLines(1);

		subtitleView.setText(model.getSender_name());
		timeView.setText(model.getTime());
		folderNameView.setText(model.getFolder_name());
		// The attachment and flag markers are set explicitly both ways, so the row does not depend
		// on the layout's default visibility for them.
		if (model.hasAttachments()) {
			attachmentView.setVisibility(View.VISIBLE);
		} else {
			attachmentView.setVisibility(View.GONE);
		}

		// A flag ID of zero hides the marker. Any other ID is turned into a hex string by
		// FilterUtil and parsed, and Color.parseColor throws IllegalArgumentException if that
		// string is not a valid color.
		if(model.getFlagId()!=0) {
			iconFlagView.setVisibility(View.VISIBLE);
			iconFlagView.setColorFilter(Color.parseColor(FilterUtil.getHexColor(model.getFlagId())));
		}
		else {
			iconFlagView.setVisibility(View.GONE);
		}

		// Unread mail gets the unread icon and a bold title; read mail gets the read icon and the
		// regular font. The font is set in both branches.
		if (model.isMailUnread()) {
			imageView.setImageResource(DrawableRes.searchsdk_mail_unread);
			titleView.applyBoldFont(context);
		}
		else {
			imageView.setImageResource(DrawableRes.searchsdk_mail_read);
			titleView.applyFont(context);
		}
		applyQueryHighlight(model.getSubject());
		return view;
	}
	
	/**
	 * Same idea as the mail row but without folder, attachment or flag fields and without the
	 * background tint. The flag is a boxed Boolean here, so a null argument would throw
	 * NullPointerException on unboxing.
	 */
	private static View buildOutLookResultView(Context context, OutLookResultViewModel model, Boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(model.getSubject());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

 		subtitleView.setText(model.getSender_name());
 		timeView.setText(model.getTime());

 		// Both branches set a color filter, so the icon tint always follows read state. Unread
 		// rows use the theme's clickable color, and read rows use a fixed hex grey.
 		if(model.isMailUnread()) {
 			imageView.setImageResource(DrawableRes.searchsdk_mail_unread);
			imageView.setColorFilter(context.getResources().getColor(ThemeColors.getClickableColor()));
 			titleView.applyBoldFont(context);
 		}
 		else {
 			imageView.setImageResource(DrawableRes.searchsdk_mail_read);
			imageView.setColorFilter(Color.parseColor("#ADADAD"));
 			titleView.applyFont(context);
 		}
 		applyQueryHighlight(model.getSubject());
		return view;
	}
	
	/**
	 * Contact rows show name, email and photo, then add a third row for mobile and department only
	 * when those have text.
	 */
	private static View buildContactTypeResultView(Context context, ContactTypeResultViewModel model, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(model.getFullName());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(model.getEmail());
		// The generic user drawable is set before ImageLoader.load is handed the photo reference
		// and the same view, so the row starts with that image.
		imageView.setImageResource(DrawableRes.searchsdk_user_image);
		ImageLoader.load(model.getPhoto(), imageView,context);
		// hasText treats only null and "" as empty, so a mobile of " " still shows the line.
		// Showing either line also makes thirdRowLayout visible. If both are empty, the third row
		// keeps whatever visibility the layout defines.
		if (hasText(model.getMobile())) {
			subtitle2View.setVisibility(View.VISIBLE);
			thirdRowLayout.setVisibility(View.VISIBLE);
			subtitle2View.setText(model.getMobile());
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
			// New wrap-content params replace the layout's own, with 4dp on the left and 12dp on
			// the right, converted to pixels. Any layout rules the XML gave this child are dropped
			// along with the old params.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, DimensionUtils.dpToPxWithContext(12,context), 0);
			subtitle2View.setLayoutParams(params);
		} else
			subtitle2View.setVisibility(View.GONE);
		if(hasText(model.getDeptNme())){
			subtitle2ExtnView.setVisibility(View.VISIBLE);
			thirdRowLayout.setVisibility(View.VISIBLE);
			subtitle2ExtnView.setText(model.getDeptNme());
			subtitle2ExtnView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_department, 0, 0, 0);
		}else{
			subtitle2ExtnView.setVisibility(View.GONE);
		}
		
		applyQueryHighlight(model.getFullName());
		return view;
	}

	/**
	 * Callout version of buildContactTypeResultView, with the same fields, margins and visibility
	 * rules.
	 */
	private static View buildContactTypeCalloutView(Context context, ContactTypeCalloutViewModel model, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(model.getFullName());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(model.getEmail());
		imageView.setImageResource(DrawableRes.searchsdk_user_image);
		ImageLoader.load(model.getPhoto(), imageView,context);

		if (hasText(model.getMobile())) {
			subtitle2View.setVisibility(View.VISIBLE);
			thirdRowLayout.setVisibility(View.VISIBLE);
			subtitle2View.setText(model.getMobile());
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, DimensionUtils.dpToPxWithContext(12,context), 0);
			subtitle2View.setLayoutParams(params);
		} else
			subtitle2View.setVisibility(View.GONE);
		if(hasText(model.getDeptNme())){
			subtitle2ExtnView.setVisibility(View.VISIBLE);
			thirdRowLayout.setVisibility(View.VISIBLE);
			subtitle2ExtnView.setText(model.getDeptNme());
			subtitle2ExtnView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_department, 0, 0, 0);
		}else{
			subtitle2ExtnView.setVisibility(View.GONE);
		}
		applyQueryHighlight(model.getFullName());

		return view;
	}

	private static View buildProjectsCalloutView(Context context, ProjectsCalloutViewModel model, boolean multiLineResultCount) {
		// Inflates the project layout instead of the common one. bindCommonViews still rebinds
		// every field, so the code below relies on that layout providing each ID it uses.
		View view = inflateProjectView(context);

		titleView.setText(model.getProjectTitle());
		subtitleView.setTextOrEmptyTitle(model.getSubTitle());
		// Module 4 rows show the milestones icon instead of an owner count. For other modules, an
		// owner count above one shows the extra owners, so 3 owners gives "+2"; a count of 1 or 0
		// hides numberView.
		if(model.getModuleID()==4){
			compoundDrawable2View.setImageResource(DrawableRes.searchsdk_milestones);
			compoundDrawable2View.setVisibility(View.VISIBLE);
		} else{
			int otherOwnerCount = model.getOwnerCount();
			if(otherOwnerCount > 1){
				numberView.setVisibility(View.VISIBLE);
				numberView.setText("+"+ (otherOwnerCount-1));
			}
			else
				numberView.setVisibility(View.GONE);
			compoundDrawable2View.setVisibility(View.GONE);
		}

		timeView.setText(model.getStatus());
		// The status icon is shown and tinted only when a color code is present. Color.parseColor
		// throws IllegalArgumentException if the code is not a valid color string.
		if(StringUtils.hasContent(model.getStatusColorCode())){
			secondRowStatusIconView.setVisibility(View.VISIBLE);
			secondRowStatusIconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.searchsdk_project_status));
			secondRowStatusIconView.setColorFilter(Color.parseColor(model.getStatusColorCode()));
		}else{
			secondRowStatusIconView.setVisibility(View.GONE);
		}
		// The third row is always shown for projects: a fixed prefix string in subtitle2ExtnView,
		// then the project name in subtitle3View, with the module name in resultTypeView.
		thirdRowLayout.setVisibility(View.VISIBLE);
		subtitle2ExtnView.setText(StringRes.searchsdk_website_results_service_name_prefix);
		subtitle3View.setText(model.getProjectName());
		resultTypeView.setText(model.getModuleName());
		// Module 7 rows show a category with the forum-category icon; all others show a due date
		// with the time icon. Either way, the text and its icon are hidden together when the value
		// is empty.
		if(model.getModuleID()==7){
			if(StringUtils.hasContent(model.getCategory())){
				subtitle2View.setVisibility(View.VISIBLE);
				subtitle2View.setText(model.getCategory());
				compoundDrawable3View.setVisibility(View.VISIBLE);
				compoundDrawable3View.setImageResource(DrawableRes.searchsdk_forum_category);
			} else{
				compoundDrawable3View.setVisibility(View.GONE);
				subtitle2View.setVisibility(View.GONE);
			}
		}else{
			if(StringUtils.hasContent(model.getDueDate())){
				subtitle2View.setVisibility(View.VISIBLE);
				subtitle2View.setText(model.getDueDate());
				compoundDrawable3View.setImageResource(DrawableRes.searchsdk_time);
				compoundDrawable3View.setVisibility(View.VISIBLE);
			} else{
				compoundDrawable3View.setVisibility(View.GONE);
				subtitle2View.setVisibility(View.GONE);
			}
		}
		// the module id picks the row icon
		int moduleID = model.getModuleID();
		// A module ID not listed here keeps the layout's default image.
		switch (moduleID){
			case 5:
				imageView.setImageResource(DrawableRes.searchsdk_tasks);
				break;
			case 6:
				imageView.setImageResource(DrawableRes.searchsdk_bugs);
				break;
			case 4:
				imageView.setImageResource(DrawableRes.searchsdk_tasklist);
				break;
			case 7:
				imageView.setImageResource(DrawableRes.searchsdk_forum);
				break;
			case 9:
				imageView.setImageResource(DrawableRes.searchsdk_crm_events);
				break;
			case 3:
				imageView.setImageResource(DrawableRes.searchsdk_milestone);
				break;
		}
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		folderNameView.setVisibility(View.VISIBLE);
		// The title is converted with toString before highlighting, so a null project title throws
		// NullPointerException here, after the rest of the row is filled.
		applyQueryHighlight(model.getProjectTitle().toString());

		return view;
	}

	/**
	 * Result counterpart of buildProjectsCalloutView. The two bodies match step for step, so
	 * keeping the two rows alike means editing both.
	 */
	private static View buildProjectsResultView(Context context, ProjectsResultViewModel model, boolean multiLineResultCount) {
		View view = inflateProjectView(context);

		titleView.setText(model.getProjectTitle());
		subtitleView.setTextOrEmptyTitle(model.getSubTitle());
		if(model.getModuleID()==4){
			compoundDrawable2View.setImageResource(DrawableRes.searchsdk_milestones);
			compoundDrawable2View.setVisibility(View.VISIBLE);
		} else{
			int otherOwnerCount = model.getOwnerCount();
			if(otherOwnerCount > 1){
				numberView.setVisibility(View.VISIBLE);
				numberView.setText("+"+ (otherOwnerCount-1));
			}
			else
				numberView.setVisibility(View.GONE);
			compoundDrawable2View.setVisibility(View.GONE);
		}

		timeView.setText(model.getStatus());
		if(StringUtils.hasContent(model.getStatusColorCode())){
			secondRowStatusIconView.setVisibility(View.VISIBLE);
			secondRowStatusIconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.searchsdk_project_status));
			secondRowStatusIconView.setColorFilter(Color.parseColor(model.getStatusColorCode()));
		}else{
			secondRowStatusIconView.setVisibility(View.GONE);
		}
		thirdRowLayout.setVisibility(View.VISIBLE);
		subtitle2ExtnView.setText(StringRes.searchsdk_website_results_service_name_prefix);
		subtitle3View.setText(model.getProjectName());
		resultTypeView.setText(model.getModuleName());
		if(model.getModuleID()==7){
			if(StringUtils.hasContent(model.getCategory())){
				subtitle2View.setVisibility(View.VISIBLE);
				subtitle2View.setText(model.getCategory());
				compoundDrawable3View.setVisibility(View.VISIBLE);
				compoundDrawable3View.setImageResource(DrawableRes.searchsdk_forum_category);
			} else{
				compoundDrawable3View.setVisibility(View.GONE);
				subtitle2View.setVisibility(View.GONE);
			}
		}else{
			if(StringUtils.hasContent(model.getDueDate())){
				subtitle2View.setVisibility(View.VISIBLE);
				subtitle2View.setText(model.getDueDate());
				compoundDrawable3View.setImageResource(DrawableRes.searchsdk_time);
				compoundDrawable3View.setVisibility(View.VISIBLE);
			} else{
				compoundDrawable3View.setVisibility(View.GONE);
				subtitle2View.setVisibility(View.GONE);
			}
		}
		// the module id picks the row icon
		int moduleID = model.getModuleID();
		switch (moduleID){
			case 5:
				imageView.setImageResource(DrawableRes.searchsdk_tasks);
				break;
			case 6:
				imageView.setImageResource(DrawableRes.searchsdk_bugs);
				break;
			case 4:
				imageView.setImageResource(DrawableRes.searchsdk_tasklist);
				break;
			case 7:
				imageView.setImageResource(DrawableRes.searchsdk_forum);
				break;
			case 9:
				imageView.setImageResource(DrawableRes.searchsdk_crm_events);
				break;
			case 3:
				imageView.setImageResource(DrawableRes.searchsdk_milestone);
				break;
		}
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		folderNameView.setVisibility(View.VISIBLE);
		applyQueryHighlight(model.getProjectTitle().toString());

		return view;
	}

	/**
	 * Inflating with a null parent means the root's layout_ attributes are not applied until the
	 * row is added to a parent. The shared fields are then rebound to this row.
	 */
	private static View inflateProjectView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(LayoutRes.searchsdk_project_adapter, null);
		return bindCommonViews(view);
	}
	
	/**
	 * Callout counterpart of buildCampaignsResultView, with the same "1" to "3" icon choice and
	 * the default image for any other type.
	 */
	private static View buildCampaignsCalloutView(Context context, String campaignType, CampaignsCalloutViewModel model, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(model.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(model.getSubtitle());
		timeView.setText(model.getTime());
		switch (campaignType) {
			case "1":
				imageView.setImageResource(DrawableRes.searchsdk_campaigns_campaignicon);
				break;
			case "2":
				imageView.setImageResource(DrawableRes.searchsdk_campaigns_contacts);
				break;
			case "3":
				imageView.setImageResource(DrawableRes.searchsdk_campaigns_list);
				break;
		}
		applyQueryHighlight(model.getTitle());
		return view;
	}

	/**
	 * Mirrors buildResultView for callout models, with the same service names and the same null
	 * result when nothing matches. Here books, invoice and inventory expect
	 * FinanceCalloutViewModel, and cliq expects CliqCalloutViewModel. This switch has no documents
	 * case, so a documents callout returns null.
	 */
	private static View buildCalloutView(Context context, CalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = null;
		switch (viewModel.getServiceName()) {
			case "crm":
			case "bigin":
				if(viewModel instanceof CrmCalloutViewModel)
					view = buildCrmCalloutView(context,(CrmCalloutViewModel)viewModel,multiLineResultCount);
				break;
			case "calendar":
				if(viewModel instanceof CalendarCalloutViewModel)
					view = buildCalendarCalloutView(context,(CalendarCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "mails":
				if(viewModel instanceof MailCalloutViewModel)
					view = buildMailCalloutView(context,(MailCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "o365mail":
				if(viewModel instanceof OutLookCalloutViewModel)
					view = buildOutLookCalloutView(context,(OutLookCalloutViewModel)viewModel,multiLineResultCount);
				break;
			case "connect":
				if(viewModel instanceof ConnectCalloutViewModel)
					view = buildConnectCalloutView(context,(ConnectCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "cliq":
				if(viewModel instanceof CliqCalloutViewModel)
					view = buildCliqCalloutView(context,(CliqCalloutViewModel)viewModel,multiLineResultCount);
				break;
			case "gdrive":
			case "dropbox":
			case "box":
			case "onedrive":
				if(viewModel instanceof FileTypeCalloutViewModel)
					view = buildFileTypeCalloutView(context,(FileTypeCalloutViewModel)viewModel,multiLineResultCount,viewModel.getServiceName());
				break;
			case "people":
				if(viewModel instanceof ContactTypeCalloutViewModel)
					view = buildContactTypeCalloutView(context,(ContactTypeCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "personalContacts":
				if(viewModel instanceof ContactTypeCalloutViewModel)
					view = buildPersonalContactCalloutView(context,(ContactTypeCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "creator":
				if(viewModel instanceof CreatorCalloutViewModel)
					view = buildCreatorCalloutView(context,(CreatorCalloutViewModel)viewModel,multiLineResultCount);
				break;
			case "wiki":
				if(viewModel instanceof WikiCalloutViewModel)
					view = buildWikiCalloutView(context,(WikiCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "support":
				if(viewModel instanceof DeskCalloutViewModel)
					view = buildDeskCalloutView(context,(DeskCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "website":
				if(viewModel instanceof WebsiteCalloutViewModel)
					view = buildWebsiteCalloutView(context,(WebsiteCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "connector":
				if(viewModel instanceof ConnectorCalloutViewModel)
					view = buildConnectorCalloutView(context,(ConnectorCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "projects":
				if(viewModel instanceof ProjectsCalloutViewModel)
					view = buildProjectsCalloutView(context,(ProjectsCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "notebook":
				if(viewModel instanceof NoteBookCalloutViewModel)
					view = buildNoteBookCalloutView(context,(NoteBookCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "books":
			case "invoice":
			case "inventory":
				if(viewModel instanceof FinanceCalloutViewModel)
					view = buildFinanceCalloutView(context,(FinanceCalloutViewModel) viewModel,multiLineResultCount);
				break;
			case "meldalor":
				if(viewModel instanceof FileTypeCalloutViewModel)
					view = buildMeldaLorCalloutView(context,(FileTypeCalloutViewModel)viewModel,multiLineResultCount);
				break;
			case "evernote":
				if(viewModel instanceof EverNoteCalloutViewModel)
					view = buildEverNoteCalloutView(context,(EverNoteCalloutViewModel)viewModel, multiLineResultCount);
				break;
			case "reports":
				if(viewModel instanceof ReportsCalloutViewModel)
					view = buildReportsCalloutView(context,(ReportsCalloutViewModel) viewModel,multiLineResultCount);
				break;
		}
		return view;
	}

	/**
	 * Inflates the shared row layout used by every builder except the two project builders, then
	 * rebinds the static fields to its children.
	 */
	private static View inflateCommonView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(LayoutRes.searchsdk_common_adapter, null);
		return bindCommonViews(view);
	}

	/**
	 * Makes the row clickable and points every static field at the matching child of this row.
	 * findViewById returns null for an ID the layout lacks, and that field stays null until the
	 * next bind, so any builder that touches it throws NullPointerException. The method returns
	 * the view it was given.
	 */
	private static View bindCommonViews(View view) {
		view.setClickable(true);
		titleView = (ZOSTextView) view.findViewById(ViewIds.title);
		folderNameView = (ZOSTextView) view.findViewById(ViewIds.foldername);
		subtitleView = (ZOSTextView) view.findViewById(ViewIds.subtitle);
		numberView = (ZOSTextView) view.findViewById(ViewIds.number);
		subtitle2View = (ZOSTextView) view.findViewById(ViewIds.subtitle2);
		subtitle2ExtnView = (ZOSTextView) view.findViewById(ViewIds.subtitle2_extn);
		subtitle3View = (ZOSTextView) view.findViewById(ViewIds.subtitle3);
		thirdRowLayout = (RelativeLayout) view.findViewById(ViewIds.third_row_layout);
		subtitleLayout = (RelativeLayout) view.findViewById(ViewIds.subtitle_layout);
		timeView = (ZOSTextView) view.findViewById(ViewIds.time);
		imageView = (ImageView) view.findViewById(ViewIds.image);
		textImageView = (ZOSTextView) view.findViewById(ViewIds.text_image);
		dateTextImageView = (ZOSTextView) view.findViewById(ViewIds.date_text_image);
		attachmentView = (ImageView) view.findViewById(ViewIds.attachment);
		resultTypeView = (ZOSTextView) view.findViewById(ViewIds.result_type);
		compoundDrawable2View = (ImageView) view.findViewById(ViewIds.compound_drawable_2);
		compoundDrawable3View = (ImageView) view.findViewById(ViewIds.compound_drawable_3);
		secondRowStatusIconView = (ImageView) view.findViewById(ViewIds.second_row_status_icon);
		iconFlagView = (ImageView) view.findViewById(ViewIds.icon_flag);
		return view;
	}

	/**
	 * The subtitle is set only when present; otherwise the layout's own text remains. The module
	 * name fills the time slot and also picks the icon. It is lower-cased with the default locale
	 * and passed to CrmResultAdapter.moduleImageDrawable. A result of -1 means no icon, and the
	 * row shows the module name's initials instead. A null module name throws at toLowerCase.
	 */
	private static View buildCrmCalloutView(Context context, CrmCalloutViewModel crmModel, boolean multiLineResultCount){

		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(crmModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		if(hasText(crmModel.getSub_title())){
			subtitleView.setText(crmModel.getSub_title());
		}

		timeView.setText(crmModel.getModuleName());
		String module = crmModel.getModuleName().toLowerCase();
		Set<String> supportedSet = new HashSet<String>();
		String[] availableModulesCrmArray=context.getResources().getStringArray(ArrayResources.searchsdk_crm_app_supported_modules);
		supportedSet.addAll(Arrays.asList(availableModulesCrmArray));
		int drawable = CrmResultAdapter.moduleImageDrawable(module);
		if(drawable!=-1)
			imageView.setImageResource(drawable);
		else{
			imageView.setVisibility(View.GONE);
			textImageView.setVisibility(View.VISIBLE);
			textImageView.setText(SearchUtils.getInitials(crmModel.getModuleName()));
		}
		applyQueryHighlight(crmModel.getTitle());
		return view;
	}

	/**
	 * Same steps as buildCrmCalloutView, for result models.
	 */
	private static View buildCrmResultView(Context context, CrmResultViewModel crmModel, boolean multiLineResultCount){

		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(crmModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		if(hasText(crmModel.getSub_title())){
			subtitleView.setText(crmModel.getSub_title());
		}

		timeView.setText(crmModel.getModuleName());
		String module = crmModel.getModuleName().toLowerCase();
		Set<String> supportedSet = new HashSet<String>();
		String[] availableModulesCrmArray=context.getResources().getStringArray(ArrayResources.searchsdk_crm_app_supported_modules);
		supportedSet.addAll(Arrays.asList(availableModulesCrmArray));
		int drawable = CrmResultAdapter.moduleImageDrawable(module);
		if(drawable!=-1)
			imageView.setImageResource(drawable);
		else{
			imageView.setVisibility(View.GONE);
			textImageView.setVisibility(View.VISIBLE);
			textImageView.setText(SearchUtils.getInitials(crmModel.getModuleName()));
		}
		applyQueryHighlight(crmModel.getTitle());
		return view;
	}
	/**
	 * The calendar's service name goes in the folder slot. The start-time check and the shown text
	 * both use getStartTimeMMDDYYY. The date icon gets a drawable padding of 12, which that setter
	 * reads as pixels, not dp. The subtitle color comes from the event's own color.
	 */
	private static View buildCalendarCalloutView(Context context, CalendarCalloutViewModel event, boolean multiLineResultCount){

		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(event.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		folderNameView.setVisibility(View.VISIBLE);
		folderNameView.setText(event.getCalendarServiceName());

		if(hasText(event.getStartTimeMMDDYYY())) {
			subtitleView.setCompoundDrawablePadding(12);
			subtitleView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_date, 0, 0, 0);
			subtitleView.setText(event.getStartTimeMMDDYYY());
			subtitleView.setTextColor(event.getTextColor(event.getColor()));
		}
		// The third row shows when the host or the location has content. The host line is hidden
		// when empty. The location line gets the location drawable when present and is hidden
		// otherwise; when present, its visibility is left to the layout.
		if(StringUtils.hasContent(event.getHostName()) || StringUtils.hasContent(event.getLocation())){
			thirdRowLayout.setVisibility(View.VISIBLE);
		}else{
			thirdRowLayout.setVisibility(View.GONE);
		}

		if(StringUtils.hasContent(event.getHostName())){
			subtitle2View.setVisibility(View.VISIBLE);
			subtitle2View.setText(event.getHostName());
		}else{
			subtitle2View.setVisibility(View.GONE);
		}

		if(StringUtils.hasContent(event.getLocation())){
			subtitle2ExtnView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_location, 0, 0, 0);
			subtitle2ExtnView.setText(event.getLocation());
		}else
			subtitle2ExtnView.setVisibility(View.GONE);

		// Calendar rows always hide imageView. The date badge is made visible only for a non-null
		// text image.
		imageView.setVisibility(View.GONE);
		if (event.getCalendarTextImage() != null) {
			dateTextImageView.setVisibility(View.VISIBLE);
			dateTextImageView.setText(event.getCalendarTextImage());
		}
		applyQueryHighlight(event.getTitle());
		return view;
	}
	/**
	 * Result version of the calendar row. It tests getStartTimeMMDDYYY for text but displays
	 * getDisplayStartTime.
	 */
	private static View buildCalendarResultView(Context context, CalendarResultViewModel event, boolean multiLineResultCount){

		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(event.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		folderNameView.setVisibility(View.VISIBLE);
		folderNameView.setText(event.getCalendarServiceName());

		if(hasText(event.getStartTimeMMDDYYY())) {
			subtitleView.setCompoundDrawablePadding(12);
			subtitleView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_date, 0, 0, 0);
			subtitleView.setText(event.getDisplayStartTime());
			subtitleView.setTextColor(event.getTextColor(event.getColor()));
		}
		if(StringUtils.hasContent(event.getHostName()) || StringUtils.hasContent(event.getLocation())){
			thirdRowLayout.setVisibility(View.VISIBLE);
		}else{
			thirdRowLayout.setVisibility(View.GONE);
		}

		if(StringUtils.hasContent(event.getHostName())){
			subtitle2View.setVisibility(View.VISIBLE);
			subtitle2View.setText(event.getHostName());
		}else{
			subtitle2View.setVisibility(View.GONE);
		}

		if(StringUtils.hasContent(event.getLocation())){
			subtitle2ExtnView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_location, 0, 0, 0);
			subtitle2ExtnView.setText(event.getLocation());
		}else
			subtitle2ExtnView.setVisibility(View.GONE);

		imageView.setVisibility(View.GONE);
		if (event.getCalendarTextImage() != null) {
			dateTextImageView.setVisibility(View.VISIBLE);
			dateTextImageView.setText(event.getCalendarTextImage());
		}
		applyQueryHighlight(event.getTitle());
		return view;
	}

	private static View buildCliqCalloutView(Context context, CliqCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		// Padding comes from an integer resource read through SearchSdk's context, not the passed
		// one. DimensionUtils.dpToPxWithContext then converts it from dp, so a value of 8 becomes
		// 8 times the screen density in pixels.
		int iconPadding = SearchSdk.getContext().getResources().getInteger(DimenResources.searchsdk_icon_padding);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(viewModel.getSubTitle());
		timeView.setText(viewModel.getTime());
		// The icon is chosen in this order: a drawable resource from the model (any value but -1),
		// then a user photo loaded from the thumbnail URL for getImageZuid, then the default chat
		// drawable. Padding is applied only in the two drawable cases, so a loaded photo is not
		// inset.
		int imgRes = viewModel.getImageResource();
		if(imgRes!=-1) {
			int padding = DimensionUtils.dpToPxWithContext(iconPadding, context);
			imageView.setPadding(padding, padding, padding, padding);
			imageView.setImageResource(imgRes);
		}
		else if(viewModel.getImageZuid()!=null){
			imageView.setImageResource(DrawableRes.searchsdk_user_image);
			ImageLoader.load(UrlHelper.getThumbnailUrl(viewModel.getImageZuid()),imageView,context);
		}else{
			imageView.setImageResource(DrawableRes.searchsdk_cliq_chat);
			int padding = DimensionUtils.dpToPxWithContext(iconPadding, context);
			imageView.setPadding(padding, padding, padding, padding);

		}
		// The folder label is a localized string looked up by a key built from the chat type; for
		// example, type 2 gives the key searchsdk_filter_cliq_module_2.
		int ccqModule = viewModel.getChatType();
		folderNameView.setText(SearchUtils.getLocalizedString("searchsdk_filter_cliq_module_"+ccqModule));
		folderNameView.setVisibility(View.VISIBLE);
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Result counterpart of buildCliqCalloutView, with the same icon order and chat-type label.
	 */
	private static View buildChatResultView(Context context, ChatResultViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		int iconPadding = SearchSdk.getContext().getResources().getInteger(DimenResources.searchsdk_icon_padding);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(viewModel.getSubTitle());
		timeView.setText(viewModel.getTime());
		int imgRes = viewModel.getImageResource();
		if(imgRes!=-1) {
			int padding = DimensionUtils.dpToPxWithContext(iconPadding, context);
			imageView.setPadding(padding, padding, padding, padding);
			imageView.setImageResource(imgRes);
		}
		else if(viewModel.getImageZuid()!=null){
			imageView.setImageResource(DrawableRes.searchsdk_user_image);
			ImageLoader.load(UrlHelper.getThumbnailUrl(viewModel.getImageZuid()),imageView,context);
		}else{
			imageView.setImageResource(DrawableRes.searchsdk_cliq_chat);
			int padding = DimensionUtils.dpToPxWithContext(iconPadding, context);
			imageView.setPadding(padding, padding, padding, padding);
		}
		int ccqModule = viewModel.getChatType();
		folderNameView.setText(SearchUtils.getLocalizedString("searchsdk_filter_cliq_module_"+ccqModule));
		folderNameView.setVisibility(View.VISIBLE);
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * For every service name except the one compared in the condition, the subtitle shows the file
	 * owner and the time slot shows the last-modified time. That one service shows the path
	 * instead and sets the time only when gettime is non-null; otherwise the layout's time text
	 * remains.
	 */
	private static View buildFileTypeCalloutView(Context context, FileTypeCalloutViewModel viewModel, boolean multiLineResultCount, String serviceName) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		if(!serviceName.equals("dropbox")) {
			subtitleView.setText(viewModel.getFileOwner());
			timeView.setText(viewModel.getLastModifiedTime());
		}else{
			subtitleView.setText(viewModel.getpath());
			if(viewModel.gettime()!=null) {
				timeView.setText(viewModel.gettime());
			}
		}
		// getImageDrawable maps the file type to a drawable. A result of -1 means no match and
		// leaves the layout's default image.
		int imgRes = FileTypeResultViewModel.getImageDrawable(viewModel.getFileTypeForIcon());
		if (imgRes != -1)
			imageView.setImageResource(imgRes);
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Result version. In the path branch it checks gettime for null but displays
	 * getLastModifiedTime.
	 */
	private static View buildFileTypeResultView(Context context, FileTypeResultViewModel viewModel, boolean multiLineResultCount, String serviceName) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		if(!serviceName.equals("dropbox")) {
			subtitleView.setText(viewModel.getFileOwner());
			timeView.setText(viewModel.getLastModifiedTime());
		}
		else{
			subtitleView.setText(viewModel.getpath());
			if(viewModel.gettime()!=null){
				timeView.setText(viewModel.getLastModifiedTime());
			}
		}
		int imgRes = FileTypeResultViewModel.getImageDrawable(viewModel.getFileTypeForIcon());
		if (imgRes != -1)
			imageView.setImageResource(imgRes);
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * The folder slot shows a forums label for the FORUMS post type and the feeds label for every
	 * other type. The attachment marker is visible whenever getAttachments returns anything
	 * non-null.
	 */
	private static View buildConnectCalloutView(Context context, ConnectCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		folderNameView.setVisibility(View.VISIBLE);
		if (viewModel.getConnectType() == ConnectResult.PostType.FORUMS)
			folderNameView.setText(StringRes.searchsdk_filter_connect_search_in_forums);
		else
			folderNameView.setText(StringRes.searchsdk_filter_connect_search_in_feeds);

		subtitleView.setText(viewModel.getAuthor());

		timeView.setText(viewModel.getTime());
		attachmentView.setVisibility(viewModel.getAttachments() == null ? View.GONE : View.VISIBLE);

		//default
		imageView.setImageResource(DrawableRes.searchsdk_user_image);
		// The photo URL is built from the model's ID through String.valueOf and
		// UrlHelper.getThumbnailUrl; the generic user drawable set just before is what the view
		// holds when the load starts.
		ImageLoader.load(UrlHelper.getThumbnailUrl(String.valueOf(viewModel.getZuid())),imageView,context);

		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Result version. Here attachment visibility comes from a boolean flag instead of a null
	 * check.
	 */
	private static View buildConnectResultView(Context context, ConnectResultViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		folderNameView.setVisibility(View.VISIBLE);
		if (viewModel.getConnectType() == ConnectResult.PostType.FORUMS)
			folderNameView.setText(StringRes.searchsdk_filter_connect_search_in_forums);
		else
			folderNameView.setText(StringRes.searchsdk_filter_connect_search_in_feeds);

		subtitleView.setText(viewModel.getAuthor());

		timeView.setText(viewModel.getTime());
		attachmentView.setVisibility(viewModel.getHasAttachment() ? View.VISIBLE : View.GONE);

		//default
		imageView.setImageResource(DrawableRes.searchsdk_user_image);
		ImageLoader.load(UrlHelper.getThumbnailUrl(String.valueOf(viewModel.getZuid())),imageView,context);

		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	private static View buildConnectorCalloutView(Context context, ConnectorCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		// With a subtitle, the row allows two lines, justified inter-word on API 29 (Android Q)
		// and later, which is why the version check is there. Without a subtitle, the whole
		// subtitle row is hidden.
		if(StringUtils.hasContent(viewModel.getSubTitle())){
			subtitleView.setText(viewModel.getSubTitle());
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
				subtitleView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
			subtitleView.setMaxLines(2);
			subtitleLayout.setVisibility(View.VISIBLE);
		}
		else {
			subtitleLayout.setVisibility(View.GONE);
		}

		// Preview type 5 shows the generic user drawable with padding cleared; any other type
		// shows the connector name's initials. The callout colors those initials from a random
		// palette index in 0 to 99, so the color can change each time the row is built. The result
		// row uses its position index and keeps a steady color.
		if (viewModel.getPreviewType() == 5) {
			textImageView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(DrawableRes.searchsdk_user_image);
			imageView.setPadding(0, 0, 0, 0);
		} else {
			imageView.setVisibility(View.GONE);
			textImageView.setVisibility(View.VISIBLE);
			textImageView.setTextColor(SearchUtils.getPaletteColor(new Random().nextInt(100)));
			textImageView.setText(SearchUtils.getInitials(viewModel.getConnectorName()));

		}
		thirdRowLayout.setVisibility(View.VISIBLE);

		// A phone number takes priority over an extension. With a phone, the mobile icon is used.
		// With only an extension, the extension icon is used. With neither, subtitle2View is
		// hidden. Both shown cases set a 4dp left and 12dp right margin.
		if(StringUtils.hasContent(viewModel.getContactPhoneNumber())){
			subtitle2View.setVisibility(View.VISIBLE);
			subtitle2View.setText(viewModel.getContactPhoneNumber());
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, DimensionUtils.dpToPxWithContext(12,context), 0);
			subtitle2View.setLayoutParams(params);
		}else if(!StringUtils.hasContent(viewModel.getContactExtension())){
			subtitle2View.setVisibility(View.GONE);
		}else{
			subtitle2View.setVisibility(View.VISIBLE);
			subtitle2View.setText(viewModel.getContactExtension());
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_extn, 0, 0, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, DimensionUtils.dpToPxWithContext(12,context), 0);
			subtitle2View.setLayoutParams(params);
		}

		// The third row always reads the prefix and then the connector name, both at 16sp, with
		// the prefix in bold.
		subtitle2ExtnView.setText(StringRes.searchsdk_website_results_service_name_prefix);
		subtitle2ExtnView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
		subtitle2ExtnView.applyBoldFont(context);

		subtitle3View.setText(viewModel.getConnectorName());
		subtitle3View.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Result version. It differs from the callout only in coloring the initials by position index.
	 */
	private static View buildConnectorResultView(Context context, ConnectorResultViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		if(StringUtils.hasContent(viewModel.getSubTitle())){
			subtitleView.setText(viewModel.getSubTitle());
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
				subtitleView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
			subtitleView.setMaxLines(2);
			subtitleLayout.setVisibility(View.VISIBLE);
		}
		else {
			subtitleLayout.setVisibility(View.GONE);
		}
		if (viewModel.getPreviewType() == 5) {
			textImageView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(DrawableRes.searchsdk_user_image);
			imageView.setPadding(0, 0, 0, 0);
		} else {
			imageView.setVisibility(View.GONE);
			textImageView.setVisibility(View.VISIBLE);
			textImageView.setTextColor(SearchUtils.getPaletteColor(viewModel.getPositionIndex()));
			textImageView.setText(SearchUtils.getInitials(viewModel.getConnectorName()));

		}
		thirdRowLayout.setVisibility(View.VISIBLE);

		if(StringUtils.hasContent(viewModel.getContactPhoneNumber())){
			subtitle2View.setVisibility(View.VISIBLE);
			subtitle2View.setText(viewModel.getContactPhoneNumber());
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, DimensionUtils.dpToPxWithContext(12,context), 0);
			subtitle2View.setLayoutParams(params);
		}else if(!StringUtils.hasContent(viewModel.getContactExtension())){
			subtitle2View.setVisibility(View.GONE);
		}else{
			subtitle2View.setVisibility(View.VISIBLE);
			subtitle2View.setText(viewModel.getContactExtension());
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_extn, 0, 0, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, DimensionUtils.dpToPxWithContext(12,context), 0);
			subtitle2View.setLayoutParams(params);
		}

		subtitle2ExtnView.setText(StringRes.searchsdk_website_results_service_name_prefix);
		subtitle2ExtnView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
		subtitle2ExtnView.applyBoldFont(context);

		subtitle3View.setText(viewModel.getConnectorName());
		subtitle3View.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	private static View buildPersonalContactCalloutView(Context context, ContactTypeCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(viewModel.getFullName());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(viewModel.getEmail());
		imageView.setImageResource(DrawableRes.searchsdk_user_image);
		ImageLoader.load(viewModel.getPhoto(), imageView,context);

		String mobileNumber = viewModel.getMobile();
		if (hasText(mobileNumber)) {
			// An empty email can hide the subtitle row only when a mobile exists, leaving name
			// plus mobile. Without a mobile, the subtitle row stays visible even if the email is
			// empty. A null email throws NullPointerException at isEmpty.
			if(viewModel.getEmail().isEmpty()){
				subtitleLayout.setVisibility(View.GONE);
			}else{
				subtitleLayout.setVisibility(View.VISIBLE);
			}
			subtitle2View.setVisibility(View.VISIBLE);
			thirdRowLayout.setVisibility(View.VISIBLE);
			subtitle2View.setText(mobileNumber);
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Unlike the contact rows, only a 4dp left margin is set, and subtitle2ExtnView is
			// always hidden below.
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, 0, 0);
			subtitle2View.setLayoutParams(params);
		} else {
			subtitle2View.setVisibility(View.GONE);
			subtitleLayout.setVisibility(View.VISIBLE);
		}
		subtitle2ExtnView.setVisibility(View.GONE);

		applyQueryHighlight(viewModel.getFullName());
		return view;
	}

	/**
	 * Result version of the personal-contact row, with identical layout rules.
	 */
	private static View buildPersonalContactResultView(Context context, ContactTypeResultViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(viewModel.getFullName());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(viewModel.getEmail());
		imageView.setImageResource(DrawableRes.searchsdk_user_image);
		ImageLoader.load(viewModel.getPhoto(), imageView,context);

		String mobileNumber = viewModel.getMobile();
		if (hasText(mobileNumber)) {
			if(viewModel.getEmail().isEmpty()){
				subtitleLayout.setVisibility(View.GONE);
			}else{
				subtitleLayout.setVisibility(View.VISIBLE);
			}
			subtitle2View.setVisibility(View.VISIBLE);
			thirdRowLayout.setVisibility(View.VISIBLE);
			subtitle2View.setText(mobileNumber);
			subtitle2View.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(DimensionUtils.dpToPxWithContext(4,context), 0, 0, 0);
			subtitle2View.setLayoutParams(params);
		} else {
			subtitle2View.setVisibility(View.GONE);
			subtitleLayout.setVisibility(View.VISIBLE);
		}
		subtitle2ExtnView.setVisibility(View.GONE);

		applyQueryHighlight(viewModel.getFullName());
		return view;
	}

	private static View buildCreatorCalloutView(Context context, CreatorCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getAppName());
		subtitleView.setText(viewModel.getOwnerName());
		timeView.setText(viewModel.getTime());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		// Category 4 adds the custom-app drawable on the title's right side, the third argument of
		// setCompoundDrawablesWithIntrinsicBounds. Any other category clears all four title
		// drawables.
		if(viewModel.getCategory() == 4)
			titleView.setCompoundDrawablesWithIntrinsicBounds(0,0, DrawableRes.searchsdk_creator_customapp,0);
		else
			titleView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

		// Creator rows always use the app name's initials. The callout picks a random palette
		// color, and the result row picks one from its position.
		imageView.setVisibility(View.GONE);
		textImageView.setVisibility(View.VISIBLE);
		textImageView.setTextColor(SearchUtils.getPaletteColor(new Random().nextInt(100)));
		textImageView.setText(SearchUtils.getInitials(viewModel.getAppName()));

		applyQueryHighlight(viewModel.getAppName());
		return view;
	}

	private static View buildCreatorResultView(Context context, CreatorResultViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getAppName());
		subtitleView.setText(viewModel.getOwnerName());
		timeView.setText(viewModel.getTime());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		if(viewModel.getCategory() == 4)
			titleView.setCompoundDrawablesWithIntrinsicBounds(0,0, DrawableRes.searchsdk_creator_customapp,0);
		else
			titleView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

		imageView.setVisibility(View.GONE);
		textImageView.setVisibility(View.VISIBLE);
		textImageView.setTextColor(SearchUtils.getPaletteColor(viewModel.getPositionIndex()));
		textImageView.setText(SearchUtils.getInitials(viewModel.getAppName()));

		applyQueryHighlight(viewModel.getAppName());
		return view;
	}

	private static View buildDeskCalloutView(Context context, DeskCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(viewModel.getSubtitle1());
		timeView.setText(viewModel.getModified_time());
		// The module ID is a string. "1" and "2" keep the modified time; "3" and "4" hide it. Any
		// other ID leaves the default image and shows the time.
		switch (viewModel.getModule_id()) {
			case "1":
				imageView.setImageResource(DrawableRes.searchsdk_desk_request);
				break;
			case "2":
				imageView.setImageResource(DrawableRes.searchsdk_desk_knowledge);
				break;
			case "3":
				timeView.setVisibility(View.GONE);
				imageView.setImageResource(DrawableRes.searchsdk_desk_contacts);
				break;
			case "4":
				timeView.setVisibility(View.GONE);
				imageView.setImageResource(DrawableRes.searchsdk_desk_accounts);
				break;
		}
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Result version, with the same module mapping.
	 */
	private static View buildDeskResultView(Context context, DeskResultViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(viewModel.getSubtitle1());
		timeView.setText(viewModel.getModified_time());
		switch (viewModel.getModule_id()) {
			case "1":
				imageView.setImageResource(DrawableRes.searchsdk_desk_request);
				break;
			case "2":
				imageView.setImageResource(DrawableRes.searchsdk_desk_knowledge);
				break;
			case "3":
				timeView.setVisibility(View.GONE);
				imageView.setImageResource(DrawableRes.searchsdk_desk_contacts);
				break;
			case "4":
				timeView.setVisibility(View.GONE);
				imageView.setImageResource(DrawableRes.searchsdk_desk_accounts);
				break;
		}
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Documents rows always show owner and modified time, with no per-service path branch as in
	 * the file-type builders.
	 */
	private static View buildDocumentsResultView(Context context, FileTypeResultViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(viewModel.getFileOwner());
		timeView.setText(viewModel.getLastModifiedTime());

		int imgRes = FileTypeResultViewModel.getImageDrawable(viewModel.getFileTypeForIcon());
		if (imgRes != -1)
			imageView.setImageResource(imgRes);
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * The icon is replaced by the note name's initials in black. The flag is a boxed Boolean, as
	 * in the other boxed-flag builders.
	 */
	private static View buildEverNoteCalloutView(Context context, EverNoteCalloutViewModel viewModel, Boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getName());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(viewModel.getAuthor());
		timeView.setText(viewModel.getCreatedDate());

		imageView.setVisibility(View.GONE);
		textImageView.setVisibility(View.VISIBLE);
		textImageView.setTextColor(Color.BLACK);
		textImageView.setText(SearchUtils.getInitials(viewModel.getName()));

		applyQueryHighlight(viewModel.getName());
		return view;
	}

	private static View buildEverNoteResultView(Context context, EverNoteResultViewModel viewModel, Boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getName());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(viewModel.getAuthor());
		timeView.setText(viewModel.getCreatedDate());

		imageView.setVisibility(View.GONE);
		textImageView.setVisibility(View.VISIBLE);
		textImageView.setTextColor(Color.BLACK);
		textImageView.setText(SearchUtils.getInitials(viewModel.getName()));

		applyQueryHighlight(viewModel.getName());
		return view;
	}

	/**
	 * This is the only public builder, so it can be called directly, but like the others it
	 * rebinds the shared fields. Unlike buildMailResultView, it has no flag marker, and the
	 * attachment marker shows whenever getMailAttachments is non-null.
	 */
	public static View buildMailCalloutView(Context context, MailCalloutViewModel mailModel, boolean multiLineResultCount){
		View view = inflateCommonView(context);
		titleView.setTextOrDefault(mailModel.getSubject(),StringRes.searchsdk_search_results_mail_no_subject);
		if(multiLineResultCount) {
			titleView.setMaxLines(3);

			view.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_results_background_color));
		}
		else
			titleView.setMaxLines(1);
		subtitleView.setText(mailModel.getSenderName());
		timeView.setText(mailModel.getTime());
		folderNameView.setText(mailModel.getFolderName());
		attachmentView.setVisibility(mailModel.getMailAttachments() == null ? View.GONE : View.VISIBLE);

		if (mailModel.isMailUnread()) {
			imageView.setImageResource(DrawableRes.searchsdk_mail_unread);
			titleView.applyBoldFont(context);
		}
		else {
			imageView.setImageResource(DrawableRes.searchsdk_mail_read);
			titleView.applyFont(context);
		}
		applyQueryHighlight(mailModel.getSubject());
		return view;
	}

	private static View buildNoteBookCalloutView(Context context, NoteBookCalloutViewModel notebookModel, boolean multiLineResultCount){

		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(notebookModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		// Module IDs "1" and "2" get different layouts. Any other ID leaves everything except the
		// title and highlight at layout defaults. A null ID throws NullPointerException at equals.
		if((notebookModel.getNotebookModuleId()).equals("1")) {
			resultTypeView.setVisibility(View.GONE);
			// Module "1" rows put the modified time in the time slot and the creator name in a
			// one-line subtitle, hide the third row and folder slot, and show the image view.
			timeView.setText(notebookModel.getModifiedTime());
			subtitleView.setMaxLines(1);
			subtitleView.setText(notebookModel.getCreatorName());
			folderNameView.setVisibility(View.GONE);
			textImageView.setVisibility(View.GONE);

			imageView.setVisibility(View.VISIBLE);
			subtitleView.setText(notebookModel.getCreatorName());
			thirdRowLayout.setVisibility(View.GONE);
			// Unlocked rows load the cover image into the view. Locked rows get the locked-note
			// icon on a white background.
			if (!notebookModel.isLocked()) {
				ImageLoader.load(notebookModel.getCoverImageURL(), imageView, context);
			} else {
				// The background is set first because a later line casts getBackground to
				// GradientDrawable and recolors it white. If that drawable resource is not a
				// GradientDrawable, the cast throws ClassCastException.
				imageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));

				imageView.setImageResource(DrawableRes.searchsdk_notebook_locked_note);
				((GradientDrawable)imageView.getBackground()).setColor(Color.WHITE);
			}
		} else if ((notebookModel.getNotebookModuleId()).equals("2")){
			// Module "2" rows move the modified time into resultTypeView and hide the time view.
			thirdRowLayout.setVisibility(View.VISIBLE);
			timeView.setVisibility(View.GONE);
			resultTypeView.setText(notebookModel.getModifiedTime());
			resultTypeView.setVisibility(View.VISIBLE);
			// If getType returns an int, a non-zero type reaches the same int setText overload the
			// StringRes constants use, so it is read as a string resource ID. Zero leaves the
			// folder slot untouched.
			if (0 != notebookModel.getType())
			{
				folderNameView.setText(notebookModel.getType());
				folderNameView.setVisibility(View.VISIBLE);
			}
			// Unlocked notes show black initials on a badge tinted with the note color, then the
			// description as the subtitle. Color.parseColor throws IllegalArgumentException on an
			// invalid color string.
			if (!notebookModel.isLocked())
			{

				imageView.setVisibility(View.GONE);
				textImageView.setVisibility(View.VISIBLE);
				textImageView.setTextColor(Color.BLACK);
				textImageView.setText(SearchUtils.getInitials(notebookModel.getTitle()));
				// The background is assigned before the cast that follows, which recolors that
				// drawable with the note color.
				textImageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));
				((GradientDrawable)textImageView.getBackground()).setColor(Color.parseColor(notebookModel.getNotesColor()));

				// Html.fromHtml turns an entity such as &nbsp; into U+00A0, and String.trim only
				// strips characters up to U+0020. Swapping U+00A0 for a plain space lets a
				// description made only of non-breaking spaces count as blank and hide the
				// subtitle.
				String notesDesc = Html.fromHtml(notebookModel.getDescription()).toString().replace('\u00A0', ' ');
				// A blank description hides the subtitle; otherwise the trimmed text shows on up
				// to two lines.
				if(notesDesc.trim().isEmpty())
					subtitleView.setVisibility(View.GONE);
				else {
					subtitleView.setVisibility(View.VISIBLE);
					subtitleView.setText(notesDesc.trim());
					subtitleView.setMaxLines(2);
				}
			}
			else {
				// Locked notes show the creator name and the locked icon over a background tinted
				// with the note color; the description is not shown.
				subtitleView.setText(notebookModel.getCreatorName());
				textImageView.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);

				imageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));
				((GradientDrawable)imageView.getBackground()).setColor(Color.parseColor(notebookModel.getNotesColor()));
				imageView.setImageResource(DrawableRes.searchsdk_notebook_locked_note);
			}
			// With a notebook name, the third row reads the posted-in prefix and then the name.
			// With an empty name, those two views keep the layout's text. A null name throws
			// NullPointerException.
			if (!notebookModel.geNoteBookName().isEmpty())
			{
				subtitle2View.setText(StringRes.searchsdk_callout_connect_posted_in);
				subtitle2ExtnView.setText(notebookModel.geNoteBookName());
			}
		}
		applyQueryHighlight(notebookModel.getTitle());
		return view;
	}

	/**
	 * Result counterpart of buildNoteBookCalloutView; its module branches match the callout step
	 * for step.
	 */
	private static View buildNoteBookResultView(Context context, NoteBookResultViewModel notebookModel, boolean multiLineResultCount){

		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(notebookModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		if((notebookModel.getNotebookModuleId()).equals("1")) {
			resultTypeView.setVisibility(View.GONE);
			timeView.setText(notebookModel.getModifiedTime());
			subtitleView.setMaxLines(1);
			subtitleView.setText(notebookModel.getCreatorName());
			folderNameView.setVisibility(View.GONE);
			textImageView.setVisibility(View.GONE);

			imageView.setVisibility(View.VISIBLE);
			subtitleView.setText(notebookModel.getCreatorName());
			thirdRowLayout.setVisibility(View.GONE);
			if (!notebookModel.isLocked()) {
				ImageLoader.load(notebookModel.getCoverImageURL(), imageView, context);
			} else {
				imageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));

				imageView.setImageResource(DrawableRes.searchsdk_notebook_locked_note);
				((GradientDrawable)imageView.getBackground()).setColor(Color.WHITE);
			}
		} else if ((notebookModel.getNotebookModuleId()).equals("2")){
			thirdRowLayout.setVisibility(View.VISIBLE);
			timeView.setVisibility(View.GONE);
			resultTypeView.setText(notebookModel.getModifiedTime());
			resultTypeView.setVisibility(View.VISIBLE);
			if (0 != notebookModel.getType())
			{
				folderNameView.setText(notebookModel.getType());
				folderNameView.setVisibility(View.VISIBLE);
			}
			if (!notebookModel.isLocked())
			{

				imageView.setVisibility(View.GONE);
				textImageView.setVisibility(View.VISIBLE);
				textImageView.setTextColor(Color.BLACK);
				textImageView.setText(SearchUtils.getInitials(notebookModel.getTitle()));
				textImageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));
				((GradientDrawable)textImageView.getBackground()).setColor(Color.parseColor(notebookModel.getNotesColor()));

				// A description of "&nbsp;&nbsp;" becomes two U+00A0 characters, then two plain
				// spaces, which trim to empty and hide the subtitle.
				String notesDesc = Html.fromHtml(notebookModel.getDescription()).toString().replace('\u00A0', ' ');
				if(notesDesc.trim().isEmpty())
					subtitleView.setVisibility(View.GONE);
				else {
					subtitleView.setVisibility(View.VISIBLE);
					subtitleView.setText(notesDesc.trim());
					subtitleView.setMaxLines(2);
				}
			}
			else {
				subtitleView.setText(notebookModel.getCreatorName());
				textImageView.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);

				imageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));
				((GradientDrawable)imageView.getBackground()).setColor(Color.parseColor(notebookModel.getNotesColor()));
				imageView.setImageResource(DrawableRes.searchsdk_notebook_locked_note);
			}
			if (!notebookModel.geNoteBookName().isEmpty())
			{
				subtitle2View.setText(StringRes.searchsdk_callout_connect_posted_in);
				subtitle2ExtnView.setText(notebookModel.geNoteBookName());
			}
		}
		applyQueryHighlight(notebookModel.getTitle());
		return view;
	}

	/**
	 * Callout version of buildOutLookResultView, with the same read and unread icon tint and font
	 * rules.
	 */
	private static View buildOutLookCalloutView(Context context, OutLookCalloutViewModel outlookModel, Boolean multiLineResultCount) {

		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(outlookModel.getSubject());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(outlookModel.getSender_name());
		timeView.setText(outlookModel.getTime());

		if (outlookModel.isMailUnread()) {
			imageView.setImageResource(DrawableRes.searchsdk_mail_unread);
			imageView.setColorFilter(context.getResources().getColor(ThemeColors.getClickableColor()));
			titleView.applyBoldFont(context);
		}
		else {
			imageView.setImageResource(DrawableRes.searchsdk_mail_read);
			imageView.setColorFilter(Color.parseColor("#ADADAD"));
			titleView.applyFont(context);
		}
		applyQueryHighlight(outlookModel.getSubject());
		return view;
	}

	/**
	 * Reads the current query from the SearchResultsHolder singleton and passes the given text,
	 * the query and the current titleView to KeywordHighlighter. With no query object, nothing
	 * happens. Every builder calls it as its last step before returning. That is after the title
	 * has been set and before the next inflate points titleView at another row.
	 */
	private static void applyQueryHighlight(String constant) {
		SearchQueryObject searchQueryObject = SearchResultsHolder.getInstance().getSearchQueryObject();
		if(searchQueryObject != null){
			String word = searchQueryObject.getQuery();
			KeywordHighlighter.highlightKeywords(constant, word, titleView);
		}
	}

	/**
	 * Only null and the empty string count as missing, so "  " counts as text. Other builders use
	 * StringUtils.hasContent for similar checks.
	 */
	private static boolean hasText(String data) {
		return data != null && !data.isEmpty();
	}

	private static View buildWebsiteCalloutView(Context context, WebsiteCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		// The summary is parsed as HTML, so tags render as styled text. It shows on up to two
		// lines, justified on API 29 or later. A null or empty summary hides the subtitle row.
		String summary = viewModel.getSummary();
		if(summary != null && !summary.isEmpty()){
			subtitleView.setText(Html.fromHtml(summary));
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
				subtitleView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
			subtitleView.setMaxLines(2);
			subtitleLayout.setVisibility(View.VISIBLE);
		}
		else {
			subtitleLayout.setVisibility(View.GONE);
		}

		// The icon is always the initials of the result's service name, colored randomly in the
		// callout and by position in the result row.
		imageView.setVisibility(View.GONE);
		textImageView.setVisibility(View.VISIBLE);
		textImageView.setTextColor(SearchUtils.getPaletteColor(new Random().nextInt(100)));
		textImageView.setText(SearchUtils.getInitials(viewModel.getResultServiceName()));

		// In the third row, subtitle2View holds the bold 16sp prefix and subtitle2ExtnView the
		// 16sp service name. This is the opposite pairing from the connector rows, which put the
		// prefix in subtitle2ExtnView.
		thirdRowLayout.setVisibility(View.VISIBLE);
		subtitle2View.setText(StringRes.searchsdk_website_results_service_name_prefix);
		subtitle2View.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
		subtitle2View.applyBoldFont(context);

		subtitle2ExtnView.setText(viewModel.getResultServiceName());
		subtitle2ExtnView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Result version; it differs only in coloring the initials by position index.
	 */
	private static View buildWebsiteResultView(Context context, WebsiteResultViewModel resultModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(resultModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		String summary = resultModel.getSummary();
		if(summary != null && !summary.isEmpty()){
			subtitleView.setText(Html.fromHtml(summary));
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
				subtitleView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
			subtitleView.setMaxLines(2);
			subtitleLayout.setVisibility(View.VISIBLE);
		}
		else {
			subtitleLayout.setVisibility(View.GONE);
		}

		imageView.setVisibility(View.GONE);
		textImageView.setVisibility(View.VISIBLE);
		textImageView.setTextColor(SearchUtils.getPaletteColor(resultModel.getPositionIndex()));
		textImageView.setText(SearchUtils.getInitials(resultModel.getResultServiceName()));

		thirdRowLayout.setVisibility(View.VISIBLE);
		subtitle2View.setText(StringRes.searchsdk_website_results_service_name_prefix);
		subtitle2View.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
		subtitle2View.applyBoldFont(context);

		subtitle2ExtnView.setText(resultModel.getResultServiceName());
		subtitle2ExtnView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

		applyQueryHighlight(resultModel.getTitle());
		return view;
	}

	private static View buildWikiCalloutView(Context context, WikiCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		// The page name serves as both the title and the highlight text.
		titleView.setTextOrEmptyTitle(viewModel.getPage());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(viewModel.getAuthorDisplayName());
		timeView.setText(viewModel.getTime());

		// pages of type "1" get their icon from the file extension
		if(viewModel.getType().equals("1")) {
			// Extension matching is case-sensitive and accepts only all-lower or all-upper forms.
			// For example, x.pdf and x.PDF get the PDF icon, x.jpg, x.png and x.jpeg get the image
			// icon, and x.Pdf falls to the unknown icon. Types other than "1" get the wiki icon. A
			// null type or page throws NullPointerException.
			String page = viewModel.getPage();
			if(page.endsWith(".pdf") || page.endsWith(".PDF"))
				imageView.setImageResource(DrawableRes.searchsdk_docs_pdf);
			else if(page.endsWith(".png") || page.endsWith(".PNG") || page.endsWith(".jpg") || page.endsWith(".JPG")
					|| page.endsWith(".jpeg") || page.endsWith(".JPEG"))
				imageView.setImageResource(DrawableRes.searchsdk_docs_image);
			else
				imageView.setImageResource(DrawableRes.searchsdk_docs_unknown);
		}
		else
			imageView.setImageResource(DrawableRes.searchsdk_wiki);

		applyQueryHighlight(viewModel.getPage());
		return view;
	}

	/**
	 * Result version, with the same type and extension rules.
	 */
	private static View buildWikiResultView(Context context, WikiResultViewModel resultModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(resultModel.getPage());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		subtitleView.setText(resultModel.getAuthorDisplayName());
		timeView.setText(resultModel.getTime());

		// pages of type "1" get their icon from the file extension
		if(resultModel.getType().equals("1")) {
			String page = resultModel.getPage();
			if(page.endsWith(".pdf") || page.endsWith(".PDF"))
				imageView.setImageResource(DrawableRes.searchsdk_docs_pdf);
			else if(page.endsWith(".png") || page.endsWith(".PNG") || page.endsWith(".jpg") || page.endsWith(".JPG")
					|| page.endsWith(".jpeg") || page.endsWith(".JPEG"))
				imageView.setImageResource(DrawableRes.searchsdk_docs_image);
			else
				imageView.setImageResource(DrawableRes.searchsdk_docs_unknown);
		}
		else
			imageView.setImageResource(DrawableRes.searchsdk_wiki);

		applyQueryHighlight(resultModel.getPage());
		return view;
	}

	/**
	 * Uses the same field mapping as the documents rows, for callout models: owner, modified time,
	 * and a file-type icon when getImageDrawable finds one.
	 */
	private static View buildMeldaLorCalloutView(Context context, FileTypeCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(viewModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(viewModel.getFileOwner());
		timeView.setText(viewModel.getLastModifiedTime());

		int imgRes = FileTypeResultViewModel.getImageDrawable(viewModel.getFileTypeForIcon());
		if (imgRes != -1)
			imageView.setImageResource(imgRes);
		applyQueryHighlight(viewModel.getTitle());
		return view;
	}

	/**
	 * Result version of the meldalor row.
	 */
	private static View buildMeldaLorResultView(Context context, FileTypeResultViewModel resultModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(resultModel.getTitle());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		subtitleView.setText(resultModel.getFileOwner());
		timeView.setText(resultModel.getLastModifiedTime());

		int imgRes = FileTypeResultViewModel.getImageDrawable(resultModel.getFileTypeForIcon());
		if (imgRes != -1)
			imageView.setImageResource(imgRes);
		applyQueryHighlight(resultModel.getTitle());
		return view;
	}

	/**
	 * The view name is the title and the modifier the subtitle. The icon is the drawable that
	 * ReportsResultsAdapter.getImageDrawable returns for the view type.
	 */
	private static View buildReportsCalloutView(Context context, ReportsCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(viewModel.getViewName());
		subtitleView.setText(viewModel.getModifierName());
		timeView.setText(viewModel.getTime());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		imageView.setImageResource(ReportsResultsAdapter.getImageDrawable(viewModel.getViewType()));
		applyQueryHighlight(viewModel.getViewName());
		return view;
	}

	/**
	 * Result version of the reports row.
	 */
	private static View buildReportsResultView(Context context, ReportsResultViewModel resultModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(resultModel.getViewName());
		subtitleView.setText(resultModel.getModifierName());
		timeView.setText(resultModel.getTime());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);
		imageView.setImageResource(ReportsResultsAdapter.getImageDrawable(resultModel.getViewType()));
		applyQueryHighlight(resultModel.getViewName());
		return view;
	}

	private static View buildFinanceCalloutView(Context context, FinanceCalloutViewModel viewModel, boolean multiLineResultCount) {
		View view = inflateCommonView(context);

		titleView.setTextOrEmptyTitle(viewModel.getName());
		// The right-hand title text shows in the folder slot only when non-null; an empty string
		// still makes the slot visible.
		if (viewModel.getTitleRight()!=null)
		{
			folderNameView.setVisibility(View.VISIBLE);
			folderNameView.setText(viewModel.getTitleRight());
		}else folderNameView.setVisibility(View.GONE);

		timeView.setText(viewModel.getDate());
		subtitleView.setText(viewModel.getSubTitle());
		timeView.setText(viewModel.getDate());
		// Items rows join stock and unit with no space, so "12" and "kg" give "12kg". If either is
		// null or empty, the subtitle row is hidden. Other modules hide the subtitle row when the
		// date or the subtitle is null. A null module throws NullPointerException at equals.
		if (viewModel.getModule().equals("items"))
		{
			if (viewModel.getSOH() == null || viewModel.getSOH().isEmpty()|| viewModel.getUnit()==null || viewModel.getUnit().isEmpty()) subtitleLayout.setVisibility(View.GONE);
			else {
				subtitleView.setText(viewModel.getSOH()+viewModel.getUnit());
			}
		}else
		{
			if (viewModel.getDate() ==null || viewModel.getSubTitle()==null) subtitleLayout.setVisibility(View.GONE);
			else {
				subtitleView.setText(viewModel.getSubTitle());
				timeView.setText(viewModel.getDate());
			}
		}
		// The third row always shows the raw module string.
		thirdRowLayout.setVisibility(View.VISIBLE);
		subtitle2View.setVisibility(View.VISIBLE);
		subtitle2View.setText(viewModel.getModule());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		// A 1dp padding and a cleared color filter are set before the icon choice. A resource ID
		// other than -1 shows that drawable. Otherwise the row shows initials of the label that
		// FilterUtil.getBooksModuleLabel gives for the module, in a random palette color.
		int padding = DimensionUtils.dpToPxWithContext(1,context);
		imageView.setPadding(padding, padding, padding, padding);
		imageView.setColorFilter(null);
		if(viewModel.getImageResourceID()!=-1) {
			imageView.setVisibility(View.VISIBLE);
			textImageView.setVisibility(View.GONE);
			imageView.setImageResource(viewModel.getImageResourceID());
		}
		else{
			imageView.setVisibility(View.GONE);
			textImageView.setVisibility(View.VISIBLE);
			textImageView.setText(SearchUtils.getInitials(FilterUtil.getBooksModuleLabel(viewModel.getModule())));
			textImageView.setTextColor(SearchUtils.getPaletteColor(new Random().nextInt(100)));
		}
		applyQueryHighlight(viewModel.getName());
		return view;

	}

	private static View buildBooksResultView(Context context, BooksResultViewModel model, boolean multiLineResultCount) {
		View view = inflateCommonView(context);
		titleView.setTextOrEmptyTitle(model.getName());
		if (model.getTitleRight()!=null)
		{
			folderNameView.setVisibility(View.VISIBLE);
			folderNameView.setText(model.getTitleRight());
		}else folderNameView.setVisibility(View.GONE);
		timeView.setText(model.getDate());
		// For items, getSOH and getUnit must be non-null, and the subtitle row hides when either
		// is empty. Other modules hide it only when the date and the subtitle are both empty.
		if (model.getModule().equals("items")) {
			if (model.getSOH().isEmpty() || model.getUnit().isEmpty() ) subtitleLayout.setVisibility(View.GONE);
			else subtitleView.setText(model.getSOH()+model.getUnit());
		} else {
			if (model.getDate().isEmpty() && model.getSubTitle().isEmpty()) subtitleLayout.setVisibility(View.GONE);
			else {
				subtitleView.setText(model.getSubTitle());
				timeView.setText(model.getDate());
			}
		}

		thirdRowLayout.setVisibility(View.VISIBLE);
		subtitle2View.setVisibility(View.VISIBLE);
		subtitle2View.setText(model.getModule());
		if(multiLineResultCount)
			titleView.setMaxLines(3);
		else
			titleView.setMaxLines(1);

		// Icon selection matches buildFinanceCalloutView, except that the initials color follows
		// the row's position index.
		int padding = DimensionUtils.dpToPxWithContext(1,context);
		imageView.setPadding(padding, padding, padding, padding);
		imageView.setColorFilter(null);
		if(model.getImageResourceID()!=-1) {
			imageView.setVisibility(View.VISIBLE);
			textImageView.setVisibility(View.GONE);
			imageView.setImageResource(model.getImageResourceID());
		}
		else{
			imageView.setVisibility(View.GONE);
			textImageView.setVisibility(View.VISIBLE);
			textImageView.setText(SearchUtils.getInitials(FilterUtil.getBooksModuleLabel(model.getModule())));
			textImageView.setTextColor(SearchUtils.getPaletteColor(model.getPositionIndex()));
		}
		applyQueryHighlight(model.getName());
		return view;
	}


}
