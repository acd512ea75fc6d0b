/*
 * Shows ListKategoriStokMurah categories in a RecyclerView, each row an image and a name, in one
 * of two layouts picked by fromStokMurah. onCreateViewHolder inflates the layout, and
 * KategoriHolder binds its views and records their layout colors. onBindViewHolder then loads the
 * image through Fresco, sets the name and, in the stock mode, paints the row as selected or
 * unselected. selectedPosition is the only selection state, and setSelectedPosition triggers
 * rebinds of the affected rows. A row click goes to whichever listener matches the mode.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.model.ListKategoriStokMurah;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class KategoriAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be a ListKategoriStokMurah, since onBindViewHolder casts each one without
     * checking.
     */
    public List items;
    public Context context;
    /**
     * Adapter position of the highlighted row, or -1 when none; it is read only in the
     * fromStokMurah mode.
     */
    public int selectedPosition = -1;
    /**
     * It is unboxed in onCreateViewHolder and onBindViewHolder, so it must be non-null. It picks
     * both the layout and the click listener, so it should stay fixed once rows exist.
     */
    public Boolean fromStokMurah;
    public ClickListener clickListener;
    public ClickListenerFromStokMurah clickListenerFromStokMurah;

    public KategoriAdapterNew(List items, Context context, Boolean fromStokMurah) {
        this.items = items;
        this.context = context;
        this.fromStokMurah = fromStokMurah;
    }

    /**
     * Only the old and new rows are redrawn. Example: with selection 2, setSelectedPosition(5)
     * rebinds rows 2 and 5. Calling it again with 5 rebinds only row 5, because the
     * previous-equals-new check skips the second notification.
     */
    public void setSelectedPosition(int selectedPosition) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (previousPosition >= 0 && previousPosition != selectedPosition) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Created on every bind; it only logs failed loads with the request id and the error.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable t) {
                GlobalLog.logDebug(SectionAdapter.class.getSimpleName(), "Id=" + id + " -> " + t);
            }
        };
        if (holder instanceof KategoriHolder) {
            ListKategoriStokMurah model = (ListKategoriStokMurah) items.get(position);
            KategoriHolder myHolder = (KategoriHolder) holder;
            // The tag carries the bound model, so a click listener can read it from the view it
            // receives.
            myHolder.itemView.setTag(model);
            // The path is appended to a fixed host before the empty check, but the result is used
            // only when the path is non-empty.
            String imageUrl = "https://www.store.example" + model.getImage();
            if (model.getImage()==null||model.getImage().equalsIgnoreCase("")){
                myHolder.sdv_kategori.setImageResource(R.drawable.ic_placeholder);
            }else {
                Uri uri = Uri.parse(imageUrl);
                // Passing the row's current controller lets Fresco reuse it when a recycled row
                // gets a new image.
                AbstractDraweeController draweeController =
                        Fresco.newDraweeControllerBuilder()
                                .setUri(uri).setAutoPlayAnimations(true)
                                .setOldController(myHolder.sdv_kategori.getController())
                                .setControllerListener(listener)
                                .build();
                myHolder.sdv_kategori.setController(draweeController);

            }

            myHolder.tv_name_kategori.setText(model.getCategoryName());
            if (fromStokMurah) {
                // Both branches set all three colors, because a recycled holder may arrive still
                // painted as selected.
                if (selectedPosition == position) {
                    myHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_blue_100));
                    myHolder.cv_kategori_stok_murah.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

                    myHolder.tv_name_kategori.setTextColor(ContextCompat.getColor(context, R.color.grey_700));
                }else {
                    myHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    // Restores the colors the holder constructor captured from the freshly
                    // inflated layout.
                    myHolder.cv_kategori_stok_murah.setCardBackgroundColor(myHolder.defaultCardColor);
                    myHolder.tv_name_kategori.setTextColor(myHolder.defaultTextColor);
                }

                // setClickListenerFromStokMurah must be called before the first click. The
                // listener gets the row view, whose tag is the model.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KategoriAdapterNew.this.clickListenerFromStokMurah.onCategoryClick(v);
                    }
                });
            } else {
                // In this mode setClickListener must be called before the first click.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KategoriAdapterNew.this.clickListener.onClick(v);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must contain sdv_kategori, tv_name_kategori and cv_kategori_stok_murah,
        // because the binding requires all three.
        View view = (fromStokMurah) ? LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kategori_from_stok_murah, parent, false) : LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kategori_new, parent, false);

        return new KategoriHolder(view);
    }

    public interface ClickListener {
        void onClick(View v);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListenerFromStokMurah {
        void onCategoryClick(View v);
    }

    public void setClickListenerFromStokMurah(ClickListenerFromStokMurah clickListenerFromStokMurah) {
        this.clickListenerFromStokMurah = clickListenerFromStokMurah;
    }

    /**
     * Holds the three bound views plus their layout colors, so unselected rows can be reset to
     * those colors.
     */
    public static class KategoriHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_kategori)
        SimpleDraweeView sdv_kategori;
        @BindView(R.id.tv_name_kategori)
        TextView tv_name_kategori;
        @BindView(R.id.cv_kategori_stok_murah)
        CardView cv_kategori_stok_murah;
        ColorStateList defaultCardColor;
        ColorStateList defaultTextColor;

        public KategoriHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Must come after ButterKnife.bind, which fills the fields read here.
            defaultCardColor = cv_kategori_stok_murah.getCardBackgroundColor();
            defaultTextColor = tv_name_kategori.getTextColors();

        }
    }
}
