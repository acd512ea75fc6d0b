/*
 * Shows one promo banner image and opens a landing screen when the banner is tapped. newInstance
 * sets the GroupPromo and the merchant ids directly on a new fragment. Only the GroupPromo goes
 * into the saved-state bundle (in onSaveInstanceState) and comes back out in onCreate, so
 * merchantIds is null after the system recreates the fragment. onCreateView loads the banner URL
 * with Fresco and, when the URL is present, attaches a click handler. That handler builds the
 * landing bundle and chooses between the item list screen and the promo view screen.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.promobanner;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltadex.mentimunwarung.data.api.response.GroupPromo;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ViewPromoActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;

public class PromoFragment extends Fragment {

    /**
     * This raw list goes into the click bundle through putIntegerArrayList, so its elements are
     * read back as Integers.
     */
    public ArrayList merchantIds;
    /**
     * Starts as an empty GroupPromo, so onCreateView always has an object to read, even when
     * newInstance was not used.
     */
    public GroupPromo groupPromo = new GroupPromo();

    /**
     * Returns false for null and for strings made only of whitespace. For example, "  " trims to
     * "" and fails, while " a " passes.
     */
    public static boolean isNotBlank(String string) {
        if (string == null) {
            return false;
        }
        return !string.trim().equals("");
    }

    public static PromoFragment newInstance(GroupPromo groupPromo, ArrayList merchantIds) {
        PromoFragment f = new PromoFragment();
        f.groupPromo = groupPromo;
        f.merchantIds = merchantIds;
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore the promo saved in onSaveInstanceState
        if (savedInstanceState != null && savedInstanceState.containsKey("PromoFragment:Content")) {
            // Uses the same key that onSaveInstanceState writes. When the key is absent, the promo
            // set by newInstance is kept.
            groupPromo = (GroupPromo) savedInstanceState.getSerializable("PromoFragment:Content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container, no view is inflated and the fragment shows nothing.
        if (container == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.promo_fragment, container, false);
        SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.imageView);

        // Only logs the request id and the error when an image load fails.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                Log.d(PromoFragment.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };
        String imageUrl = groupPromo.getBannerImage();
        if (isNotBlank(imageUrl)) {
            Uri uri = Uri.parse(imageUrl);
            // setOldController passes the controller already on the view to the builder, so Fresco
            // can reuse it instead of building a new one.
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .setOldController(draweeView.getController())
                    .setControllerListener(listener)
                    .build();
            draweeView.setController(draweeController);
            String bannerLink = groupPromo.getBannerLink();
            // categoryId is read once here and captured by the listener. The name and promo type
            // are read again from groupPromo at click time.
            int categoryId = groupPromo.getCategoryId();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
                    bundle.putString("TYPE_LANDING_PAGE", Constants.promoBannerKey);
                    bundle.putInt("CATEGORY_ID", categoryId);
                    bundle.putString("GROUP_PROMO_OR_SEARCH", "");
                    bundle.putString("CATEGORY_NAME", groupPromo.getName());
                    bundle.putBoolean("IS_FROM_PROMO", true);
                    // A positive category id with a promo type of exactly "Promo" opens the item
                    // list. A zero or negative id, or any other type, opens the promo view with
                    // the whole GroupPromo. getPromoType must be non-null here, or equals throws.
                    if (categoryId > 0 && groupPromo.getPromoType().equals("Promo")) {
                        // The cast requires the host activity to be a BaseActivity.
                        MentimunListBarangActivity.launch((BaseActivity) getActivity(), bundle);
                    } else {
                        ViewPromoActivity.launch((BaseActivity) getActivity(), groupPromo, bundle);
                    }
                }
            });
        } else {
            // For a blank URL, a fixed resource URI is shown and no click listener is attached, so
            // tapping the banner does nothing.
            draweeView.setImageURI(Uri.parse("res:/2131231041"));
        }


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the key that onCreate reads. putSerializable requires GroupPromo to be
        // Serializable.
        outState.putSerializable("PromoFragment:Content", groupPromo);
    }
}
