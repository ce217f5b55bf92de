/*
 * Supplies rows that each show an English name from the supplied array and an image from one of
 * two image tables in GlobalClass. The id given at construction chooses the table. Rows are
 * recycled through a ViewHolder kept in each view's tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;

public class Names_Adapter_99 extends BaseAdapter {
    private Context mContext;

    ViewHolder holder;
    int id = 0;
    private final String[] name_english;
    GlobalClass globaldata;

    public Names_Adapter_99(Context c, String[] english, int id1) {
        mContext = c;
        // The cast requires the application object to be a GlobalClass; otherwise the constructor
        // throws ClassCastException.
        globaldata = (GlobalClass) c.getApplicationContext();
        name_english = english;
        id = id1;
    }

    public int getCount() {
        return name_english.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.names_99_item, null);

            holder.imgView = convertView.findViewById(R.id.image);
            holder.tv = convertView.findViewById(R.id.name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv.setText(name_english[position]);


        if (id == 0) {
            // With id 0, images are offset by one: row 0 shows Images_Allah[1], so that table
            // needs one more entry than name_english. Any other id maps row i to
            // Images_prophet[i].
            holder.imgView.setImageResource(GlobalClass.Images_Allah[position + 1]);
        } else {
            holder.imgView.setImageResource(GlobalClass.Images_prophet[position]);
        }

        // A TextView that uses marquee ellipsizing scrolls only while it is selected.
        holder.tv.setSelected(true);
        return convertView;

    }

    private class ViewHolder {
        ImageView imgView;
        TextView tv;
    }
}
