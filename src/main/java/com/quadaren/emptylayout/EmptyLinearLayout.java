/*
 * Switches a LinearLayout between its real content and three placeholder panels (empty, loading,
 * error). Each show method sets the state code and calls applyState. applyState inflates the
 * panels once, reloads their images and texts, and on first use attaches them inside a new
 * RelativeLayout added to the content's parent. It then shows only the view for the current state.
 * The content view is hidden or shown directly here. The progress view is looked up through the
 * activity, so the context must be an AppCompatActivity.
 */
package com.quadaren.emptylayout;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class EmptyLinearLayout {

    public Context context;
    public LayoutInflater inflater;
    public LinearLayout contentView;
    /**
     * Created on the first applyState and reused; the content view is switched alongside them as a
     * fourth view.
     */
    public ViewGroup emptyView,loadingView,errorView;

    /**
     * Checked only when a panel is first inflated, to either wire its listener or hide its button.
     */
    public boolean emptyButtonVisible = true,loadingButtonVisible = true,errorButtonVisible = true;

    /**
     * Must be set before the first show call; later changes, including setErrorClickListener, do
     * not reach a panel that is already inflated.
     */
    public View.OnClickListener emptyClickListener,loadingClickListener,errorClickListener;

    // 1 = empty, 2 = loading, 3 = error, 4 = content
    public int state = 2;

    /**
     * Optional progress animation; when null, a new rotation is built each time loading is shown.
     */
    public Animation loadingAnimation;

    /**
     * Zero or less means unset. inflateViews fills the image and text defaults, and lookups with a
     * non-positive id are skipped. The three panels share one text id, which works because each
     * lookup stays inside its own panel.
     */
    public int emptyImageId, loadingTextId,progressViewId, errorImageId, emptyTextId, emptyButtonId = R.id.emptylayout_empty_button, loadingButtonId = R.id.emptylayout_loading_button, errorTextId, errorButtonId = R.id.emptylayout_error_button;

    /**
     * Labels pushed into the panels on every applyState; a null value leaves that label unchanged.
     */
    public String errorText ="Oops! Gagal Memuat",emptyText="Tidak Ada Item", loadingText="Silahkan Tunggu";

    /**
     * Guards the one-time creation of the overlay, so repeated show calls reuse the same panels.
     */
    public boolean layoutAdded;

    /**
     * The content view must sit inside a parent ViewGroup by the first show call, because the
     * overlay is added to that parent.
     */
    public EmptyLinearLayout(Context context, LinearLayout contentView) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = contentView;
    }

    public static Animation createRotateAnimation() {
        // Endless rotation about the view's centre, one turn per 1500 ms, at constant speed.
        Animation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);

        return rotate;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * inflateViews must run first, because it creates the panels and default ids that loadImages
     * and applyTexts dereference.
     */
    public final void applyState() {
        inflateViews();
        loadImages();
        applyTexts();
        if (!layoutAdded) {
            // The centring rules take effect only when the content's parent is a RelativeLayout.
            // The panels are added without rules, so they overlap, and the switch below leaves at
            // most one of them visible.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            RelativeLayout linearLayout = new RelativeLayout(context);
            linearLayout.setLayoutParams(layoutParams);

            if (emptyView != null) {
                linearLayout.addView(emptyView);
            }

            if (loadingView != null) {
                linearLayout.addView(loadingView);
            }

            if (errorView != null) {
                linearLayout.addView(errorView);
            }

            layoutAdded = true;

            ((ViewGroup)contentView.getParent()).addView(linearLayout);

            // The content is hidden as soon as the overlay is first attached; the switch below
            // then sets it to GONE or VISIBLE.
            contentView.setVisibility(View.INVISIBLE);
        }

        if (contentView != null) {

            Animation anim;
            anim = null;

            View progressView;
            // Searches the activity's window rather than the loading panel. This works because the
            // overlay has already been added to the content's parent on the first call. The cast
            // throws if the context is not an AppCompatActivity.
            if (progressViewId > 0)
                progressView = ((AppCompatActivity)context).findViewById(progressViewId);
            else
                progressView = null;

            // States 1 to 3 hide the content and show one panel; state 4 hides every panel and
            // shows the content. Any other value changes nothing.
            switch (state) {
                case 1:
                    if (emptyView != null)
                        emptyView.setVisibility(View.VISIBLE);

                    if (errorView != null)
                        errorView.setVisibility(View.GONE);

                    if (contentView != null)
                        contentView.setVisibility(View.GONE);

                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);

                        // Stops the endless spin while the loading panel is hidden.
                        if (progressView != null)
                            if (progressView.getAnimation() != null)

                                progressView.getAnimation().cancel();
                    }

                    break;
                case 2:
                    if (emptyView != null)
                        emptyView.setVisibility(View.GONE);

                    if (errorView != null)
                        errorView.setVisibility(View.GONE);

                    if (contentView != null)
                        contentView.setVisibility(View.GONE);

                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);

                        // A caller-supplied animation is reused; otherwise a new rotation is
                        // created.
                        if (loadingAnimation == null)
                            anim = createRotateAnimation();
                        else
                            anim = loadingAnimation;

                        if (anim != null && progressView != null)
                            progressView.startAnimation(anim);
                        else if (progressView != null)
                            progressView.startAnimation(createRotateAnimation());
                    }

                    break;

                case 3:
                    if (emptyView != null)
                        emptyView.setVisibility(View.GONE);

                    if (errorView != null)
                        errorView.setVisibility(View.VISIBLE);

                    if (contentView != null)
                        contentView.setVisibility(View.GONE);

                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);

                        if (progressView != null)
                            if (progressView.getAnimation() != null)

                                progressView.getAnimation().cancel();
                    }

                    break;

                // Showing the content also stops the spinner, since the loading panel is hidden
                // here.
                case 4:
                    if (emptyView != null)
                        emptyView.setVisibility(View.GONE);

                    if (errorView != null)
                        errorView.setVisibility(View.GONE);

                    if (contentView != null)
                        contentView.setVisibility(View.VISIBLE);

                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);

                        if (progressView != null)
                            if (progressView.getAnimation() != null)

                                progressView.getAnimation().cancel();
                    }

                    break;
            }
        }
    }

    /**
     * Both panels always load the same drawable, sized with this class's own width dimension. Each
     * applyState builds new controllers that replace the previous ones.
     */
    public final void loadImages() {

        if (emptyImageId > 0) {
            final SimpleDraweeView imageView = (SimpleDraweeView)emptyView.findViewById(emptyImageId);
            DraweeController controller  = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("res:/" + R.drawable.emptylinearlayout_image))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                            // The width is fixed from the dimension and the height follows the
                            // image's shape. For example, a 300x600 image gives a ratio of 0.5, so
                            // a 150 px width becomes 300 px tall.
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylinearlayout_image_width);
                                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                            }

                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            // Repeats the sizing for the final image, in case no intermediate
                            // image was delivered.
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylinearlayout_image_width);
                                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                            }
                        }
                    })
                    .build();
            imageView.setController(controller);
        }

        if (errorImageId > 0) {
            final SimpleDraweeView imageView = (SimpleDraweeView)errorView.findViewById(errorImageId);
            DraweeController controller  = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("res:/" + R.drawable.emptylinearlayout_image))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylinearlayout_image_width);
                                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                            }

                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylinearlayout_image_width);
                                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                            }
                        }
                    })
                    .build();
            imageView.setController(controller);
        }
    }

    /**
     * Runs on every apply, so text setters called between show calls take effect; a null text
     * leaves the label as it is.
     */
    public final void applyTexts() {
        if (emptyTextId > 0 && emptyText != null) {

            TextView textView = (TextView)emptyView.findViewById(emptyTextId);
            textView.setText(emptyText);
        }

        if (loadingTextId > 0 && loadingText != null) {
            TextView textView = (TextView)loadingView.findViewById(loadingTextId);
            textView.setText(loadingText);
        }

        if (errorTextId > 0 && errorText != null) {
            TextView textView = (TextView)errorView.findViewById(errorTextId);
            textView.setText(errorText);
        }
    }

    /**
     * Each panel is inflated at most once and without a parent, so it can join the overlay later;
     * ids and button wiring are fixed in this first pass.
     */
    public final void inflateViews() {

        if (emptyView == null) {
            emptyView = (ViewGroup)inflater.inflate(R.layout.emptylayout_empty,null);

            if (emptyImageId <= 0)
                emptyImageId = R.id.emptylayout_empty_image;

            if (emptyTextId <= 0)
                emptyTextId = R.id.emptylayout_text;

            // Wired and shown only with the visible flag and a listener; otherwise hidden, which
            // needs a view with emptyButtonId in the layout.
            if (emptyButtonVisible && emptyButtonId > 0 && emptyClickListener != null) {
                View emptyButton = emptyView.findViewById(emptyButtonId);
                if (emptyButton != null) {
                    emptyButton.setOnClickListener(emptyClickListener);
                    emptyButton.setVisibility(View.VISIBLE);
                }
            }
            else if (emptyButtonId > 0)
                emptyView.findViewById(emptyButtonId).setVisibility(View.GONE);
        }

        if (loadingView == null) {

            loadingView = (ViewGroup)inflater.inflate(R.layout.emptylayout_loading,null);

            // Always reset to the default id, whereas the other ids keep any positive value set
            // beforehand.
            progressViewId = R.id.emptylayout_progress;

            if (loadingTextId <= 0)
                loadingTextId = R.id.emptylayout_text;


            if (loadingButtonVisible && loadingButtonId > 0 && loadingClickListener != null) {
                View loadingButton = loadingView.findViewById(loadingButtonId);
                if (loadingButton != null) {
                    loadingButton.setOnClickListener(loadingClickListener);
                    loadingButton.setVisibility(View.VISIBLE);
                }
            }
            else if (loadingButtonId > 0)
                loadingView.findViewById(loadingButtonId).setVisibility(View.GONE);
        }

        if (errorView == null) {

            errorView = (ViewGroup)inflater.inflate(R.layout.emptylayout_error,null);

            if (errorImageId <= 0)
                errorImageId = R.id.emptylayout_error_image;

            if (errorTextId <= 0)
                errorTextId = R.id.emptylayout_text;

            if (errorButtonVisible && errorButtonId > 0 && errorClickListener != null) {
                View errorButton = errorView.findViewById(errorButtonId);
                if (errorButton != null) {
                    errorButton.setOnClickListener(errorClickListener);
                    errorButton.setVisibility(View.VISIBLE);
                }
            }
            else if (errorButtonId > 0)
                errorView.findViewById(errorButtonId).setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        state = 2;

        applyState();
    }

    public void showError() {
        state = 3;

        applyState();
    }

    public void showEmpty() {
        state = 1;

        applyState();
    }

    /**
     * State 4 hides every panel and restores the content view.
     */
    public void showContent() {
        state = 4;

        applyState();
    }

    /**
     * Reaches the error button only if called before the error panel is first inflated.
     */
    public void setErrorClickListener(View.OnClickListener onClickListener) {
        this.errorClickListener = onClickListener;
    }
}
