/*
 * Binds glossary words and their meanings, loaded from two string-array resources, into
 * RecyclerView rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahRehman.R;

import java.util.Arrays;
import java.util.List;

public class Glossary_Adapter extends RecyclerView.Adapter<Glossary_Adapter.MyViewHolder> {

    List Title;
    List Meaning;
    private Context context;

    public Glossary_Adapter(Context con) {

        context = con;
        // Title and Meaning are parallel, so entry i of Meaning belongs to entry i of Title. The
        // item count comes from Title alone, so a shorter meanings array makes get throw
        // IndexOutOfBoundsException when that row is bound.
        Title = Arrays.asList(con.getResources().getStringArray(R.array.gloswords));
        Meaning = Arrays.asList(context.getResources().getStringArray(R.array.glosmeanings));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so RecyclerView can add it
        // itself while the layout keeps its LayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.glossary_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Glossary_Adapter.MyViewHolder holder, final int position) {


        holder.title.setText(Title.get(position).toString());
        holder.meaning.setText(Meaning.get(position).toString());

    }

    @Override
    public int getItemCount() {
        return Title.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, meaning;

        public MyViewHolder(final View itemView) {
            super(itemView);

            // Both TextViews are looked up once per holder, so binding only has to set text.
            title = itemView.findViewById(R.id.txt_glos_word);
            meaning = itemView.findViewById(R.id.txt_glos_meaning);

        }
    }


}
