package com.zoho.contactchips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * The adapter of a ChipsView: it holds the objects that can be picked, filters them for the typed
 * text (performFilter) and makes the drop-down row and the chip view of an object.
 */
public abstract class ChipsAdapter extends BaseAdapter implements Filterable {
    private final ArrayList<Object> objects;
    private ArrayList<Object> shown = new ArrayList<>();

    protected ChipsAdapter(ArrayList<Object> objects) {
        this.objects = objects;
    }

    public abstract View getViewForChipItem(ViewGroup parent, Object object, int position);

    public abstract View getViewForDropDownItem(View convertView, ViewGroup parent, Object object);

    public abstract ArrayList<Object> performFilter(ArrayList<Object> objectArrayList, CharSequence constraint);

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewForDropDownItem(convertView, parent, shown.get(position));
    }

    /** The objects the drop-down shows now. */
    public ArrayList<Object> getCurrentList() {
        return shown;
    }

    /** Shows the objects that match constraint now (the filter runs on the calling thread). */
    public void filterNow(CharSequence constraint) {
        ArrayList<Object> result = performFilter(objects, constraint);
        shown = result == null ? new ArrayList<>() : result;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Object> result = performFilter(objects, constraint);
                results.values = result == null ? new ArrayList<>() : result;
                results.count = ((ArrayList<?>) results.values).size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (ArrayList<Object>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
