/*
 * Lists vouchers for the merchant ids passed in the fragment arguments under MERCHANT_ID.
 * onViewCreated sets up the loading/error wrapper around ll_root, reads the ids and creates a
 * VoucherMainMenuPresenter given this fragment. loadVouchers then asks the presenter for the list.
 * Results arrive through onVoucherListLoaded or onFailure, and a tap on the error view reloads.
 * openTermsScreen starts SyaratKetentuanVoucherActivity with a prepared bundle.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.vouchermainmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.presenter.VoucherMainMenuPresenter;
import com.meltadex.mentimunwarung.data.api.response.InquireVoucherListResponse;
import com.meltadex.mentimunwarung.data.api.response.ListVoucherResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.SyaratKetentuanVoucherActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.VoucherMainMenuAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VoucherMainMenuFragment extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.rv_list_voucher)
    RecyclerView rv_list_voucher;

    public EmptyLinearLayout emptyLayout;

    public VoucherMainMenuPresenter presenter;

    public List vouchers;
    /**
     * This stays null when the fragment has no arguments, and is then passed as null to the
     * presenter.
     */
    public ArrayList merchantIds;

    @Override
    public int getLayoutId() {
        return R.layout.f_voucher;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyLayout = new EmptyLinearLayout(getActivity(), ll_root);
        // retry loading when the empty/error view is clicked
        emptyLayout.setErrorClickListener(this::reload);

        Bundle arguments = getArguments();
        if (arguments != null) {
            merchantIds = arguments.getIntegerArrayList("MERCHANT_ID");
        }

        presenter = new VoucherMainMenuPresenter(this);

        vouchers = new ArrayList<>();
        // The presenter and the vouchers list must both exist before this first load.
        loadVouchers();
    }

    private void reload(View view) {
        loadVouchers();
    }

    public final void loadVouchers() {
        emptyLayout.showLoading();
        // Only the merchant ids are sent; unlike VoucherFragment, no order id is involved.
        presenter.inquireVoucherListMainMenu(merchantIds);
    }

    public void openTermsScreen(Bundle bundle) {
        // Hands the bundle to SyaratKetentuanVoucherActivity.start with the host activity as
        // context.
        SyaratKetentuanVoucherActivity.start(getActivity(), bundle);
    }

    public void onVoucherListLoaded(InquireVoucherListResponse response) {
        // Copies six fields of each item into new objects appended to vouchers. The list is not
        // cleared first, so a retry after a successful load lists the earlier items again.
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

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rv_list_voucher.setLayoutManager(mLayoutManager);
        VoucherMainMenuAdapter mAdapter = new VoucherMainMenuAdapter(this, vouchers);
        rv_list_voucher.setItemAnimator(new DefaultItemAnimator());
        rv_list_voucher.setAdapter(mAdapter);
        // Replaces the loading view with the list once the adapter is attached.
        emptyLayout.showContent();
    }

    public void onFailure() {
        // The error view's click listener calls reload, so tapping it runs loadVouchers again.
        emptyLayout.showError();
    }
}
