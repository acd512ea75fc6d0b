/*
 * Shows one of three placeholder panels (empty, loading, error) over an EmptyRecyclerView. Each
 * show method sets the state code and calls applyState. applyState inflates the panels once,
 * refreshes their images, texts and button labels, and on first use attaches them inside a
 * full-size centred LinearLayout added to the list's parent. It then makes visible only the panel
 * for the current state. Fields and setters are read at apply time, but click listeners and button
 * visibility are wired only when a panel is first inflated. The overlay is registered as the
 * list's empty view, so it is hidden whenever the adapter has items.
 */
package com.quadaren.emptylayout;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class EmptyLayout {

    public EmptyRecyclerView recyclerView;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Inflated on the first applyState and reused after that; a panel that is already non-null
     * skips inflation and therefore its default id setup.
     */
    public ViewGroup emptyView,loadingView,errorView;

    /**
     * Read when a panel is first inflated, to wire or hide its button, and on every
     * applyButtonTexts call, to decide whether to relabel it.
     */
    public boolean emptyButtonVisible = true,loadingButtonVisible = true,errorButtonVisible = true;

    /**
     * Attached only if set before that panel is first inflated; a null listener makes inflateViews
     * hide the button.
     */
    public View.OnClickListener emptyClickListener,loadingClickListener,errorClickListener;

    // 1 = empty, 2 = loading, 3 = error
    public int state = 2;

    /**
     * Optional animation for the progress view; when null, a new rotation from
     * createRotateAnimation is built each time loading is shown.
     */
    public Animation loadingAnimation;

    /**
     * Ids looked up inside each panel, where zero or less means unset. inflateViews fills in
     * defaults for the image and text ids, and the apply methods skip any lookup whose id is not
     * positive. All three text ids default to the same id, which works because each lookup stays
     * inside its own panel.
     */
    public int emptyImageId, loadingTextId,progressViewId, errorImageId, emptyTextId, emptyButtonId = R.id.emptylayout_empty_button, loadingButtonId = R.id.emptylayout_loading_button, errorTextId, errorButtonId = R.id.emptylayout_error_button;
    /**
     * Drawable resources for the panel images; zero leaves the image unloaded, because loadImages
     * needs both the view id and the resource to be positive.
     */
    public int emptyImageRes, errorImageRes;

    public String errorText ="Oops! Gagal Memuat",emptyText="Tidak Ada Item",
            loadingText="Silahkan Tunggu",errorButtonText="COBA LAGI",emptyButtonText = "COBA LAGI",loadingButtonText = "BATAL";

    public Drawable loadingDrawable = null,errorDrawable = null;

    /**
     * Set once the overlay is built and attached, so later applyState calls only update the
     * existing panels instead of adding another overlay.
     */
    public boolean layoutAdded;

    /**
     * The context is used to inflate the three views and to build the overlay that holds them.
     */
    public EmptyLayout(Context context,EmptyRecyclerView recyclerView) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.recyclerView = recyclerView;
    }

    public static Animation createRotateAnimation() {
        // Spins from 0 to 360 degrees around the view's own centre (pivot at 0.5 of width and
        // height), one turn per 1000 ms, repeating endlessly; the linear interpolator keeps the
        // speed constant across repeats.
        Animation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);

        return rotate;
    }

    /**
     * Text, image and button label are reapplied on every applyState. The listener and button
     * visibility only take effect if this runs before the error panel is first inflated.
     */
    public void setErrorConfig(String errorText, int errorImageRes, boolean showButton, String buttonText, View.OnClickListener clickListener) {
        this.errorText = errorText;
        this.errorImageRes = errorImageRes;
        this.errorButtonVisible = showButton;
        this.errorButtonText = buttonText;
        this.errorClickListener = clickListener;
    }

    public void setEmptyTextAndImage(String emptyText, int emptyImageRes) {
        this.emptyText = emptyText;
        this.emptyImageRes = emptyImageRes;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * The steps must run in this order, because inflateViews creates the panels and fills the
     * default ids that loadImages, applyTexts and applyButtonTexts then dereference.
     */
    public final void applyState() {
        inflateViews();
        loadImages();
        applyTexts();
        applyButtonTexts();
        // Built only on the first call; the list must already have a parent ViewGroup, since the
        // overlay is added to it as a sibling that fills the parent and centres its panels.
        if (!layoutAdded) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            linearLayout.setGravity(Gravity.CENTER);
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

            ((ViewGroup)recyclerView.getParent()).addView(linearLayout);

            // Registering the overlay as the list's empty view hands its visibility to
            // EmptyRecyclerView: it shows only while the adapter is missing or empty, whatever the
            // state below.
            recyclerView.setEmptyView(linearLayout);
        }

        if (recyclerView != null) {

            Animation anim;
            anim = null;

            View progressView;
            // inflateViews always sets progressViewId, so this lookup always searches the loading
            // view itself, whether or not the overlay is attached yet.
            if (progressViewId > 0)
                progressView = loadingView.findViewById(progressViewId);
            else
                progressView = null;

            // Only the three panels are toggled here; a state outside 1 to 3 leaves their
            // visibility unchanged.
            switch (state) {
                case 1:
                    if (emptyView != null)
                        emptyView.setVisibility(View.VISIBLE);

                    if (errorView != null)
                        errorView.setVisibility(View.GONE);

                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);

                        // Cancelling stops the endless rotation started in the loading state while
                        // its panel is hidden.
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

                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);

                        // A caller-supplied animation is reused on every loading call; otherwise a
                        // new rotation is created.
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
     * Runs on every apply. A button flagged hidden, or one with a null text, keeps its current
     * label. The view under each id must be a Button for the cast to succeed.
     */
    public final void applyButtonTexts() {
        if (loadingButtonId > 0) {
            if (loadingButtonVisible && loadingButtonText != null)
                ((Button)loadingView.findViewById(loadingButtonId)).setText(loadingButtonText);
        }

        if (emptyButtonId > 0) {
            if (emptyButtonVisible && emptyButtonText != null)
                ((Button)emptyView.findViewById(emptyButtonId)).setText(emptyButtonText);
        }

        if (errorButtonId > 0) {
            if (errorButtonVisible && errorButtonText != null)
                ((Button)errorView.findViewById(errorButtonId)).setText(errorButtonText);
        }
    }

    public final void loadImages() {

        // Each call builds a new Fresco controller from a res:/ URI of the resource id, replacing
        // whatever the image view showed before.
        if (emptyImageId > 0 && emptyImageRes > 0) {
            final SimpleDraweeView imageView = (SimpleDraweeView)emptyView.findViewById(emptyImageId);
            DraweeController controller  = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("res:/" + emptyImageRes))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                            // Once the image size is known, the view width is fixed to the
                            // dimension and its height follows the image's shape. For example, a
                            // 400x300 image gives a ratio of 1.333, so a 200 px width yields about
                            // 150 px of height.
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylayout_image_width);
                                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                            }

                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            // Applies the same sizing to the final image, so the view is sized
                            // even when no intermediate image arrives.
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylayout_image_width);
                                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                            }
                        }
                    })
                    .build();
            imageView.setController(controller);
        }

        if (errorImageId > 0 && errorImageRes > 0) {
            final SimpleDraweeView imageView = (SimpleDraweeView)errorView.findViewById(errorImageId);
            DraweeController controller  = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("res:/" + errorImageRes))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylayout_image_width);
                                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                            }

                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            if (imageInfo != null) {
                                imageView.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.emptylayout_image_width);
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
     * Texts are pushed on every apply, so setters called between show calls take effect; a null
     * text leaves the current label.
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
     * Each panel is inflated at most once and without a parent, so it can be added to the overlay
     * later; ids and button wiring are set only in this first pass.
     */
    public final void inflateViews() {

        if (emptyView == null) {
            emptyView = (ViewGroup)inflater.inflate(R.layout.emptylayout_empty,null);

            if (emptyImageId <= 0)
                emptyImageId = R.id.emptylayout_empty_image;

            if (emptyTextId <= 0)
                emptyTextId = R.id.emptylayout_text;

            // The button is wired and shown only if it is flagged visible and has a listener.
            // Otherwise it is hidden, and the layout must then contain a view with emptyButtonId.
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

            // The progress id is always reset to the default, unlike the other ids, which keep any
            // positive value set beforehand.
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

    /**
     * Each show method sets only the state code and then reapplies everything, so repeated calls
     * rebuild nothing except the image controllers.
     */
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
}
