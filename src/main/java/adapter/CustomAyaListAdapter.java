/*
 * Builds list rows for the verses of one surah from a list of SurahModel items. Each row shows a
 * verse number, an optional transliteration and translation, and a per-verse image. Display
 * settings are read from the GlobalClass application object on each getView call: the font size,
 * which text views are visible, and which row is highlighted. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;

import java.util.List;

import model.SurahModel;

public class CustomAyaListAdapter extends BaseAdapter {
    /**
     * Selects the drawable name prefix in getView; only 18, 36, 55, 56 and 67 lead to an image
     * being loaded.
     */
    private final int surahNumber;
    private Context context;
    private List<SurahModel> surahList;

    public CustomAyaListAdapter(Context context, int surahNumber, List<SurahModel> surahModelList) {
        this.context = context;
        this.surahNumber = surahNumber;
        this.surahList = surahModelList;
    }

    @Override
    public int getCount() {
        return this.surahList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.surahList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's child views so that a recycled row skips the findViewById lookups.
     */
    private class ViewHolder {
        private TextView textAyahNo;
        private LinearLayout ayahNo;
        private LinearLayout ayahRow;
        private TextView textTransliteration;
        private TextView textTranslation;
        private TextView tasfseer;
        private ImageView imageAyah;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String translation = surahList.get(position).translation;
        String transliteration = surahList.get(position).transliteration;

        ViewHolder viewHolder = null;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.ayah_row, null);

            viewHolder = new ViewHolder();

            // Set the values to view's variables
            viewHolder.textAyahNo = (TextView) convertView.findViewById(R.id.text_ayah_no);
            viewHolder.textTransliteration = (TextView) convertView.findViewById(R.id.text_transliteration);
            viewHolder.textTranslation = (TextView) convertView.findViewById(R.id.text_translation);
            viewHolder.imageAyah = (ImageView) convertView.findViewById(R.id.image_ayah);
            viewHolder.ayahNo = (LinearLayout) convertView.findViewById(R.id.layout_ayah_no);
            viewHolder.ayahRow = (LinearLayout) convertView.findViewById(R.id.ayah_row);

            // Gravity is set only when a row is inflated, so a recycled row keeps the alignment
            // chosen when it was first created and is never set back to left here.
            int index = ((GlobalClass) this.context.getApplicationContext()).translationIndex;

            // Right-to-left translations are aligned to the right
            if (index == 7 || index == 11) {
                viewHolder.textTranslation.setGravity(Gravity.RIGHT);
            }

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The first item carries no verse number; from position 1 on, the number shown equals the
        // position, so the item at position 3 shows 3.
        if (position == 0) {
            viewHolder.ayahNo.setVisibility(LinearLayout.GONE);
        } else {
            viewHolder.ayahNo.setVisibility(LinearLayout.VISIBLE);
            viewHolder.textAyahNo.setText(String.valueOf(position));
        }


        viewHolder.textTransliteration.setTextSize(((GlobalClass) this.context.getApplicationContext()).fontSizeEnglish);
        viewHolder.textTranslation.setTextSize(((GlobalClass) this.context.getApplicationContext()).fontSizeEnglish);

        viewHolder.textTransliteration.setTypeface(GlobalClass.robotoItalicLight);
        viewHolder.textTranslation.setTypeface(GlobalClass.robotoLight);

        // Transliteration is parsed as HTML so that markup in it is rendered, while the
        // translation is set as plain text.
        viewHolder.textTransliteration.setText(Html.fromHtml(transliteration));
        viewHolder.textTranslation.setText(translation);

        // A translation index of 0 hides the translation view.
        if (((GlobalClass) this.context.getApplicationContext()).translationIndex == 0) {
            viewHolder.textTranslation.setVisibility(View.GONE);
        } else {
            viewHolder.textTranslation.setVisibility(View.VISIBLE);
        }

        // The transliteration is shown only when hideTransliteration is true and hidden when it is
        // false.
        if (!((GlobalClass) this.context.getApplicationContext()).hideTransliteration) {
            viewHolder.textTransliteration.setVisibility(View.GONE);
        } else {
            viewHolder.textTransliteration.setVisibility(View.VISIBLE);
        }

        // White is set on every call because a recycled row may still carry the highlight from the
        // verse it showed before.
        viewHolder.ayahRow.setBackgroundColor(Color.parseColor("#ffffff"));

        // Only the row whose position equals GlobalClass.ayahPos gets the selection drawable.
        if (position == ((GlobalClass) this.context.getApplicationContext()).ayahPos) {
            viewHolder.ayahRow.setBackgroundResource(R.drawable.selection_color);
        }

        int imageResourceId;

        // The drawable is looked up by name at runtime: a letter for the surah followed by the
        // position, so surah 55 at position 7 looks up b7. For any other surah number the image
        // view is left as it was, which on a recycled row is the previous row's image.
        if (this.surahNumber == 36) {
            String image = "a" + position;
            imageResourceId = this.context.getResources().getIdentifier(image, "drawable", this.context.getPackageName());
            viewHolder.imageAyah.setImageResource(imageResourceId);
        } else if (this.surahNumber == 55) {
            String image = "b" + position;
            imageResourceId = this.context.getResources().getIdentifier(image, "drawable", this.context.getPackageName());
            viewHolder.imageAyah.setImageResource(imageResourceId);
        } else if (this.surahNumber == 67) {
            String image = "c" + position;
            imageResourceId = this.context.getResources().getIdentifier(image, "drawable", this.context.getPackageName());
            viewHolder.imageAyah.setImageResource(imageResourceId);
        } else if (this.surahNumber == 18) {
            String image = "d" + position;
            imageResourceId = this.context.getResources().getIdentifier(image, "drawable", this.context.getPackageName());
            viewHolder.imageAyah.setImageResource(imageResourceId);
        } else if (this.surahNumber == 56) {
            String image = "e" + position;
            imageResourceId = this.context.getResources().getIdentifier(image, "drawable", this.context.getPackageName());
            viewHolder.imageAyah.setImageResource(imageResourceId);
        }

        return convertView;
    }
}
