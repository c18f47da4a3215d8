/*
 * Shows the chat transcript around a chat search result as a list inside a callout screen.
 * onCreateView takes its data from the current chat result in SearchResultsHolder, or else from a
 * callout view model, sets the title, and hands off to initChatView. initChatView reuses a view
 * model stored in calloutViewModel's state, or calls fetchMessages. fetchMessages either loads one
 * 50-line page, or sends two 25-line requests on either side of the message time and lets
 * mergeMessages join them once both have arrived, using the two batch flags and messageDataList.
 * Menus go through the fragment's own toolbar, or through the options menu when hosted in
 * CalloutActivity, and onMessageAction splices pages the adapter loads later into the shown list.
 */
package com.zoho.searchsdk.fragments.callout;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.actions.ResultClickHandler;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.adapters.CliqCalloutAdapter;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.CliqCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ChatResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import services.ServiceNames;
import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import search.sdk.SearchSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the adapter's MessageActionListener, so pages fetched from inside the list come
 * back through onMessageAction.
 */
public class CliqCalloutFragment extends BaseCalloutFragment implements CliqCalloutAdapter.MessageActionListener {

    private RecyclerView chatRecyclerView;
    protected ImageView loadingImage;
    private LinearLayout progressBarLayout, messageLayout;
    private ZOSToolbar toolbar;
    /**
     * Set only when the current search result is a ChatResultViewModel; when it is null the screen
     * runs from cliqCalloutViewModel instead, and both menu handlers branch on this.
     */
    private ChatResultViewModel chatResultViewModel;
    /**
     * Passed to every CalloutUrl.CliqBuilder as the server URL.
     */
    private String entityID;
    /**
     * This flag and the next record which of the two time-bounded batches has arrived;
     * mergeMessages builds the list only when both are true, and fetchMessages resets them before
     * each two-request load.
     */
    private boolean hasFirstBatch = false;
    private boolean hasSecondBatch = false;
    /**
     * Accumulates the two batches in the two-request path and is the list handed to the adapter
     * once they are merged.
     */
    private List<CliqMessageData> messageDataList = new ArrayList<>();
    private CliqCalloutAdapter adapter;
    /**
     * The view model behind the shown list and its running total; it is replaced by each loaded
     * page and stored in calloutViewModel's state.
     */
    private CliqCalloutViewModel cliqCalloutViewModel;
    private View rootView;
    private ImageView image;
    private ZOSTextView messageText;
    private ZOSTextView messageInfoText;
    private ZOSTextView retryView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When the fragment is not attached nothing is inflated and rootView is returned as it
        // stands, which is null on a first call.
        if (getContext() != null && isAdded()) {

            super.onCreateView(inflater, container, savedInstanceState);
            rootView = inflater.inflate(LayoutRes.searchsdk_cliq_callout, container, false);
            // Needed so onCreateOptionsMenu and onOptionsItemSelected are called when the
            // activity's action bar carries the menu.
            setHasOptionsMenu(true);

            // Stays true on the callout-view-model path, so that path always loads the single
            // 50-line page.
            boolean is_title_match = true ;

            SearchResultViewModel currentViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
            if (currentViewModel instanceof ChatResultViewModel) {
                chatResultViewModel = (ChatResultViewModel) currentViewModel;
            }

            // Must run before setToolbarTitle and initChatView, which both use the bound views.
            bindViews(rootView);
            if (chatResultViewModel != null) {
                setToolbarTitle(chatResultViewModel.getTitle());
                entityID = chatResultViewModel.getEntityID();
                is_title_match = chatResultViewModel.isTitleMatch();

                initChatView(is_title_match);
            } else if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                cliqCalloutViewModel = (CliqCalloutViewModel) previewViewModel.getCalloutViewModel();
                if (cliqCalloutViewModel == null) {
                    cliqCalloutViewModel = (CliqCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                }
                setToolbarTitle(cliqCalloutViewModel.getTitle());
                entityID = cliqCalloutViewModel.getEntityID();

                initChatView(is_title_match);
            }
        }
        return rootView;
    }

    private void initChatView(boolean is_title_match) {

        // The loading spinner shows until one of the branches below, a merge or an error replaces
        // it.
        showLoadingState();


            // A stored state means messages were already loaded, so the list is rebuilt from its
            // total list, which includes pages added by onMessageAction, with no scroll target and
            // without a request.
            if (calloutViewModel.getState() != null) {

                cliqCalloutViewModel = (CliqCalloutViewModel) calloutViewModel.getState();

                List<CliqMessageData> cliqDataList = cliqCalloutViewModel.getCliqMessageDataListTotal();
                progressBarLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                chatRecyclerView.setVisibility(View.VISIBLE);
                 adapter = new CliqCalloutAdapter(getActivity(), cliqDataList, cliqCalloutViewModel, -1, this);
                chatRecyclerView.setAdapter(adapter);
                chatRecyclerView.setLayoutManager(new LinearLayoutManager(CliqCalloutFragment.this.getActivity()));

                int count = cliqDataList.size();
                if (chatRecyclerView.getAdapter() != null) {
                    chatRecyclerView.getAdapter().notifyItemChanged(count - 1);
                }
            } else {
                fetchMessages(is_title_match);
            }



        // The retry view is shown only by the error state with a network connection; it reloads
        // with the same title-match choice.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingState();
                fetchMessages(is_title_match);
            }
        });
    }

    private void fetchMessages(boolean is_title_match) {
        // A one-element array so the anonymous callbacks can write the scroll target; it stays -1
        // in the single-page path, and -1 means no scroll.
        final int[] scroll_to = {-1};

        CalloutUrl toUrl = null;
        CalloutUrl fromUrl = null;

        ApiCallback callback;
        // A title match loads a single page of up to 50 lines with no time bound; otherwise
        // messages are fetched on both sides of the matched message's time.
        if (is_title_match) {
            fromUrl = new CalloutUrl.CliqBuilder()
                    .setServerUrl(entityID)

                    .setLinesLimit("50")
                    .build();
             callback = new ApiCallback() {
                @Override
                public void onSuccess(CalloutResultHolder result) {

                    List<CliqMessageData> cliqDataList ;
                    int count;
                    // With a chat result, the page gets a new view model that is stored as state
                    // so initChatView can reuse it, and its total list is reset to just this page.
                    if (chatResultViewModel != null) {
                        cliqCalloutViewModel = (CliqCalloutViewModel) ViewModelFactory.createCalloutViewModel(result.getResult(), chatResultViewModel, chatResultViewModel.getServiceName());
                        calloutViewModel.setState(cliqCalloutViewModel);
                        cliqDataList = cliqCalloutViewModel.getCliqMessageDataList();

                        progressBarLayout.setVisibility(View.GONE);
                        messageLayout.setVisibility(View.GONE);
                        chatRecyclerView.setVisibility(View.VISIBLE);
                        cliqCalloutViewModel.clearCliqMessageDataListTotal();

                        cliqCalloutViewModel.addToCliqMessageDataListTotal(cliqDataList);
                    } else {
                        CliqCalloutViewModel resultViewModel = (CliqCalloutViewModel) ViewModelFactory.createCalloutViewModelFromResult(result.getResult(), "cliq");
                        calloutViewModel.setState(cliqCalloutViewModel);
                        cliqDataList = resultViewModel.getCliqMessageDataList();

                        progressBarLayout.setVisibility(View.GONE);
                        messageLayout.setVisibility(View.GONE);
                        chatRecyclerView.setVisibility(View.VISIBLE);
                        cliqCalloutViewModel.clearCliqMessageDataListTotal();
                        cliqCalloutViewModel.addToCliqMessageDataListTotal(cliqDataList);
                        cliqCalloutViewModel.setCliqMessageDataList(cliqDataList);
                    }
                    adapter = new CliqCalloutAdapter(getActivity(), cliqDataList, cliqCalloutViewModel, scroll_to[0],CliqCalloutFragment.this);
                    chatRecyclerView.setAdapter(adapter);
                    chatRecyclerView.setLayoutManager(new LinearLayoutManager(CliqCalloutFragment.this.getActivity()));
                    if (cliqDataList != null) {
                        // Scrolls to the last entry of the loaded page.
                        chatRecyclerView.scrollToPosition(cliqDataList.size() - 1);
                    }
                    count = cliqDataList.size();
                    if (chatRecyclerView.getAdapter() != null) {
                        chatRecyclerView.getAdapter().notifyItemChanged(count - 1);
                    }

                }

                @Override
                public void onError(CalloutError error) {
                    showErrorState();
                }
            };
        }
        else {
            // Messages before and after the matched message are loaded separately and merged once both arrive
            hasFirstBatch = false;
            // Reset before each load, including a retry, so batches from an earlier attempt are
            // not merged in.
            hasSecondBatch = false;
            messageDataList = new ArrayList<>();
            // The "totime" request bounded by the message time; its callback is passed as the
            // first batch, so its messages end up in front after the merge.
            toUrl = new CalloutUrl.CliqBuilder()
                    .setServerUrl(entityID)
                    .setTranscriptKey("&totime=")
                    .setTranscriptValue(String.valueOf(chatResultViewModel.getMessageTimeinMillSec()))
                    .setLinesLimit("25")
                    .build();
            // Sent at once; the second request goes out at the end of this method, so the two
            // callbacks can arrive in either order.
            SearchSdk.getSearchApi().fetchCallout(toUrl, new ApiCallback() {
                @Override
                public void onSuccess(CalloutResultHolder result) {
                    cliqCalloutViewModel = (CliqCalloutViewModel) ViewModelFactory.createCalloutViewModel(result.getResult(), chatResultViewModel, chatResultViewModel.getServiceName());
                    calloutViewModel.setState(cliqCalloutViewModel);
                    List<CliqMessageData> cliqDataList = cliqCalloutViewModel.getCliqMessageDataList();

                    // A trailing entry whose time is "-1" is dropped before merging; for example
                    // 26 entries become 25.
                    if(!cliqDataList.isEmpty() && cliqDataList.get(cliqDataList.size()-1).getTime().equals("-1")){
                        cliqDataList.remove(cliqDataList.size()-1);
                    }

                    // The last index of the first batch is where the matched message sits in the
                    // merged list, since this batch goes first; with 25 entries the target is 24,
                    // and an empty batch gives -1.
                    scroll_to[0] = cliqDataList.size()-1;

                    mergeMessages(true, false, cliqDataList, scroll_to, cliqCalloutViewModel);
                }

                @Override
                public void onError(CalloutError error) {
                    showErrorState();
                }
            });

            // The "fromtime" request for the other side of the message time, also limited to 25
            // lines; its callback is the second batch.
            fromUrl = new CalloutUrl.CliqBuilder()
                    .setServerUrl(entityID)
                    .setTranscriptKey("&fromtime=")
                    .setTranscriptValue(String.valueOf(chatResultViewModel.getMessageTimeinMillSec()))
                    .setLinesLimit("25")
                    .build();
             callback = new ApiCallback() {
                @Override
                public void onSuccess(CalloutResultHolder result) {
                    CliqCalloutViewModel cliqCalloutViewModel = (CliqCalloutViewModel) ViewModelFactory.createCalloutViewModel(result.getResult(), chatResultViewModel, chatResultViewModel.getServiceName());
                    calloutViewModel.setState(CliqCalloutFragment.this.cliqCalloutViewModel);
                    List<CliqMessageData> cliqDataList = cliqCalloutViewModel.getCliqMessageDataList();

                    // A leading entry whose time is "-1" is dropped, the mirror of the trim in the
                    // first batch.
                    if(cliqDataList.size()>0 && cliqDataList.get(0).getTime().equals("-1")){
                        cliqDataList.remove(0);
                    }

                    // The merge writes totals into the fragment's field view model; by the time
                    // mergeMessages uses it, the first batch's callback has already assigned that
                    // field.
                    mergeMessages(false, true, cliqDataList, scroll_to, CliqCalloutFragment.this.cliqCalloutViewModel);
                }

                @Override
                public void onError(CalloutError error) {
                    showErrorState();
                }
            };
        }

        // Sends the single page request, or the second of the two time-bounded requests.
        SearchSdk.getSearchApi().fetchCallout(fromUrl, callback);
    }

    /**
     * Gives the same order whichever batch arrives first: the first batch always ends up in front
     * of the second. For example, if the second batch [m25..m49] arrives first and then [m0..m25]
     * arrives, the list becomes [m0..m25, m25..m49] before the duplicate check.
     */
    private void mergeMessages(boolean is_first_batch, boolean is_second_batch, List<CliqMessageData> cliqDataList, int[] scroll_to, CliqCalloutViewModel cliqCalloutViewModel) {
        List<CliqMessageData> temp_list;
        if (is_first_batch) {
            if (!hasSecondBatch) {
                messageDataList.addAll(cliqDataList);
            } else {
                temp_list = new ArrayList<>();
                temp_list.addAll(messageDataList);
                messageDataList.clear();
                messageDataList.addAll(cliqDataList);
                messageDataList.addAll(temp_list);
            }
            hasFirstBatch = is_first_batch;
        }
        if (is_second_batch) {
            messageDataList.addAll(cliqDataList);
            hasSecondBatch = is_second_batch;
        }
        // If either request fails, its flag never becomes true, so the error state stays and no
        // list is built.
        if (hasFirstBatch && hasSecondBatch) {
            // Drop the message that appears at the end of one batch and the start of the other
            int dupPosition = -1;
            // Compares only neighbouring message IDs and removes the first repeat found; with m25
            // at indexes 25 and 26, index 26 is removed, so the scroll target 25 still points at
            // it.
            for (int i = 1; i < messageDataList.size(); i++) {
                if (messageDataList.get(i).getMsgID().equals(messageDataList.get(i - 1).getMsgID())) {
                    dupPosition = i;
                    break;
                }
            }
            if (dupPosition != -1) {
                messageDataList.remove(dupPosition);
            }

            progressBarLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            chatRecyclerView.setVisibility(View.VISIBLE);

            // The total list is reset to the merged list, so a later initChatView restores both
            // halves.
            cliqCalloutViewModel.clearCliqMessageDataListTotal();
            cliqCalloutViewModel.addToCliqMessageDataListTotal(messageDataList);
            adapter = new CliqCalloutAdapter(getActivity(), messageDataList, cliqCalloutViewModel, scroll_to[0], CliqCalloutFragment.this);
            chatRecyclerView.setAdapter(adapter);
            chatRecyclerView.setLayoutManager(new LinearLayoutManager(CliqCalloutFragment.this.getActivity()));
            // Posted so the scroll runs after the list has taken the new adapter and layout
            // manager.
            chatRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (scroll_to[0] != -1) {
                        chatRecyclerView.scrollToPosition(scroll_to[0]);
                    }
                }
            });
        }
    }

    private void bindViews(View rootView) {
        toolbar = (ZOSToolbar) rootView.findViewById(ViewIds.toolbar);
        chatRecyclerView = (RecyclerView) rootView.findViewById(ViewIds.chat_recyclerview);
        retryView = (ZOSTextView) rootView.findViewById(ViewIds.retry);
        progressBarLayout = rootView.findViewById(ViewIds.progress_bar_layout);
        loadingImage = rootView.findViewById(ViewIds.loading_image);
        image = rootView.findViewById(ViewIds.image);
        messageText =  rootView.findViewById(ViewIds.message);
        messageInfoText =  rootView.findViewById(ViewIds.message_info);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
    }

    private void setToolbarTitle(String title) {
        // Inside CalloutActivity, and also when there is no activity, the fragment's own toolbar
        // is hidden; in CalloutActivity the activity's action bar shows the title instead.
        if (getActivity() == null || getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
            if (getActivity() != null && isAdded() && getActivity() instanceof CalloutActivity) {
                ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(title);
            }
        } else {
            toolbar.setTitle(title);
        }
    }

    /**
     * Without a context only the layouts are switched and the texts and image are left as they
     * were.
     */
    private void showErrorState() {
        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (getContext() != null) {
            // With no network the retry view is hidden; on any other failure it is shown, which is
            // the only way retry becomes reachable.
            if (!SearchServiceUtils.isNetworkConnected(getContext())) {

                messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                retryView.setVisibility(View.GONE);
            } else {
                image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                retryView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the list and the message layout and restarts the rotation animation on the loading
     * image; initChatView and retry both call it before loading.
     */
    public void showLoadingState() {
        chatRecyclerView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation rotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotation);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // In CalloutActivity, or with no activity, nothing is done here; onCreateOptionsMenu sets
        // up the menu in that case.
        if (getActivity() == null || getActivity() instanceof CalloutActivity) ;
        else {

            // Inflating adds items to the existing menu, so it is cleared first to avoid doubled
            // items.
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
            if (chatResultViewModel != null) {
                toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);

                // The open-in-app title joins a string resource with the name ServiceNames.names
                // holds for "cliq"; copy and share are hidden.
                toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app)+" "+ServiceNames.names.get("cliq"));
                toolbar.getMenu().findItem(ViewIds.copy).setVisible(false);
                toolbar.getMenu().findItem(ViewIds.share).setVisible(false);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == ViewIds.open_in_app) {
                            // With a chat result, the handler also gets the holder's current
                            // metadata object.
                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), chatResultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                            resultClickHandler.performAction(chatRecyclerView);
                            return true;
                        }
                        return false;
                    }
                });
            } else if (cliqCalloutViewModel != null) {
                toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);

                toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle( getString(StringRes.searchsdk_quick_actions_open_parent_app)+" "+ServiceNames.names.get("cliq"));
                toolbar.getMenu().findItem(ViewIds.copy).setVisible(false);
                toolbar.getMenu().findItem(ViewIds.share).setVisible(false);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == ViewIds.open_in_app) {
                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), cliqCalloutViewModel, ActionContext.Callout);
                            resultClickHandler.performAction(chatRecyclerView);
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Runs only in CalloutActivity, the case in which onViewCreated leaves the fragment
        // toolbar alone.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app)+" "+ServiceNames.names.get("cliq"));

            menu.findItem(ViewIds.copy).setVisible(false);
            menu.findItem(ViewIds.share).setVisible(false);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Mirrors the toolbar handlers for the action-bar menu; items other than open_in_app go to
        // the superclass.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            if (chatResultViewModel != null) {
                if (item.getItemId() == ViewIds.open_in_app) {
                    ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), chatResultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                    resultClickHandler.performAction(chatRecyclerView);
                    return true;
                }
            } else if (cliqCalloutViewModel != null) {
                 if (item.getItemId() == ViewIds.open_in_app) {
                    ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), cliqCalloutViewModel, ActionContext.Callout);
                    resultClickHandler.performAction(chatRecyclerView);
                    return true;
                 }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Splices a page the adapter fetched into the shown list in place. Position 0 replaces the
     * head entry with the page minus its last two entries; any other position replaces the last
     * entry with the page minus its first two entries. In both cases the new page's view model
     * becomes the stored state and its total list is rebuilt from the whole list.
     */
    @Override
    public void onMessageAction(int position, List<CliqMessageData> cliqDataList, CalloutResultHolder result) {
        if (position == 0) {
            List<CliqMessageData> temp = new ArrayList<>();
            // Example: a list of 10 loses its head entry, leaving 9 in temp; a page of 27 minus
            // its last two gives 25 entries, so the list ends at 34 and 34 - 9 = 25 rows are
            // reported as inserted at 0.
            cliqDataList.remove(position);
            temp.addAll(cliqDataList);
            cliqDataList.clear();
            cliqCalloutViewModel = (CliqCalloutViewModel) ViewModelFactory.createCalloutViewModelFromResult(result.getResult(),"cliq");
            calloutViewModel.setState(cliqCalloutViewModel);
            cliqDataList.addAll(cliqCalloutViewModel.getCliqMessageDataList());
            cliqDataList.remove(cliqDataList.size() - 1);
            cliqDataList.remove(cliqDataList.size() - 1);
            cliqDataList.addAll(temp);

            cliqCalloutViewModel.clearCliqMessageDataListTotal();
            cliqCalloutViewModel.addToCliqMessageDataListTotal(cliqDataList);

            // The notify calls describe the change from the old list to the new one, so the list
            // must already be mutated before they run.
            adapter.notifyItemChanged(position + 1);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeInserted(0, cliqDataList.size() - temp.size());

        } else {
            // Example: a list of 30 with the action at position 29 loses its last entry; a page of
            // 27 minus its first two entries appends 25, giving 54 entries.
            cliqCalloutViewModel = (CliqCalloutViewModel) ViewModelFactory.createCalloutViewModelFromResult(result.getResult(),"cliq");
            calloutViewModel.setState(cliqCalloutViewModel);
            List<CliqMessageData> list = cliqCalloutViewModel.getCliqMessageDataList();
            list.remove(0);
            list.remove(0);
            cliqDataList.remove(cliqDataList.size() - 1);
            cliqDataList.addAll(list);

            // The total list is rebuilt from the full merged list, since the fresh view model
            // holds only the new page.
            cliqCalloutViewModel.clearCliqMessageDataListTotal();
            cliqCalloutViewModel.addToCliqMessageDataListTotal(cliqDataList);

            // Removes the row that was replaced and inserts the appended entries at its position.
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeInserted(position, list.size());
        }
    }


}
