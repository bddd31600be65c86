/*
 * Adapter that draws each ModalApps entry of the list it is given as one grid cell, loading the
 * image from getImg with Picasso and showing getName as its label. It keeps the caller's list
 * reference, so getCount and getItem follow that list's current contents.
 */
package ixroto.mhl.mhl.checker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    Context context;
    List<ModalApps> modalAppsList;
    ModalApps currentItem;

    public GridAdapter(Context context, List<ModalApps> modalAppsList) {
        this.context = context;
        this.modalAppsList = modalAppsList;
    }

    @Override
    public int getCount() {
        return modalAppsList.size() ;
    }

    @Override
    public ModalApps getItem(int position) {
        return modalAppsList.get(position) ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View row = convertView;
        // Inflates a new cell only when the grid offers no recycled view; a reused cell has its
        // icon and name overwritten below.
        if(row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.single_row_grid,parent,false);
        }
        // currentItem is a field, so after a draw pass it holds the last item drawn.
        currentItem = getItem(position);

        ImageView appicon = row.findViewById(R.id.appicon);
        TextView txtname = row.findViewById(R.id.appname);

        Picasso.get().load(currentItem.getImg()).into(appicon);

        txtname.setText(currentItem.getName());

        return row;
    }




}
