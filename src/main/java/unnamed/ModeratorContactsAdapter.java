/*
 * Fills a RecyclerView with one row per ride participant, showing a small profile image and the
 * participant's name. Tapping a row passes that participant to the listener, which places the
 * call. Every row is inflated from one layout and bound by its position. The position is also
 * stored as the row view's tag, so the click handler can look the participant up again when the
 * tap happens.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.ContactModeratorDialog;
import com.syvitia.quickride.domain.model.RideParticipant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class ModeratorContactsAdapter extends RecyclerView.Adapter
{
	public final List<RideParticipant> participants;
	public final ModeratorContactListener contactCallback;
	public static final int DEFAULT_VIEW_TYPE = 0;

	public ModeratorContactsAdapter(List<RideParticipant> participants, ModeratorContactListener contactCallback)
	{
		this.contactCallback = contactCallback;
		this.participants = participants;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int layoutId = R.layout.row_moderator_contacts;
		// Passing false leaves attaching to RecyclerView, while the parent still supplies the
		// layout params the row is inflated with.
		View view = li.inflate(layoutId, parent, false);
		return new ContactViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		ContactViewHolder holder = (ContactViewHolder) viewHolder;
		RideParticipant rideParticipant = participants.get(position);
		ImageCache.getInstance().getUserTinyImage(holder.imageView.getContext(), rideParticipant.getImageURI(),
				rideParticipant.getGender(), 1, holder.imageView, null,
				String.valueOf(rideParticipant.getUserId()), false);
		String name = rideParticipant.getName();
		holder.nameView.setText(name);
		// The tag is rewritten on every bind, so a recycled row that is clicked resolves to the
		// position it was last bound to, not the position it was created for.
		holder.itemView.setTag(position);
		holder.itemView.setOnClickListener(view -> contactCallback.callRideParticipant(participants.get((Integer) view.getTag())));
	}

	@Override
	public int getItemCount()
	{
		return participants.size();
	}

	public final class ContactViewHolder extends RecyclerView.ViewHolder
	{
		public final CircleImageView imageView;
		public final TextView nameView;
		public ContactViewHolder(View view)
		{
			super(view);
			this.imageView = view.findViewById(R.id.imgModeratorProfile);
			this.nameView = view.findViewById(R.id.tvModeratorName);
		}
	}
}
