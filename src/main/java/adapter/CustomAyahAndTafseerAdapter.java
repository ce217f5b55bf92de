/*
 * Feeds a list view with one row per SurahModel, showing its translation and tafseer next to an
 * ayah number, an optional section heading and, for surah 36, an ayah image. getView creates or
 * reuses a row through a ViewHolder kept in the view's tag. It then fills the row from the model
 * list, from the tafseer language read from SharedPreference, and from the translation index, font
 * size, typefaces and selected ayah position held on the GlobalClass application object. List
 * positions double as ayah numbers, so position 0 is a row with no number, and each heading
 * position is the first verse of its range.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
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

import preference.SharedPreference;

public class CustomAyahAndTafseerAdapter extends BaseAdapter {
	/**
	 * Used to inflate rows, look up drawables and reach GlobalClass; its application context must
	 * be a GlobalClass, or the casts in getView throw ClassCastException.
	 */
	private Context context;
	/**
	 * Stored as passed and indexed directly by getCount, getItem and getView, so a position
	 * outside the list throws IndexOutOfBoundsException.
	 */
	private List<SurahModel> surahModelList;
	/**
	 * Chooses the row branch in getView: 36 shows ayah images and never highlights a row, while
	 * any other value hides the image and highlights the row at GlobalClass.ayahPos.
	 */
	private int surahNumber;

	public CustomAyahAndTafseerAdapter(Context context, int surahNumber, List<SurahModel> surahModelList) {
		this.context = context;
		this.surahNumber = surahNumber;
		this.surahModelList = surahModelList;
	}

	@Override
	public int getCount() {
		return surahModelList.size();
	}

	@Override
	public Object getItem(int position) {
		return surahModelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so ids follow list order rather than the model.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both texts are read before the row is set up; an empty tafseer is hidden by the check at
		// the end of whichever branch runs.
		final String ayahTranslation = surahModelList.get(position).translation;
		final String ayatTafseer = surahModelList.get(position).tafseer;
		ViewHolder viewHolder;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh SharedPreference is built on every call, and the tafseer language is read from
		// it up to three times per row.
		SharedPreference preference = new SharedPreference(context);
		int resId;
		// Child lookups and the translation gravity run only when a row is first inflated; a
		// recycled row reuses the cached views from its tag and keeps the gravity it was given at
		// creation.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.tafseer_surah_row, null);
			viewHolder = new ViewHolder();
			viewHolder.tafseerTopic = (TextView) convertView.findViewById(R.id.tafseer_topic);
			viewHolder.textAyahNo = (TextView) convertView.findViewById(R.id.text_ayah_no);
			viewHolder.translationText = (TextView) convertView.findViewById(R.id.text_translation);
			viewHolder.tafseerText = (TextView) convertView.findViewById(R.id.text_tafseer);
			viewHolder.imageAyah = (ImageView) convertView.findViewById(R.id.image_ayah);
			viewHolder.ayahNo = (LinearLayout) convertView.findViewById(R.id.layout_ayah_no);
			viewHolder.ayahRow = (LinearLayout) convertView.findViewById(R.id.tafseer_aya_row);
			// The same index is read again further down, where 0 hides the translation text
			// entirely.
			final int translationIndex = ((GlobalClass) context.getApplicationContext()).translationIndex;
			// translations 7 and 11 are shown right-aligned
			if (translationIndex == 7 || translationIndex == 11) {
				viewHolder.translationText.setGravity(Gravity.RIGHT);
			}
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The tafseer language selects one of two heading tables keyed by position; any position
		// not in the table sets the heading GONE, which clears a heading left on a recycled row.
		// For a language other than English or Urdu neither table runs, so tafseerTopic keeps
		// whatever text and visibility the reused row had.
		if (preference.getTafseerLanguage().equals("English")) {
			// Example: position 13 shows the heading for verses 13 to 29, and positions 14 through
			// 29 fall through to the final else, so each heading appears once, above the first
			// verse of its range.
			if (position == 1) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Messenger was sent as a Warner \n Verse (1 - 7)");
			} else if (position == 8) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The State of Those Who are decreed to be among the Doomed \n Verse (8 - 12)");
			} else if (position == 13) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Story of the Dwellers of the Town and Their Messengers, a Lesson that Those Who belied Their Messengers were Destroyed \n Verse (13 - 29)");
			} else if (position == 30) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Woe to the Disbelievers \n Verse (30)");
			} else if (position == 31) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Refutation of the Belief in the Transmigration of Souls \n Verse (31 - 32)");
			} else if (position == 33) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Proof of the Creator of the Universe and of Life after Death \n Verse (33 - 36)");
			} else if (position == 37) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Among the Signs of the Might and Power of Allah are the Night and Day, and the Sun and Moon \n Verse (37 - 40)");
			} else if (position == 41) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Among the signs of Allah is that He carried then in the loaded Ship \n Verse (41 - 44)");
			} else if (position == 45) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Misguidance of the Idolaters \n Verse (45 - 47)");
			} else if (position == 48) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Disbelievers thought that the Day of Resurrection would never come to pass \n Verse (48 - 50)");
			} else if (position == 51) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Trumpet Blast of the Resurrection \n Verse (51 - 54)");
			} else if (position == 55) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Life of the People of Paradise \n Verse (55 - 58)");
			} else if (position == 59) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Escalation of the Disbelievers and Their Rebuke on the Day of Resurrection \n Verse (59 - 64)");
			} else if (position == 65) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Months of the Disbelievers will be sealed on the Day of Resurrection \n Verse (65 - 67)");
			} else if (position == 68) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Allah tells us that the longer the son of Adam lives, the more he becomes weak after being strong and incapable after being able and active \n Verse (68)");
			} else if (position == 69) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Allah does not teach His Messenger poetry \n Verse (69 - 70)");
			} else if (position == 71) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("There is a Sign and a Blessing in Cattle \n Verse (71 - 73)");
			} else if (position == 74) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The gods of the Idolators are not able to help Them \n Verse (74 - 75)");
			} else if (position == 76) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Consolation for the Mercy to the Worlds \n Verse (76)");
			} else if (position == 77) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("The Denial of Life after Death, and the Reflation of this Idea \n Verse (77 - 80)");
			} else if (position == 81) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("Allah points out His great Might and Power in that He created the seven Heavens with all their stars and planets, and the Seven Earths with everything in them \n Verse (81 - 83)");
			} else {
				viewHolder.tafseerTopic.setVisibility(View.GONE);
			}

		} else if (preference.getTafseerLanguage().equals("Urdu")) {
			if (position == 1) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0644\u0641\u0638 \u06cc\u0633\u0670\u06cc\u0646 \u0627\u0648\u0631 \u0635\u0631\u0627\u0637\u0650 \u0645\u0633\u062a\u0642\u06cc\u0645 \u06a9\u0627 \u0645\u0641\u06c1\u0648\u0645 \n (\u0622\u06cc\u062a: \u0661 \u2013 \u0667)");
			} else if (position == 8) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0634\u0628 \u06c1\u062c\u0631\u062a \u0627\u0648\u0631 \u06a9\u0641\u0627\u0631 \u06a9\u06d2 \u0633\u0631 \u062e\u0627\u06a9 \n (\u0622\u06cc\u062a: \u06f8 \u2013 \u06f1\u06f2)");
			} else if (position == 13) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0627\u06cc\u06a9 \u0642\u0635\u06c1 \u067e\u0627\u0631\u06cc\u0646\u06c1 \n (\u0627\u0653\u06cc\u062a: \u06f1\u06f3 \u2013 \u06f1\u06f7)");
			} else if (position == 18) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0627\u0646\u0628\u06cc\u0627 \u0621\u0648 \u0631\u0633\u0644 \u0633\u06d2 \u06a9\u0627\u0641\u0631\u0648\u06ba \u06a9\u0627 \u0631\u0648\u06cc\u06c1 \n (\u0627\u0653\u06cc\u062a: \u06f1\u06f8)");
			} else if (position == 19) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0631\u0633\u0648\u0644 \u06a9\u0627 \u062c\u0648\u0627\u0628 \n (\u0627\u0653\u06cc\u062a: \u06f1\u06f9)");
			} else if (position == 20) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0645\u0628\u0644\u063a \u062d\u0642 \u0634\u06c1\u06cc\u062f \u06a9\u0631 \u062f\u06cc\u0627 \n (\u0627\u0653\u06cc\u062a: \u06f2\u06f0 \u2013 \u06f2\u06f1)");
			} else if (position == 22) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0631\u0627\u06c1 \u062d\u0642 \u06a9\u0627 \u0634\u06c1\u06cc\u062f \n (\u0627\u0653\u06cc\u062a: \u06f2\u06f2 \u2013 \u06f2\u06f5)");
			} else if (position == 26) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0638\u0627 \u0644\u0645\u0648\u06ba \u06a9\u06d2 \u0644\u0626\u06d2 \u0639\u0630\u0627\u0628 \u0627\u0644\u0670\u06c1\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f2\u06f6 \u2013 \u06f2\u06f9)");
			} else if (position == 30) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0645\u0646\u06a9\u0631\u06cc\u0646 \u06a9\u06cc \u0646\u062f\u0627\u0645\u062a \n (\u0627\u0653\u06cc\u062a: \u06f3\u06f0 \u2013 \u06f3\u06f2)");
			} else if (position == 33) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0648\u062c\u0648\u062f \u0628\u0627\u0631\u06cc \u062a\u0639\u0627\u0644\u06cc\u0670 \u06a9\u06cc \u0627\u06cc\u06a9 \u0646\u0634\u0627\u0646\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f3\u06f3 \u2013 \u06f3\u06f6)");
			} else if (position == 37) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u06af\u0631\u062f\u0634 \u0634\u0645\u0633 \u0648\u0642\u0645\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f3\u06f7 \u2013 \u06f4\u06f0)");
			} else if (position == 41) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0633\u0645\u0646\u062f\u0631 \u06a9\u06cc \u062a\u0633\u062e\u06cc\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f4\u06f1 \u2013 \u06f4\u06f4)");
			} else if (position == 45) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u06a9\u0641\u0627\u0631 \u06a9\u0627\u062a\u06a9\u0628\u0631 \n ( \u0627\u0653\u06cc\u062a: \u06f4\u06f5 \u2013 \u06f4\u06f7)");
			} else if (position == 48) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0642\u06cc\u0627\u0645\u062a \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u0648\u0626\u06cc \u0645\u06c1\u0644\u062a \u0646\u06c1 \u0645\u0644\u06d2 \u06af\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f4\u06f8 \u2013 \u06f5\u06f0)");
			} else if (position == 51) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0642\u06cc\u0627\u0645\u062a \u06a9\u06d2 \u062f\u0648\u0633\u0631\u06d2 \u0646\u0641\u062e\u06c1 \u067e\u0631 \u0644\u0648\u06af\u0648\u06ba \u06a9\u0627 \u062d\u0627\u0644 \n (\u0627\u0653\u06cc\u062a: \u06f5\u06f1 \u2013 \u06f5\u06f4)");
			} else if (position == 55) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u062c\u0646\u062a \u06a9\u06d2 \u0645\u0646\u0627\u0638\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f5\u06f5 \u2013 \u06f5\u06f8)");
			} else if (position == 59) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0646\u06cc\u06a9 \u0648\u0628\u062f \u0639\u0644\u06cc\u062d\u062f\u06c1 \u0639\u0644\u06cc\u062d\u062f\u06c1 \u06a9\u0631 \u062f\u06cc\u0626\u06d2 \u062c\u0627\u0626\u06cc\u06ba \u06af\u06d2 \n (\u0627\u0653\u06cc\u062a: \u06f5\u06f9 \u2013 \u06f6\u06f2)");
			} else if (position == 63) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0627\u0639\u0636\u0627\u0621\u06a9\u06cc \u06af\u0648\u0627\u06c1\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f6\u06f3 \u2013 \u06f6\u06f7)");
			} else if (position == 68) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0634\u0627\u0639\u0631\u06cc \u067e\u06cc\u063a\u0645\u0628\u0631 \u0627\u0646\u06c1 \u0634\u0627\u0646 \u06a9\u06d2 \u0645\u0646\u0627\u0641\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f6\u06f8 \u2013 \u06f7\u06f0)");
			} else if (position == 71) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0686\u0648 \u067e\u0627\u0626\u06cc\u0648\u06ba \u06a9\u06d2 \u0641\u0648\u0627\u0626\u062f \n (\u0627\u0653\u06cc\u062a: \u06f7\u06f1 \u2013 \u06f7\u06f3)");
			} else if (position == 74) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0646\u0641\u0639 \u0648\u0646\u0642\u0635\u0627\u0646 \u06a9\u0627 \u0627\u062e\u062a\u06cc\u0627\u0631 \u06a9\u0633 \u06a9\u06d2 \u067e\u0627\u0633 \u06c1\u06d2\u061f \n (\u0627\u0653\u06cc\u062a: \u06f7\u06f4 \u2013 \u06f7\u06f6)");
			} else if (position == 77) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0645\u0648\u062a \u06a9\u06d2 \u0628\u0639\u062f \u0632\u0646\u062f\u06af\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f7\u06f7 \u2013 \u06f7\u06f8)");
			} else if (position == 79) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("(\u0627\u0653\u06cc\u062a: \u06f7\u06f9 \u2013 \u06f8\u06f0)");
			} else if (position == 81) {
				viewHolder.tafseerTopic.setVisibility(View.VISIBLE);
				viewHolder.tafseerTopic.setText("\u0627\u0644\u0644\u06c1 \u06c1\u0631 \u0686\u06cc\u0632 \u067e\u0631 \u0642\u0627\u062f\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f8\u06f1 \u2013 \u06f8\u06f3)");
			} else {
				viewHolder.tafseerTopic.setVisibility(View.GONE);
			}
		}
		// Only surah 36 gets the image branch; the two branches otherwise repeat the same number,
		// text, font and visibility steps.
		if (surahNumber == 36) {
			// Position 0 hides the ayah number box; every other row shows its position as the
			// number, so position 5 shows "5".
			if (position == 0) {
				viewHolder.ayahNo.setVisibility(View.GONE);
			} else {
				viewHolder.ayahNo.setVisibility(View.VISIBLE);
				viewHolder.textAyahNo.setText(String.valueOf(position));
			}
			// ayah images are drawables named "a" followed by the position
			final String imageName = "a" + String.valueOf(position);
			// getIdentifier returns 0 when no drawable of that name exists in the package, and
			// that 0 is passed straight to setImageResource.
			resId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
			viewHolder.imageAyah.setImageResource(resId);
			// The background is set to white on every bind; this branch never applies the
			// selection highlight.
			viewHolder.ayahRow.setBackgroundColor(Color.parseColor("#ffffff"));
			// fontSizeEnglish is used for both texts whatever the tafseer language is.
			viewHolder.translationText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
			viewHolder.translationText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoBold);
			viewHolder.translationText.setText(ayahTranslation);
			viewHolder.tafseerText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
			viewHolder.tafseerText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoLight);
			viewHolder.tafseerText.setText(ayatTafseer);
			// Urdu tafseer is right-aligned; the gravity is only ever set here, not set back for
			// English.
			if (preference.getTafseerLanguage().equals("Urdu")) {
				viewHolder.tafseerText.setGravity(Gravity.RIGHT);
			}

			// A translationIndex of 0 hides the translation line; any other value shows it.
			if (((GlobalClass) context.getApplicationContext()).translationIndex == 0) {
				viewHolder.translationText.setVisibility(View.GONE);
			} else {
				viewHolder.translationText.setVisibility(View.VISIBLE);
			}
			// The check reads the TextView after setText, so it reflects the tafseer just bound
			// and hides the view for an empty string.
			if (viewHolder.tafseerText.getText().toString().equals("")) {
				viewHolder.tafseerText.setVisibility(View.GONE);
			} else {
				viewHolder.tafseerText.setVisibility(View.VISIBLE);
			}
		} else {
			// Rows outside surah 36 never show an ayah image.
			viewHolder.imageAyah.setVisibility(View.GONE);
			if (position == 0) {
				viewHolder.ayahNo.setVisibility(View.GONE);
			} else {
				viewHolder.ayahNo.setVisibility(View.VISIBLE);
				viewHolder.textAyahNo.setText(String.valueOf(position));
			}
			// Resetting to white before the highlight check keeps a recycled row that was
			// highlighted for ayahPos from staying highlighted once it is bound to another
			// position.
			viewHolder.ayahRow.setBackgroundColor(Color.parseColor("#ffffff"));
			// ayahPos is compared with the raw position, so an ayahPos of 3 highlights the row
			// labelled 3.
			if (position == ((GlobalClass) context.getApplicationContext()).ayahPos) {
				viewHolder.ayahRow.setBackgroundResource(R.drawable.selection_color);
			}
			viewHolder.translationText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
			viewHolder.translationText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoBold);
			viewHolder.translationText.setText(ayahTranslation);
			viewHolder.tafseerText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
			viewHolder.tafseerText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoLight);
			viewHolder.tafseerText.setText(ayatTafseer);
			if (preference.getTafseerLanguage().equals("Urdu")) {
				viewHolder.tafseerText.setGravity(Gravity.RIGHT);
			}

			if (((GlobalClass) context.getApplicationContext()).translationIndex == 0) {
				viewHolder.translationText.setVisibility(View.GONE);
			} else {
				viewHolder.translationText.setVisibility(View.VISIBLE);
			}
			if (viewHolder.tafseerText.getText().toString().equals("")) {
				viewHolder.tafseerText.setVisibility(View.GONE);
			} else {
				viewHolder.tafseerText.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	/**
	 * Caches the child views of one row so that getView does not repeat findViewById when a row is
	 * reused.
	 */
	private class ViewHolder {
		private TextView tafseerText, translationText, tafseerTopic, textAyahNo;
		private ImageView imageAyah;
		private LinearLayout ayahNo, ayahRow;
	}
}
