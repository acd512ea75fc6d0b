/*
 * Supplies unit suggestions to an auto-complete text field, with each row showing a unit name. The
 * constructor keeps the caller's list as originalItems and a separate copy as displayedItems, and
 * getCount, getItem and getView read only the copy. When the user types, performFiltering builds a
 * new result list from originalItems. publishResults then swaps that list into displayedItems and
 * notifies the view. resetItems copies originalItems back into displayedItems directly, without a
 * filtering pass.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.meltadex.mentimunwarung.data.api.beans.UnitListResp;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class ActvUnitListAdapter extends ArrayAdapter<UnitListResp> {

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

    public ActvUnitListAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);

        this.context = context;
        // A copy, so clearing and refilling it while results are published leaves the caller's
        // list as it was.
        this.displayedItems = new ArrayList<>(objects);
        this.layoutRes = textViewResourceId;
        // Not copied: later changes the caller makes to this list show up in the next filtering
        // pass or resetItems.
        this.originalItems = objects;
        filteredItems = new ArrayList<>();
    }

    public void resetItems() {
        displayedItems.clear();
        displayedItems.addAll(new ArrayList<>(originalItems));
    }

    public UnitListResp getItem(int position) {
        // Positions index displayedItems, not the list given to the superclass, so the same
        // position can point to a different unit after each published result.
        return ((UnitListResp) displayedItems.get(position));
    }

    public int getCount() {
        return displayedItems.size();
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Picking a suggestion puts this unit name into the text field.
                return ((UnitListResp) resultValue).getUnitName();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                // Each call builds a fresh list of its own. Every unit passes
                // whatever the typed text is, so the count always equals the size of
                // originalItems.
                final ArrayList<UnitListResp> results = new ArrayList<>();

                for (UnitListResp obj : (List<UnitListResp>) originalItems) {
                    results.add(obj);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                filterResults.count = results.size();

                return filterResults;
            }

            @Override
            public void publishResults(CharSequence contraint, FilterResults filterResults) {
                final ArrayList<UnitListResp> objs = (ArrayList<UnitListResp>) filterResults.values;
                final ArrayList<UnitListResp> localArrayList = new ArrayList<>();
                // With a count of zero, displayedItems keeps its previous rows; here that can only
                // happen when originalItems is empty.
                if (filterResults.count > 0) {
                    displayedItems.clear();
                    for (UnitListResp obj : objs) {
                        localArrayList.add(obj);
                    }
                    for (UnitListResp localObject : localArrayList) {
                        displayedItems.add(localObject);
                    }
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's position in displayedItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cast requires the constructor's context to be an Activity, and the inflated
            // layout must hold a TextView with id textView.
            Activity activity = (Activity) this.context;
            convertView = activity.getLayoutInflater().inflate(layoutRes, parent, false);
        }

        UnitListResp item = getItem(position);
        TextView tv = (TextView) convertView.findViewById(R.id.textView);
        tv.setText(item.getUnitName());
        return convertView;
    }
}
