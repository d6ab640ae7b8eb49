/*
 * Shows a list of feedback comment strings as tappable tag chips and tracks which ones are
 * selected. The static toggleSelection adds or removes a comment from the shared selectedComments
 * list and refreshes that row. onBindViewHolder then repaints the row: it first applies the
 * unselected style, and switches to the selected style when the comment matches a selected entry,
 * ignoring case. On each bind it attaches new click handlers, built from this adapter and the
 * holder, to both the chip's container and its text.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.FeedbackTagsBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FeedBackCommentsAdapter extends RecyclerView.Adapter<FeedBackCommentsViewHolder> {
    /**
     * Item texts in display order; getItemCount and onBindViewHolder read this list by position.
     */
    public final List<String> comments;
    /**
     * Current selection, compared against comments ignoring case; setSelectedComments may make it
     * null, and both toggleSelection and onBindViewHolder allow for that.
     */
    public List<String> selectedComments = new ArrayList<>();
    public final AppCompatActivity activity;
    public final FeedBackCommentsAdapterAdapterListener listener;

    public FeedBackCommentsAdapter(AppCompatActivity activity, List<String> comments, FeedBackCommentsAdapterAdapterListener listener) {
        this.comments = comments;
        this.activity = activity;
        this.listener = listener;
    }

    // Adds the comment to the selection, or removes it when it is already selected (case-insensitive)
    public static void toggleSelection(FeedBackCommentsAdapter adapter, String comment, int position) {
        // A null comment leaves the selection unchanged but still refreshes the row at position.
        if (comment != null) {
            // Case-insensitive search that skips null entries; e.g. with ["Late"] selected, a tap
            // on "late" matches, so "Late" is the entry removed.
            if (adapter.selectedComments != null && !adapter.selectedComments.isEmpty()) {
                String matchedComment = null;
                for (String selectedComment : adapter.selectedComments) {
                    if (selectedComment != null && selectedComment.equalsIgnoreCase(comment)) {
                        matchedComment = selectedComment;
                        break;
                    }
                }
                // No match: the comment is appended as given and the row refreshed, and the early
                // return stops a second notify at the end.
                if (matchedComment == null) {
                    adapter.selectedComments.add(comment);
                    adapter.notifyItemChanged(position);
                    return;
                }
                // Removes the stored spelling found above, which may differ in case from the
                // tapped text.
                adapter.selectedComments.remove(matchedComment);
            } else {
                // An empty or null selection has nothing to match, so the comment is simply added,
                // creating the list first when it is null.
                if (adapter.selectedComments == null) {
                    adapter.selectedComments = new ArrayList<>();
                }
                adapter.selectedComments.add(comment);
            }
        }
        // Refreshing makes onBindViewHolder repaint the row with its new selected or unselected
        // style.
        adapter.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return CollectionUtils.size(comments);
    }

    /**
     * Keeps the given list by reference, so later toggles change the caller's list too; null is
     * accepted.
     */
    public void setSelectedComments(List<String> selectedComments) {
        this.selectedComments = selectedComments;
    }

    @Override
    public void onBindViewHolder(FeedBackCommentsViewHolder holder, int position) {
        String comment = comments.get(position);
        holder.binding.tvDefaultGroupchatText.setText(comment);

        FeedbackTagsBinding listItemBinding = holder.binding;
        // Records the bound position on the text view as its tag.
        listItemBinding.tvDefaultGroupchatText.setTag(position);

        // Reset to the unselected look first, since a recycled view can still carry the selected
        // style of another item.
        listItemBinding.tvDefaultGroupchatText.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_outline));
        listItemBinding.tvDefaultGroupchatText.setTextColor(ContextCompat.getColor(activity, R.color.black));

        // The first case-insensitive match switches this chip to the selected drawable with white
        // text; null entries are skipped.
        if(CollectionUtils.isNotEmpty(selectedComments)) {
            for(String selectedComment : selectedComments) {
                if (selectedComment != null && selectedComment.equalsIgnoreCase(comment)) {
                    listItemBinding.tvDefaultGroupchatText.setBackground(activity.getResources().getDrawable(R.drawable.round_button_grey_selected_outline));
                    listItemBinding.tvDefaultGroupchatText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    break;
                }
            }
        }

        // Click handlers are recreated on every bind, so they hold the adapter and the holder now
        // in use.
        listItemBinding.llTags.setOnClickListener(new CommentsLinearClickListener(this, holder));
        listItemBinding.tvDefaultGroupchatText.setOnClickListener(new CommentTextClickListener(this, holder));
    }

    @Override
    public FeedBackCommentsViewHolder onCreateViewHolder(ViewGroup parent, int COL) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        FeedbackTagsBinding binding = FeedbackTagsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        FeedBackCommentsViewHolder holder = new FeedBackCommentsViewHolder(binding.getRoot());
        // The binding is stored on the holder so onBindViewHolder can reach the views directly.
        holder.binding = binding;
        return holder;
    }

    /**
     * Callback whose method receives a list of comment strings.
     */
    public interface FeedBackCommentsAdapterAdapterListener{
        void onClick(List<String> comments);
    }

}
