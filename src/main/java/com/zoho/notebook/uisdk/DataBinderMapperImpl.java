/*
 * Data-binding mapper for this module that knows no layouts: its layout and tag tables are empty,
 * its only binding id name is "_all", and lookups it cannot answer give null or 0.
 */
package com.zoho.notebook.uisdk;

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
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper is the only dependency listed.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for an id it does not hold, so every id except 0 gives
        // null.
        return (String) BrIdNames.brNames.get(i);
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap(0);

        private LayoutIdMap() {
        }
    }

    private static class BrIdNames {
        static final SparseArray<String> brNames = new SparseArray(1);

        private BrIdNames() {
        }

        static {
            brNames.put(0, "_all");
        }
    }

    private static final SparseIntArray tagRequired    = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get reads 0 for an absent key, and tagRequired is empty, so this check
        // never throws and the method always returns null.
        if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returns null for a null or empty array, for a layout that needs no tag, or when the
        // first view has a tag, and only the first view is checked; with the empty table the throw
        // below is never reached.
        if (view == null || view.length == 0 || tagRequired.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is returned both for a null tag and for any tag missing from the map, which here is
        // every tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }




}
