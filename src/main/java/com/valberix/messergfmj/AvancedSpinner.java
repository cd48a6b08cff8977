/*
 * Both getView and getDropDownView delegate to initView, so the closed spinner and the open list
 * build rows the same way. initView inflates country_spinner_row only when no recycled convertView
 * is passed. It then sets the flag from form.id, used as a drawable resource id, and the text from
 * form.code.
 */
package com.valberix.messergfmj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the country spinner: each row, closed and in the dropdown, shows the flag and the
 * code of one CountryForm.
 */
public class AvancedSpinner extends ArrayAdapter<CountryForm> {

    public AvancedSpinner(Context context, ArrayList<CountryForm> forms) {
        // The 0 layout resource is never used, because both view methods are overridden to build
        // every row in initView.
        super(context, 0, forms);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.country_spinner_row, parent, false);
        }
        CountryForm form = getItem(position);
        ImageView flag = convertView.findViewById(R.id.country_flag);
        TextView code = convertView.findViewById(R.id.country_code);
        flag.setImageResource(form.id);
        code.setText(form.code);
        return convertView;
    }
}
