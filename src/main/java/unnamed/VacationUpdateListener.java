package unnamed;

import com.syvitia.quickride.androidapp.myrides.MyCarPoolRidesFragment;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationUpdateRetrofit;
import com.syvitia.quickride.domain.model.UserVacation;

/**
 * The vacation was ended from the rides screen: the screen is set up again, so the vacation
 * banner is hidden and the upcoming rides divider shown.
 */
public final class VacationUpdateListener implements UserVacationUpdateRetrofit.VacationUpdateListner {
    public final MyCarPoolRidesFragment fragment;

    public VacationUpdateListener(MyCarPoolRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void sucess(UserVacation userVacation) {
        // The screen's view type is set up again from the cached vacation, which no longer has
        // times, so the banner goes.
        fragment.initializeViewType();
    }
}
