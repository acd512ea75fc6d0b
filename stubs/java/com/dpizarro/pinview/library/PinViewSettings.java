// Stand-in for com.dpizarro.pinview.library.PinViewSettings (dpizarro PinView library): what the
// PinView stand-in builds (number of boxes, titles and their colour) and how its boxes behave.
package com.dpizarro.pinview.library;

public class PinViewSettings {
    final int numberPinBoxes;
    final String[] pinTitles;
    final int colorTitlesRes;
    final boolean maskPassword;
    final boolean deleteOnClick;
    final boolean keyboardMandatory;
    final boolean nativePinBox;

    private PinViewSettings(Builder builder) {
        numberPinBoxes = builder.numberPinBoxes;
        pinTitles = builder.pinTitles;
        colorTitlesRes = builder.colorTitlesRes;
        maskPassword = builder.maskPassword;
        deleteOnClick = builder.deleteOnClick;
        keyboardMandatory = builder.keyboardMandatory;
        nativePinBox = builder.nativePinBox;
    }

    public static class Builder {
        private int numberPinBoxes = 4;
        private String[] pinTitles;
        private int colorTitlesRes = android.R.color.black;
        private boolean maskPassword = true;
        private boolean deleteOnClick = true;
        private boolean keyboardMandatory = true;
        private boolean nativePinBox;

        public Builder withNumberPinBoxes(int numberPinBoxes) {
            this.numberPinBoxes = numberPinBoxes;
            return this;
        }

        /** One title shown above each box; null for none. */
        public Builder withPinTitles(String[] pinTitles) {
            this.pinTitles = pinTitles;
            return this;
        }

        public Builder withColorTitles(int colorRes) {
            this.colorTitlesRes = colorRes;
            return this;
        }

        /** Digits show as dots. */
        public Builder withMaskPassword(boolean maskPassword) {
            this.maskPassword = maskPassword;
            return this;
        }

        /** A click on a box clears it. */
        public Builder withDeleteOnClick(boolean deleteOnClick) {
            this.deleteOnClick = deleteOnClick;
            return this;
        }

        /** The soft keyboard opens when a box gets focus. */
        public Builder withKeyboardMandatory(boolean keyboardMandatory) {
            this.keyboardMandatory = keyboardMandatory;
            return this;
        }

        /** Boxes keep the platform EditText look instead of an outlined box. */
        public Builder withNativePinBox(boolean nativePinBox) {
            this.nativePinBox = nativePinBox;
            return this;
        }

        public PinViewSettings build() {
            return new PinViewSettings(this);
        }
    }
}
