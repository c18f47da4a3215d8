/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a local number from 1 to 21 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against one expected
 * string before it builds the matching binding, and returns null for layouts it does not know.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns a
 * BR variable id into its name. collectDependencies names the mappers of the base adapters and the
 * core module. Three tables must stay in step: each layout needs an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a key in InnerLayoutIdLookup.
 */
package com.zoho.work.drive.kit.features;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.databinding.FragmentFileListBindingImpl;
import com.zoho.work.drive.kit.features.databinding.FragmentFileMainListBindingImpl;
import com.zoho.work.drive.kit.features.databinding.ItemBreadCrumbBindingImpl;
import com.zoho.work.drive.kit.features.databinding.ItemFileGridBindingImpl;
import com.zoho.work.drive.kit.features.databinding.ItemFileListBindingImpl;
import com.zoho.work.drive.kit.features.databinding.NetworkStateItemBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdActivityShareInitialLoadBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdCopyMoveDestinationFragmentBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdCopyMoveFragmentBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdEnterpriseMoveCopyToolbarBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdFileOptionsBottomSheetBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdFilesAppListViewBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdFolderNavigationMainBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdItemFilesListBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdItemPageLoaderBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdLayoutItemCopyMoveTeamFolderBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdSortByBottomSheetBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdTeamFolderMembersLayoutBindingImpl;
import com.zoho.work.drive.kit.features.databinding.WdTeamFolderMembersListChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own; all lookup state lives in static tables that are filled
 * once when the class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a 0 can only mean the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTFILELIST = 1;

  private static final int LAYOUT_FRAGMENTFILEMAINLIST = 2;

  private static final int LAYOUT_ITEMBREADCRUMB = 3;

  private static final int LAYOUT_ITEMFILEGRID = 4;

  private static final int LAYOUT_ITEMFILELIST = 5;

  private static final int LAYOUT_NETWORKSTATEITEM = 6;

  private static final int LAYOUT_WDACTIVITYFILES = 7;

  private static final int LAYOUT_WDACTIVITYSHAREINITIALLOAD = 8;

  private static final int LAYOUT_WDATTACHFILESLAYOUT = 9;

  private static final int LAYOUT_WDCOPYMOVEDESTINATIONFRAGMENT = 10;

  private static final int LAYOUT_WDCOPYMOVEFRAGMENT = 11;

  private static final int LAYOUT_WDENTERPRISEMOVECOPYTOOLBAR = 12;

  private static final int LAYOUT_WDFILEOPTIONSBOTTOMSHEET = 13;

  private static final int LAYOUT_WDFILESAPPLISTVIEW = 14;

  private static final int LAYOUT_WDFOLDERNAVIGATIONMAIN = 15;

  private static final int LAYOUT_WDITEMFILESLIST = 16;

  private static final int LAYOUT_WDITEMPAGELOADER = 17;

  private static final int LAYOUT_WDLAYOUTITEMCOPYMOVETEAMFOLDER = 18;

  private static final int LAYOUT_WDSORTBYBOTTOMSHEET = 19;

  private static final int LAYOUT_WDTEAMFOLDERMEMBERSLAYOUT = 20;

  /**
   * The highest local number, 21, equals the number of entries in each layout table; a new layout
   * would take 22 here.
   */
  private static final int LAYOUT_WDTEAMFOLDERMEMBERSLISTCHILD = 21;

  /**
   * Keyed by R.layout resource id, with the local number as value; the initial capacity of 21
   * matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a resource id with its local number. A layout that is added here but gets no
    // case in the switch is found, then falls out of the switch and returns null instead of a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_main_list, LAYOUT_FRAGMENTFILEMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bread_crumb, LAYOUT_ITEMBREADCRUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_grid, LAYOUT_ITEMFILEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_list, LAYOUT_ITEMFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_activity_files, LAYOUT_WDACTIVITYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_activity_share_initial_load, LAYOUT_WDACTIVITYSHAREINITIALLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_attach_files_layout, LAYOUT_WDATTACHFILESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_copy_move_destination_fragment, LAYOUT_WDCOPYMOVEDESTINATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_copy_move_fragment, LAYOUT_WDCOPYMOVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_enterprise_move_copy_toolbar, LAYOUT_WDENTERPRISEMOVECOPYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_file_options_bottom_sheet, LAYOUT_WDFILEOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_files_app_list_view, LAYOUT_WDFILESAPPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_folder_navigation_main, LAYOUT_WDFOLDERNAVIGATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_item_files_list, LAYOUT_WDITEMFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_item_page_loader, LAYOUT_WDITEMPAGELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_layout_item_copy_move_team_folder, LAYOUT_WDLAYOUTITEMCOPYMOVETEAMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_sort_by_bottom_sheet, LAYOUT_WDSORTBYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_team_folder_members_layout, LAYOUT_WDTEAMFOLDERMEMBERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_team_folder_members_list_child, LAYOUT_WDTEAMFOLDERMEMBERSLISTCHILD);
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: resource id to local
   * number, tag check, then construction of the matching BindingImpl with bindingComponent and
   * view passed on unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_file_grid gives 4 and reaches the item_file_grid case, while a
    // resource id from another module's R class is not a key, gives 0 and skips to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view that has no tag is an error here rather than a null result, because the tag is the
      // only thing that confirms which layout the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case works the same way: only an exact, case-sensitive match with one tag string
        // builds the binding, and any other tag, such as one from a different layout passed under
        // this id, throws.
        case  LAYOUT_FRAGMENTFILELIST: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new FragmentFileListBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and echoes the tag it received, which shows when
          // a view from a different layout was paired with this layoutId.
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEMAINLIST: {
          if ("layout/fragment_file_main_list_0".equals(tag)) {
            return new FragmentFileMainListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREADCRUMB: {
          if ("layout/item_bread_crumb_0".equals(tag)) {
            return new ItemBreadCrumbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bread_crumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEGRID: {
          if ("layout/item_file_grid_0".equals(tag)) {
            return new ItemFileGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILELIST: {
          if ("layout/item_file_list_0".equals(tag)) {
            return new ItemFileListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new NetworkStateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WDACTIVITYFILES: {
          if ("layout/wd_activity_files_0".equals(tag)) {
            return new WdActivityFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_activity_files is invalid. Received: " + tag);
        }
        case  LAYOUT_WDACTIVITYSHAREINITIALLOAD: {
          if ("layout/wd_activity_share_initial_load_0".equals(tag)) {
            return new WdActivityShareInitialLoadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_activity_share_initial_load is invalid. Received: " + tag);
        }
        case  LAYOUT_WDATTACHFILESLAYOUT: {
          if ("layout/wd_attach_files_layout_0".equals(tag)) {
            return new WdAttachFilesLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_attach_files_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WDCOPYMOVEDESTINATIONFRAGMENT: {
          if ("layout/wd_copy_move_destination_fragment_0".equals(tag)) {
            return new WdCopyMoveDestinationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_copy_move_destination_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WDCOPYMOVEFRAGMENT: {
          if ("layout/wd_copy_move_fragment_0".equals(tag)) {
            return new WdCopyMoveFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_copy_move_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WDENTERPRISEMOVECOPYTOOLBAR: {
          if ("layout/wd_enterprise_move_copy_toolbar_0".equals(tag)) {
            return new WdEnterpriseMoveCopyToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_enterprise_move_copy_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WDFILEOPTIONSBOTTOMSHEET: {
          if ("layout/wd_file_options_bottom_sheet_0".equals(tag)) {
            return new WdFileOptionsBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_file_options_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_WDFILESAPPLISTVIEW: {
          if ("layout/wd_files_app_list_view_0".equals(tag)) {
            return new WdFilesAppListViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_files_app_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WDFOLDERNAVIGATIONMAIN: {
          if ("layout/wd_folder_navigation_main_0".equals(tag)) {
            return new WdFolderNavigationMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_folder_navigation_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WDITEMFILESLIST: {
          if ("layout/wd_item_files_list_0".equals(tag)) {
            return new WdItemFilesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_item_files_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WDITEMPAGELOADER: {
          if ("layout/wd_item_page_loader_0".equals(tag)) {
            return new WdItemPageLoaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_item_page_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_WDLAYOUTITEMCOPYMOVETEAMFOLDER: {
          if ("layout/wd_layout_item_copy_move_team_folder_0".equals(tag)) {
            return new WdLayoutItemCopyMoveTeamFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_layout_item_copy_move_team_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_WDSORTBYBOTTOMSHEET: {
          if ("layout/wd_sort_by_bottom_sheet_0".equals(tag)) {
            return new WdSortByBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_sort_by_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_WDTEAMFOLDERMEMBERSLAYOUT: {
          if ("layout/wd_team_folder_members_layout_0".equals(tag)) {
            return new WdTeamFolderMembersLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_team_folder_members_layout is invalid. Received: " + tag);
        }
        // This is the last case; a new layout needs a case here whose tag string is spelled the
        // same as its key in InnerLayoutIdLookup.
        case  LAYOUT_WDTEAMFOLDERMEMBERSLISTCHILD: {
          if ("layout/wd_team_folder_members_list_child_0".equals(tag)) {
            return new WdTeamFolderMembersListChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_team_folder_members_list_child is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, and for listed layouts
    // that have no matching case.
    return null;
  }

  /**
   * Overload for layouts whose root is several views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a listed layout with a valid tag comes out as null; this
      // overload builds no binding for any of this module's layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of throwing, which is the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_file_grid_0" gives R.layout.item_file_grid, and a tag without the _0
    // suffix is not a key and gives 0; the null check is needed because unboxing a missing key
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 3, 8, 11, 14 and 20 are in InnerBrLookup, so any other BR id, such as 1 for
    // attachment, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with two newly created mappers on every call; fully qualified names are
   * needed because both dependency classes have the same simple name as this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Base adapters, then core (the contact chips have no bound layouts, so no mapper of theirs).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zoho.work.drive.kit.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, by Java's class-initialization rules, the table is filled only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys must equal the BR constants: 3 is clickListener, 8 file, 11 isSharedWithMe, 14
      // resourceId and 20 viewModel; the capacity of 6 matches these six puts.
      sKeys.put(0, "_all");
      sKeys.put(3, "clickListener");
      sKeys.put(8, "file");
      sKeys.put(11, "isSharedWithMe");
      sKeys.put(14, "resourceId");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: its keys must be spelled exactly like the case
   * strings, or getLayoutId and getDataBinder disagree about the same layout. Like InnerBrLookup,
   * it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 21 is rounded up to 32 buckets
     * with a resize threshold of 24, so all 21 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
      sKeys.put("layout/fragment_file_main_list_0", R.layout.fragment_file_main_list);
      sKeys.put("layout/item_bread_crumb_0", R.layout.item_bread_crumb);
      sKeys.put("layout/item_file_grid_0", R.layout.item_file_grid);
      sKeys.put("layout/item_file_list_0", R.layout.item_file_list);
      sKeys.put("layout/network_state_item_0", R.layout.network_state_item);
      sKeys.put("layout/wd_activity_files_0", R.layout.wd_activity_files);
      sKeys.put("layout/wd_activity_share_initial_load_0", R.layout.wd_activity_share_initial_load);
      sKeys.put("layout/wd_attach_files_layout_0", R.layout.wd_attach_files_layout);
      sKeys.put("layout/wd_copy_move_destination_fragment_0", R.layout.wd_copy_move_destination_fragment);
      sKeys.put("layout/wd_copy_move_fragment_0", R.layout.wd_copy_move_fragment);
      sKeys.put("layout/wd_enterprise_move_copy_toolbar_0", R.layout.wd_enterprise_move_copy_toolbar);
      sKeys.put("layout/wd_file_options_bottom_sheet_0", R.layout.wd_file_options_bottom_sheet);
      sKeys.put("layout/wd_files_app_list_view_0", R.layout.wd_files_app_list_view);
      sKeys.put("layout/wd_folder_navigation_main_0", R.layout.wd_folder_navigation_main);
      sKeys.put("layout/wd_item_files_list_0", R.layout.wd_item_files_list);
      sKeys.put("layout/wd_item_page_loader_0", R.layout.wd_item_page_loader);
      sKeys.put("layout/wd_layout_item_copy_move_team_folder_0", R.layout.wd_layout_item_copy_move_team_folder);
      sKeys.put("layout/wd_sort_by_bottom_sheet_0", R.layout.wd_sort_by_bottom_sheet);
      sKeys.put("layout/wd_team_folder_members_layout_0", R.layout.wd_team_folder_members_layout);
      sKeys.put("layout/wd_team_folder_members_list_child_0", R.layout.wd_team_folder_members_list_child);
    }
  }
}
