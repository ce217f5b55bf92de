/*
 * Binds each string of the list to one row inflated from GreetingsDuasItemBinding. The list is
 * kept by reference, so later changes to it appear only after the caller notifies the adapter.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahRehman.Share_Greetings;
import com.LorneTro.SurahRehman.databinding.GreetingsDuasItemBinding;

import java.util.List;

/**
 * Lists the Arabic text of every dua. Tapping a row opens Share_Greetings with that text under
 * "dua", to be written over the chosen image.
 */
public class Share_Greetings_Duas_Adapter extends RecyclerView.Adapter<Share_Greetings_Duas_Adapter.MyViewHolder> {

    /**
     * This is an Activity rather than a plain Context, so startActivity works without adding a
     * new-task flag.
     */
    private Activity context;
    private List<String> duas;

    public Share_Greetings_Duas_Adapter(Activity context, List<String> duas) {
        this.context = context;
        this.duas = duas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(GreetingsDuasItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String dua = duas.get(position);
        holder.binding.arabicDau.setText(dua);
        // A new listener is set on every bind and captures that row's own dua, so a recycled view
        // opens the text of its current position.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Share_Greetings.class);
            intent.putExtra("dua", dua);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return duas.size();
    }

    /**
     * The holder keeps the binding so that onBindViewHolder reaches the row's views without
     * looking them up.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        GreetingsDuasItemBinding binding;

        public MyViewHolder(GreetingsDuasItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
