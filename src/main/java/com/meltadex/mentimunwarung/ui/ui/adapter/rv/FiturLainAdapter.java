/*
 * Shows a list of FiturLain entries as menu rows, each with a name and an image, and turns a tap
 * into an action chosen by comparing the tapped item's name with string resources from the hosting
 * FiturLainFragment. Most matches log a Firebase Analytics event whose bundle holds a "content"
 * string and then start an activity. Others show a web dialog or a snackbar, call the fragment's
 * presenter, or open another app. The adapter keeps the caller's list and fragment, and a click
 * needs the fragment attached to an activity, because it reads getActivity() and getResources().
 * Matching is by displayed text, so a name equal to no listed resource string does nothing on tap.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.customView.WebDialog;
import com.meltadex.mentimunwarung.data.model.FiturLain;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.AkunActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BantuanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BisnisLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BukuHutangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.DropshipperActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.KomisiActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.NabungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ReturActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.FiturLainFragment;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class FiturLainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose entries are cast to FiturLain in onBindViewHolder, so an entry of any other
     * type throws ClassCastException when its row is bound.
     */
    public List items;
    /**
     * Fetched again inside every click rather than once, so it is always obtained from the
     * fragment's current activity.
     */
    public FirebaseAnalytics analytics;

    /**
     * Source of the Activity, Resources, snackbar and presenter that every click branch relies on.
     */
    public FiturLainFragment fragment;

    /**
     * Its three fields are filled by the generated FiturLainAdapter$ItemViewHolder_ViewBinding
     * when the holder is constructed.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_menu)
        LinearLayout ll_menu;


        @BindView(R.id.tv_menu)
        TextView tv_menu;

        @BindView(R.id.sdv_fitur_lain)
        SimpleDraweeView sdv_fitur_lain;


        public ItemViewHolder(View  item) {
            super(item);
            // Without this call the three fields stay null and the first onBindViewHolder fails
            // when it touches tv_menu.
            ButterKnife.bind(this, item);
        }
    }


    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes to that list
     * show up after the caller notifies the adapter.
     */
    public FiturLainAdapter(List items, FiturLainFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives;
        // onBindViewHolder is then never reached for it.
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Listener is created but never attached to an image
        new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(KasirAdapter.class.getSimpleName(), "Id="+id+" -> "+throwable);
            }
        };

        // The position indexes the list directly, so the list must not shrink between getItemCount
        // and binding without a notify call.
        final FiturLain item = (FiturLain) items.get(position);

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The tag lets other code fetch the bound FiturLain from the row view alone.
        itemHolder.itemView.setTag(item);

        itemHolder.tv_menu.setText(item.getName());
        // getImage() is used as a drawable resource id, not as a URL.
        itemHolder.sdv_fitur_lain.setImageResource(item.getImage());
        // A new listener capturing this item is set on every bind, so a recycled row always
        // dispatches for the item it currently shows.
        itemHolder.ll_menu.setOnClickListener(view -> {
            String namaMenu = item.getName();
            analytics= FirebaseAnalytics.getInstance(fragment.getActivity());
            // The chain is tried top to bottom and the first equal resource string wins; each
            // string is looked up in the current locale, so item names must come from the same
            // resources.
            if(namaMenu.equals(fragment.getResources().getString(R.string.menu_catat_belanja))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_catat_belanja));
                analytics.logEvent("click_catatan_belanja",bundle);
                BelanjaActivity.start((BaseActivity) fragment.getActivity());
            }else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_bisnis_lain))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_bisnis_lain));
                analytics.logEvent("click_bisnis_lain",bundle);
                BisnisLainActivity.start((BaseActivity) fragment.getActivity());
            }else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_buku_hutang))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_buku_hutang));
                analytics.logEvent("click_buku_hutang",bundle);
                BukuHutangActivity.start((BaseActivity) fragment.getActivity());
            } else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_gudang))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_gudang));
                analytics.logEvent("click_gudang",bundle);
                // This destination is opened with launch() instead of start().
                GudangActivity.launch((BaseActivity) fragment.getActivity());
            } else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_nabung))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_nabung));
                analytics.logEvent("click_menabung",bundle);
                NabungActivity.start((BaseActivity) fragment.getActivity());
            } else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_pengeluaran_lain))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_pengeluaran_lain));
                analytics.logEvent("click_pengeluaran_lain",bundle);
                BelanjaLainActivity.start((BaseActivity) fragment.getActivity());
            } else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_retur))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_retur));
                analytics.logEvent("click_retur",bundle);
                ReturActivity.start((BaseActivity) fragment.getActivity());
            } else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_titipan))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_titipan));
                analytics.logEvent("click_barang_titipan",bundle);
                DropshipperActivity.start((BaseActivity) fragment.getActivity());
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_stok_gudang))){
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_gudang));
                analytics.logEvent("click_gudang",bundle);
                GudangActivity.launch((BaseActivity) fragment.getActivity());
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_pendapatan))){
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_pendapatan));
                analytics.logEvent("click_pendapatan",bundle);
                LaporanActivity.start((BaseActivity) fragment.getActivity());
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_akun_saya))){
                Bundle bundle = new Bundle();
                // The logged content text is menu_akun, while matching uses menu_akun_saya.
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_akun));
                analytics.logEvent("click_akun",bundle);
                AkunActivity.start((BaseActivity) fragment.getActivity());
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_pesanan_saya))){
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_belanja_dari_mentimun));
                analytics.logEvent("click_pesanan_mentimun",bundle);
                // A second bundle, separate from the analytics one, passes ORDER_ID -2 to the
                // history activity.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("ORDER_ID", -2);
                MentimunHistoryActivity.start((BaseActivity) fragment.getActivity(), bundle1);
            }

            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_dana_talangan))){
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_dana_talangan));
                analytics.logEvent("click_bayar_tempo",bundle);
                WebDialog dialog = new WebDialog(fragment.getContext(),"https://mentimun.s3.ap-southeast-1.amazonaws.com/Mekaar/Fitur+BayarTempo+Warung+Mekaar+2022/index_bayartempo.html");
                dialog.show();
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_program_bisnis))){
                // No analytics event is logged for this entry; the user only sees a snackbar.
                fragment.showSnackbar(fragment.getResources()
                        .getString(R.string.message_not_available));
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_bantuan))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_bantuan));
                analytics.logEvent("click_bantuan",bundle);
                BantuanActivity.start((BaseActivity) fragment.getActivity());
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_komisi))) {
                Bundle bundle = new Bundle();
                bundle.putString("content", fragment.getActivity().getString(R.string.menu_komisi));
                analytics.logEvent("click_komisi",bundle);
                KomisiActivity.launch((BaseActivity) fragment.getActivity());
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_warung_bni))){
                // The work is handed to the fragment's presenter, and no analytics event is logged
                // here.
                fragment.presenter.fetchBniInquiry();
            }
            else if (namaMenu.equals(fragment.getResources().getString(R.string.menu_belanja_elektronik))) {
                // If the other app is installed, its splash activity is started by explicit
                // component name; if not, an in-app web view opens a fixed page with the menu name
                // and a fixed tag.
                if (isPackageInstalled("com.mentimun.pasarrakyat", (BaseActivity) fragment.getActivity())) {

                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);

                    intent.setComponent(new ComponentName("com.mentimun.pasarrakyat", "com.mentimun.pasarrakyat.SplashActivity"));

                    // FLAG_ACTIVITY_NEW_TASK makes the other app's activity start in its own task
                    // instead of on top of this app's back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((BaseActivity) fragment.getActivity()).startActivity(intent);

                } else {

                    WebViewActivity.launch((BaseActivity) fragment.getActivity(), "https://s3-ap-southeast-1.amazonaws.com/mentimun/Mentimun+Link+html/Keuntungan+Belanja+di+Mentimun/index.html", namaMenu, "WV_MPR");
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup  parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from the XML apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fitur_lain, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Asks PackageManager for the package's info. A found package returns true, and
     * NameNotFoundException is turned into false rather than propagated.
     */
    public final boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
