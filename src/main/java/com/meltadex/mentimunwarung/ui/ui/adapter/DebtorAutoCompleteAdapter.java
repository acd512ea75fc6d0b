/*
 * Supplies debtor suggestions to an auto-complete field, matching the typed text anywhere in a
 * debtor name regardless of case. originalItems holds the full list passed in, and displayedItems
 * holds the rows currently shown; getCount, getItem and getView read only displayedItems.
 * performFiltering collects matches from originalItems, and publishResults copies them into
 * displayedItems and notifies the view. resetItems restores the full list without a filtering
 * pass.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.meltadex.mentimunwarung.data.api.beans.DebtorListMsgResp;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class DebtorAutoCompleteAdapter extends ArrayAdapter<DebtorListMsgResp> {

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

    public DebtorAutoCompleteAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);

        this.context = context;
        // A copy, so clearing it during publishing leaves the caller's list untouched.
        this.displayedItems = new ArrayList<>(objects);
        this.layoutRes = textViewResourceId;
        // Not copied: changes the caller later makes to its list affect future matches and
        // resetItems.
        this.originalItems = objects;
        filteredItems = new ArrayList<>();
    }

    public void resetItems() {
        displayedItems.clear();
        displayedItems.addAll(new ArrayList<>(originalItems));
    }

    public DebtorListMsgResp getItem(int position) {
        // Positions index the currently shown matches, so position 0 is the first match, not the
        // first debtor overall.
        return ((DebtorListMsgResp) displayedItems.get(position));
    }

    public int getCount() {
        return displayedItems.size();
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DebtorListMsgResp) resultValue).getDebtorName();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null) {
                    // A new list is built for each call, so results from separate filtering passes
                    // never share a list.
                    final ArrayList<DebtorListMsgResp> filteredItems = new ArrayList<>();

                    for (DebtorListMsgResp obj : (List<DebtorListMsgResp>) originalItems) {
                        // For example, typing "ani" matches "Rani" and "ANITA" but not "Ana".
                        // getDebtorName must not return null here.
                        if (obj.getDebtorName().toLowerCase().contains(constraint.toString()
                                .toLowerCase())) {
                            filteredItems.add(obj);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredItems;
                    filterResults.count = filteredItems.size();

                    return filterResults;
                }
                // A null constraint gives empty results with count 0 and null values;
                // publishResults skips those before it reads the values.
                return new FilterResults();
            }

            @Override
            public void publishResults(CharSequence contraint, FilterResults filterResults) {
                final ArrayList<DebtorListMsgResp> objs =
                        (ArrayList<DebtorListMsgResp>) filterResults.values;
                final ArrayList<DebtorListMsgResp> localArrayList = new ArrayList<>();
                // When nothing matches, displayedItems is left unchanged, so the previous
                // suggestions stay instead of an empty list.
                if (filterResults.count > 0) {
                    displayedItems.clear();
                    for (DebtorListMsgResp obj : objs) {
                        localArrayList.add(obj);
                    }
                    for (DebtorListMsgResp localObject : localArrayList) {
                        displayedItems.add(localObject);
                    }
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The constructor's context must be an Activity for this cast, and the layout needs a
            // TextView with id textView.
            Activity activity = (Activity) this.context;
            convertView = activity.getLayoutInflater().inflate(layoutRes, parent, false);
        }

        DebtorListMsgResp item = getItem(position);
        TextView tv = (TextView) convertView.findViewById(R.id.textView);
        tv.setText(item.getDebtorName());
        return convertView;
    }
}
