/*
 * Shows Size numbered rows for one chapter and, on tap, opens Sahih_dua_View with that row's
 * 1-based number and the chapter name. No data list backs the rows: each row's text is its
 * position plus one. Each tap passes through runWithDelay, a static debounce, and then goes
 * straight to the next screen or through ExtKt.displayEvenInterstitial, depending on
 * ExtfunKt.isAlreadyPurchased.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.Sahih_dua_View;

import helper.ExtKt;
import helper.ExtfunKt;

public class Sahih_chapter_details_Adapter extends RecyclerView.Adapter<Sahih_chapter_details_Adapter.MyViewHolder> {
    /**
     * Shared by all instances of this adapter and independent of the field in
     * Sahih_Bukhari_Adapter, so a tap handled there does not block one here.
     */
    private static long lastClickTimeDelay = 0;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView number;
        public MyViewHolder(final View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.number);
        }
    }
    String Chapter_name;
    private Activity context;
    /**
     * Row count is fixed at construction: rows 0 to Size-1 show 1 to Size, and a Size of zero
     * gives an empty list.
     */
    private int Size;
    private int counter = 1;
    public Sahih_chapter_details_Adapter(Activity con, int size, String chapter_Names) {
        Size=size;
        context=con;
        Chapter_name=chapter_Names;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chapter_details_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.number.setText(position+1+"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Runnable runnable = () -> {
                    if (!ExtfunKt.isAlreadyPurchased
                            (context)) {
                        // counter is passed as it stands and is incremented once this call
                        // returns, on this path and the purchased one alike.
                        ExtKt.displayEvenInterstitial(context, counter,()->{
                                Intent i=new Intent(context,Sahih_dua_View.class);
                                // Example: tapping the third row, position 2, sends the number as
                                // the String "3", not an int, along with the chapter name.
                                i.putExtra("number" ,  (position + 1) + "");
                                i.putExtra("chapter" , Chapter_name );
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                // The callback must return a value, hence null after starting the
                                // activity.
                                return null;
                            });
                    }
                    else{
                        Intent i = new Intent(context, Sahih_dua_View.class);
                        i.putExtra("number", (position + 1) + "");
                        i.putExtra("chapter", Chapter_name);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                    counter++;
                };
                runWithDelay(context, false, 500L, runnable);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Size;
    }

    // Ignores clicks that come within debounceTime milliseconds of the last handled one
    public static void runWithDelay(Activity activity, boolean isAdAvailable, long debounceTime,
                                    Runnable action) {
        long currentTime = SystemClock.elapsedRealtime();
        // Same rule as the other adapter. With 500 ms, a tap 499 ms after the last handled action
        // finished is dropped, and one at 500 ms runs.
        if (currentTime - lastClickTimeDelay < debounceTime) return;
        action.run();
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }
}
