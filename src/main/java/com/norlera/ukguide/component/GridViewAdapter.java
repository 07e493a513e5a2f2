package com.norlera.ukguide.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlera.ukguide.R;

/**
 * Adapter of the home grid: one tile per category, labelled from the menu_items string-array. The
 * order of that array is the order of MainMenuListActivity's "index" extra, and HomeActivity
 * stores position + 1 as the menu id that reviews are filed under.
 */
public class GridViewAdapter extends BaseAdapter {

	private Context mContext;
	private String[] labels;

	public GridViewAdapter(Context context) {
		mContext = context;
		labels = context.getResources().getStringArray(R.array.menu_items);
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
		}
		// Set on every call, so a recycled tile never keeps its earlier label.
		((TextView) view.findViewById(R.id.itemtext)).setText(labels[position]);
		return view;
	}
}
