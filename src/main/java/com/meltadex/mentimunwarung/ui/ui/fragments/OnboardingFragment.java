/*
 * Builds one onboarding page: a colored background, an optional title and description, and an
 * image that Fresco loads from a drawable resource. newInstance fills the four public fields and
 * onCreateView reads them to build the view. onSaveInstanceState and onCreate carry the fields
 * across recreation under shared "GuideFragment:" keys. Once the image loads, the controller
 * listener sizes the drawee to full width using the image's own aspect ratio.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class OnboardingFragment extends Fragment {

  /**
   * These four fields hold the page content. They are set directly rather than through an
   * arguments bundle, so after recreation they come back only from the saved state that onCreate
   * reads.
   */
  public String title;
  public String description;
  public int imageRes;
  public int color;

  /**
   * The framework recreates fragments through this public no-argument constructor. The fields then
   * stay at null and 0 until onCreate restores them.
   */
  public OnboardingFragment() {
    }

  public static OnboardingFragment newInstance(String title, String description, int imageRes,
                                                int color) {
    OnboardingFragment onboardingFragment = new OnboardingFragment();

    onboardingFragment.title = title;
    onboardingFragment.imageRes = imageRes;
    onboardingFragment.color = color;
    onboardingFragment.description = description;

    return onboardingFragment;
    }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title key stands for the whole set: all four fields are replaced only when it was
        // saved. Otherwise the values from newInstance stay.
        if (savedInstanceState != null && savedInstanceState.containsKey("GuideFragment:Title")) {
            title = savedInstanceState.getString("GuideFragment:Title");
            description = savedInstanceState.getString("GuideFragment:Description");
            imageRes = savedInstanceState.getInt("GuideFragment:Image");
            color = savedInstanceState.getInt("GuideFragment:Color");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container, no view is built and the fragment shows nothing.
        if (container == null) {
            return null;
        }

        View contentView = inflater.inflate(R.layout.f_onboarding, container, false);
        LinearLayout container_layout = (LinearLayout) contentView.findViewById(R.id.container);
        final SimpleDraweeView sdv = (SimpleDraweeView) contentView.findViewById(R.id.sdv_onboarding);
        TextView titleView = (TextView) contentView.findViewById(R.id.tv_title);
        TextView descView = (TextView) contentView.findViewById(R.id.tv_description);
        container_layout.setBackgroundColor(color);

        // Blank text, as judged by StringUtility.isNotBlank, sets the view to GONE so it takes no
        // space. The description below follows the same rule.
        if (StringUtility.isNotBlank(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (StringUtility.isNotBlank(description)) {
            descView.setText(description);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

      // Intermediate and final images run the same sizing, so the drawee is sized as soon as any
      // version of the image arrives.
      BaseControllerListener baseControllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFailure(String id, Throwable
            throwable) {
          super.onFailure(id, throwable);
          // A load failure is only logged, tagged with the fragment's simple class name, and the
          // view is not resized.
          GlobalLog.logDebug(OnboardingFragment.this.getClass().getSimpleName(), throwable.toString());
        }
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
          if (imageInfo != null) {
            sdv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            sdv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The float cast keeps the fraction. An 800 by 400 image gives 2.0, so the height
            // becomes half the width. Integer division of 400 by 800 would give 0.
            sdv.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
          }
        }

        @Override
        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
          if (imageInfo != null) {
            sdv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            sdv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            sdv.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
          }
        }

        };

        // The "res:/" scheme makes Fresco load the image from the app's own resources by id. The
        // listener is set before build, so it sees the first load.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse("res:/" + imageRes))
                .setControllerListener(baseControllerListener)
                .build();
        sdv.setController(controller);

        return contentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads, and the title key is also the one
        // onCreate checks for.
        outState.putString("GuideFragment:Title", title);
        outState.putString("GuideFragment:Description", description);
        outState.putInt("GuideFragment:Image", imageRes);
        outState.putInt("GuideFragment:Color", color);
    }

}
