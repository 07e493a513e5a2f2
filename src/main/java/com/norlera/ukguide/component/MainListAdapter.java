/*
 * Binds ListDataset rows to the mainlist_item layout, writing their four text fields into four
 * TextViews.
 */
package com.norlera.ukguide.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norlera.ukguide.R;

import java.util.ArrayList;

public class MainListAdapter extends ArrayAdapter<ListDataset> {

	/**
	 * The same list the caller passed in, also handed to the ArrayAdapter superclass, so getView
	 * reads the rows the adapter counts.
	 */
	ArrayList<ListDataset> values;
	Context mContext;

	public MainListAdapter(Context context, int resource, ArrayList<ListDataset> values) {
		super(context, resource, values);
		mContext = context;

		this.values = values;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		// A recycled row from the ListView is reused as is; only when none is given is a new one
		// inflated.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.mainlist_item, null);

		}
		final ListDataset data = values.get(position);
		TextView title = (TextView) view.findViewById(R.id.txtTitle);
		TextView reviewCount = (TextView) view.findViewById(R.id.txtReviewCount);
		TextView distance = (TextView) view.findViewById(R.id.txtDistance);
		TextView locality = (TextView) view.findViewById(R.id.txtLocality);

		// Every field is written on each call, so a reused row never keeps text from the item it
		// showed before.
		title.setText(data.title);
		reviewCount.setText(data.reviewCount);
		distance.setText(data.distance);
		locality.setText(data.locality);

		return view;
	}

}
