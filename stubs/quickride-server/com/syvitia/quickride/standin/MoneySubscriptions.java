/*
 * Offers three fixed packages and, for a distance of at least 100 km, a custom 30-day package
 * priced at the ceiling of kms times 0.4. A user whose contact number was never passed to require
 * gets the status stored on their own User; a required user's status comes from their bought list,
 * which mine refreshes on each read by marking entries past expiry as Expired against the account
 * part's clock. Purchase accepts only INAPP payment and debits the account through MoneyArea. A
 * user who is already Active gets 8031 unless overRideAdvancePurchaseRestriction is true; the new
 * package then starts at the current expiry and is stored as Advance.
 */
package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetailsResponse;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackageRequest;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPurchaseRequest;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the servers' carpool subscriptions, part of {@link MoneyArea}: the
 * packages on offer and a custom distance's estimate, each user's subscription status (no user
 * needs one until the servers' operator marks the user: {@link #require}), purchases paid from the
 * user's account (a low balance is the servers' 1201), the user's subscriptions (one whose
 * validity has passed is Expired, and its user needs a new one), and the cash-transaction penalty
 * a user agrees to.
 */
final class MoneySubscriptions {

    static final double PRICE_PER_KM = 0.4, MIN_KMS = 100;
    static final long DAY = 24L * 60 * 60 * 1000;
    /** The packages on offer: id, kms, days, price. */
    private static final Object[][] PACKAGES = {{"SUB-250", 250.0, 30, 99.0}, {"SUB-500", 500.0, 30, 179.0}, {"SUB-1000", 1000.0, 60, 329.0}};

    private final MoneyArea money;
    private final StandInServer server;
    /** Contact numbers the operator marked as needing a subscription. */
    private final Set<Long> required = ConcurrentHashMap.newKeySet();
    final Map<Long, List<UserSubscriptionDetails>> bought = new ConcurrentHashMap<>();
    final Map<Long, String> cashPenalty = new ConcurrentHashMap<>();

    MoneySubscriptions(MoneyArea money, StandInServer server) {
        this.money = money;
        this.server = server;
    }

    /** The operator's step: the user of this number needs a subscription (Pending until bought). */
    void require(String contactNo) {
        required.add(Long.parseLong(contactNo));
    }

    void register() {
        String api = AccountArea.API;
        server.route("GET", api + "/user/subscription/package", r -> {
            List<UserSubscriptionPackage> list = new ArrayList<>();
            for (Object[] p : PACKAGES) list.add(pkg((String) p[0], (Double) p[1], (Integer) p[2], (Double) p[3]));
            return list;
        });
        server.route("GET", api + "/user/subscription/package/estimate", r -> {
            double kms = r.json("userSubscriptionPackageRequest", UserSubscriptionPackageRequest.class).getDistance();
            if (kms < MIN_KMS) throw new ApiError(8026, "The minimum kms for subscription is " + (int) MIN_KMS).extra("Distance", MIN_KMS);
            return custom(kms);
        });
        server.route("GET", api + "/user/subscription/status", r -> status(r.longParam("userId")));
        server.route("GET", api + "/user/subscription/details/info", r -> {
            long id = r.longParam("subscriptionId");
            return mine(r.longParam("userId")).stream().filter(d -> d.getId() == id).findFirst()
                    .orElseThrow(() -> new ApiError(8030, "No such subscription"));
        });
        server.route("GET", api + "/user/subscription/details/all", r -> {
            List<String> statuses = Arrays.asList(r.required("status").split(","));
            List<UserSubscriptionDetails> list = new ArrayList<>();
            for (UserSubscriptionDetails d : mine(r.longParam("userId"))) if (statuses.contains(d.getStatus())) list.add(0, d);
            int from = (int) Math.min(r.longParam("offset", 0), list.size());
            UserSubscriptionDetailsResponse answer = new UserSubscriptionDetailsResponse();
            answer.setUserSubscriptionDetails(new ArrayList<>(list.subList(from, (int) Math.min(list.size(), from + r.longParam("maxResult", 20)))));
            answer.setOffset(from);
            return answer;
        });
        server.route("POST", api + "/user/subscription/details/purchase", this::purchase);
        server.route("PUT", api + "/QRUser/penaltyforcashtrans", r -> {
            server.area(AccountArea.class).account(r.longParam("userId"));
            cashPenalty.put(r.longParam("userId"), r.required("status"));
            return null;
        });
    }

    private static UserSubscriptionPackage pkg(String id, double kms, int days, double price) {
        UserSubscriptionPackage p = new UserSubscriptionPackage();
        p.setId(id);
        p.setDistance(kms);
        p.setDuration(days);
        p.setAmount(price);
        p.setStatus(UserSubscriptionPackage.SUBSCRIPTION_PACKAGE_STATUS_ACTIVE);
        p.setType(UserSubscriptionPackage.SUBSCRIPTION_PACKAGE_TYPE_STANDARD);
        return p;
    }

    /** A package of the user's own distance: 30 days, priced by the km. */
    private static UserSubscriptionPackage custom(double kms) {
        return pkg("CUSTOM-" + (long) kms, kms, 30, Math.ceil(kms * PRICE_PER_KM));
    }

    /** The user's subscriptions, oldest first, with those whose validity has passed Expired. */
    private List<UserSubscriptionDetails> mine(long userId) {
        long now = server.area(AccountArea.class).now();
        List<UserSubscriptionDetails> list = bought.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
        for (UserSubscriptionDetails d : list) {
            if (d.getExpiryDateMs() < now) d.setStatus(UserSubscriptionDetails.USER_SUBSCRIPTION_DETAILS_STATUS_EXPIRED);
        }
        return list;
    }

    private UserSubscriptionStatus status(long userId) {
        User user = server.area(AccountArea.class).account(userId).user;
        UserSubscriptionStatus status = new UserSubscriptionStatus();
        status.setUserId(userId);
        if (!required.contains(user.getContactNo())) {
            status.setSubscriptionStatus(user.getSubscriptionStatus());
            status.setSubscriptionRequired(!User.SUBSCRIPTION_STATUS_NOT_REQUIRED.equals(user.getSubscriptionStatus()));
            return status;
        }
        status.setSubscriptionRequired(true);
        status.setSource(UserSubscriptionStatus.SUBSCRIPTION_SOURCE_MANUAL);
        List<UserSubscriptionDetails> list = mine(userId);
        UserSubscriptionDetails current = list.stream().filter(d -> !UserSubscriptionDetails.USER_SUBSCRIPTION_DETAILS_STATUS_EXPIRED.equals(d.getStatus())).findFirst().orElse(null);
        if (current != null) {
            status.setSubscriptionStatus(UserSubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE);
            status.setActiveSubscriptionId(current.getId());
            status.setPurchasedDistance(current.getPkgDistance());
            status.setSubscriptionExpiryDateMs(current.getExpiryDateMs());
        } else {
            status.setSubscriptionStatus(list.isEmpty() ? UserSubscriptionStatus.SUBSCRIPTION_STATUS_PENDING : UserSubscriptionStatus.SUBSCRIPTION_STATUS_EXPIRED);
        }
        return status;
    }

    /**
     * Buys a package from the account (payment type INAPP; the other ways to pay are payment
     * services, not available here). A user who holds a subscription is asked first (8031); once
     * the user overrides, the new one starts when the current one ends.
     */
    private synchronized Object purchase(Request r) throws Exception {
        UserSubscriptionPurchaseRequest request = r.json("userSubscriptionPurchaseRequest", UserSubscriptionPurchaseRequest.class);
        long userId = request.getUserId();
        String id = request.getPkgId() == null ? "" : request.getPkgId();
        UserSubscriptionPackage pkg = id.startsWith("CUSTOM-") ? custom(Double.parseDouble(id.substring(7))) : null;
        for (Object[] p : PACKAGES) if (p[0].equals(id)) pkg = pkg(id, (Double) p[1], (Integer) p[2], (Double) p[3]);
        if (pkg == null) throw new ApiError(8025, "The subscription package is not available");
        if (!"INAPP".equals(request.getPaymentType())) throw new ApiError(MoneyWallets.LINKED_WALLET_NOT_AVAILABLE, request.getPaymentType() + " payment is not available");
        UserSubscriptionStatus status = status(userId);
        boolean active = UserSubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE.equals(status.getSubscriptionStatus());
        if (active && !Boolean.parseBoolean(r.param("overRideAdvancePurchaseRestriction"))) {
            throw new ApiError(8031, "You already have a subscription");
        }
        AccountTransaction txn = money.debit(userId, pkg.getAmount(), false, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_SUBSCRIPTION,
                "Carpool subscription of " + (long) pkg.getDistance() + " km");
        long now = server.area(AccountArea.class).now(), start = active ? status.getSubscriptionExpiryDateMs() : now;
        UserSubscriptionDetails details = new UserSubscriptionDetails();
        details.setId(server.nextId());
        details.setUserId(userId);
        details.setPkgId(pkg.getId());
        details.setAmount(pkg.getAmount());
        details.setPkgDistance(pkg.getDistance());
        details.setPkgDuration(pkg.getDuration());
        details.setPaymentType(request.getPaymentType());
        details.setReference(String.valueOf(txn.getId()));
        details.setInitiatedDateMs(now);
        details.setPurchasedDateMs(now);
        details.setStartDateMs(start);
        details.setExpiryDateMs(start + pkg.getDuration() * DAY);
        details.setStatus(active ? UserSubscriptionDetails.USER_SUBSCRIPTION_DETAILS_STATUS_ADVANCE : UserSubscriptionDetails.USER_SUBSCRIPTION_DETAILS_STATUS_CURRENT);
        mine(userId).add(details);
        return details;
    }
}
