/*
 * Adds thousands separators to the number in an EditText as the user types. onTextChanged records
 * whether the text holds a decimal separator, and afterTextChanged reformats the text using that
 * flag. The watcher detaches itself while it rewrites the text so that its own setText does not
 * trigger it again, and it reattaches after the try block on every path.
 */
package com.meltadex.mentimunwarung.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.ParseException;

public class CurrencyTextWatcher implements TextWatcher {

    /**
     * Both formats take their separators from the default locale's symbols.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
    public DecimalFormat integerFormat = new DecimalFormat("#,###");
    public EditText editText;
    public boolean hasDecimal;

    public CurrencyTextWatcher(EditText ed) {
        // Keeps a trailing separator, so "12." stays "12." while the user types the fraction.
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        this.editText = ed;
        hasDecimal = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.removeTextChangedListener(this);
        try {
            int inilen, endlen;
            inilen = this.editText.getText().length();

            // Grouping separators are removed before parsing, so the misplaced "12,3456" becomes
            // "123456" and is printed back as "123,456".
            String v = s.toString().replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
            // Empty or non-numeric text throws ParseException, which leaves the text as it is.
            Number n = decimalFormat.parse(v);

            int cp = this.editText.getSelectionStart();

            if(hasDecimal){
                String sep = String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
                // Counts the characters after the separator so that typed zeros are kept: "1.50"
                // gives 2 and shows "1.50", not "1.5". The count is capped at the pattern's
                // maximum of 2, and the minimum stays set on this format for later calls.
                int fractionDigits = v.length() - v.indexOf(sep) - 1;
                decimalFormat.setMinimumFractionDigits(Math.min(fractionDigits, decimalFormat.getMaximumFractionDigits()));
                this.editText.setText(decimalFormat.format(n));
            } else{
                this.editText.setText(integerFormat.format(n));
            }

            endlen = this.editText.getText().length();
            // Moves the caret by the change in length: with the caret at 4 in "1234", the new text
            // "1,234" gives 4 + (5 - 4) = 5, right after the last digit.
            int sel = (cp + (endlen - inilen));

            if (sel <= this.editText.getText().length() ) {
                this.editText.setSelection(Math.max(sel, 0));
            } else {
                this.editText.setSelection(this.editText.getText().length() - 1);
            }
        } catch (NumberFormatException nfe) {
            // leave the text as it is
        } catch (ParseException e) {
            // leave the text as it is
        }

        this.editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if(s.toString().contains(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()))){
            hasDecimal = true;

        } else{
            hasDecimal = false;
        }

    }
}
