/*
 * Lists the titles of one guide section, chosen by an index from 1 to 5, and opens
 * Details_Into_HajjGuide for a tapped row. Each tap first passes a static click debounce. Users
 * who have not purchased go through ExtKt.displayEvenInterstitial with a running counter, and the
 * activity starts from its callback; purchasers start it directly. The detail screen receives the
 * section index, row position and title as string extras.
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

import application.GlobalClass;

import com.LorneTro.SurahRehman.Details_Into_HajjGuide;
import com.LorneTro.SurahRehman.R;

import helper.ExtKt;
import helper.ExtfunKt;

public class List_HajjGuide_Adapter extends RecyclerView.Adapter<List_HajjGuide_Adapter.MyViewHolder> {

    private Activity context;
    private String[] list;
    /**
     * Counts accepted taps for this adapter, starting at 1, and is handed to the interstitial
     * helper on each tap.
     */
    private int counter = 1;
    int Index = 0;
    private static long lastClickTimeDelay = 0;

    public List_HajjGuide_Adapter(Activity con, int index) {
        Index = index;
        context = con;
        // The index must be 1 to 5. Any other value leaves list null, and getItemCount then throws
        // NullPointerException.
        if (index == 1)
            list = con.getResources().getStringArray(R.array.umrahguide);
        else if (index==2)
            list = con.getResources().getStringArray(R.array.hajjguide);
        else if (index==3)
            list = con.getResources().getStringArray(R.array.ihramguide);
        else if (index==4)
            list = con.getResources().getStringArray(R.array.supplications);
        else if (index==5)
            list = con.getResources().getStringArray(R.array.miscelleneous);
    }

    @Override
    public List_HajjGuide_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_hajjguide_item, parent, false);
        return new List_HajjGuide_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final List_HajjGuide_Adapter.MyViewHolder holder, final int position) {
        holder.name.setText(list[position]);
        holder.name.setTypeface(GlobalClass.faceMoreApps);

        // runWithDelay drops any tap within 500 ms of the last accepted action, in any list.
        holder.itemView.setOnClickListener(v -> runWithDelay(context, false, 500, () -> {
            if (!ExtfunKt.isAlreadyPurchased(context)) {
                // The callback's interface expects a return value, so the lambda returns null
                // after starting the activity.
                ExtKt.displayEvenInterstitial(context, counter, () -> {
                    Intent intent = new Intent(context, Details_Into_HajjGuide.class);
                    // Index and position are sent as strings, so the receiver must read them with
                    // getStringExtra and parse them.
                    intent.putExtra("index", "" + Index);
                    intent.putExtra("position", "" + position);
                    intent.putExtra("title", list[position]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return null;
                });
            } else {
                Intent intent = new Intent(context, Details_Into_HajjGuide.class);
                intent.putExtra("index", "" + Index);
                intent.putExtra("position", "" + position);
                intent.putExtra("title", list[position]);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            // This runs right after the helper call returns, not when its callback runs, so the
            // count advances on every accepted tap in both branches.
            counter++;
        }));

    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    /**
     * The timestamp is stored after the action runs, so the window starts when it finishes.
     * Example: with a 500 ms window, a run ending at 10,000 ms ignores a click at 10,300 and
     * accepts one at 10,600.
     * elapsedRealtime is not affected by wall-clock changes.
     */
    public static void runWithDelay(Activity activity, boolean isAdAvailable, long debounceTime, Runnable action) {
        // lastClickTimeDelay is static, so one window is shared by every adapter instance and
        // every caller. Its initial value of 0 lets the first click through.
        if (SystemClock.elapsedRealtime() - lastClickTimeDelay < debounceTime) return;
        action.run();
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public MyViewHolder(final View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);

        }
    }
}
