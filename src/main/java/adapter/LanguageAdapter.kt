/*
 * Shows LanguageModel entries as rows with an English name, a local name, a flag image loaded
 * through Glide and a check control, and keeps one entry marked. A tap on the row or on the check
 * control clears radioCheck on every model, sets it on the tapped one, stores the position,
 * reports it through onLanguageSelected and redraws the whole list. The check state is kept in the
 * models, not in the views.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.LorneTro.SurahRehman.databinding.LanguageAdapterItemBinding
import com.bumptech.glide.Glide
import model.LanguageModel

class LanguageAdapter(
    private val languagesObject: ArrayList<LanguageModel>,
    private val onLanguageSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    /**
     * Stays -1 until the first tap, then holds the adapter position of the last tapped row.
     */
    private var selectedPos: Int = -1
    class ViewHolder(
        val binding: LanguageAdapterItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LanguageAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val model = languagesObject[position]
        binding.apply {
            countryNameTVEn.text = model.langNameEn
            tvLocalNames.text = model.langNameLocal
            Glide.with(holder.itemView).load(model.langImage).into(binding.flagImage)
            // Binding from model.radioCheck keeps recycled rows showing the right state after each
            // full redraw.
            checkImage.isChecked = model.radioCheck

            // Set the click listener on the entire item view
            holder.itemView.setOnClickListener {
                // Clearing every model first leaves exactly one checked after the next line. For
                // example, tapping row 2 after row 0 turns row 0 off and row 2 on.
                unCheckAll(languagesObject)
                model.radioCheck = true
                selectedPos = position
                onLanguageSelected(position)
                notifyDataSetChanged()
            }
            checkImage.setOnClickListener{
                unCheckAll(languagesObject)
                model.radioCheck = true
                selectedPos = position
                onLanguageSelected(position)
                notifyDataSetChanged()
            }
        }
    }



    override fun getItemCount(): Int {
        return languagesObject.size
    }

    private fun unCheckAll(languagesObject: ArrayList<LanguageModel>) {
        for (model in languagesObject) {
            model.radioCheck = false
        }
    }
}
