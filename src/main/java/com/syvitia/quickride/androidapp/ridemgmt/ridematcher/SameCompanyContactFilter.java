/*
 * Predicate that keeps a contact when its company matches the logged-in user's company, read from
 * the user data cache for the fragment's activity.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Contact;

import java.util.function.Predicate;

public final class SameCompanyContactFilter implements Predicate<Contact> {
    public final InviteContactsBaseFragment fragment;

    public SameCompanyContactFilter(InviteContactsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Contact contact) {
        String contactCompanyName = contact.getCompanyName();
        if (UserDataCache.getCacheInstance(fragment.activity) != null){
            String loggedInUserCompanyName = UserDataCache.getCacheInstance(fragment.activity).getLoggedInUserCompanyName();
            // True when both names are non-blank and equal ignoring case, for example "abc" and
            // "ABC", or when both are null or blank. "abc" against a blank or null name gives
            // false.
            return (loggedInUserCompanyName != null && !loggedInUserCompanyName.trim().isEmpty() && contactCompanyName != null && !contactCompanyName.trim().isEmpty() && loggedInUserCompanyName.equalsIgnoreCase(contactCompanyName)) || ((loggedInUserCompanyName == null || loggedInUserCompanyName.trim().isEmpty()) && (contactCompanyName == null || contactCompanyName.trim().isEmpty()));
        }
        // Without a cache instance no contact passes.
        return false;
    }
}
