/*
 * Feeds a RecyclerView with one row per verse, taking the Arabic text, its romanised
 * transliteration and its English translation from three string-array resources loaded in the
 * constructor. The arrays sit in static fields, so each new adapter replaces the arrays seen by
 * every other instance. Each row reads all three arrays at the same index.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;

public class Ayatal_Kursi_Adapter extends RecyclerView.Adapter<Ayatal_Kursi_Adapter.MyViewHolder> {

    private Context context;
    /**
     * The row count comes from this array alone, so the English and roman arrays must hold at
     * least as many entries, or binding the last rows throws an index error.
     */
    public static String[] A_T_arabic;
    public static String[] A_T_english;
    public static String[] A_T_roman;

    public Ayatal_Kursi_Adapter(Context context) {
        this.context = context;
        A_T_arabic = context.getResources().getStringArray(R.array.arabic);
        A_T_english = context.getResources().getStringArray(R.array.English_Translation);
        A_T_roman = context.getResources().getStringArray(R.array.R_Translitration);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ayatul_kursi_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.arabic.setText(A_T_arabic[position]);
        holder.roman.setText(A_T_roman[position]);
        holder.english.setText(A_T_english[position]);


        // All three views get the same GlobalClass.arabic typeface, including the Latin-script
        // transliteration and translation.
        holder.arabic.setTypeface(GlobalClass.arabic);
        holder.roman.setTypeface(GlobalClass.arabic);
        holder.english.setTypeface(GlobalClass.arabic);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return A_T_arabic.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView arabic,roman,english;

        public MyViewHolder(final View itemView) {
            super(itemView);
            arabic = itemView.findViewById(R.id.arabic);
            roman = itemView.findViewById(R.id.roman);
            english = itemView.findViewById(R.id.engtranslation);
        }
    }
}
