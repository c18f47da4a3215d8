/*
 * Shows a service's portals in a drag-to-reorder list and sends the new order to the server.
 * onCreateView copies the portal names from the service info in the arguments into portalOrder.
 * The inner adapter reads that list directly, and the touch callback reorders it in place during
 * long-press drags. The apply action comes from the activity menu in single-pane mode or from the
 * fragment's own toolbar in multipane mode. It calls saveOrder, which posts the order with each
 * portal's enabled flag and, on success, updates local stores, serviceInfo and the host's
 * OrderUpdateListener.
 */
package com.zoho.searchsdk.fragments.settings;

import app.search.SearchRequest;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.widgetdata.PortalInfo;
import com.zoho.search.android.client.model.widgetdata.ServiceInfo;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.data.WidgetDataWriter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;

import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortalReorderFragment extends androidx.fragment.app.Fragment {

    /**
     * Working copy of the portal names. Drags reorder it and saveOrder posts it, so serviceInfo
     * keeps its old order until a save succeeds.
     */
    private ArrayList<String> portalOrder;
    private ServiceInfo serviceInfo;
    private RecyclerView recyclerView;
    private ZOSToolbar toolbar;
    private PortalAdapter adapter;
    private String serviceName;
    /**
     * Taken from the arguments and handed back on back navigation; the apply action saves only
     * when it is greater than zero.
     */
    private int adapterPortalsCount;


    private OrderUpdateListener orderListener;
    /**
     * Becomes 1 when the multipane apply action sends a save. It is set as soon as the request is
     * sent, not when the response arrives. The back button then passes portalOrder instead of
     * serviceInfo's list.
     */
    private int useReorderedList=0;
    private boolean fromSearch=false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OrderUpdateListener, checked at attach time because
        // saveOrder's success callback calls it without a check.
        try {
            orderListener = (OrderUpdateListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString() + " must implement OrderUpdateListener");
        }
    }

    public interface OrderUpdateListener {
        void onOrderUpdated(List<String> updatedPortals);
    }

    /**
     * The list only decides whether setup happens; the adapter always reads portalOrder, not this
     * argument.
     */
    private void setupRecycler(List list) {
        if (list != null) {
            adapter = new PortalAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            ItemTouchHelperForRecyclerView callback = new ItemTouchHelperForRecyclerView();
            new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // In multipane mode the fragment's own toolbar carries the menu (see onViewCreated), so
        // nothing is added to the activity menu.
        if (!SearchSdk.isMultipaneView()) {
            inflater.inflate(MenuResources.searchsdk_settings_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                Drawable drawable = menu.getItem(i).getIcon();
                if (drawable != null) {
                    // mutate gives this icon its own drawable state, so the tint does not spread
                    // to other users of the same drawable.
                    drawable.mutate();
                    drawable.setColorFilter(getResources().getColor((ThemeColors.getClickableColor())), PorterDuff.Mode.SRC_ATOP);
                }
            }
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.searchsdk_activity_service_reorder, container, false);
        Bundle args = getArguments();
        if (args != null) {
            serviceInfo = args.getParcelable("service_info");
            serviceName = args.getString("service_name");
            adapterPortalsCount = args.getInt("adapter_portals_count");
            fromSearch=args.getBoolean("isFromSearch");
        }
        portalOrder = new ArrayList<>();
        // The arguments must supply "service_info", since serviceInfo is dereferenced here without
        // a null check.
        portalOrder.addAll(serviceInfo.getAllPortalList());
        toolbar=(ZOSToolbar)view.findViewById(ViewIds.toolbar);
        if(!SearchSdk.isMultipaneView()) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    Fragment fragment = new ServiceSettingsFragment();
                    bundle.putString("service_name", serviceName);
                    bundle.putInt("adapter_portals_count", adapterPortalsCount);
                    bundle.putParcelable("service_info", serviceInfo);
                    bundle.putBoolean("isFromSearch",fromSearch);
                    // The ServiceSettingsFragment that replaces this one gets either the locally
                    // reordered list or serviceInfo's current list, depending on useReorderedList.
                    bundle.putStringArrayList("PortalList", (ArrayList<String>) (useReorderedList == 1? portalOrder : serviceInfo.getAllPortalList()));
                    fragment.setArguments(bundle);
                    // The transaction is committed only while the fragment is still attached to an
                    // activity.
                    if (getActivity() != null && isAdded())
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(ViewIds.detail_pane, fragment, "service_settings")
                                .commit();
                }
            });
        }
        setHasOptionsMenu(true);
        // The action bar title is set only in single-pane mode and only when the host is
        // SearchSettings; it joins the all-portals text and the service name with a space.
        if (!SearchSdk.isMultipaneView() && getActivity() instanceof SearchSettings)
            ((SearchSettings) getActivity()).setActionBarTitleText(getString(ServiceRegistry.getConfig(serviceInfo.getServiceName()).getAllPortalsRes()) + " " + getString(ServiceRegistry.getConfig(serviceInfo.getServiceName()).getNameRes()));
        recyclerView = view.findViewById(ViewIds.recyclerView);
        setupRecycler(portalOrder);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Single-pane apply path; unlike the toolbar path it leaves useReorderedList unchanged.
        if (!SearchSdk.isMultipaneView() && item.getItemId() == ViewIds.apply) {
            if (SearchServiceUtils.isNetworkConnected(getContext())) {
                // When adapterPortalsCount is zero or less, nothing is posted: a snackbar names
                // the service and the event falls through to super.
                if (adapterPortalsCount > 0) {
                    saveOrder();
                    return true;
                }
                SnackbarUtils.showMessage(recyclerView, getString(StringRes.searchsdk_settings_all_portals_disabled_msg) + " " + getString(ServiceRegistry.getConfig(serviceInfo.getServiceName()).getNameRes()));
            } else
                SnackbarUtils.showMessageRes(recyclerView, StringRes.searchsdk_error_no_network_connectivity);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar menu is cleared before inflating so that recreating the view does not add
        // the menu items twice.
        if (SearchSdk.isMultipaneView()) {
            if (toolbar.getMenu() != null)
                toolbar.getMenu().clear();
            toolbar.inflateMenu(MenuResources.searchsdk_settings_menu);
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                Drawable drawable = toolbar.getMenu().getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(getResources().getColor((ThemeColors.getClickableColor())), PorterDuff.Mode.SRC_ATOP);
                }
            }
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == ViewIds.apply) {
                        if (SearchServiceUtils.isNetworkConnected(getContext())) {
                            if (adapterPortalsCount > 0) {
                                saveOrder();
                                useReorderedList=1;
                                return true;
                            }
                            else
                                SnackbarUtils.showMessage(recyclerView, getString(StringRes.searchsdk_settings_all_portals_disabled_msg) + " " + getString(ServiceRegistry.getConfig(serviceInfo.getServiceName()).getNameRes()));
                        } else
                            SnackbarUtils.showMessageRes(recyclerView, StringRes.searchsdk_error_no_network_connectivity);
                    }
                    // Any unsaved case, including other menu items, reports the click as not
                    // handled.
                    return false;
                }
            });

        }
    }

    private void saveOrder() {
        // The dialog is indeterminate and cannot be cancelled (true, false), so only the request
        // callbacks close it.
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), getString(StringRes.searchsdk_settings_update_dialog_title),
                getString(StringRes.searchsdk_settings_update_dialog_message),
                true, false
        );

        try {
            JSONObject serviceDataInput = new JSONObject();
            // For service "s" with portals ["a","b"], appsdata becomes
            // {"s":{"all":["a","b"],"aD":{"a":{"e":true},"b":{"e":false}}}}. A portal with no
            // PortalInfo stays in "all" but gets no "aD" entry.
            serviceDataInput.put("all", new JSONArray(portalOrder));
            JSONObject allObject = new JSONObject();
            for (String portalName : portalOrder) {
                PortalInfo portalInfo = serviceInfo.getPortalInfo(portalName);
                if (portalInfo != null) {
                    JSONObject portalObj = new JSONObject();
                    portalObj.put("e", portalInfo.isEnabled());
                    allObject.put(portalName, portalObj);
                }
            }
            serviceDataInput.put("aD", allObject);
            JSONObject newServiceInput = new JSONObject();
            newServiceInput.put(serviceInfo.getServiceName(), serviceDataInput);
            Map<String, String> postData = new HashMap<String, String>();
            postData.put("appsdata", newServiceInput.toString());
            // The action is sent both as a post field and in the URL built below.
            postData.put("action", "updateconfigdata");
            String url = new SearchRequest.UpdateSettingsRequestBuilder()
                    .setAction("updateconfigdata")
                    .build()
                    .getRequestUrl();
            OAuthPoster.post(url, postData, new StringCallback() {
                @Override
                public void onSuccess(String response) {

                    // Local state changes only after the server accepts the order. The stored
                    // service-portal map is cleared, display orders are written, and then
                    // serviceInfo and the listener receive portalOrder.
                    SearchDataQuery.setServicePortalMap(null);
                    WidgetDataWriter.updateDisplayOrders(serviceInfo.getServiceName(), portalOrder);
                    SnackbarUtils.makeSnackbar(recyclerView, getString(StringRes.searchsdk_settings_update_success_message)).show();
                    if (progressDialog != null) progressDialog.dismiss();
                    serviceInfo.setAllPortalList(portalOrder);
                    orderListener.onOrderUpdated(portalOrder);
                }

                @Override
                public void onError(AuthError error) {
                    // On failure serviceInfo and local stores keep the old order, while
                    // portalOrder still holds the dragged order on screen.
                    SnackbarUtils.makeSnackbar(recyclerView, getString(StringRes.searchsdk_settings_update_failure_message)).show();
                    if (progressDialog != null) progressDialog.dismiss();
                }

            });

        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
    }

    private class PortalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // The count follows portalOrder directly, so reordering never changes it.
            return portalOrder.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            String portalName = portalOrder.get(position);
            // Each name in portalOrder must have PortalInfo in serviceInfo, since the result is
            // dereferenced without a check. The icon is hidden in every row.
            final PortalInfo portalInfo = serviceInfo.getPortalInfo(portalName);
            holder1.titleText.setText(portalInfo.getPortalName());
            holder1.icon.setVisibility(View.GONE);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getContext()).inflate(
                    LayoutRes.searchsdk_service_cell, parent, false));
        }

        /**
         * Adjacent swaps shift the items in between by one place instead of exchanging only the
         * two ends. For [a,b,c] moving 0 to 2: swap(0,1) gives [b,a,c], then swap(1,2) gives
         * [b,c,a].
         */
        public void onItemMove(int fromPosition, int toPosition) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(portalOrder, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(portalOrder, i, i - 1);
                }
            }
            // Announces one move, matching the single item that changed position, so rows are
            // animated without being rebound.
            notifyItemMoved(fromPosition, toPosition);
        }

        public class Holder extends RecyclerView.ViewHolder {

            View itemView;
            ImageView icon;
            ZOSTextView titleText;

            public Holder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                icon = (ImageView) this.itemView.findViewById(ViewIds.image);
                titleText = (ZOSTextView) this.itemView.findViewById(ViewIds.query_text);
            }
        }
    }

    private class ItemTouchHelperForRecyclerView extends ItemTouchHelper.Callback {

        public ItemTouchHelperForRecyclerView() {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            // Rows are dragged vertically. Swiping is turned off by isItemViewSwipeEnabled, so
            // onSwiped is never reached through a row swipe.
            int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
            int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder source,
                              RecyclerView.ViewHolder target) {
            // Called for each step as a dragged row passes another, so portalOrder is updated
            // continuously during a drag. It returns false before the adapter exists, and the
            // helper then leaves the row in place.
            if (adapter != null) {
                adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A drag starts with a long press on any row, with no separate drag handle.
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
    }

}
