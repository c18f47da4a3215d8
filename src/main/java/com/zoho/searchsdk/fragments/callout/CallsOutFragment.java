/*
 * Hosts one child callout fragment in callout_container and, for one kind of Desk result, a
 * toolbar of its own with open actions. On first creation, the current result view model from
 * SearchResultsHolder decides the child, or the current callout view model when there is no
 * result. Desk module id 1 gives DeskSdkCallOutFragment and shows the toolbar, module id 2 gives
 * DeskCalloutFragment, and other results get a PreviewFormationFragment when arguments were given.
 * All additions go into one transaction that is committed at the end of onCreateView, with state
 * loss allowed. onViewCreated then adds the toolbar menu only for a support-service Desk result of
 * module 1.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.searchsdk.activities.callout.ConnectorCallOutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import services.ServiceNames;
import app.search.actions.ResultClickHandler;

public class CallsOutFragment extends Fragment {
    private static final String activityName = ConnectorCallOutActivity.class.getSimpleName();
    /**
     * Read once when the class loads, with a fallback to a default when the authority class or
     * field cannot be reached.
     */
    private static final String fileProviderAuthority = readAuthority();
    /**
     * Set only when the arguments carry card_id; when no view model is cached, the preview child
     * is added only if this is non-empty.
     */
    private String cardId;
    /**
     * Set only for module 1 results; onViewCreated builds the toolbar menu only when it is
     * present.
     */
    DeskResultViewModel deskResultViewModel;
    SearchResultViewModel currentResultViewModel;
    FragmentManager fragmentManager;
    /**
     * Opened in onCreateView only when a context is present and the fragment is added, and
     * committed at the end of that method.
     */
    FragmentTransaction fragmentTransaction;
    PreviewFormationFragment previewFragment;
    View rootView;
    ZOSToolbar toolbar;
    LinearLayout calloutContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This layout provides the toolbar and the callout_container that receives the child.
        rootView = inflater.inflate(LayoutRes.searchsdk_activity_mail_callout, container, false);
        currentResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();

        // initViews hides the toolbar, and the branches below show it again only for module 1.
        initViews();

        if (getContext() != null && isAdded()) {
            // This fragment's child fragment manager places the child into callout_container.
            fragmentManager = getChildFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
        }

        // Children are chosen only on first creation; on restore the child fragment manager brings
        // back the children it had, so only the case below is handled.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                // The preview child receives a single key: fragment_name if present, otherwise
                // card_id.
                previewFragment = new PreviewFormationFragment();
                Bundle bundle = new Bundle();
                if (getArguments().containsKey("fragment_name")) {
                    bundle.putString("fragment_name", getArguments().getString("fragment_name"));
                } else if (getArguments().containsKey("card_id")) {
                    String serviceName = getArguments().getString("service_name");
                    cardId = getArguments().getString("card_id");
                    bundle.putString("card_id", getArguments().getString("card_id"));
                }
                previewFragment.setArguments(bundle);
            }
            if (currentResultViewModel != null) {
                if (currentResultViewModel instanceof DeskResultViewModel) {
                    // Module ids are compared as strings: "1" selects DeskSdkCallOutFragment and
                    // "2" selects DeskCalloutFragment.
                    if (((DeskResultViewModel) currentResultViewModel).getModule_id().equals("1")) {
                        DeskSdkCallOutFragment mAgentCallOutFragment = new DeskSdkCallOutFragment();
                        fragmentTransaction.add(ViewIds.callout_container, mAgentCallOutFragment);
                        // Kept so that onViewCreated builds the toolbar menu for this result.
                        deskResultViewModel = (DeskResultViewModel) currentResultViewModel;
                        toolbar.setVisibility(View.VISIBLE);
                    } else {
                        if (((DeskResultViewModel) currentResultViewModel).getModule_id().equals("2")) {
                            DeskCalloutFragment mDeskCalloutFragment = new DeskCalloutFragment();
                            fragmentTransaction.add(ViewIds.callout_container, mDeskCalloutFragment);
                        } else {
                            if (previewFragment != null) {
                                fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                            }
                        }
                    }
                } else {
                    if (previewFragment != null) {
                        fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                    }
                }
            } else if (SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                // With no current result, the cached callout view model decides the child in the
                // same way, but deskResultViewModel stays null, so the toolbar is shown without a
                // menu.
                CalloutViewModel calloutViewModel = SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                if (calloutViewModel instanceof DeskCalloutViewModel) {
                    DeskCalloutViewModel deskCalloutViewModel = (DeskCalloutViewModel) calloutViewModel;
                    if (deskCalloutViewModel.getModule_id().equals("1")) {
                        DeskSdkCallOutFragment mAgentCallOutFragment = new DeskSdkCallOutFragment();
                        fragmentTransaction.add(ViewIds.callout_container, mAgentCallOutFragment);
                        toolbar.setVisibility(View.VISIBLE);
                    } else if (deskCalloutViewModel.getModule_id().equals("2")) {
                        DeskCalloutFragment mDeskCalloutFragment = new DeskCalloutFragment();
                        fragmentTransaction.add(ViewIds.callout_container, mDeskCalloutFragment);
                    } else {
                        if (previewFragment != null) {
                            fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                        }
                    }
                } else {
                    if (previewFragment != null) {
                        fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                    }
                }
            } else {
                // When neither view model exists, the preview child is added only for a non-empty
                // card id.
                if (cardId != null && !cardId.isEmpty()) {
                    if (previewFragment != null) {
                        fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                    }
                }
            }
        } else {
            // On restore, only a Desk module "1" result in multipane view is re-added here, and
            // only when no child was restored into the container.
            if (currentResultViewModel instanceof DeskResultViewModel) {
                if (((DeskResultViewModel) currentResultViewModel).getModule_id().equals("1")) {
                    if (getContext() != null && isAdded() && SearchSdk.isMultipaneView()) {
                        if (fragmentManager.findFragmentById(ViewIds.callout_container) == null) {
                            DeskSdkCallOutFragment mAgentCallOutFragment = new DeskSdkCallOutFragment();
                            fragmentTransaction.add(ViewIds.callout_container, mAgentCallOutFragment);
                        }
                        deskResultViewModel = (DeskResultViewModel) currentResultViewModel;
                        if (!deskResultViewModel.getModule_id().equals("1")) {
                            DeskCalloutFragment mDeskCalloutFragment = new DeskCalloutFragment();
                            fragmentTransaction.add(ViewIds.callout_container, mDeskCalloutFragment);
                        } else {
                            // The toolbar is shown again because initViews hid it on this newly
                            // inflated view.
                            toolbar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // commitAllowingStateLoss lets the commit go ahead even after the host's state was saved,
        // at the cost of this transaction possibly not being restored.
        fragmentTransaction.commitAllowingStateLoss();
        return rootView;
    }

    @Override
    public void onViewCreated(View mView, Bundle savedInstanceState) {
        // The menu is built only for a support-service Desk result of module 1, the case in which
        // the toolbar is made visible.
        if (currentResultViewModel != null) {
            if (currentResultViewModel.getServiceName().equals("support")) {
                if (deskResultViewModel != null) {
                    if (deskResultViewModel.getModule_id().equals("1")) {
                        toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
                        toolbar.getMenu().findItem(ViewIds.open_in_radar).setVisible(true);
                        // The title is the open-parent-app string, a space, and the display name
                        // for support.
                        toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.DISPLAY_NAMES.get("support"));

                        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                int itemId = item.getItemId();
                                // Both items build a handler and share the performAction call
                                // below; any other item returns false and leaves the click
                                // unhandled.
                                ResultClickHandler clickHandler = null;
                                if (itemId == ViewIds.open_in_app) {
                                    clickHandler = new ResultClickHandler(getContext(), deskResultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                                } else if (itemId == ViewIds.open_in_radar) {
                                    // This handler takes the literal radar where the open_in_app
                                    // handler takes the current metadata object.
                                    clickHandler = new ResultClickHandler(getContext(), deskResultViewModel, "radar", ActionContext.Callout);
                                } else {
                                    return false;
                                }
                                // The action is anchored on calloutContainer.
                                clickHandler.performAction(calloutContainer);
                                return true;
                            }
                        });
                    }
                }
            }
        }
    }

    private void initViews() {
        // The toolbar starts hidden; onCreateView shows it only for Desk module 1.
        toolbar = (ZOSToolbar) rootView.findViewById(ViewIds.toolbar);
        toolbar.setVisibility(View.GONE);
        calloutContainer = (LinearLayout) rootView.findViewById(ViewIds.callout_container);
    }

    private static String readAuthority() {
        // This default is returned when the lookup fails.
        String authority = "com.zoho.searchsdk";
        try {
            // Reads the static FILE_PROVIDER_AUTHORITY field of SearchSDKAuthority by reflection,
            // so this class loads without a compile-time link to it; any of the caught exceptions
            // keeps the default.
            authority = ConnectorCallOutActivity.class.getClassLoader().loadClass("com.zoho.searchsdk.data.SearchSDKAuthority")
                    .getDeclaredField("FILE_PROVIDER_AUTHORITY").get(null).toString();
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
        return authority;
    }
}
