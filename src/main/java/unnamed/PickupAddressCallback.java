/*
 * Takes the result of a coordinate-to-name lookup for a matched user's pickup point and sets that
 * user's pickup address. When the lookup returns no name or fails, the address falls back to the
 * user's from-location address. The chosen address is also copied onto the matched user currently
 * held by the fragment's view model, if there is one. Only on success is the view model's matched
 * user then replaced by this user.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class PickupAddressCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack{
        public final MatchedUserSharedRideDetailViewBaseFragment fragment;
        public final MatchedUser user;

        @Override
        public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
            // The name is applied only while the activity isn't finishing, but the view-model
            // updates below run either way, using whatever pickup address the user already had.
            if(!fragment.activity.isFinishing()){
                // A null name and an empty name are both treated as no result.
                if(locationInfo.getLocationName()==null || locationInfo.getLocationName().isEmpty()){
                    user.setPickupLocationAddress(user.getFromLocationAddress());
                }else{
                    user.setPickupLocationAddress(locationInfo.getLocationName());
                }
            }
            MatchedUser userInfo = fragment.binding.getViewmodel().getMatchedUserInfo();
            if(userInfo!=null)userInfo.setPickupLocationAddress(user.getPickupLocationAddress());
            fragment.binding.getViewmodel().setMatchedUserInfo(user);
        }

        /**
         * Name-to-coordinate callbacks are not used by this listener and do nothing.
         */
        @Override
        public void getLatLongName(String location, LocationInfo locationInfo) {

        }

        @Override
        public void gettingLocationNameFailed(double latitude, double longitude) {
            // Unlike success, the failure path sets the fallback without checking whether the
            // activity is finishing.
            user.setPickupLocationAddress(user.getFromLocationAddress());
            MatchedUser userInfo = fragment.binding.getViewmodel().getMatchedUserInfo();
            if(userInfo!=null)userInfo.setPickupLocationAddress(user.getPickupLocationAddress());
        }

        @Override
        public void gettingLatLongNameFailed(String location) {

        }

        public PickupAddressCallback(MatchedUserSharedRideDetailViewBaseFragment fragment, MatchedUser user){
            this.fragment = fragment;
            this.user = user;
        }
    }
