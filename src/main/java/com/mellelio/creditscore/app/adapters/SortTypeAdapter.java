/*
 * Feeds a spinner from a fixed array of strings, using item_spinner for the closed view and
 * item_drop_down for each entry of the open list. The entry at selectedPosition is tinted
 * app_color in the dropdown; setSelectedPosition does not notify, so the tint shows when the
 * dropdown views are next built.
 */
package com.mellelio.creditscore.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velsarix.creditscore.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortTypeAdapter extends BaseAdapter {
    List<String> strings = new ArrayList<>();
    private Context context;
    private int selectedPosition = 0;

    public SortTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object getItem(int position) {
        return strings.get(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call and convertView is ignored; the returned view is the
        // TextView found inside, not the inflated root.
        View view = View.inflate(context, R.layout.item_spinner, null);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(strings.get(position));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_drop_down, null);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(strings.get(position));
        // Views are never reused, so rows that are not selected keep the layout's default color
        // without being reset.
        if (selectedPosition == position) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.app_color));
        }
        return textView;
    }

    public void updateData(String[] strings) {
        // Arrays.asList wraps the given array, so later edits to that array show up here, and the
        // list cannot grow or shrink.
        this.strings = Arrays.asList(strings);
        notifyDataSetChanged();
    }
}
