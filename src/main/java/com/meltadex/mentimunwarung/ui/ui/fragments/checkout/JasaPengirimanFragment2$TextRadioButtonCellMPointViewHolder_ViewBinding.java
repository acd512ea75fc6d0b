/*
 * ButterKnife binding for the MentimunPoint row holder: the constructor finds R.id.rb_shipping in
 * the row view and stores it as the holder's radio button.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class JasaPengirimanFragment2$TextRadioButtonCellMPointViewHolder_ViewBinding implements Unbinder {
  public JasaPengirimanFragment2$TextRadioButtonCellMPointViewHolder_ViewBinding(JasaPengirimanFragment2.TextRadioButtonCellMPointViewHolder target,
      View source) {
    // The lookup throws, naming rb_shipping, if the row has no such view or that view is not an
    // AppCompatRadioButton.
    target.rb_shipping = Utils.findRequiredViewAsType(source, R.id.rb_shipping, "field 'rb_shipping'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
