/*
 * Home-screen grid of eleven shortcuts, each opening one activity, plus a prompt for the day's
 * opening cash. The fragment inflates its own layout without ButterKnife, finds the GridView in
 * onViewCreated, wires item clicks by position and then runs checkOpeningCash. A HelpVar flag
 * created in onCreateView is set true on resume and after each tap, and in onPause it takes the
 * value of visibleToUser. setUserVisibleHint hides the grid, or shows and animates it, as the
 * fragment leaves or enters view.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.meltadex.mentimunwarung.data.model.KasAwal;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BukuHutangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.DropshipperActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.EceranActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MenuActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.NabungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ReturActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.GridMenuAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.kas.SetKasAwalFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.HelpVar;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

import javax.inject.Inject;

public class MainPageFragment extends BaseFragment {
    public GridView gridView;

    /**
     * Hides BaseFragment's field of the same name; the inject adapter fills this one and then the
     * base one, so checkOpeningCash and logout each see an injected helper.
     */
    @Inject
    RealmHelper realmHelper;

    /**
     * Last value passed to setUserVisibleHint while the fragment was visible; onPause copies it
     * into the HelpVar flag.
     */
    public boolean visibleToUser = false;


    public GridMenuAdapter menuAdapter;
    /**
     * Order must match the switch in onViewCreated: position 0 "Belanja" opens BelanjaActivity and
     * position 10 "Hasil Jualan" opens LaporanActivity.
     */
    public static final String[] MENU_ITEMS = {"Belanja","Barang Titipan","Jualan","Pengeluaran Lain","Eceran","Retur","Buku Hutang","Nabung","Gudang","Bisnis Lain","Hasil Jualan"};

    public HelpVar helpVar;

    @Override
    public int getLayoutId() {
        return R.layout.f_main_page;
    }

    // asks for the opening cash when none is set or the last one is not from today
    public void checkOpeningCash()
    {
        // With no KasAwal records for the user, the dialog is shown. A record from findKasAwal
        // dated differently from getCurrentDateKey also shows it. A matching date, or a null
        // record, shows nothing.
        String userId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID);
        List<KasAwal> kasAwals = realmHelper.getKasAwalsReversed(userId);
        if(kasAwals.size() == 0)
        {
            SetKasAwalFragment.showDialog((BaseActivity) getActivity(), false);
        }
        else
        {
            KasAwal kasAwal = realmHelper.findKasAwal(userId);
            if(kasAwal != null)
            {
                String dateToday = DateFormatterHelper.getCurrentDateKey();
                // Dates are compared as strings, so the stored date must use the same format as
                // DateFormatterHelper.getCurrentDateKey.
                if(!kasAwal.getDate().equals(dateToday))
                    SetKasAwalFragment.showDialog((BaseActivity) getActivity(), false);
            }
        }
    }

    /**
     * Static accessor that the anonymous click listener uses to reach helpVar through
     * MainPageFragment.this.
     */
    public static HelpVar getHelpVar(MainPageFragment mainPageFragment) {
        return mainPageFragment.helpVar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Replaces BaseFragment.onCreateView without calling it, so unbinder stays null and
        // LOADING and CONNECTION_ERROR stay unset; BaseFragment.onDestroyView logs the resulting
        // NullPointerException.
        View rootView = inflater.inflate(R.layout.f_main_page ,container,false);
        // helpVar exists only from here on; onPause, onResume and onStart rely on the view having
        // been created first.
        helpVar = new HelpVar();
        helpVar.setFlag(true);
        return rootView;

    }

    @Override
    public void onPause() {
        super.onPause();
        if (visibleToUser){
            helpVar.setFlag(true);
        }else{
            helpVar.setFlag(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        helpVar.setFlag(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Either branch makes the grid visible, so starting the fragment undoes a GONE set by
        // setUserVisibleHint.
        if (!helpVar.getFlag()){
            gridView.setVisibility(View.VISIBLE);
        }else{
            gridView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        gridView = (GridView) view.findViewById(R.id.gridView1);
        menuAdapter = new GridMenuAdapter(getActivity().getApplicationContext(), MENU_ITEMS);
        gridView.setAdapter(menuAdapter);
        // Eleven items in three columns give four rows, with two cells in the last row.
        gridView.setNumColumns(3);
        helpVar.setFlag(true);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each case starts the activity for that index of MENU_ITEMS and sets the HelpVar
                // flag; position 8 uses GudangActivity.launch rather than start.
                switch (position){
                    case 0:
                        BelanjaActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 1:
                        DropshipperActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 2:
                        JualanActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 3:
                        BelanjaLainActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 4:
                        EceranActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 5:
                        ReturActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 6:
                        BukuHutangActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 7:
                        NabungActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 8:
                        GudangActivity.launch((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 9:
                        MenuActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    case 10:
                        LaporanActivity.start((BaseActivity) getActivity());
                        getHelpVar(MainPageFragment.this).setFlag(true);
                        break;
                    default:
                        break;
                }
            }
        });

        // Runs after the grid is set up, and again each time the view is recreated, because
        // onViewCreated is its only caller here.
        checkOpeningCash();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached, so this guard keeps a hint that arrives
        // early from touching gridView before onViewCreated has set it.
        if (isVisible()){
            if (!isVisibleToUser){
                this.visibleToUser = false;
                gridView.setVisibility(View.GONE);
            }else{
                this.visibleToUser = true;
                gridView.setVisibility(View.VISIBLE);
                // Replays the grid's layout animation each time the fragment comes into view.
                gridView.startLayoutAnimation();
            }
        }
    }
}
