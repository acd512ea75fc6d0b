/*
 * Formats a number in an EditText with thousands separators. Unlike CurrencyTextWatcher, it also
 * keeps zeros typed at the end of the fraction and strips "$" before parsing. onTextChanged counts
 * those zeros into trailingZeros and sets hasDecimal. afterTextChanged detaches the watcher,
 * reformats with the integer or the decimal format, appends the zeros back and reattaches.
 */
package com.meltadex.mentimunwarung.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.ParseException;

public class CurrencyTextWatcher2 implements TextWatcher {

    /**
     * Set by onTextChanged; the loop in afterTextChanged counts it down to -1.
     */
    public int trailingZeros;
    public final DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
    public final DecimalFormat integerFormat = new DecimalFormat("#,###");
    public final EditText editText;
    public boolean hasDecimal;

    public CurrencyTextWatcher2(EditText ed) {
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        this.editText = ed;
        hasDecimal = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.removeTextChangedListener(this);
        // Null or empty text skips formatting, so a cleared field stays empty.
        if(s != null && !s.toString().isEmpty()){
            try {
                // length before formatting
                int inilen = this.editText.getText().length();

                // remove grouping separator
                String v = s.toString().replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");

                //parsing string
                v = v.replace("$", "");
                // "$" is removed so that a prefixed amount still parses; other non-numeric text
                // throws ParseException, and the text is left as it is.
                Number n = decimalFormat.parse(v);

                //read cursor
                int cp = this.editText.getSelectionStart();

                if(hasDecimal){
                    StringBuilder sb = new StringBuilder();
                    // Appends one '0' for each counted zero. "1.50" parses to 1.5, is formatted as
                    // "1.5" and gets "0" back to read "1.50"; "1.0" is formatted as "1." and
                    // becomes "1.0". The loop leaves trailingZeros at -1.
                    while (trailingZeros-- > 0) {
                        sb.append('0');
                    }
                    this.editText.setText(decimalFormat.format(n)+sb.toString());
                } else{
                    this.editText.setText(integerFormat.format(n));
                }

                this.editText.setText(this.editText.getText().toString());

                //set cursor position
                int endlen = this.editText.getText().length();
                int sel = (cp + (endlen - inilen));

                // Positions strictly inside the text are used as computed; 0, negative values and
                // positions at or past the end all put the caret at the end.
                if (sel > 0 && sel < this.editText.getText().length()) {
                    this.editText.setSelection(sel);
                } else if (trailingZeros > -1) {
                    this.editText.setSelection(this.editText.getText().length());
                } else{
                    this.editText.setSelection(this.editText.getText().length());
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        this.editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int decimalMarkerIndex =
                s.toString().indexOf(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()));
        // Reset on every change; only zeros after the last non-zero digit following the separator
        // are counted.
        trailingZeros = 0;

        // Example: "1.05" counts 1 then resets to 0 at '5', while "1.500" ends with 2.
        if(decimalMarkerIndex > -1){
            for (int i = decimalMarkerIndex + 1; i < s.length(); i++) {
                if (s.charAt(i) == '0') {
                    trailingZeros++;
                } else {
                    trailingZeros = 0;
                }
            }
            hasDecimal = true;

        } else{
            hasDecimal = false;
        }

    }
}
