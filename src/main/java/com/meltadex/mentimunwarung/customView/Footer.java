/*
 * List footer that inflates a layout holding a progress bar, an error panel and a retry button,
 * binds them with ButterKnife, and switches among loading, error and hidden states.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class Footer extends RelativeLayout {
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.error)
    LinearLayout error;

    @BindView(R.id.tryagain)
    Button tryAgain;

    public Footer( Context context ) {
        super(context);
        initView(context);
    }

    public final void initView( Context context ) {
        ButterKnife.bind(this, inflate(context, R.layout.footer_recyclerview, this));
    }

    public void hideStatus() {
        // GONE removes both views from layout here, whereas showError and showLoading use
        // INVISIBLE, so the hidden view still reserves its space.
        loading.setVisibility(GONE);
        error.setVisibility(GONE);
    }

    public void showError() {
        loading.setVisibility(INVISIBLE);
        error.setVisibility(VISIBLE);
    }

    public void showLoading() {
        loading.setVisibility(VISIBLE);
        error.setVisibility(INVISIBLE);
    }

    /**
     * The listener goes to the retry button rather than the footer itself, so only taps on that
     * button reach it.
     */
    @Override
    public void setOnClickListener( OnClickListener listener ) {
        tryAgain.setOnClickListener(listener);
    }
}
