/*
 * Shows vouchers on the main menu as rows with the same discount and minimum-purchase texts that
 * VoucherAdapter builds, but with only a terms button and no select action. Tapping that button
 * packs the voucher into a Bundle and passes it to the fragment's openTermsScreen.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListVoucherResponse;
import com.meltadex.mentimunwarung.ui.ui.fragments.vouchermainmenu.VoucherMainMenuFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class VoucherMainMenuAdapter extends RecyclerView.Adapter<VoucherMainMenuAdapter.VoucherMainMenuHolder> {

    public List<ListVoucherResponse> vouchers;
    public VoucherMainMenuFragment fragment;

    public VoucherMainMenuAdapter(VoucherMainMenuFragment fragment, List<ListVoucherResponse> vouchers) {
        this.fragment = fragment;
        this.vouchers = vouchers;
    }

    /**
     * Uses the same five keys and types as VoucherAdapter's version, and the receiver has to read
     * these exact names.
     */
    private void openTermsScreen(ListVoucherResponse response, View view) {
        Bundle bundle = new Bundle();
        bundle.putLong("DISCOUNT_ID", response.getDiscountid());
        bundle.putDouble("REWARD", response.getReward());
        bundle.putString("EXTRA1", response.getExtra1());
        bundle.putString("COUPON_CODE", response.getCouponcode());
        bundle.putString("DESCRIPTION", response.getDescription());
        fragment.openTermsScreen(bundle);
    }

    public class VoucherMainMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_harga_voucher) TextView tv_harga_voucher;
        @BindView(R.id.tv_minimum_pembelian) TextView tv_minimum_pembelian;
        @BindView(R.id.btn_syarat_ketentuan) TextView btn_syarat_ketentuan;

        public VoucherMainMenuHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public VoucherMainMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_voucher_main_menu, parent, false);
        return new VoucherMainMenuHolder(v);
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public void onBindViewHolder(VoucherMainMenuHolder holder, int position) {
        ListVoucherResponse voucher = vouchers.get(position);
        holder.itemView.setTag(voucher);

        // An empty extra1 means there is no minimum. Any other text has to parse as a number, or
        // the uncaught NumberFormatException from Double.valueOf ends the bind.
        if (voucher.getExtra1().equals("")) {
            holder.tv_minimum_pembelian.setText("Tanpa Minimum Pembelian");
        } else {
            double minimumPurchase = Double.valueOf(voucher.getExtra1());
            holder.tv_minimum_pembelian.setText("Minimum Pembelian " + PriceFormatter.formatWithRpPrefix(minimumPurchase));
        }

        // Only the literal "[percentage]" shows a percent. For the suffix check, a double 25.0
        // prints as "25.0" and uses formatDotGrouped, while 7.5 prints as "7.5" unchanged.
        if (voucher.getRewardtype().equals("[percentage]")) {
            if (String.valueOf(voucher.getReward()).endsWith("0")) {
                holder.tv_harga_voucher.setText("Potongan Harga " + PriceFormatter.formatDotGrouped(voucher.getReward()) + " %");
            } else {
                holder.tv_harga_voucher.setText("Potongan Harga " + voucher.getReward() + " %");
            }
        } else {
            holder.tv_harga_voucher.setText("Potongan Harga " + PriceFormatter.formatWithRpPrefix(voucher.getReward()));
        }

        // The listener is replaced on each bind, so a recycled row opens the terms of the voucher
        // it currently shows.
        holder.btn_syarat_ketentuan.setOnClickListener(view -> openTermsScreen(voucher, view));
    }
}
