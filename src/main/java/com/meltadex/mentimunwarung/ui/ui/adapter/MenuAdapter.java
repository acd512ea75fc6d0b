/*
 * Builds a vertical list whose rows each carry up to three names from MainPageFragment.MENU_ITEMS,
 * so row p covers names p*3 to p*3+2. Rows are inflated once and then recycled: each bind resets
 * the header and rebuilds the row's item views from scratch. A tap hands the name's global index
 * to openMenu, which maps it to an activity and starts it from the adapter's context. That context
 * must therefore be a BaseActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BisnisLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BukuHutangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.DropshipperActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.EceranActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.NabungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ReturActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.MainPageFragment;

/**
 * Menu list: the MainPageFragment.MENU_ITEMS names in rows of three, each row inflated from
 * rowLayoutId with the items put into its itemHolderId view. The header view shows only on row
 * headerRow. Tapping an item opens its screen.
 */
public class MenuAdapter extends BaseAdapter {
    /**
     * Used both for the row count and for slicing names into rows. Changing it regroups every row.
     */
    public static final int ITEMS_PER_ROW = 3;

    public Context context;
    public LayoutInflater inflater;
    public int rowLayoutId;
    public int headerId;
    public int itemHolderId;
    /**
     * Row position on which the header is shown. A value outside the row range hides the header on
     * every row.
     */
    public int headerRow;

    public MenuAdapter(Context context, LayoutInflater inflater, int rowLayoutId, int headerId, int itemHolderId, int headerRow) {
        this.context = context;
        this.inflater = inflater;
        this.rowLayoutId = rowLayoutId;
        this.headerId = headerId;
        this.itemHolderId = itemHolderId;
        this.headerRow = headerRow;
    }

    @Override
    public int getCount() {
        // Rounds the division up so a partly filled last row still counts. For example, 11 names
        // give (11 + 2) / 3 = 4 rows, and the last row holds 2 names.
        return (MainPageFragment.MENU_ITEMS.length + ITEMS_PER_ROW - 1) / ITEMS_PER_ROW;
    }

    @Override
    public Object getItem(int position) {
        // Returns only the first name of the row, not all of its names.
        return MainPageFragment.MENU_ITEMS[position * ITEMS_PER_ROW];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with attachToRoot false because the list attaches the returned row itself.
        View row = convertView != null ? convertView : inflater.inflate(rowLayoutId, parent, false);
        TextView header = row.findViewById(headerId);
        header.setText("Menu");
        // Visibility is set on every bind because a recycled row may come from the header
        // position.
        header.setVisibility(position == headerRow ? View.VISIBLE : View.GONE);

        ViewGroup holder = row.findViewById(itemHolderId);
        // Clears the names a recycled row still holds from its previous position. Without this,
        // names would pile up.
        holder.removeAllViews();
        // The min bound trims the last row. With 11 names, position 3 runs i from 9 to min(12, 11)
        // = 11, so it adds names 9 and 10.
        for (int i = position * ITEMS_PER_ROW; i < Math.min((position + 1) * ITEMS_PER_ROW, MainPageFragment.MENU_ITEMS.length); i++) {
            // The loop variable changes after each pass, so the listener captures this fixed copy
            // of the index.
            final int index = i;
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(MainPageFragment.MENU_ITEMS[i]);
            item.setOnClickListener(v -> openMenu(index));
            // Width 0 with weight 1 splits the holder's width evenly among the row's items. This
            // takes effect when the holder is a LinearLayout.
            holder.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    /**
     * Same order as MainPageFragment.MENU_ITEMS.
     */
    public void openMenu(int index) {
        // Throws ClassCastException if the adapter was built with a context that is not a
        // BaseActivity.
        BaseActivity activity = (BaseActivity) context;
        switch (index) {
            case 0: BelanjaActivity.start(activity); break;
            case 1: DropshipperActivity.start(activity); break;
            case 2: JualanActivity.start(activity); break;
            case 3: BelanjaLainActivity.start(activity); break;
            case 4: EceranActivity.start(activity); break;
            case 5: ReturActivity.start(activity); break;
            case 6: BukuHutangActivity.start(activity); break;
            case 7: NabungActivity.start(activity); break;
            // This entry is started through launch rather than start.
            case 8: GudangActivity.launch(activity); break;
            case 9: BisnisLainActivity.start(activity); break;
            case 10: LaporanActivity.start(activity); break;
            // Indexes beyond 10 open nothing.
            default: break;
        }
    }
}
