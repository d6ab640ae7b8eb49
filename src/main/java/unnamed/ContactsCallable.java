package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserContactsGettingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the user's phone contacts for UserContactsGettingRetrofit, on the scheduler it is
 * subscribed on. Already loaded contacts are reused by the cache. Never returns null.
 */
public final class ContactsCallable implements Callable<List<Contact>> {
    public final UserContactsGettingRetrofit retrofit;
    public final int kind;

    public ContactsCallable(UserContactsGettingRetrofit retrofit, int kind) {
        this.retrofit = retrofit;
        this.kind = kind;
    }

    @Override
    public final List<Contact> call() {
        List<Contact> contacts = UserDataCache.getCacheInstance(retrofit.context).getPhoneContactsOfUser(retrofit.context);
        return contacts != null ? contacts : new ArrayList<>();
    }
}
