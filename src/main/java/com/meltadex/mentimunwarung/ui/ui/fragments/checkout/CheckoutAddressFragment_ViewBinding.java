/*
 * Binds CheckoutAddressFragment's annotated fields to views found in the source view. It also
 * routes clicks on the three address rows and the three radio buttons to the fragment's two
 * handlers. Each lookup uses ButterKnife's required-view helpers, so a missing or wrongly typed
 * view fails while binding instead of later. Every clickable view is also kept in a field of this
 * class so unbind can detach its listener. unbind clears the fragment's references and these
 * fields, and it may run only once.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class CheckoutAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public CheckoutAddressFragment target;

    /**
     * These six views are kept only so unbind can remove the listeners set on them.
     */
    public View warungAddressView;
    public View customerAddressView;
    public View otherCustomerAddressView;
    public View warungRadioView;
    public View customerRadioView;
    public View otherCustomerRadioView;

    public CheckoutAddressFragment_ViewBinding(final CheckoutAddressFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // The row view is used twice: as the fragment's LinearLayout field after the type check in
        // castView, and as the source of row clicks.
        view = Utils.findRequiredView(source, R.id.ll_warung_address, "field 'll_warung_address' and method 'onLinearLayoutAddressClicked'");
        target.ll_warung_address = Utils.castView(view, R.id.ll_warung_address, "field 'll_warung_address'", LinearLayout.class);
        warungAddressView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding the clicked view
        // to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinearLayoutAddressClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_address, "field 'll_customer_address' and method 'onLinearLayoutAddressClicked'");
        target.ll_customer_address = Utils.castView(view, R.id.ll_customer_address, "field 'll_customer_address'", LinearLayout.class);
        customerAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinearLayoutAddressClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_customer_address, "field 'll_other_customer_address' and method 'onLinearLayoutAddressClicked'");
        target.ll_other_customer_address = Utils.castView(view, R.id.ll_other_customer_address, "field 'll_other_customer_address'", LinearLayout.class);
        otherCustomerAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinearLayoutAddressClicked(p0);
            }
        });
        // These views only need lookups, with no listener attached.
        target.ll_option_warung = Utils.findRequiredViewAsType(source, R.id.rl_option_warung, "field 'll_option_warung'", RelativeLayout.class);
        target.ll_option_customer = Utils.findRequiredViewAsType(source, R.id.rl_option_customer, "field 'll_option_customer'", RelativeLayout.class);
        target.ll_option_other_customer = Utils.findRequiredViewAsType(source, R.id.rl_option_other_customer, "field 'll_option_other_customer'", RelativeLayout.class);
        target.tv_warung_name = Utils.findRequiredViewAsType(source, R.id.tv_warung_name, "field 'tv_warung_name'", TextView.class);
        target.tv_warung_address = Utils.findRequiredViewAsType(source, R.id.tv_warung_address, "field 'tv_warung_address'", TextView.class);
        target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
        target.tv_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
        target.tv_other_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_other_customer_name, "field 'tv_other_customer_name'", TextView.class);
        target.tv_other_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_other_customer_address, "field 'tv_other_customer_address'", TextView.class);
        // Here the radio buttons only get click listeners; they are looked up again by the same
        // IDs below to build the fragment's list field.
        view = Utils.findRequiredView(source, R.id.rb_warung_address, "method 'onRadioButtonAddressClicked'");
        warungRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonAddressClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_customer_address, "method 'onRadioButtonAddressClicked'");
        customerRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonAddressClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_other_customer_address, "method 'onRadioButtonAddressClicked'");
        otherCustomerRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonAddressClicked(p0);
            }
        });
        // The list order (warung, customer, other customer) must match the indices the fragment
        // uses. listFilteringNull drops null entries, but required lookups do not return null, so
        // all three buttons are kept.
        target.addressType = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.rb_warung_address, "field 'addressType'", RadioButton.class),
                Utils.findRequiredViewAsType(source, R.id.rb_customer_address, "field 'addressType'", RadioButton.class),
                Utils.findRequiredViewAsType(source, R.id.rb_other_customer_address, "field 'addressType'", RadioButton.class));
    }

    @Override
    public void unbind() {
        CheckoutAddressFragment target = this.target;
        // Guards against unbinding twice, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the fragment from holding views after they are
        // released.
        target.ll_root = null;
        target.ll_warung_address = null;
        target.ll_customer_address = null;
        target.ll_other_customer_address = null;
        target.ll_option_warung = null;
        target.ll_option_customer = null;
        target.ll_option_other_customer = null;
        target.tv_warung_name = null;
        target.tv_warung_address = null;
        target.tv_customer_name = null;
        target.tv_customer_address = null;
        target.tv_other_customer_name = null;
        target.tv_other_customer_address = null;
        target.addressType = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the fragment through target.
        warungAddressView.setOnClickListener(null);
        warungAddressView = null;
        customerAddressView.setOnClickListener(null);
        customerAddressView = null;
        otherCustomerAddressView.setOnClickListener(null);
        otherCustomerAddressView = null;
        warungRadioView.setOnClickListener(null);
        warungRadioView = null;
        customerRadioView.setOnClickListener(null);
        customerRadioView = null;
        otherCustomerRadioView.setOnClickListener(null);
        otherCustomerRadioView = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
