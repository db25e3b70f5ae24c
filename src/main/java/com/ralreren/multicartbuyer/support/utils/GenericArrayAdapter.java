package com.ralreren.multicartbuyer.support.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * ArrayAdapter that inflates one row layout and hands each row to a ViewHolder supplied by the
 * subclass: bindViews looks the row's views up once, loadDatats fills them for an item.
 */
public abstract class GenericArrayAdapter<T> extends ArrayAdapter<T> {

    private final LayoutInflater mInflater;
    private final int mResource;

    public GenericArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        mInflater = LayoutInflater.from(context);
        mResource = resource;
    }

    /**
     * A new, unbound holder for one row.
     */
    public abstract ViewHolder newViewHolderInstance();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(mResource, parent, false);
            holder = newViewHolderInstance();
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.loadDatats(getItem(position));
        return convertView;
    }

    public static abstract class ViewHolder {

        public abstract void bindViews(View view);

        public abstract void loadDatats(Object data);
    }
}
