/*
 * Binds a RecyclerView of dua titles numbered from 1, and on a tap opens Dua_View_Activity with
 * the chosen dua's title, Arabic, Urdu, English and audio name as extras. When
 * ExtfunKt.isAlreadyPurchased is false, the launch is passed as a callback to
 * ExtKt.displayEvenInterstitial along with a click counter; otherwise the activity starts at once.
 * setfilter_list swaps in a new list and redraws every row.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahRehman.Dua_View_Activity;
import com.LorneTro.SurahRehman.R;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.Dua_Model;

public class Dua_Details_Adapter extends RecyclerView.Adapter<Dua_Details_Adapter.MyViewHolder> {

    /**
     * Read by position both at bind time and when a row is clicked, so a click uses whatever list
     * is current at the moment of the click.
     */
    public List<Dua_Model> Dua_list;
    private Activity context;

    /**
     * Shared by all rows and passed to displayEvenInterstitial; it goes up only inside that
     * callback, after an activity launch.
     */
    int counter = 1;

    public Dua_Details_Adapter(List<Dua_Model> Dua_list, Activity con) {
        this.Dua_list = Dua_list;
        this.context = con;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dua_details_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Adds 1 so the first row is labelled "1".
        holder.index.setText(position + 1 + "");

        holder.name.setText(Dua_list.get(position).getTitle());

        // The listener captures the bind-time position and reads that index from Dua_list when the
        // click happens.
        holder.itemView.setOnClickListener(v -> {

            if (!ExtfunKt.isAlreadyPurchased(context)) {

                ExtKt.displayEvenInterstitial(context, counter, () -> {

                    Bundle bundle = new Bundle();
                    bundle.putString("title", Dua_list.get(position).getTitle());
                    bundle.putString("arabic", Dua_list.get(position).getArabic());
                    bundle.putString("urdu", Dua_list.get(position).getUrdu());
                    bundle.putString("english", Dua_list.get(position).getEnglish());
                    bundle.putString("audio_name", Dua_list.get(position).getAudio_name());

                    // The activity is started with FLAG_ACTIVITY_NEW_TASK and the bundle of dua
                    // fields as extras.
                    Dua_Details_Adapter.this.context.startActivity(
                            new Intent(context, Dua_View_Activity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtras(bundle)
                    );
                    counter++;
                    // The callback has a Kotlin Unit-returning function type, so this Java lambda
                    // must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            } else {

                Bundle bundle = new Bundle();
                bundle.putString("title", Dua_list.get(position).getTitle());
                bundle.putString("arabic", Dua_list.get(position).getArabic());
                bundle.putString("urdu", Dua_list.get(position).getUrdu());
                bundle.putString("english", Dua_list.get(position).getEnglish());
                bundle.putString("audio_name", Dua_list.get(position).getAudio_name());

                context.startActivity(
                        new Intent(context, Dua_View_Activity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtras(bundle)
                );
            }

        });

    }

    @Override
    public int getItemCount() {
        return Dua_list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView index, name;

        public MyViewHolder(final View itemView) {
            super(itemView);

            index = (TextView) itemView.findViewById(R.id.index);
            name = (TextView) itemView.findViewById(R.id.name);

        }
    }

    /**
     * The entries are copied into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter; notifyDataSetChanged then rebinds all rows.
     */
    public void setfilter_list(List<Dua_Model> filter_list) {
        this.Dua_list = new ArrayList<>();
        this.Dua_list.addAll(filter_list);
        notifyDataSetChanged();
    }

}
