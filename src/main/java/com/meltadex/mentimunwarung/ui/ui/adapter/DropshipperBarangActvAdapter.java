package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.meltadex.mentimunwarung.data.api.beans.ActvBarangDropshipMsgResp;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete adapter for the items a dropshipper consigns, filtered by item name.
 */
public class DropshipperBarangActvAdapter extends ArrayAdapter<ActvBarangDropshipMsgResp> {
    public final List originalItems;
    public final List displayedItems;
    public final Context context;
    public final List filteredItems;
    public final int layoutRes;

    public DropshipperBarangActvAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);

        this.context = context;
        this.displayedItems = new ArrayList<>(objects);
        this.layoutRes = textViewResourceId;
        this.originalItems = objects;
        filteredItems = new ArrayList<>();
    }
    public void resetItems() {
        displayedItems.clear();
        displayedItems.addAll(new ArrayList<>(originalItems));
    }

    public ActvBarangDropshipMsgResp getItem(int position) {
        return ((ActvBarangDropshipMsgResp) displayedItems.get(position));
    }

    public int getCount() {
        return displayedItems.size();
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((ActvBarangDropshipMsgResp) resultValue).getItemName();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null) {
                    filteredItems.clear();

                    for (ActvBarangDropshipMsgResp obj : (List<ActvBarangDropshipMsgResp>)
                            originalItems) {
                        if (obj.getItemName().toLowerCase().contains(constraint.toString()
                                .toLowerCase())) {
                            filteredItems.add(obj);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredItems;
                    filterResults.count = filteredItems.size();

                    return filterResults;
                }
                return new FilterResults();
            }

            @Override
            public void publishResults(CharSequence contraint, FilterResults filterResults) {
                final ArrayList<ActvBarangDropshipMsgResp> objs = (ArrayList<ActvBarangDropshipMsgResp>)
                        filterResults.values;
                final ArrayList<ActvBarangDropshipMsgResp> localArrayList = new ArrayList<>();
                if (filterResults.count > 0) {
                    displayedItems.clear();
                    for (ActvBarangDropshipMsgResp obj : objs) {
                        localArrayList.add(obj);
                    }
                    for (ActvBarangDropshipMsgResp localObject : localArrayList) {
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
            Activity activity = (Activity) this.context;
            convertView = activity.getLayoutInflater().inflate(layoutRes, parent, false);
        }

        ActvBarangDropshipMsgResp item = getItem(position);
        TextView tv = (TextView) convertView.findViewById(R.id.textView);
        tv.setText(item.getItemName());
        return convertView;
    }
}
