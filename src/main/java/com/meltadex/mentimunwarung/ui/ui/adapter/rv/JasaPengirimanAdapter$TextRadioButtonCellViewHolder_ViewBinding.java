/*
 * Fills the view fields of a JasaPengirimanAdapter.TextRadioButtonCellViewHolder from an inflated
 * option cell and later releases them. The constructor looks up each field by resource id inside
 * the given source view, so it must run after the cell layout is inflated. unbind then nulls the
 * same nineteen fields and the stored target, and it may be called only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class JasaPengirimanAdapter$TextRadioButtonCellViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder from construction until unbind. A null value is how unbind detects
     * that the bindings were already released.
     */
    public JasaPengirimanAdapter.TextRadioButtonCellViewHolder target;

    /**
     * Every lookup is a required one. ButterKnife's Utils throws IllegalStateException when an id
     * is absent from source or the view found is not of the requested class, and the quoted field
     * description goes into that message. Lookups run in field order, so a failure leaves the
     * earlier fields already assigned on target.
     */
    public JasaPengirimanAdapter$TextRadioButtonCellViewHolder_ViewBinding(JasaPengirimanAdapter.TextRadioButtonCellViewHolder target, View source) {
        this.target = target;
        target.rb_shipping = Utils.findRequiredViewAsType(source, R.id.rb_shipping, "field 'rb_shipping'", AppCompatRadioButton.class);
        target.cb_crafting = Utils.findRequiredViewAsType(source, R.id.cb_crafting, "field 'cb_crafting'", AppCompatCheckBox.class);
        target.cb_insurance = Utils.findRequiredViewAsType(source, R.id.cb_insurance, "field 'cb_insurance'", AppCompatCheckBox.class);
        target.ll_shipping_notes = Utils.findRequiredViewAsType(source, R.id.ll_shipping_notes, "field 'll_shipping_notes'", LinearLayout.class);
        target.ll_mentimun_logistics_description = Utils.findRequiredViewAsType(source, R.id.ll_mentimun_logistics_description, "field 'll_mentimun_logistics_description'", LinearLayout.class);
        target.ll_crafting_and_insurance = Utils.findRequiredViewAsType(source, R.id.ll_crafting_and_insurance, "field 'll_crafting_and_insurance'", LinearLayout.class);
        target.ll_drop_point = Utils.findRequiredViewAsType(source, R.id.ll_drop_point, "field 'll_drop_point'", LinearLayout.class);
        target.sdv_info_icon = Utils.findRequiredViewAsType(source, R.id.sdv_info_icon, "field 'sdv_info_icon'", SimpleDraweeView.class);
        target.sdv_info_icon_mentimun_logistics = Utils.findRequiredViewAsType(source, R.id.sdv_info_icon_mentimun_logistics, "field 'sdv_info_icon_mentimun_logistics'", SimpleDraweeView.class);
        target.sdv_shipping_reload = Utils.findRequiredViewAsType(source, R.id.sdv_shipping_reload, "field 'sdv_shipping_reload'", SimpleDraweeView.class);
        target.tv_shipping_name = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name, "field 'tv_shipping_name'", TextView.class);
        target.tv_shipping_estimation = Utils.findRequiredViewAsType(source, R.id.tv_shipping_estimation, "field 'tv_shipping_estimation'", TextView.class);
        target.tv_shipping_price = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price, "field 'tv_shipping_price'", TextView.class);
        target.tv_shipping_notes = Utils.findRequiredViewAsType(source, R.id.tv_shipping_notes, "field 'tv_shipping_notes'", TextView.class);
        target.tv_drop_point_address = Utils.findRequiredViewAsType(source, R.id.tv_drop_point_address, "field 'tv_drop_point_address'", TextView.class);
        target.tv_mentimun_logistic_option_title = Utils.findRequiredViewAsType(source, R.id.tv_mentimun_logistic_option_title, "field 'tv_mentimun_logistic_option_title'", TextView.class);
        target.tv_mentimun_logistic_option_description = Utils.findRequiredViewAsType(source, R.id.tv_mentimun_logistic_option_description, "field 'tv_mentimun_logistic_option_description'", TextView.class);
        target.btn_change_drop_point = Utils.findRequiredViewAsType(source, R.id.btn_change_drop_point, "field 'btn_change_drop_point'", Button.class);
        // vl_note is fetched without a type check because the holder declares it as a plain View.
        target.vl_note = Utils.findRequiredView(source, R.id.vl_note, "field 'vl_note'");
    }

    @Override
    public void unbind() {
        // The field is read into a local so the holder can still be cleared after the field itself
        // is set to null below.
        JasaPengirimanAdapter.TextRadioButtonCellViewHolder target = this.target;
        // A second call, made after the field was nulled, ends up here and fails at once instead
        // of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // After these assignments the holder no longer keeps the cell's views reachable, even
            // if the holder object itself lives on.
            target.rb_shipping = null;
            target.cb_crafting = null;
            target.cb_insurance = null;
            target.ll_shipping_notes = null;
            target.ll_mentimun_logistics_description = null;
            target.ll_crafting_and_insurance = null;
            target.ll_drop_point = null;
            target.sdv_info_icon = null;
            target.sdv_info_icon_mentimun_logistics = null;
            target.sdv_shipping_reload = null;
            target.tv_shipping_name = null;
            target.tv_shipping_estimation = null;
            target.tv_shipping_price = null;
            target.tv_shipping_notes = null;
            target.tv_drop_point_address = null;
            target.tv_mentimun_logistic_option_title = null;
            target.tv_mentimun_logistic_option_description = null;
            target.btn_change_drop_point = null;
            target.vl_note = null;
        }
    }
}
