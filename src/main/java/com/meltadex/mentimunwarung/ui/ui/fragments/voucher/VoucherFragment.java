/*
 * Lists the vouchers available to the hosting VoucherActivity and returns the chosen coupon code
 * to that activity's caller. onViewCreated wraps ll_root in a loading/error layout and creates a
 * VoucherPresenter. loadVouchers then asks the presenter for vouchers using the activity's orderId
 * and merchantIds. Results arrive through onVoucherListLoaded and feed a VoucherAdapter that is
 * given this fragment.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.presenter.VoucherPresenter;
import com.meltadex.mentimunwarung.data.api.response.InquireVoucherListResponse;
import com.meltadex.mentimunwarung.data.api.response.ListVoucherResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.VoucherActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.VoucherAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VoucherFragment extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.rv_list_voucher)
    RecyclerView rv_list_voucher;

    public EmptyLinearLayout emptyLayout;

    public VoucherPresenter presenter;

    /**
     * This is the raw list shared with the adapter. onVoucherListLoaded appends to it without
     * clearing it, so a later successful load adds its items after the earlier ones.
     */
    public List vouchers;

    @Override
    public int getLayoutId() {
        return R.layout.f_voucher;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must exist before loadVouchers runs, because loadVouchers calls showLoading
        // on it.
        emptyLayout = new EmptyLinearLayout(getActivity(), ll_root);
        // retry loading when the empty/error view is clicked
        emptyLayout.setErrorClickListener(this::reload);

        presenter = new VoucherPresenter(this);

        vouchers = new ArrayList<>();
        loadVouchers();
    }

    /**
     * The signature matches a click listener so it can be passed as a method reference; the
     * clicked view is ignored.
     */
    private void reload(View view) {
        loadVouchers();
    }

    public void openActivity(Bundle bundle) {
        ((VoucherActivity) getActivity()).showTermsFragment(bundle);
    }

    public final void loadVouchers() {
        emptyLayout.showLoading();
        // Casting the host to VoucherActivity means this fragment fails with a ClassCastException
        // inside any other activity.
        presenter.inquireVoucherList(((VoucherActivity) getActivity()).orderId, ((VoucherActivity) getActivity()).merchantIds);
    }

    public void onVoucherListLoaded(InquireVoucherListResponse response) {
        // Copies six fields of each item into a new ListVoucherResponse, calling getListVoucher
        // once per field. An empty list leaves vouchers unchanged and still shows the content
        // view.
        for (int i = 0; i < response.getListVoucher().size(); i++){
            ListVoucherResponse listVoucherResponse = new ListVoucherResponse();
            listVoucherResponse.setDiscountid(response.getListVoucher().get(i).getDiscountid());
            listVoucherResponse.setReward(response.getListVoucher().get(i).getReward());
            listVoucherResponse.setRewardtype(response.getListVoucher().get(i).getRewardtype());
            listVoucherResponse.setExtra1(response.getListVoucher().get(i).getExtra1());
            listVoucherResponse.setCouponcode(response.getListVoucher().get(i).getCouponcode());
            listVoucherResponse.setDescription(response.getListVoucher().get(i).getDescription());
            vouchers.add(listVoucherResponse);
        }

        VoucherAdapter mAdapter = new VoucherAdapter(this, vouchers);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rv_list_voucher.setLayoutManager(mLayoutManager);
        rv_list_voucher.setItemAnimator(new DefaultItemAnimator());
        rv_list_voucher.setAdapter(mAdapter);
        // The loading view gives way to the list only after the layout manager and adapter are
        // both set.
        emptyLayout.showContent();
    }

    public void onFailure() {

    }

    public void onEmpty() {

    }

    /**
     * Puts the given code under COUPON_CODE as a RESULT_OK result and finishes the host activity,
     * ending the voucher screen.
     */
    public void returnCouponCode(String coupon) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("COUPON_CODE", coupon);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

}
