/*
 * Checks that the row holds an AppCompatRadioButton with id rb_shipping, throwing if not, but
 * keeps no reference to it, since the target type has no field to receive it.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class JasaPengiriman2Adapter$TextRadioButtonCellViewHolder_ViewBinding implements Unbinder {

  public JasaPengiriman2Adapter$TextRadioButtonCellViewHolder_ViewBinding(JasaPengiriman2Adapter$TextRadioButtonCellViewHolder target,
      View source) {
    Utils.findRequiredViewAsType(source, R.id.rb_shipping, "field 'rb_shipping'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    // With nothing stored to clear, unbind throws on every call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
