/*
 * Turns an array of menu names into grid cells, one plain centered TextView per name. The array is
 * stored as given, so its length is the cell count and position indexes it directly.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One grid cell per menu name, showing the name.
 */
public class GridMenuAdapter extends BaseAdapter {
    public Context context;
    public String[] items;

    public GridMenuAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Otherwise a new one is built, so a
        // grid given any other view type still gets a fitting cell.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setText(items[position]);
        return cell;
    }
}
