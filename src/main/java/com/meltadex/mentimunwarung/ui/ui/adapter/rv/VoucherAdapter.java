/*
 * Lists vouchers from an API response as rows that show the discount and the minimum purchase,
 * chosen from each voucher's extra1, reward type and reward. Each row has two buttons. One packs
 * the voucher's fields into a Bundle for the fragment's openActivity, and the other hands its
 * coupon code to returnCouponCode.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.voucher.VoucherFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherHolder> {

    public List<ListVoucherResponse> vouchers;
    public VoucherFragment fragment;

    public VoucherAdapter(VoucherFragment fragment, List<ListVoucherResponse> vouchers) {
        this.fragment = fragment;
        this.vouchers = vouchers;
    }

    /**
     * The Bundle keys are fixed strings that the receiving screen must read back under the same
     * names. The discount id goes in as a long and the reward as a double.
     */
    private void openTermsScreen(ListVoucherResponse response, View view) {
        Bundle bundle = new Bundle();
        bundle.putLong("DISCOUNT_ID", response.getDiscountid());
        bundle.putDouble("REWARD", response.getReward());
        bundle.putString("EXTRA1", response.getExtra1());
        bundle.putString("COUPON_CODE", response.getCouponcode());
        bundle.putString("DESCRIPTION", response.getDescription());
        fragment.openActivity(bundle);
    }

    public class VoucherHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_harga_voucher) TextView tv_harga_voucher;
        @BindView(R.id.tv_minimum_pembelian) TextView tv_minimum_pembelian;
        @BindView(R.id.btn_syarat_ketentuan) TextView btn_syarat_ketentuan;
        @BindView(R.id.btn_pilih_voucher) TextView btn_pilih_voucher;

        public VoucherHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public VoucherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_voucher, parent, false);
        return new VoucherHolder(v);
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public void onBindViewHolder(VoucherHolder holder, int position) {
        ListVoucherResponse voucher = vouchers.get(position);
        holder.itemView.setTag(voucher);

        // An empty extra1 means there is no minimum. Any other value has to parse as a number,
        // because Double.valueOf throws NumberFormatException otherwise and nothing here catches
        // it.
        if (voucher.getExtra1().equals("")) {
            holder.tv_minimum_pembelian.setText("Tanpa Minimum Pembelian");
        } else {
            double minimumPurchase = Double.valueOf(voucher.getExtra1());
            holder.tv_minimum_pembelian.setText("Minimum Pembelian " + PriceFormatter.formatWithRpPrefix(minimumPurchase));
        }

        // Only the exact reward type "[percentage]", brackets included, shows a percent. Every
        // other type shows the reward as an amount through formatWithRpPrefix.
        if (voucher.getRewardtype().equals("[percentage]")) {
            // The test works on the reward's string form. A double 10.0 becomes "10.0" and goes
            // through formatDotGrouped, while 12.5 becomes "12.5" and is printed as it is.
            if (String.valueOf(voucher.getReward()).endsWith("0")) {
                holder.tv_harga_voucher.setText("Potongan Harga " + PriceFormatter.formatDotGrouped(voucher.getReward()) + " %");
            } else {
                holder.tv_harga_voucher.setText("Potongan Harga " + voucher.getReward() + " %");
            }
        } else {
            holder.tv_harga_voucher.setText("Potongan Harga " + PriceFormatter.formatWithRpPrefix(voucher.getReward()));
        }

        // Both listeners are set again on every bind, so a recycled row's buttons act on the
        // voucher it now shows.
        holder.btn_syarat_ketentuan.setOnClickListener(view -> openTermsScreen(voucher, view));

        holder.btn_pilih_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String couponCode = voucher.getCouponcode();
                fragment.returnCouponCode(couponCode);
            }
        });
    }
}
