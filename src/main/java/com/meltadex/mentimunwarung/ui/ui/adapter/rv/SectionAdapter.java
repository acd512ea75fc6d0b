/*
 * Shows a list of promo groups as rows whose layout depends on the section type and layout flag
 * fixed at construction. onCreateViewHolder picks a layout and holder class from sectionType and
 * newLayout. onBindViewHolder then tells the holder kind apart by instanceof and fills it from the
 * GroupPromo at that position, loading the banner through Fresco or falling back to a placeholder.
 * Only section-one rows forward taps to the listener given to setClickListener, so that listener
 * must be set before such a row is tapped.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.GroupPromo;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list; every element is cast to GroupPromo when bound, so it must hold only GroupPromo
     * items.
     */
    public List promos;
    public Context context;
    /**
     * Compared against Constants.sectionOneKey and sectionTwoKey with equals called on it, so it
     * must not be null.
     */
    public String sectionType;
    /**
     * When true, both section types inflate item_section_new with a Section1Holder, so
     * Section2Holder rows appear only when this is false.
     */
    public boolean newLayout;

    public SectionAdapter(List promos, Context context, String sectionType, boolean newLayout) {
        this.promos = promos;
        this.context = context;
        this.sectionType = sectionType;
        this.newLayout = newLayout;
    }

    @Override
    public int getItemCount() {
        return promos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A new listener per bind that only logs failed image loads with the request id;
        // successful loads need no handling.
        BaseControllerListener controller = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(SectionAdapter.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };

        if (holder instanceof Section1Holder) {
            GroupPromo groupPromo = (GroupPromo) promos.get(position);
            ((Section1Holder) holder).itemView.setTag(groupPromo);

            String url = groupPromo.getBannerImage();
            // A null or empty URL shows the placeholder drawable instead of starting an image
            // request.
            if (url != null && !url.equalsIgnoreCase("")) {
                Uri imageUri = Uri.parse(url);
                // Passing the view's current controller as the old one lets Fresco reuse it when a
                // recycled row is rebound, and the listener logs any load failure.
                AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setUri(imageUri)
                        .setAutoPlayAnimations(true)
                        .setOldController(((Section1Holder) holder).sdv_section1.getController())
                        .setControllerListener(controller)
                        .build();

                ((Section1Holder) holder).sdv_section1.setController(draweeController);
            } else {
                ((Section1Holder) holder).sdv_section1.setImageResource(R.drawable.ic_placeholder);
            }

            // The view passed on to clickListener is the row itself, whose tag was set to its
            // GroupPromo above.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                }
            });
        } else if (holder instanceof Section2Holder) {
            GroupPromo groupPromo = (GroupPromo) promos.get(position);
            ((Section2Holder) holder).itemView.setTag(groupPromo);

            String url = groupPromo.getBannerImage();
            if (url != null && !url.equalsIgnoreCase("")) {
                Uri imageUri = Uri.parse(url);
                AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setUri(imageUri)
                        .setAutoPlayAnimations(true)
                        .setOldController(((Section2Holder) holder).sdv_section2.getController())
                        .setControllerListener(controller)
                        .build();

                ((Section2Holder) holder).sdv_section2.setController(draweeController);
            } else {
                ((Section2Holder) holder).sdv_section2.setImageResource(R.drawable.ic_placeholder);
            }

            ((Section2Holder) holder).tv_name_section2.setText(groupPromo.getName());
            ((Section2Holder) holder).tv_qty_produk_section2.setText(context.getString(R.string.btn_lihat) + " >");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Layout choice, for example: newLayout false and sectionType equal to sectionTwoKey
        // inflates item_section2 and builds a Section2Holder; a sectionType matching neither key
        // falls through to return null.
        if (newLayout) {
            if (sectionType.equals(Constants.sectionOneKey)) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_new, parent, false);
                return new Section1Holder(view);
            } else if (sectionType.equals(Constants.sectionTwoKey)) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_new, parent, false);
                return new Section1Holder(view);
            }
        } else {
            if (sectionType.equals(Constants.sectionOneKey)) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section1, parent, false);
                return new Section1Holder(view);
            } else if (sectionType.equals(Constants.sectionTwoKey)) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section2, parent, false);
                return new Section2Holder(view);
            }
        }


        return null;
    }

    /**
     * Holder for a banner-only row; ButterKnife.bind fills sdv_section1 from the row's view.
     */
    public static class Section1Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_section1)
        SimpleDraweeView sdv_section1;

        public Section1Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a banner row with a name and a "lihat" caption; all three views are bound in the
     * constructor.
     */
    public static class Section2Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_section2)
        SimpleDraweeView sdv_section2;

        @BindView(R.id.tv_name_section2)
        TextView tv_name_section2;

        @BindView(R.id.tv_qty_produk_section2)
        TextView tv_qty_produk_section2;

        public Section2Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Called only from section-one rows' click handlers; stays null until setClickListener is
     * called.
     */
    public ClickListener clickListener;

    public interface ClickListener {
        public void onClick(View view);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
