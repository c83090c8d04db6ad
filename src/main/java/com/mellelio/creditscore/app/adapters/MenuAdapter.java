/*
 * Supplies a list of strings to a spinner. Each call inflates a new view. In the closed spinner,
 * the title is drawn in the transparent color, while the drop-down rows show it readably.
 * updateData replaces the list with a view of the given array and redraws.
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

public class MenuAdapter extends BaseAdapter {
    List<String> strings = new ArrayList<>();
    private Context context;
    private int selectedPosition = 0;

    public MenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public long getItemId(int arg0) {
        // Every item reports the same ID, 0.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return strings.get(position);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        // A new view is inflated on every call, and convertView is not reused. The TextView is
        // returned in place of the inflated root.
        View view = View.inflate(context, R.layout.item_spinner, null);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(strings.get(position));
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_menu_drop_down, null);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(strings.get(position));
        return textView;
    }

    public void updateData(String[] genresArray) {
        // Arrays.asList wraps the array as a fixed-size list backed by it. Later writes to the
        // array show up here, and add or remove would throw.
        strings = Arrays.asList(genresArray);
        notifyDataSetChanged();
    }
}
