/*
 * When a favourite route is deleted, removes the matching location from the list adaptor's items
 * and tells the adaptor which row went away. The id passed to the callback is ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.LocationListAdaptor;
import com.syvitia.quickride.androidapp.location.SelectableLocationData;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit;

public final class FavouriteRouteRemovedListener implements FavouriteRouteDeleteRetrofit.FavouriteRouteReceiver
{
    public final LocationListAdaptor holder;
    public final SelectableLocationData location;
    public final int position;
    
    @Override
    public final void favouriteRouteIsRemoved(final long n) {
        final LocationListAdaptor adaptor = this.holder;
        adaptor.items.remove(this.location);
        // The position was captured when this listener was built, so it must still be the row of
        // the removed location; the full notifyDataSetChanged that follows rebinds every row
        // anyway.
        adaptor.notifyItemRemoved(this.position);
        adaptor.notifyDataSetChanged();
    }

    public FavouriteRouteRemovedListener(final LocationListAdaptor holder, final SelectableLocationData location, final int position) {
        this.holder = holder;
        this.location = location;
        this.position = position;
    }
}
