/*
 * PagerAdapter that builds a new ImageView for each product image. instantiateItem creates the
 * view, adds it to the container and returns it as the page key; destroyItem removes it again, and
 * isViewFromObject matches the two by identity. A null or blank image name shows the placeholder
 * drawable directly; otherwise Picasso loads the URL with the same placeholder.
 */
package com.ralreren.multicartbuyer.support.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.models.DetailsMoreImages;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One page per product image; each page is an ImageView loaded by Picasso.
 */
public class ImageSlideAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<DetailsMoreImages> mImages;

    public ImageSlideAdapter(Context context, List<DetailsMoreImages> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked to read it.
        return mImages == null ? 0 : mImages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        String url = mImages.get(position).getVimageName();
        // A blank name is not handed to Picasso; the placeholder is shown instead.
        if (url == null || url.trim().isEmpty()) {
            imageView.setImageResource(R.drawable.placeholder);
        } else {
            Picasso.get().load(url).placeholder(R.drawable.placeholder).into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key from instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }
}
