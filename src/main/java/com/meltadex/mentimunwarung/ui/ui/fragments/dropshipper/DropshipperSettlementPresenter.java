/*
 * Holds only a reference to the settlement dialog and does no work of its own.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

public class DropshipperSettlementPresenter {

    public DropshipperSettlementFragment fragment;

    public DropshipperSettlementPresenter(DropshipperSettlementFragment fragment) {
        this.fragment = fragment;
    }
}
