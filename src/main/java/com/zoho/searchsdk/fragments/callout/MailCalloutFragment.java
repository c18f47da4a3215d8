/*
 * Shows one mail search result as a callout: a header (subject, sender, folder, time, attachment
 * flag), the full message body, recipients and attachments, plus reply, forward, open,
 * read/unread, flag and label actions. onCreateView picks the mail from SearchResultsHolder or the
 * preview view model, calls findViews, then showLoading, then binds the header. If no body is
 * cached in the base class state, it fetches one through the search API, and createCalloutListener
 * caches and binds the result. Actions go through the activity options menu inside
 * CalloutActivity, and through the fragment's own toolbar elsewhere. MailActionViewModel passes
 * the chosen mail to the flag and label dialogs.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.search.actions.ResultClickHandler;

import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import com.zoho.search.android.client.model.callout.MailAttachment;
import com.zoho.search.android.client.model.search.metadata.MailMetaData;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.maildetails.view.MailMessageDetailsView;
import com.zoho.searchsdk.util.DownloadUtils;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import compose.ComposeAction;
import app.crm.owner.MailFlagDialog;
import app.crm.owner.MailLabelDialog;
import images.ImageLoader;
import logging.ErrorLogger;
import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.preview.PreviewLauncher;
import app.holder.ActionRequest;
import app.holder.ValueHolder;
import app.search2.SearchActions;
import urls.AddressFormatter;
import urls.AttachmentUrlBuilder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MailCalloutFragment extends BaseCalloutFragment {

    /**
     * The search result for this mail, set in onCreateView only when one is found in
     * SearchResultsHolder. When it is non-null, it takes priority over calloutViewModel in every
     * action handler.
     */
    private MailResultViewModel resultViewModel;
    /**
     * Mail detail model for this fragment. This field hides the base class field of the same name,
     * so the code writes super.calloutViewModel wherever it means the shared state holder.
     */
    private MailCalloutViewModel calloutViewModel;
    /**
     * Set from the current model's unread flag each time the header is bound.
     */
    private Boolean unreadStatus;
    /**
     * Comma-joined CC list built by AddressFormatter in bindCalloutViewModel. It is reset to an
     * empty string first, so it is never null when split.
     */
    private String ccAddresses;
    /**
     * Comma-joined To list. Like ccAddresses, it falls back to an empty string when the model has
     * no To addresses.
     */
    private String toAddresses;
    private String content;

    private LinearLayout progressBarLayout,attachLayout,moreDetailsLayout,messageLayout,detailsLayout;
    private RelativeLayout staticLayout;
    private ZOSTextView titleView, senderView, timeView, folderView,messageView,messageInfoView,retryButton,viewDetailsButton,hideDetailsButton;
    private ZOSTextView toAddressView;
    private MailMessageDetailsView messageDetailsView;
    private ImageView attachmentIcon,senderImage,errorImage;
    private ScrollView scrollView;
    /**
     * Inflated once and kept, so a later onCreateView returns the same tree and skips the lookup
     * and binding steps.
     */
    private View rootView ;
    /**
     * URL of the most recent attachment download or preview. Each click overwrites it.
     */
    public String downloadUrl;
    private LinearLayout attachContainer;
    /**
     * Mail metadata. It is set only when the mail was not opened by position. When non-null, it
     * enables the read/unread action and the automatic mark-as-read after loading.
     */
    public MailMetaData metaData;
    private ZOSToolbar toolbar;
    protected ImageView loadingImage;
    /**
     * Read once when the class loads. The flag and label actions hand it to MailActionViewModel
     * instead of the fragment's own context.
     */
    private static Context appContext = SearchSdk.getContext();
    private Boolean pendingReadUpdate = false;

    /**
     * Sends a read or unread action for the current result and updates the result's unread flag
     * and read-status LiveData when the server answers. Callers pass the current isMailUnread
     * value, so an unread mail is sent true here. Requires resultViewModel to be non-null, because
     * the URL is built from its entity and account ids.
     */
    private void setReadStatus(final Boolean isRead){
        String url = new ActionRequest.Builder().setEntityId(resultViewModel.getEntityID()).setAccountId(String.valueOf(resultViewModel.getAccountID())).setRead(isRead).build().toUrl();
        // With no connection, no request is made and only a toast is shown. The LiveData is left
        // unchanged, so the menu icon and title font keep their state.
        if (SearchServiceUtils.isNetworkConnected(getContext())) {

            OAuthPoster.post(url, null, new StringCallback() {
                @Override
                public void onError(AuthError error) {
                    // A failed post is only logged, and the unread state stays as it was.
                    ErrorLogger.log(error.toString());

                }

                @Override
                public void onSuccess(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        ValueHolder result = new ValueHolder();
                        // A missing "status" key gives an empty string through optString, which
                        // fails the SUCCESS check. Any reply other than exactly SUCCESS leaves the
                        // model unchanged.
                        result.setValue(jsonObject.optString("status"));
                        if (result.getValue().equals("SUCCESS")){
                            // Both calls receive the same isRead value. updateReadStatus feeds the
                            // LiveData that the title-font and menu-icon observers listen to.
                            if(isRead){
                                resultViewModel.setMailUnReadStatus(true);
                                resultViewModel.updateReadStatus(true);
                            } else {
                                resultViewModel.setMailUnReadStatus(false);
                                resultViewModel.updateReadStatus(false);
                            }
                        }

                    } catch (JSONException e) {
                        ErrorLogger.log(e);
                    }
                }
            });


        } else{
            Toast.makeText(getActivity(), StringRes.no_network_connection_label, Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Builds one labelled row for the expandable details panel. key is a string resource id used
     * as the label, and each entry of lines becomes its own text line, reduced to a bare address
     * by extractAddress.
     */
    private View addDetailRow(int key, String[] lines){

       // Inflated without a parent; the caller adds the returned view to moreDetailsLayout.
       View detailsView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_more_details_item, null,false);
       ZOSTextView keyLabel = detailsView.findViewById(ViewIds.key);
       keyLabel.setText(key);
       LinearLayout valueLayout = detailsView.findViewById(ViewIds.linear_layout);
       // Clears any placeholder children from the layout so that only the given lines are shown.
       valueLayout.removeAllViews();
       for(String text:lines) {
           TextView textView = new ZOSTextView(getContext());
           textView.setPadding(0, 2, 0, 2);
           textView.setText(extractAddress(text));
           valueLayout.addView(textView);
       }

       return detailsView;

    }

    /**
     * Fills the header from resultViewModel, then either reuses the cached mail body or starts a
     * fetch. Needs findViews to have run, because every view field is used here.
     */
    private void bindResultViewModel() {
        String subject = resultViewModel.getSubject();
        unreadStatus = resultViewModel.isMailUnread();
        String senderZuid = resultViewModel.getSenderZuid();
        // The sender avatar is loaded only for a valid sender id. Otherwise the image view keeps
        // whatever the layout gives it.
        if (StringUtils.isValid(senderZuid)) {
            String url =  UrlHelper.getThumbnailUrl(senderZuid);
            ImageLoader.load(url,senderImage,getContext());
        }
        // Empty subjects get a grey placeholder label. getSubject is assumed non-null here.
        if (!subject.isEmpty()) {
            titleView.setText(subject);
        } else {
            titleView.setTextColor(Color.GRAY);
            titleView.setText(StringRes.searchsdk_search_results_mail_no_subject);
        }
        if (resultViewModel.isMailUnread()){
            titleView.applyBoldFont(getContext());
        } else {
            titleView.applyFont(getContext());
        }
        // The observer uses the host context, cast to LifecycleOwner, as its lifecycle. It
        // restyles the title whenever the read status changes, for example after setReadStatus
        // succeeds. onStop removes observers for the same owner.
        if (getContext() != null && isAdded()) {
            resultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean status) {
                    if (resultViewModel.isMailUnread()){
                        titleView.applyBoldFont(getContext());
                    } else {
                        titleView.applyFont(getContext());
                    }
                }
            });
        } else {
            resultViewModel.getReadStatusLiveData().removeObservers((LifecycleOwner) getContext());
        }
        senderView.setText(resultViewModel.getFromAddress());
        folderView.setText(resultViewModel.getFolder_name());
        timeView.setText(resultViewModel.getTime());
        attachmentIcon.setVisibility(resultViewModel.hasAttachments()?View.VISIBLE:View.GONE);
        // A null state means no body has been loaded for this mail yet, so a network fetch is
        // needed. A non-null state, saved by an earlier onSuccess, is reused without a request.
        if(super.calloutViewModel.getState()==null) {
            // The callout URL is built from the result's account id, message id and account type,
            // and the retry button reuses this same URL.
            CalloutUrl url=new CalloutUrl.MailsBuilder().setAccId(String.valueOf(resultViewModel.getAccountID())).setMsgId(resultViewModel.getEntityID()).setAccType(resultViewModel.getAccountType()).build();
            search.sdk.SearchSdk.getSearchApi().fetchCallout(url, createCalloutListener());

            // The retry button is wired only on the fetch path. It shows the spinner again and
            // issues the same request with a fresh listener.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    search.sdk.SearchSdk.getSearchApi().fetchCallout(url, createCalloutListener());
                }
            });
        }
        else{
            // Cast assumes the cached state was created for a mail.
            calloutViewModel = (MailCalloutViewModel) super.calloutViewModel.getState();
            bindCalloutViewModel(calloutViewModel);
        }

    }

    /**
     * Builds the callback for a callout fetch. Errors show the error panel, and success caches,
     * optionally marks read, and binds the body.
     */
    private ApiCallback createCalloutListener(){
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                // Skips all view changes once the fragment has left its activity, since the views
                // may no longer be shown.
                if(getActivity()!=null&& isAdded()) {
                    progressBarLayout.setVisibility(View.GONE);
                    messageDetailsView.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);

                        // Offline errors hide the retry button, and any other error shows it with
                        // the generic message. The choice is made from connectivity at the time of
                        // the callback, not from the CalloutError.
                        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                            messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                            errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                            retryButton.setVisibility(View.GONE);
                        } else {
                            errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                            messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                            messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                            retryButton.setVisibility(View.VISIBLE);
                        }
                    }
                }

            @Override
            public void onSuccess(CalloutResultHolder holder) {
                // The model is cached in the base callout view model before binding, so a later bind of
                // this fragment skips the network call.
                calloutViewModel = (MailCalloutViewModel) ViewModelFactory.createCalloutViewModel(holder.getResult(),resultViewModel,resultViewModel.getServiceName());
                MailCalloutFragment.super.calloutViewModel.setState(calloutViewModel);
                if(getContext() != null && isAdded()){
                    // Opening an unread mail marks it read, but only when metadata is present and
                    // the fragment is still attached.
                    if(metaData!=null && resultViewModel.isMailUnread()) {
                        setReadStatus(true);
                    }
                }
                // This runs even when the fragment is detached; bindCalloutViewModel then does
                // nothing because it checks for an activity.
                bindCalloutViewModel(calloutViewModel);
            }
        };
    }

    private String extractAddress(String address) {
        int index = address.lastIndexOf("<");
        if (index != -1) {
            address = address.substring(index + 1, address.length());
        }
        return address.trim().replace("<", "").replace(">", "").trim();
    }

    /**
     * Shows the mail body and fills the recipient, details and attachment views from the callout
     * model. Requires findViews to have run; it does nothing when no activity is attached.
     */
    private void bindCalloutViewModel(MailCalloutViewModel calloutViewModel) {
        if (getActivity() != null) {
            progressBarLayout.setVisibility(View.GONE);
            messageDetailsView.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_callout_background_color));
            messageDetailsView.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
            toAddresses = "";
            ccAddresses = "";
            if (calloutViewModel.getToAddresses() != null) {
                toAddresses = AddressFormatter.format(calloutViewModel.getToAddresses());

            }
            if (calloutViewModel.getCcAddresses() != null) {
                ccAddresses = AddressFormatter.format(calloutViewModel.getCcAddresses());

            }

            // Splitting an empty string gives a one-element array holding "", so toArray[0] and
            // ccArray[0] always exist. An empty To list therefore reaches the
            // undisclosed-recipients label below.
            String[] toArray = toAddresses.split(",");
            String[] ccArray = ccAddresses.split(",");

            // Only the first To address appears in the header. The full lists go into the
            // expandable details rows.
            if (extractAddress(toArray[0]).isEmpty()) {
                toAddressView.setText(StringRes.searchsdk_callout_mail_drafts_undisclosed);
            } else {
                toAddressView.setText(extractAddress(toArray[0]));
            }
            // Old rows are removed first, so binding again after a retry or a cached rebind does
            // not duplicate From, To or CC rows.
            moreDetailsLayout.removeAllViews();
            moreDetailsLayout.addView(addDetailRow(StringRes.searchsdk_callout_mail_more_details_layout_from, new String[]{calloutViewModel.getFromAddress()}));
            if (!extractAddress(toArray[0]).isEmpty()) {
                moreDetailsLayout.addView(addDetailRow(StringRes.searchsdk_callout_mail_more_details_to, toArray));
            }
            // A CC row is added only when its first entry is longer than 3 characters, which
            // filters out the empty or near-empty leftovers of the split.
            if ( ccArray.length > 0 && ccArray[0].length() > 3) {
                moreDetailsLayout.addView(addDetailRow(StringRes.searchsdk_callout_mail_more_details_cc, ccArray));
            }
            if (toArray.length > 1 || (ccArray.length > 0 && ccArray[0].length() > 3)){
                detailsLayout.setVisibility(View.VISIBLE);
            } else {
               detailsLayout.setVisibility(View.GONE);
            }


            // The two buttons swap visibility with each other and show or hide the details panel,
            // which starts hidden. Only expanding logs an analytics event.
            viewDetailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewDetailsButton.setVisibility(View.GONE);
                    hideDetailsButton.setVisibility(View.VISIBLE);
                    moreDetailsLayout.setVisibility(View.VISIBLE);
                    SearchActions.logEvent("mails");
                }
            });
            hideDetailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideDetailsButton.setVisibility(View.GONE);
                    viewDetailsButton.setVisibility(View.VISIBLE);
                    moreDetailsLayout.setVisibility(View.GONE);
                }
            });

            content = calloutViewModel.getContent();
            // Masks the night-mode bits of uiMode. Any setting other than night-yes gets the light
            // rendering, and night-yes gets the dark variant of the same content.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                messageDetailsView.setMessageContent(content);
            }else{
                messageDetailsView.setMessageContentForDark(content);
            }
            // External images are set to display, and their source URLs and ids are passed on only
            // when the model carries them.
            messageDetailsView.setImageDisplayOption("display");
            if (calloutViewModel.getExternalImage() != null) {
                messageDetailsView.setImageSrcArr(calloutViewModel.getExternalImage().getExternalURL());
                messageDetailsView.setImageIdArr(calloutViewModel.getExternalImage().getExternalLink());

            }
            // A non-null attachment list makes the header paperclip scroll to the attachment
            // section and fills that section. A null list leaves the section as laid out.
            if (calloutViewModel.getMailAttachments() != null) {
                attachmentIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollView.scrollTo(0, attachLayout.getTop());
                    }
                });
                addAttachments(calloutViewModel.getMailAttachments());
            }
        }
    }

    /**
     * Adds one row per attachment, with name, formatted size and a file-type icon. A download
     * button saves the file, and tapping the row opens a preview. Clearing attachContainer first
     * keeps repeated binds from stacking rows.
     */
    private void addAttachments(List<MailAttachment> attachmentsList) {
        attachLayout.setVisibility(View.VISIBLE);
        attachContainer.removeAllViews();
        for (int i = 0; i < attachmentsList.size(); i++) {
            MailAttachment mailAttachment = attachmentsList.get(i);
            String name = mailAttachment.getName();
            // The extension is lowercased once and used for both the icon lookup and the preview
            // launcher.
            String extension = DownloadUtils.getFileExtension(name).toLowerCase();
            String id = mailAttachment.getId();
            View attachmentView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_attachment, null);
            ZOSTextView title = attachmentView.findViewById(ViewIds.title);
            title.setText(name);
            ZOSTextView size = attachmentView.findViewById(ViewIds.size);
            size.setText(formatFileSize(mailAttachment.getSize()));
            ImageView imageView = attachmentView.findViewById(ViewIds.image);
            imageView.setImageResource(DownloadUtils.getFileTypeStringRes(extension));


            ZOSImageView imageDownload = attachmentView.findViewById(ViewIds.download);

            imageDownload.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The URL is built from resultViewModel when present, or else from the callout
                    // model, whose account id is a string and is parsed to a long here.
                    // Long.parseLong throws for a non-numeric id.
                    if (resultViewModel != null) {
                        downloadUrl = AttachmentUrlBuilder.build(resultViewModel.getAccountID(), resultViewModel.getEntityID(), name, id).toString();
                    } else if (calloutViewModel != null) {
                        downloadUrl = AttachmentUrlBuilder.build(Long.parseLong(calloutViewModel.getAccountID()), calloutViewModel.getEntityID(), name, id).toString();

                    }
                    Uri uri = Uri.parse(downloadUrl);
                    DownloadUtils.downloadFile(uri, name);
                }
            });

            // Preview follows the same source order as download. Its key joins the mail entity id
            // and the attachment id, and it does nothing if neither model is set.
            attachmentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   PreviewLauncher previewLauncher;
                    if (resultViewModel != null) {
                        downloadUrl = AttachmentUrlBuilder.build(resultViewModel.getAccountID(), resultViewModel.getEntityID(), name, id).toString();
                        previewLauncher = new PreviewLauncher(getActivity(), downloadUrl, extension, name, resultViewModel.getEntityID() + mailAttachment.getId(), true, false, true);
                    } else if (calloutViewModel != null) {
                        downloadUrl = AttachmentUrlBuilder.build(Long.parseLong(calloutViewModel.getAccountID()), calloutViewModel.getEntityID(), name, id).toString();
                        previewLauncher = new PreviewLauncher(getActivity(), downloadUrl, extension, name, calloutViewModel.getEntityID() + mailAttachment.getId(), true, false, true);
                    }else{
                        return;
                    }
                    previewLauncher.showPreview();
                }
            });


            attachContainer.addView(attachmentView);
        }
    }

    // 1024 BYTE -> 1 KB  ,  1024 KB -> 1MB
    public String formatFileSize(String sizeInString) {
        // Turns a byte count given as text into whole MB, KB or bytes, using integer division by
        // 1024. A unit is chosen only when its value is above 1. Example: "3145728" gives "3 MB",
        // "1500000" gives mb 1 and kb 1464, so "1464 KB", and "1500" gives kb 1, so "1500B". Text
        // that is not a number is logged and returned unchanged.
        String result;
        try {
            long size_in_bytes = Long.parseLong(sizeInString);
            long size_in_kb = size_in_bytes / 1024;
            long size_in_mb = size_in_bytes / (1024 * 1024);

            if (size_in_mb > 1) {
                result = size_in_mb + " MB";
            } else if (size_in_kb > 1) {
                result = size_in_kb + " KB";
            } else {
                result = sizeInString + "B";
            }
        } catch (NumberFormatException e) {
            e.toString();
            ErrorLogger.log(e);
            result = sizeInString;
        }
        return result;
    }


    /**
     * Looks up every view field from the inflated callout layout. It must run before showLoading
     * or any bind method, since they all use these fields.
     */
    public void findViews(View view) {
        toolbar = view.findViewById(ViewIds.toolbar);
        // Inside CalloutActivity the activity menu carries the actions (see onCreateOptionsMenu),
        // so the fragment's own toolbar is hidden.
        if(getActivity()!=null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }
        messageDetailsView = view.findViewById(ViewIds.content);
        toAddressView = view.findViewById(ViewIds.to_address);
        titleView = view.findViewById(ViewIds.title);
        senderView = view.findViewById(ViewIds.sender);
        timeView = view.findViewById(ViewIds.time);
        folderView = view.findViewById(ViewIds.folderName);
        progressBarLayout = view.findViewById(ViewIds.progress_bar_layout);
        loadingImage = view.findViewById(ViewIds.loading_image);
        senderImage = view.findViewById(ViewIds.callout_image);
        viewDetailsButton = view.findViewById(ViewIds.view_details);
        hideDetailsButton = view.findViewById(ViewIds.hide_details);
        moreDetailsLayout = view.findViewById(ViewIds.more_details_layout);
        attachLayout = view.findViewById(ViewIds.attach_layout);
        attachContainer = view.findViewById(ViewIds.attach_container);
        attachmentIcon = view.findViewById(ViewIds.attachemnt_icon);
        scrollView = view.findViewById(ViewIds.scroll_view);
        staticLayout = view.findViewById(ViewIds.static_layout);
        messageLayout = view.findViewById(ViewIds.message_layout);
        retryButton = view.findViewById(ViewIds.retry);
        // Shares the image id with the attachment icon inside attachment rows, but this lookup is
        // made on the root layout.
        errorImage = view.findViewById(ViewIds.image);
        messageView = view.findViewById(ViewIds.message);
        messageInfoView = view.findViewById(ViewIds.message_info);
        detailsLayout = view.findViewById(ViewIds.details);
    }

    /**
     * Hides both the body and the error panel, shows the rotating loader, and restarts the
     * rotation on every call.
     */
    public void showLoading() {
        messageDetailsView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(animation);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(getActivity()!=null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_mail_menu, menu);
            MenuItem flagMenuItem = menu.findItem(ViewIds.flag);
            MenuItem labelMenuItem = menu.findItem(ViewIds.label);
            if (resultViewModel != null) {
                final MenuItem readUnreadItem = menu.findItem(ViewIds.read_unread_action);
                if(getContext() != null && isAdded()) {
                    // Keeps the read/unread item's title and icon matching the current state: an
                    // unread mail offers mark-as-read, and a read one offers mark-as-unread.
                    resultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {

                            if (resultViewModel.isMailUnread()) {
                                readUnreadItem.setTitle(StringRes.searchsdk_actions_mark_as_read);
                                readUnreadItem.setIcon(DrawableRes.searchsdk_mail_read_action);

                            } else {
                                readUnreadItem.setTitle(StringRes.searchsdk_actions_mark_as_unread);
                                readUnreadItem.setIcon(DrawableRes.searchsdk_mail_unread_action);

                            }
                        }
                    });
                } else {
                    resultViewModel.getReadStatusLiveData().removeObservers((LifecycleOwner) getContext());
                }
                flagMenuItem.setVisible(true);
            }
            labelMenuItem.setVisible(true);

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // rootView is non-null on later calls, so all lookup and binding below runs only once per
        // fragment instance.
        if (rootView == null && getContext() != null && isAdded()) {
            rootView = inflater.inflate(LayoutRes.searchsdk_callout, container, false);
            setHasOptionsMenu(true);


            if (getArguments() != null && getArguments().containsKey("position")) {

                resultViewModel = (MailResultViewModel) SearchResultsHolder.getInstance().getResult("mails", getArguments().getString("portal_id"), getArguments().getInt("position"));
            } else {
                SearchResultViewModel currentResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();


                if (currentResultViewModel instanceof MailResultViewModel) {
                    resultViewModel = (MailResultViewModel) currentResultViewModel;
                }
                // Metadata is taken only in this branch, so mails opened by position never get
                // automatic mark-as-read or the read/unread action.
                metaData = (MailMetaData) SearchResultsHolder.getInstance().getCurrentMetaDataObject();


            }
            findViews(rootView);
            showLoading();
            setHasOptionsMenu(true);
            // A result-backed mail may still need a network fetch (in bindResultViewModel). A
            // callout-only mail is fully bound from data already in memory, with no request.
            if(resultViewModel!=null) {
                bindResultViewModel();
            } else if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel()!=null) {


                // The preview view model takes priority; the holder's current callout model is
                // used only when that one is null. Both are cast to the mail type.
                calloutViewModel = (MailCalloutViewModel) previewViewModel.getCalloutViewModel();

                if(calloutViewModel == null){
                    calloutViewModel = (MailCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                }

                // Same header logic as bindResultViewModel but read from the callout model, with
                // no read-status observer. Time is set only when it is non-empty, and the
                // paperclip shows whenever an attachment list exists.
                String subject = calloutViewModel.getSubject();
                unreadStatus = calloutViewModel.isMailUnread();
                String senderZuid = calloutViewModel.getSenderZuid();
                if (StringUtils.isValid(senderZuid)) {
                    String url =  UrlHelper.getThumbnailUrl(senderZuid);
                    ImageLoader.load(url,senderImage,getContext());
                }
                if (!subject.isEmpty()) {
                    titleView.setText(subject);
                } else {
                    titleView.setTextColor(Color.GRAY);
                    titleView.setText(StringRes.searchsdk_search_results_mail_no_subject);
                }
                if (calloutViewModel.isMailUnread()){
                    titleView.applyBoldFont(getContext());
                } else {
                    titleView.applyFont(getContext());
                }
                senderView.setText(calloutViewModel.getFromAddress());
                folderView.setText(calloutViewModel.getFolderName());
                if (calloutViewModel.getTime() != null && !calloutViewModel.getTime().isEmpty()) {
                    timeView.setText(calloutViewModel.getTime());
                }

                if (calloutViewModel.getMailAttachments() != null) {
                    attachmentIcon.setVisibility(View.VISIBLE);
                } else {
                    attachmentIcon.setVisibility(View.GONE);
                }
                bindCalloutViewModel(calloutViewModel);

            }
             else {

                // Neither a result nor a cached callout exists. The same offline or generic error
                // panel as a failed fetch is shown, but its retry button has no click handler on
                // this path.
                if(getActivity()!=null && isAdded()){
                    progressBarLayout.setVisibility(View.GONE);
                    messageDetailsView.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);

                    if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                        messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                        messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                        errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                        retryButton.setVisibility(View.GONE);
                    } else {
                        errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                        messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                        messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                        retryButton.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(getActivity()!=null && getActivity() instanceof CalloutActivity) {
            if ((resultViewModel != null || super.calloutViewModel != null)) {
                int itemId = item.getItemId();
                if (itemId == ViewIds.reply) {
                    if (resultViewModel != null) {
                        ComposeAction action = new ComposeAction(getContext(), "reply", resultViewModel);
                        action.execute(messageDetailsView);
                    } else if (calloutViewModel != null) {
                        ComposeAction action = new ComposeAction(getContext(), "reply", calloutViewModel);
                        action.execute(messageDetailsView);
                    } else {
                        return true;
                    }
                    return true;
                } else if (itemId == ViewIds.reply_all) {
                    if (resultViewModel != null) {
                        ComposeAction action = new ComposeAction(getContext(), "replyall", resultViewModel);
                        action.execute(messageDetailsView);
                    } else if (calloutViewModel != null) {
                        ComposeAction action = new ComposeAction(getContext(), "replyall", calloutViewModel);
                        action.execute(messageDetailsView);
                    } else {
                        return true;
                    }
                    return true;
                } else if (itemId == ViewIds.forward) {
                    if (resultViewModel != null) {
                        ComposeAction action = new ComposeAction(getContext(), "forward", resultViewModel);
                        action.execute(messageDetailsView);
                    } else if (calloutViewModel != null) {
                        ComposeAction action = new ComposeAction(getContext(), "forward", calloutViewModel);
                        action.execute(messageDetailsView);
                    } else {
                        return true;
                    }
                    return true;
                } else if (itemId == ViewIds.open_in_parent_app_menu) {
                    if (resultViewModel != null) {
                        ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                        resultClickHandler.performAction(messageDetailsView);
                    } else if (calloutViewModel != null) {
                        ResultClickHandler resultclickhandler = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                        resultclickhandler.performAction(messageDetailsView);
                    } else {
                        return true;
                    }
                    return true;
                } else if (itemId == ViewIds.read_unread_action) {
                    if (metaData != null) {
                        setReadStatus(resultViewModel.isMailUnread());
                    }
                } else if (itemId == ViewIds.flag) {
                    // The action model is scoped to the activity, so the flag and label dialogs
                    // shown on that activity obtain the same instance and read the mail set here.
                    MailActionViewModel actionViewModel = new ViewModelProvider(getActivity()).get(MailActionViewModel.class);
                    actionViewModel.setContext(appContext);
                    if (resultViewModel != null) {
                        actionViewModel.setResultViewModel(resultViewModel);
                    } else if (calloutViewModel != null) {
                        actionViewModel.setCalloutViewModel(calloutViewModel);
                    }
                    MailFlagDialog mailFlagDialog = new MailFlagDialog();
                    mailFlagDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                    return true;

                } else if (itemId == ViewIds.label) {
                       MailActionViewModel actionViewModel = new ViewModelProvider(getActivity()).get(MailActionViewModel.class);
                        actionViewModel.setContext(appContext);
                    if (resultViewModel != null) {
                        actionViewModel.setResultViewModel(resultViewModel);
                    } else if(calloutViewModel != null){
                        actionViewModel.setCalloutViewModel(calloutViewModel);
                    }
                    MailLabelDialog mailLabelDialog = new MailLabelDialog();
                    mailLabelDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                    return true;

                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Activity-scoped holder that passes a context and the selected mail to the flag and label
     * dialogs. Setting one model does not clear the other, so a value from an earlier action stays
     * until it is overwritten.
     */
    public static class MailActionViewModel extends ViewModel {
        private Context context;
        private MailResultViewModel resultViewModel;
        private MailCalloutViewModel calloutViewModel;

        public Context getContext() {
            return context;
        }

        public MailCalloutViewModel getCalloutViewModel() {
            return calloutViewModel;
        }

        public MailResultViewModel getResultViewModel() {
            return resultViewModel;
        }

        public void setContext(Context context) {
            this.context = context;
        }
        public void setCalloutViewModel(MailCalloutViewModel calloutViewModel) {
            this.calloutViewModel = calloutViewModel;
        }

        public void setResultViewModel(MailResultViewModel resultViewModel) {
            this.resultViewModel = resultViewModel;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if(resultViewModel!=null && getContext()!=null) {
            resultViewModel.getReadStatusLiveData().removeObservers((LifecycleOwner) getContext());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(getActivity()!=null && !(getActivity() instanceof  CalloutActivity)){
            if (toolbar.getMenu() != null)
                toolbar.getMenu().clear();


        toolbar.inflateMenu(MenuResources.searchsdk_mail_menu);

            final MenuItem readUnreadItem = toolbar.getMenu().findItem(ViewIds.read_unread_action);
        MenuItem flagMenuItem = toolbar.getMenu().findItem(ViewIds.flag);
        MenuItem labelMenuItem = toolbar.getMenu().findItem(ViewIds.label);
        // Click handling and the read-status observer are attached only for a result-backed mail.
        // A callout-only mail just shows the label item, and its toolbar items have no click
        // listener.
        if (resultViewModel != null) {
            if(getContext() != null && isAdded()) {
                resultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {

                        if (resultViewModel.isMailUnread()) {
                            readUnreadItem.setTitle(StringRes.searchsdk_actions_mark_as_read);
                            readUnreadItem.setIcon(DrawableRes.searchsdk_mail_read_action);

                        } else {
                            readUnreadItem.setTitle(StringRes.searchsdk_actions_mark_as_unread);
                            readUnreadItem.setIcon(DrawableRes.searchsdk_mail_unread_action);

                        }
                    }
                });
            } else {
                resultViewModel.getReadStatusLiveData().removeObservers((LifecycleOwner) getContext());
            }
            flagMenuItem.setVisible(true);
            labelMenuItem.setVisible(true);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int itemId = item.getItemId();
                    if (itemId == ViewIds.reply) {
                        ComposeAction action = new ComposeAction(getContext(), "reply", resultViewModel);
                        action.execute(messageDetailsView);
                        return true;
                    } else if (itemId == ViewIds.reply_all) {
                        ComposeAction action = new ComposeAction(getContext(), "replyall", resultViewModel);
                        action.execute(messageDetailsView);
                        return true;
                    } else if (itemId == ViewIds.forward) {
                        ComposeAction action = new ComposeAction(getContext(), "forward", resultViewModel);
                        action.execute(messageDetailsView);
                        return true;
                    } else if (itemId == ViewIds.open_in_parent_app_menu) {
                        ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                        resultClickHandler.performAction(messageDetailsView);
                        return true;
                    } else if (itemId == ViewIds.read_unread_action) {
                        // Like the activity menu, read/unread sends the inverse of the current
                        // state and reports the click unhandled by returning false.
                        if (metaData != null) {
                            setReadStatus(resultViewModel.isMailUnread());
                        }
                    } else if (itemId == ViewIds.flag) {
                        MailActionViewModel actionViewModel = new ViewModelProvider(getActivity()).get(MailActionViewModel.class);
                        actionViewModel.setContext(appContext);
                        if(resultViewModel != null){
                            actionViewModel.setResultViewModel(resultViewModel);
                        } else if(calloutViewModel != null){
                            actionViewModel.setCalloutViewModel(calloutViewModel);
                        }
                        MailFlagDialog mailFlagDialog = new MailFlagDialog();
                        mailFlagDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                        return true;

                    } else if (itemId == ViewIds.label) {
                        MailActionViewModel actionViewModel = new ViewModelProvider(getActivity()).get(MailActionViewModel.class);
                        actionViewModel.setContext(appContext);
                        if(resultViewModel != null){
                            actionViewModel.setResultViewModel(resultViewModel);
                        } else if(calloutViewModel != null){
                            actionViewModel.setCalloutViewModel(calloutViewModel);
                        }
                        MailLabelDialog mailLabelDialog = new MailLabelDialog();
                        mailLabelDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                        return true;

                    }
                    return false;
                }
            });

        } else{
          labelMenuItem.setVisible(true);
        }

        }
    }
}
