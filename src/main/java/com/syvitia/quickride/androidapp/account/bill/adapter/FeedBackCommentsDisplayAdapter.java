/*
 * Shows ride etiquette entries as tappable tag chips and tracks the selection in a map from
 * etiquette id to its feedback message. The static toggleSelection adds or removes an entry by id
 * and refreshes that row. onBindViewHolder first applies the unselected style, then the selected
 * style when the etiquette's id is a key in the map. On each bind it attaches new click handlers,
 * built from this adapter and the holder, to the chip's container and its text.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.FeedbackTagsBinding;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class FeedBackCommentsDisplayAdapter extends RecyclerView.Adapter<FeedBackDisplayViewHolder> {
    /**
     * Rows in display order; each row shows its entry's feedback message.
     */
    public final List<RideEtiquette> etiquettes;
    /**
     * Selected ids mapped to their feedback messages; matching is by id only, so two entries with
     * the same message are tracked separately.
     */
    public Map<Long,String> selectedEtiquettes = new HashMap<>();
    public final AppCompatActivity activity;
    public final FeedBackCommentsDisplayAdapterListener listener;

    public FeedBackCommentsDisplayAdapter(AppCompatActivity activity, List<RideEtiquette> etiquettes, FeedBackCommentsDisplayAdapterListener listener) {
        this.etiquettes = etiquettes;
        this.activity = activity;
        this.listener = listener;
    }

    // Adds the etiquette to the selection, or removes it when its id is already selected
    public static void toggleSelection(FeedBackCommentsDisplayAdapter adapter, RideEtiquette etiquette, int position) {
        // A null etiquette changes nothing, but the row at position is still refreshed.
        if (etiquette != null) {
            if (adapter.selectedEtiquettes != null && !adapter.selectedEtiquettes.isEmpty()) {
                Long matchedId = null;
                // Scans the keys for the etiquette's id; e.g. with {5: message} selected, tapping
                // id 5 removes it, while tapping id 7 adds a second key.
                for (Long etiquetteId : adapter.selectedEtiquettes.keySet()) {
                    if (etiquetteId.longValue() == etiquette.getId()) {
                        matchedId = etiquetteId;
                        break;
                    }
                }
                // No match: the id and message are added and the row is refreshed, and the return
                // skips the notify at the end.
                if (matchedId == null) {
                    adapter.selectedEtiquettes.put(etiquette.getId(), etiquette.getFeedbackMsg());
                    adapter.notifyItemChanged(position);
                    return;
                }
                // Removing the found key drops both the id and its stored message.
                adapter.selectedEtiquettes.remove(matchedId);
            } else {
                // An empty or null map has nothing to match, so the entry is added directly,
                // creating the map first if it is null.
                if (adapter.selectedEtiquettes == null) {
                    adapter.selectedEtiquettes = new HashMap<>();
                }
                adapter.selectedEtiquettes.put(etiquette.getId(), etiquette.getFeedbackMsg());
            }
        }
        // Refreshes the row so its style reflects the new state.
        adapter.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return CollectionUtils.size(etiquettes);
    }

    /**
     * Keeps the given map by reference, so toggles change the caller's map as well; null is
     * allowed.
     */
    public void setSelectedEtiquettes(Map<Long,String> selectedEtiquettes) {
        this.selectedEtiquettes = selectedEtiquettes;
    }

    @Override
    public void onBindViewHolder(FeedBackDisplayViewHolder holder, int position) {
        RideEtiquette etiquette = etiquettes.get(position);
        holder.binding.tvDefaultGroupchatText.setText(etiquette.getFeedbackMsg());

        FeedbackTagsBinding listItemBinding = holder.binding;
        // Stores the bound position on the text view as its tag.
        listItemBinding.tvDefaultGroupchatText.setTag(position);

        // Unselected look is applied first, because recycled views may keep the selected style
        // from an earlier row.
        listItemBinding.tvDefaultGroupchatText.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_outline));
        listItemBinding.tvDefaultGroupchatText.setTextColor(ContextCompat.getColor(activity, R.color.black));

        // The first key equal to this entry's id switches the chip to the selected drawable and
        // white text.
        if(selectedEtiquettes != null && !selectedEtiquettes.isEmpty()) {
            for(Long etiquetteId : selectedEtiquettes.keySet()) {
                if (etiquetteId.longValue() == etiquette.getId()) {
                    listItemBinding.tvDefaultGroupchatText.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_selected_outline));
                    listItemBinding.tvDefaultGroupchatText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    break;
                }
            }
        }

        // New handlers on each bind carry this adapter and the current holder.
        listItemBinding.llTags.setOnClickListener(new EtiquetteLinearClickListener(this, holder));
        listItemBinding.tvDefaultGroupchatText.setOnClickListener(new EtiquetteTextClickListener(this, holder));
    }

    @Override
    public FeedBackDisplayViewHolder onCreateViewHolder(ViewGroup parent, int COL) {
        // attachToRoot is false since RecyclerView attaches the item view itself.
        FeedbackTagsBinding binding = FeedbackTagsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        FeedBackDisplayViewHolder holder = new FeedBackDisplayViewHolder(binding.getRoot());
        // Binding is kept on the holder for use in onBindViewHolder.
        holder.binding = binding;
        return holder;
    }

    public interface FeedBackCommentsDisplayAdapterListener{
        /**
         * Callback whose method receives the map of selected ids to messages.
         */
        void onClick(Map<Long,String> selectedEtiquetteIds);
    }

}
