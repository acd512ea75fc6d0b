/*
 * Supplies dropshipper suggestions to an auto-complete field, with getName deciding the text that
 * is displayed, matched and put into the field. The constructor keeps the caller's list as
 * originalItems and a copy as displayedItems, and getCount, getItem and getView read only the
 * copy. performFiltering collects entries whose name contains the typed text, and publishResults
 * copies them into displayedItems and notifies the view. resetItems restores the full list
 * directly.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.meltadex.mentimunwarung.data.api.beans.ActvDropshipperListMsgResp;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Although generic, every item must be an ActvDropshipperListMsgResp, because getName casts to it;
 * any other type throws ClassCastException on first display or filtering.
 */
public class DropshipperActvAdapter<T> extends ArrayAdapter<T> {

    /**
     * Used for restoring the whole list
     */
    public final List originalItems;
    /**
     * List that is accessed for displaying filtered values
     */
    public final List displayedItems;
    public final Context context;
    public final List filteredItems;
    public final int layoutRes;

    public DropshipperActvAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);

        this.context = context;
        // A copy, so publishing results never clears the caller's list.
        this.displayedItems = new ArrayList<>(objects);
        this.layoutRes = textViewResourceId;
        // Not copied, so the caller's later edits to the list are picked up by the next filter or
        // resetItems.
        this.originalItems = objects;
        filteredItems = new ArrayList<>();
    }

    public void resetItems() {
        displayedItems.clear();
        displayedItems.addAll(new ArrayList<>(originalItems));
    }

    public T getItem(int position) {
        // The cast is unchecked; a wrong element type only fails where getName casts it.
        return ((T) displayedItems.get(position));
    }

    /**
     * The text shown, matched and put in the field for one entry: the dropshipper name here.
     */
    public String getName(T item) {
        // If getDropshipperName can return null, matching fails on toLowerCase.
        return ((ActvDropshipperListMsgResp) item).getDropshipperName();
    }

    public int getCount() {
        return displayedItems.size();
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Picking a suggestion puts its getName text into the input field.
                return getName((T) resultValue);
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null) {
                    // A new list is built for each call, so separate passes never share results.
                    List<T> filteredItems = new ArrayList<>();

                    for (T obj : (List<T>)
                            originalItems) {
                        // Substring match ignoring case in the default locale, so "ja" also
                        // matches a name containing "JA". getName must not return null.
                        if (getName(obj).toLowerCase().contains(constraint.toString()
                                .toLowerCase())) {
                            filteredItems.add(obj);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredItems;
                    filterResults.count = filteredItems.size();

                    return filterResults;
                }
                // A null constraint gives count 0 and null values, so publishResults leaves the
                // list alone.
                return new FilterResults();
            }

            @Override
            public void publishResults(CharSequence contraint, FilterResults filterResults) {
                final ArrayList<T> objs = (ArrayList<T>)
                        filterResults.values;
                final ArrayList<T> localArrayList = new ArrayList<>();
                // For example, typing "xyz" with no matching names keeps the earlier suggestions
                // instead of an empty list.
                if (filterResults.count > 0) {
                    displayedItems.clear();
                    for (T obj : objs) {
                        localArrayList.add(obj);
                    }
                    for (T localObject : localArrayList) {
                        displayedItems.add(localObject);
                    }
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in displayedItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Requires the constructor's context to be an Activity, and the inflated layout must
            // have a TextView with id textView.
            Activity activity = (Activity) this.context;
            convertView = activity.getLayoutInflater().inflate(layoutRes, parent, false);
        }

        T item = getItem(position);
        TextView tv = (TextView) convertView.findViewById(R.id.textView);
        tv.setText(getName(item));
        return convertView;
    }
}
