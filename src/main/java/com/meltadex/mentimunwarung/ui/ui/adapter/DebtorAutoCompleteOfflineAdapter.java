/*
 * Supplies suggestions from locally stored debtors to an auto-complete field, matching the typed
 * text anywhere in the debtor name regardless of case. The constructor keeps the caller's list as
 * originalItems and a copy as displayedItems, which getCount, getItem and getView read.
 * performFiltering refills the shared filteredItems list with matches, and publishResults copies
 * the returned matches into displayedItems and notifies the view. resetItems restores every debtor
 * without filtering.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.meltadex.mentimunwarung.data.model.DebtorOffline;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class DebtorAutoCompleteOfflineAdapter extends ArrayAdapter<DebtorOffline> {

    /**
     * Used for restoring the whole list
     */
    public final List originalItems;
    /**
     * List that is accessed for displaying filtered values
     */
    public final List displayedItems;
    public final Context context;
    /**
     * A scratch list owned by the adapter and refilled on every filtering pass, not a per-call
     * list.
     */
    public final List filteredItems;
    public final int layoutRes;

    public DebtorAutoCompleteOfflineAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);

        this.context = context;
        this.displayedItems = new ArrayList<>(objects);
        this.layoutRes = textViewResourceId;
        // Not copied, so debtors the caller later adds to this list are searched on the next pass.
        this.originalItems = objects;
        filteredItems = new ArrayList<>();
    }

    public void resetItems() {
        displayedItems.clear();
        displayedItems.addAll(new ArrayList<>(originalItems));
    }

    public DebtorOffline getItem(int position) {
        return ((DebtorOffline) displayedItems.get(position));
    }

    public int getCount() {
        return displayedItems.size();
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DebtorOffline) resultValue).getDebtorName();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null) {
                    // Cleared first so matches from the previous pass do not carry over.
                    filteredItems.clear();

                    for (DebtorOffline obj : (List<DebtorOffline>) originalItems) {
                        // For example, "bu" matches "Ibu Sari" and "BUDI". Each stored debtor
                        // needs a non-null name.
                        if (obj.getDebtorName().toLowerCase().contains(constraint.toString()
                                .toLowerCase())) {
                            filteredItems.add(obj);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    // Results carry a copy, so a later pass that refills filteredItems cannot
                    // change a list publishResults is still reading.
                    filterResults.values = new ArrayList<>(filteredItems);
                    filterResults.count = filteredItems.size();

                    return filterResults;
                }
                // A null constraint yields count 0 and null values, which publishResults ignores.
                return new FilterResults();
            }

            @Override
            public void publishResults(CharSequence contraint, FilterResults filterResults) {
                final ArrayList<DebtorOffline> objs = (ArrayList<DebtorOffline>) filterResults.values;
                final ArrayList<DebtorOffline> localArrayList = new ArrayList<>();
                // With no matches, displayedItems keeps the previous suggestions.
                if (filterResults.count > 0) {
                    displayedItems.clear();
                    for (DebtorOffline obj : objs) {
                        localArrayList.add(obj);
                    }
                    for (DebtorOffline localObject : localArrayList) {
                        displayedItems.add(localObject);
                    }
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position within the current matches.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The constructor's context must be an Activity, and the layout must contain a
            // TextView with id textView.
            Activity activity = (Activity) this.context;
            convertView = activity.getLayoutInflater().inflate(layoutRes, parent, false);
        }

        DebtorOffline item = getItem(position);
        TextView tv = (TextView) convertView.findViewById(R.id.textView);
        tv.setText(item.getDebtorName());
        return convertView;
    }
}
