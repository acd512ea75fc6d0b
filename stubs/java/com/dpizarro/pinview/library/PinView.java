// Stand-in for com.dpizarro.pinview.library.PinView (dpizarro PinView library): a row of one-digit
// boxes built by setSettings; typing a digit moves to the next box, and when every box holds a digit
// the OnCompleteListener gets the whole pin.
package com.dpizarro.pinview.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PinView extends LinearLayout {

    public interface OnCompleteListener {
        void onComplete(boolean completed, String pinResults);
    }

    private final List<EditText> boxes = new ArrayList<>();
    private OnCompleteListener onCompleteListener;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setSettings(PinViewSettings settings) {
        removeAllViews();
        boxes.clear();
        for (int i = 0; i < settings.numberPinBoxes; i++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            if (settings.pinTitles != null && i < settings.pinTitles.length) {
                TextView title = new TextView(getContext());
                title.setText(settings.pinTitles[i]);
                title.setTextColor(getContext().getColor(settings.colorTitlesRes));
                title.setGravity(Gravity.CENTER);
                cell.addView(title);
            }
            cell.addView(newBox(settings, i));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    private EditText newBox(PinViewSettings settings, final int index) {
        final EditText box = new EditText(getContext());
        box.setGravity(Gravity.CENTER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setInputType(settings.maskPassword
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER);
        if (!settings.nativePinBox) {
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(2, Color.GRAY);
            box.setBackground(outline);
        }
        if (settings.deleteOnClick) {
            box.setOnClickListener(v -> box.setText(""));
        }
        if (settings.keyboardMandatory) {
            box.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                if (index + 1 < boxes.size()) {
                    boxes.get(index + 1).requestFocus();
                }
                StringBuilder pin = new StringBuilder();
                for (EditText each : boxes) {
                    if (each.length() == 0) {
                        return;
                    }
                    pin.append(each.getText());
                }
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(true, pin.toString());
                }
            }
        });
        boxes.add(box);
        return box;
    }
}
