/*
 * Binds a list of string maps to rows of the listview_row layout, one row per map, for an Android
 * list view. The activity supplies the inflater, and the list is held by reference, so the adapter
 * always reads its current contents. Each row shows thirty fields: twenty-nine text views filled
 * from the keys First, Second, Third, Fourth and col5 to col30 (except col11), and one check box
 * driven by col11.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvenia.swmcp_pda.R;

import java.util.ArrayList;
import java.util.HashMap;

public class listviewAdapter extends BaseAdapter {

    /**
     * Supplies the layout inflater that getView uses to build new rows.
     */
    Activity activity;

    /**
     * Rows to show, one map per row; the field is public and the constructor does not copy the
     * list, so outside edits change what getCount and getView see.
     */
    public ArrayList<HashMap> list;

    public listviewAdapter(Activity activity,ArrayList<HashMap> list) {
        super();
        this.activity = activity;
        this.list=list;
    }

    @Override
    public int getCount() {
        // The row count follows the list size directly, so an empty list gives an empty view.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can be told apart only by position, not by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        LayoutInflater inflater = activity.getLayoutInflater();

        // A null convertView means no recycled row is offered, so a new row is inflated and its
        // thirty child views are looked up once and cached in a ViewHolder; a recycled row reuses
        // that holder and skips all the findViewById calls.
        if (convertView == null)
        {
            // Passing null as the parent means the row is not attached here; the list view
            // attaches the returned view itself.
            convertView = inflater.inflate(R.layout.listview_row, null);

            holder = new ViewHolder();

            holder.txtFirst = (TextView) convertView.findViewById(R.id.FirstText);
            holder.txtSecond = (TextView) convertView.findViewById(R.id.SecondText);
            holder.txtThird = (TextView) convertView.findViewById(R.id.ThirdText);
            holder.txtFourth = (TextView) convertView.findViewById(R.id.FourthText);
            holder.txtCol5 = (TextView) convertView.findViewById(R.id.col5);
            holder.txtCol6 = (TextView) convertView.findViewById(R.id.col6);
            holder.txtCol7 = (TextView) convertView.findViewById(R.id.col7);
            holder.txtCol8 = (TextView) convertView.findViewById(R.id.col8);
            holder.txtCol9 = (TextView) convertView.findViewById(R.id.col9);
            holder.txtCol10 = (TextView) convertView.findViewById(R.id.col10);
            // The eleventh column is a check box, not a text view, so it is cast to CheckBox and
            // later set by checked state rather than by text.
            holder.txtCol11 = (CheckBox) convertView.findViewById(R.id.col11);
            holder.txtCol12 = (TextView) convertView.findViewById(R.id.col12);
            holder.txtCol13 = (TextView) convertView.findViewById(R.id.col13);
            holder.txtCol14 = (TextView) convertView.findViewById(R.id.col14);
            holder.txtCol15 = (TextView) convertView.findViewById(R.id.col15);
            holder.txtCol16 = (TextView) convertView.findViewById(R.id.col16);
            holder.txtCol17 = (TextView) convertView.findViewById(R.id.col17);
            holder.txtCol18 = (TextView) convertView.findViewById(R.id.col18);
            holder.txtCol19 = (TextView) convertView.findViewById(R.id.col19);
            holder.txtCol20 = (TextView) convertView.findViewById(R.id.col20);
            holder.txtCol21 = (TextView) convertView.findViewById(R.id.col21);
            holder.txtCol22 = (TextView) convertView.findViewById(R.id.col22);
            holder.txtCol23 = (TextView) convertView.findViewById(R.id.col23);
            holder.txtCol24 = (TextView) convertView.findViewById(R.id.col24);
            holder.txtCol25 = (TextView) convertView.findViewById(R.id.col25);
            holder.txtCol26 = (TextView) convertView.findViewById(R.id.col26);
            holder.txtCol27 = (TextView) convertView.findViewById(R.id.col27);
            holder.txtCol28 = (TextView) convertView.findViewById(R.id.col28);
            holder.txtCol29 = (TextView) convertView.findViewById(R.id.col29);
            holder.txtCol30 = (TextView) convertView.findViewById(R.id.col30);

            // Storing the holder as the tag is what lets the else branch recover these views from
            // a recycled row.
            convertView.setTag(holder);

        }
        else
            holder = (ViewHolder) convertView.getTag();



        // The maps are raw types, so each value below is cast to String; a value of another type
        // throws ClassCastException.
        HashMap map = list.get(position);

        // Every field is set on every call, so a recycled row keeps no values from the row it
        // showed before.
        holder.txtFirst.setText((String) map.get("First"));
        holder.txtSecond.setText((String) map.get("Second"));
        holder.txtThird.setText((String) map.get("Third"));
        holder.txtFourth.setText((String) map.get("Fourth"));
        holder.txtCol5.setText((String) map.get("col5"));
        holder.txtCol6.setText((String) map.get("col6"));
        holder.txtCol7.setText((String) map.get("col7"));
        holder.txtCol8.setText((String) map.get("col8"));
        holder.txtCol9.setText((String) map.get("col9"));
        holder.txtCol10.setText((String) map.get("col10"));

        // The box is checked only when col11 equals the string "1"; for example "0", "true" or "
        // 1" leave it unchecked. Each map must hold col11, because a missing key makes get return
        // null and the equals call throws NullPointerException.
        holder.txtCol11.setChecked(map.get("col11").equals("1"));

        holder.txtCol12.setText((String) map.get("col12"));
        holder.txtCol13.setText((String) map.get("col13"));
        holder.txtCol14.setText((String) map.get("col14"));
        holder.txtCol15.setText((String) map.get("col15"));
        holder.txtCol16.setText((String) map.get("col16"));
        holder.txtCol17.setText((String) map.get("col17"));
        holder.txtCol18.setText((String) map.get("col18"));
        holder.txtCol19.setText((String) map.get("col19"));
        holder.txtCol20.setText((String) map.get("col20"));
        holder.txtCol21.setText((String) map.get("col21"));
        holder.txtCol22.setText((String) map.get("col22"));
        holder.txtCol23.setText((String) map.get("col23"));
        holder.txtCol24.setText((String) map.get("col24"));
        holder.txtCol25.setText((String) map.get("col25"));
        holder.txtCol26.setText((String) map.get("col26"));
        holder.txtCol27.setText((String) map.get("col27"));
        holder.txtCol28.setText((String) map.get("col28"));
        holder.txtCol29.setText((String) map.get("col29"));
        holder.txtCol30.setText((String) map.get("col30"));

        return convertView;
    }

    /**
     * Holds one row's child views so that recycled rows reuse them instead of searching the layout
     * again; txtCol11 is the only CheckBox.
     */
    private class ViewHolder {
        TextView txtFirst;
        TextView txtSecond;
        TextView txtThird;
        TextView txtFourth;
        TextView txtCol5;
        TextView txtCol6;
        TextView txtCol7;
        TextView txtCol8;
        TextView txtCol9;
        TextView txtCol10;
        CheckBox txtCol11;
        TextView txtCol12;
        TextView txtCol13;
        TextView txtCol14;
        TextView txtCol15;
        TextView txtCol16;
        TextView txtCol17;
        TextView txtCol18;
        TextView txtCol19;
        TextView txtCol20;
        TextView txtCol21;
        TextView txtCol22;
        TextView txtCol23;
        TextView txtCol24;
        TextView txtCol25;
        TextView txtCol26;
        TextView txtCol27;
        TextView txtCol28;
        TextView txtCol29;
        TextView txtCol30;
    }
}
