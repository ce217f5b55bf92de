/*
 * Shows a list of chapter titles in a RecyclerView, each row paired with a hadith range and a
 * second title looked up from two parallel arrays, and opens Sahih_Chapter_Details for a tapped
 * row. The constructor keeps the given list in two fields. Chapters_Name is what is displayed and
 * can be swapped by setfilter_list. allChapters stays the full list and maps a displayed title
 * back to its index in chapterLength and urduBooks. Each tap passes through runWithDelay, a
 * class-wide debounce, and then goes straight to the next screen or through
 * ExtKt.showOddInterstitial, depending on ExtfunKt.isAlreadyPurchased.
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
import com.LorneTro.SurahRehman.Sahih_Chapter_Details;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.ArrayList;
import java.util.List;

public class Sahih_Bukhari_Adapter extends RecyclerView.Adapter<Sahih_Bukhari_Adapter.MyViewHolder> {
    /**
     * Displayed titles. This starts as the same list object as allChapters, and each
     * setfilter_list call replaces it with a fresh copy, after which the two no longer share.
     */
    public List<String> Chapters_Name;
    /**
     * Static, so one debounce window covers every instance of this adapter, separate from the
     * field of the same name in Sahih_chapter_details_Adapter. Starting at 0 lets the first tap
     * pass as long as elapsedRealtime already exceeds the debounce time.
     */
    private static long lastClickTimeDelay = 0;
    /**
     * Per-adapter tap count passed to ExtKt.showOddInterstitial. It starts at 1 and goes up by one
     * after every tap that passes the debounce, on both the purchased and unpurchased paths.
     */
    private int counter = 1;

    /**
     * Looks up the four TextViews of one sahih_bukhari_item row once, so each bind sets text
     * without searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtBooksNo, txtBooksNames, txtHadithCount, txtUrdu;

        public MyViewHolder(final View itemView) {
            super(itemView);
            txtBooksNo = itemView.findViewById(R.id.txtBookNo);
            txtBooksNames = itemView.findViewById(R.id.txtBooksNames);
            txtHadithCount = itemView.findViewById(R.id.txtHadithCount);
            txtUrdu = itemView.findViewById(R.id.txtUrdu);
        }
    }
    private Activity context;
    /**
     * Unfiltered title list, never reassigned after construction. It is the lookup table that
     * turns a displayed title into an array index.
     */
    private final List<String> allChapters;
    /**
     * Upper bound shown in each row's hadith range, read at the same index as urduBooks. It has 97
     * entries, so binding a row whose computed index is 97 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public Integer[] chapterLength = {7, 51, 75, 111, 44, 40, 13, 158, 81, 272, 66, 6, 42, 15, 35, 27, 13, 38, 68, 10, 26, 13, 152, 115, 233, 32, 15, 43, 24, 107, 6, 11, 17, 168, 12, 3, 25, 3, 9, 18, 30, 31, 23, 14, 14, 43, 22, 7, 40, 5, 66, 45, 20, 23, 43, 282, 59, 31, 124, 153, 142, 109, 146, 391, 362, 57, 150, 75, 20, 63, 8, 44, 29, 47, 37, 78, 142, 196, 64, 81, 152, 25, 72, 11, 38, 67, 49, 21, 13, 27, 54, 68, 76, 19, 19, 94, 158};
    /**
     * Second title for each row, read at the same index as chapterLength, so entry i of both
     * arrays belongs to entry i of allChapters.
     */
    public String[] urduBooks = {" \u0643\u062a\u0627\u0628 \u0628\u064e\u062f\u0621\u0627\u0644\u0648\u064e\u062d\u064a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0625\u064a\u0645\u0627\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0639\u0644\u0645", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0648\u0636\u0648\u0621", "\u0643\u062a\u0627\u0628 \u0627\u0644\u063a\u0633\u0644", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062d\u064a\u0636", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062a\u064a\u0645\u0651\u0645", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0635\u0644\u0627\u0629",
            "\u0643\u062a\u0627\u0628 \u0645\u0648\u0627\u0642\u064a\u062a \u0627\u0644\u0635\u0644\u0627\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0623\u0630\u0627\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062c\u0645\u0639\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0635\u0644\u0627\u0629 \u0627\u0644\u062e\u0648\u0641", " \u0643\u062a\u0627\u0628 \u0627\u0644\u0639\u064a\u062f\u064a\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0648\u062a\u0631", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0627\u0633\u062a\u0633\u0642\u0627\u0621 ", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0643\u0633\u0648\u0641", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0633\u062c\u0648\u062f \u0627\u0644\u0642\u0631\u0622\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062a\u0642\u0635\u064a\u0631", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062a\u0647\u062c\u062f", " \u0627\u0644\u0635\u0644\u0627\u0629 \u0641\u064a \u0645\u0643\u0651\u064e\u0629 \u0648\u0627\u0644\u0645\u062f\u064a\u0646\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0639\u0645\u0644 \u0641\u064a \u0627\u0644\u0635\u0644\u0627\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0633\u0647\u0648", " \u0643\u062a\u0627\u0628 \u0627\u0644\u062c\u0646\u0627\u0626\u0632", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0632\u0643\u0627\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062d\u062c", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0639\u0645\u0631\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u062d\u0635\u064e\u0631", "\u0643\u062a\u0627\u0628 \u062c\u0632\u0627\u0621 \u0627\u0644\u0635\u064a\u062f", "\u0643\u062a\u0627\u0628 \u0641\u0636\u0627\u0626\u0644 \u0627\u0644\u0645\u062f\u064a\u0646\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0635\u0648\u0645", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0635\u0644\u0627\u0629 \u0627\u0644\u062a\u0631\u0627\u0648\u064a\u062d", "\u0643\u062a\u0627\u0628 \u0641\u0636\u0627\u0626\u0644 \u0644\u064a\u0644\u0629 \u0627\u0644\u0642\u062f\u0631", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0627\u0639\u062a\u0643\u0627\u0641", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0628\u064a\u0648\u0639", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0645", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0634\u0651\u0641\u0639\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0625\u062c\u0627\u0631\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062d\u0648\u0627\u0644\u0627\u062a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0643\u0641\u0627\u0644\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0648\u0643\u0627\u0644\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u0632\u0627\u0631\u0639\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u0633\u0627\u0642\u0627\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0627\u0633\u062a\u0642\u0631\u0627\u0636", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062e\u0635\u0648\u0645\u0627\u062a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0644\u0642\u0637\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u0638\u0627\u0644\u0645", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0634\u0631\u0643\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0631\u0651\u064e\u0647\u0652\u0646 \u0641\u064a \u0627\u0644\u062d\u0636\u0631", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0639\u062a\u0642", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u0643\u0627\u062a\u0628", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0647\u0628\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0634\u0647\u0627\u062f\u0627\u062a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0635\u0644\u062d", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0634\u0631\u0648\u0637", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0648\u0635\u0627\u064a\u0627", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062c\u0647\u0627\u062f \u0648\u0627\u0644\u0633\u064a\u0631", "\u0643\u062a\u0627\u0628 \u0641\u0631\u0636 \u0627\u0644\u062e\u0645\u0633", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062c\u0632\u064a\u0629 \u0648\u0627\u0644\u0645\u0648\u0627\u062f\u0639\u0629", " \u0643\u062a\u0627\u0628 \u0628\u062f\u0621 \u0627\u0644\u062e\u0644\u0642", "\u0643\u062a\u0627\u0628 \u0623\u062d\u0627\u062f\u064a\u062b \u0627\u0644\u0623\u0646\u0628\u064a\u0627\u0621", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u0646\u0627\u0642\u0628", "\u0643\u062a\u0627\u0628 \u0641\u0636\u0627\u0626\u0644 \u0627\u0644\u0635\u062d\u0627\u0628\u0629", "\u0643\u062a\u0627\u0628 \u0645\u0646\u0627\u0642\u0628 \u0627\u0644\u0623\u0646\u0635\u0627\u0631", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u063a\u0627\u0632\u064a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062a\u0641\u0633\u064a\u0631", "\u0643\u062a\u0627\u0628 \u0641\u0636\u0627\u0626\u0644 \u0627\u0644\u0642\u0631\u0622\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0646\u0643\u0627\u062d", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0637\u0644\u0627\u0642", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0646\u0641\u0642\u0627\u062a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0623\u0637\u0639\u0645\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0639\u0642\u064a\u0642\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0630\u0628\u0627\u0626\u062d", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0623\u0636\u0627\u062d\u064a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0623\u0634\u0631\u0628\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0645\u0631\u0636\u0649", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0637\u0628", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0644\u0628\u0627\u0633", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0623\u062f\u0628", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0627\u0633\u062a\u0626\u0630\u0627\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062f\u0639\u0648\u0627\u062a", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0631\u0642\u0627\u0642", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0642\u062f\u0631", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0623\u064a\u0645\u0627\u0646 \u0648\u0627\u0644\u0646\u0630\u0648\u0631", "\u0643\u062a\u0627\u0628 \u0643\u0641\u0627\u0631\u0627\u062a \u0627\u0644\u0623\u064a\u0645\u0627\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0641\u0631\u0627\u0626\u0636", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062d\u062f\u0648\u062f", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062f\u064a\u0627\u062a", "\u0643\u062a\u0627\u0628 \u0627\u0633\u062a\u062a\u0627\u0628\u0629 \u0627\u0644\u0645\u0631\u062a\u062f\u064a\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0625\u0643\u0631\u0627\u0647", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062d\u064a\u0644", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062a\u0639\u0628\u064a\u0631", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0641\u062a\u0646", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0623\u062d\u0643\u0627\u0645", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062a\u0651\u064e\u0645\u064e\u0646\u0651\u064a", "\u0643\u062a\u0627\u0628 \u0623\u062e\u0628\u0627\u0631 \u0627\u0644\u0622\u062d\u0627\u062f", "\u0643\u062a\u0627\u0628 \u0627\u0644\u0627\u0639\u062a\u0635\u0627\u0645 \u0628\u0627\u0644\u0643\u062a\u0627\u0628 \u0648\u0627\u0644\u0633\u0646\u0629", "\u0643\u062a\u0627\u0628 \u0627\u0644\u062a\u0648\u062d\u064a\u062f"};
    /**
     * Both fields keep a reference to the caller's list, not a copy, so getItemCount reads that
     * list's size live until a filter is applied.
     */
    public Sahih_Bukhari_Adapter( List<String> list,Activity con) {

        Chapters_Name=list;
        allChapters=list;
        context=con;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sahih_bukhari_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txtBooksNames.setText(Chapters_Name.get(position));
        // The number is the on-screen position plus one, so after filtering it restarts at 1
        // instead of matching the entry's place in the full list.
        holder.txtBooksNo.setText(position + 1 + "");
        // Maps the shown title back to its full-list index. Example: the full list [A, B, C] is
        // filtered to [C]. At position 0, indexOf(C) is 2, so the row reads chapterLength[2],
        // which is 75, and urduBooks[2], while its number reads 1. With duplicate titles, indexOf
        // returns the first match, so every duplicate shows the first one's data.
        int index = allChapters.indexOf(Chapters_Name.get(position));
        // A title missing from the full list falls back to its screen position as the index.
        if (index < 0) index = position;
        holder.txtHadithCount.setText("Hadith: [1 to\t" + chapterLength[index] + "]");
        holder.txtUrdu.setText(urduBooks[index]);
        // Each bind sets a new listener, replacing the old one, so a recycled row opens the title
        // now at its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The runnable keeps the position from this bind and reads Chapters_Name only when
                // it runs, so it opens whatever title that list holds at that index at tap time.
                Runnable runnable = () -> {
                    // Unpurchased users go through ExtKt.showOddInterstitial, which receives the
                    // current counter and the navigation as a callback. Purchased users navigate
                    // at once.
                    if (!ExtfunKt.isAlreadyPurchased
                            (context)) {
                        ExtKt.showOddInterstitial(context, counter,()->{
                                Intent i=new Intent(context,Sahih_Chapter_Details.class);
                                // The next screen gets the title string under the key "chapter",
                                // not an index into the arrays.
                                i.putExtra("chapter" ,  Chapters_Name.get(position));
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                                // The callback must return a value, hence null after starting the
                                // activity.
                                return null;
                            });
                    }
                    else{
                        Intent i = new Intent(context, Sahih_Chapter_Details.class);
                        i.putExtra("chapter", Chapters_Name.get(position));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                    // Runs as soon as showOddInterstitial returns, whether or not its callback has
                    // run yet.
                    counter++;
                };
                // 500 ms is a debounce window, not a wait: a tap that passes runs the action at
                // once on the calling thread.
                runWithDelay(context, false, 500L, runnable);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the displayed list, so it shrinks when a filter is applied.
        return Chapters_Name.size();
    }

    /**
     * Copies filter_list into a new ArrayList, so later changes to the caller's list do not reach
     * the rows. allChapters is left alone, which keeps the array lookups pointing at full-list
     * positions. notifyDataSetChanged then rebinds every visible row.
     */
    public void setfilter_list(List<String> filter_list) {
        this.Chapters_Name = new ArrayList<>();
        this.Chapters_Name.addAll(filter_list);
        notifyDataSetChanged();

    }

    // Ignores clicks that come within debounceTime milliseconds of the last handled one
    public static void runWithDelay(Activity activity, boolean isAdAvailable, long debounceTime,
                                    Runnable action) {
        // elapsedRealtime does not jump with wall-clock changes. Example: with 500 ms, if the last
        // tap was handled at 10000 ms, a tap at 10300 ms gives 300 and is dropped, while a tap at
        // 10500 ms runs.
        long currentTime =  SystemClock.elapsedRealtime();
        if (currentTime - lastClickTimeDelay < debounceTime) return;
        // Runs synchronously. If the action throws, the timestamp below is not updated, so the
        // next tap is not debounced against this one.
        action.run();
        // Stamped after the action returns, so the window starts when the work finishes,
        // not when the tap arrived.
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }
}
