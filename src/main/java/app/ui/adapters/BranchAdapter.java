/*
 * Feeds an AdapterView with branches, inflating one row per position that shows the branch title
 * and description. The constructor also opens a BranchDatabase for the given context.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ebda3soft.EXC.Entities.Branch;
import com.ebda3soft.EXC.bakhashex.R;

import app.database.BranchDatabase;

import java.util.ArrayList;

public class BranchAdapter extends BaseAdapter {
    ArrayList<Branch> branches;
    Context context;
    BranchDatabase database;

    public BranchAdapter(ArrayList<Branch> branches, Context context) {
        this.branches = branches;
        this.context = context;
        database = new BranchDatabase(context);
        database.open();
    }

    @Override
    public int getCount() {
        return branches.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the branch title string, not the Branch object.
        return branches.get(position).getTitle();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and the passed-in rowView is replaced instead of
        // reused.
        rowView = inflater.inflate(R.layout.row_bracnh_item, parent, false);
        TextView title = rowView.findViewById(R.id.txtTitle);
        TextView description = rowView.findViewById(R.id.txtDescription);
        title.setText(branches.get(position).getTitle());
        description.setText(branches.get(position).getDescription());
        return rowView;
    }
}
