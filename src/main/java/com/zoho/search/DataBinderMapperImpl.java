/*
 * Data-binding mapper for the app module that declares no layouts of its own, names 21 binding ids
 * and lists ten library mappers as dependencies. Both getDataBinder overloads only enforce tag
 * rules and then return null, and getLayoutId answers 0 for every tag, because the layout and tag
 * tables are empty. The nested holder classes are initialized the first time one of their fields
 * is read, so their tables are built lazily.
 */
package com.zoho.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Assigned in the static block at the end of the class, which runs during class initialization
     * and so before any method can read it.
     */
    private static final SparseIntArray tagRequired;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An absent key reads as 0, so with the empty table no layout needs a tag and this never
        // throws.
        if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Only the first view of the array is checked; a null or empty array returns null without
        // a check.
        if (view != null && view.length != 0 && tagRequired.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // For example, 6 gives "documentTitle", and any id outside 0 to 20 gives null.
        return (String) BrIdNames.brNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten mappers added below, which are kept in the order
        // listed.
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zoho.zennonix.analytics.DataBinderMapperImpl());
        arrayList.add(new com.zoho.zennonix.appupdates.DataBinderMapperImpl());
        arrayList.add(new com.zoho.zennonix.feedback.DataBinderMapperImpl());
        arrayList.add(new com.zoho.notebook.uisdk.DataBinderMapperImpl());
        arrayList.add(new com.zoho.searchsdk.DataBinderMapperImpl());
        arrayList.add(new com.zoho.sheet.android.offline.DataBinderMapperImpl());
        arrayList.add(new com.zoho.sheet.android.viewer.DataBinderMapperImpl());
        arrayList.add(new com.zoho.work.drive.kit.core.DataBinderMapperImpl());
        arrayList.add(new com.zoho.work.drive.kit.features.DataBinderMapperImpl());
        return arrayList;
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap(0);

        private LayoutIdMap() {
        }
    }

    private static class BrIdNames {
        /**
         * The capacity of 21 covers ids 0 through 20, one name each.
         */
        static final SparseArray<String> brNames = new SparseArray(21);

        private BrIdNames() {
        }

        static {
            brNames.put(0, "_all");
            brNames.put(1, "attachment");
            brNames.put(2, "cellImageProperty");
            brNames.put(3, "clickListener");
            brNames.put(4, "commentReplyMode");
            brNames.put(5, "commentViewVisible");
            brNames.put(6, "documentTitle");
            brNames.put(7, "drawStyle");
            brNames.put(8, "file");
            brNames.put(9, "functionResult");
            brNames.put(10, "isNoteDialogShown");
            brNames.put(11, "isSharedWithMe");
            brNames.put(12, "oleAttribute");
            brNames.put(13, "onDocLoadingFinished");
            brNames.put(14, "resourceId");
            brNames.put(15, "showAdvancedSearchView");
            brNames.put(16, "showCallOptions");
            brNames.put(17, "showSearchView");
            brNames.put(18, "showUserPresenceDialog");
            brNames.put(19, "taskStatus");
            brNames.put(20, "viewModel");
        }
    }

    static {
        tagRequired = new SparseIntArray(0);
    }
}
