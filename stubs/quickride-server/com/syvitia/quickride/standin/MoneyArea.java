package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.AccountPreferences;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.AmountTransferRequest;
import com.syvitia.quickride.domain.model.PaytmInitiateRequest;
import com.syvitia.quickride.domain.model.PendingDuesDetails;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.domain.model.finance.WalletRechargeData;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the financial server's accounts (test scope): each user's account (purchased, earned
 * and reward points, reserved) and its transactions. Every movement goes through credit/debit, which
 * write the transaction; the app reads the account again where it shows it. Other areas debit and credit
 * through these methods. Payment gateways are billing services: an order they are given stays unpaid
 * until a test calls {@link #gatewayPaid}, and only then is what was paid credited.
 */
public class MoneyArea implements Area {

    static final String FS = "/financialserver/rest";
    static final String API = "/apiserver/rest";

    StandInServer server;
    private final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final Map<Long, List<AccountTransaction>> transactions = new ConcurrentHashMap<>();
    private final Map<Long, AccountPreferences> preferences = new ConcurrentHashMap<>();
    /** Gateway orders by order id: user, amount, gateway, status (PENDING until a test pays it). */
    final Map<String, GatewayOrder> orders = new ConcurrentHashMap<>();
    private final Map<Long, List<RidePass>> passes = new ConcurrentHashMap<>();
    /** Assured passes the users subscribed to. */
    private final Map<Long, RideAssuredIncentive> assuredPasses = new ConcurrentHashMap<>();
    /** Promotion codes the servers know (money-coupons.csv beside this file): code to its coupon. */
    private final Map<String, UserCouponCode> coupons = new ConcurrentHashMap<>();
    /** The offers the servers run (money-offers.csv beside this file), sent with the app's start. */
    private final List<Offer> offers = new ArrayList<>();
    /** Offer impressions recorded, by id: "userId offerId inputType", then each later inputType of it (a click). */
    public final Map<Long, String> offerImpressions = new ConcurrentHashMap<>();
    /** Mails the servers would send, as "to subject", for a run to read. */
    public final List<String> mails = Collections.synchronizedList(new ArrayList<>());

    static final class GatewayOrder {
        final long userId;
        final double amount;
        final String gateway;
        String status = "PENDING";
        /** A load of this QR wallet rather than a recharge of the points account. */
        String walletId;
        /** Pending dues this payment link pays, rather than a recharge. */
        String dueIds;
        /** What else this payment link pays for, rather than a recharge (a taxi trip). */
        Runnable pays;

        GatewayOrder(long userId, double amount, String gateway) {
            this.userId = userId;
            this.amount = amount;
            this.gateway = gateway;
        }
    }

    /** Encash, linked wallets, the QR wallet and pending dues (MoneyWallets.java). */
    MoneyWallets wallets;
    /** Carpool bills: the ride's payment, mailed bills, refunds (MoneyBills.java). */
    MoneyBills bills;
    MoneySubscriptions subscriptions;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        wallets = new MoneyWallets(this, server);
        wallets.register();
        bills = new MoneyBills(this, server);
        bills.register();
        subscriptions = new MoneySubscriptions(this, server);
        subscriptions.register();
        server.route("GET", FS + "/account", r -> account(r.longParam("accountid")));
        server.route("GET", FS + "/account/transactions", r -> transactions(r.longParam("accountid")));
        server.route("GET", FS + "/QRAccountPreferences", r -> preferencesOf(r.longParam("userId")));
        server.route("PUT", FS + "/QRAccountPreferences/update", r -> {
            AccountPreferences p = preferencesOf(r.longParam("userId"));
            p.setDefaultRefundWallet(r.param("defaultRefundWallet"));
            return p;
        });
        // Nothing is linked here (linking answers the providers' not-available error), so no balances.
        server.route("GET", FS + "/QRLinkedWallet/multiple/balance", r -> new ArrayList<>());
        server.route("GET", FS + "/QRPendingInvoice/pendingLinkedWalletTxns/ride", r -> new ArrayList<>());
        server.route("PUT", FS + "/QRInvoice/transfer/payment/type", r -> transfer(r, userIdOfPhone(r.required("transfereeUserId"))));
        server.route("PUT", FS + "/QRInvoice/transfer/userId/payment/type", r -> transfer(r, r.longParam("transfereeUserId")));
        server.route("PUT", FS + "/QRInternalWalletTransaction/requestTransfer", r -> requestTransfer(r, userIdOfPhone(r.required("senderContactNo"))));
        server.route("PUT", FS + "/QRInternalWalletTransaction/requestTransfer/userId", r -> requestTransfer(r, r.longParam("senderId")));
        server.route("PUT", FS + "/QRRefund/requestReject", r -> "false".equals(r.param("isTransfer")) ? bills.reject(r) : null);
        // The transferee's name for the number the user typed (transfer and request screens).
        server.route("GET", API + "/QRUser/contactno/name", r -> server.area(AccountArea.class).account(userIdOfPhone(r.required("phone"))).user.getName());
        server.route("POST", FS + "/QRPaymentResponse/initiate/paytm/order", this::paytmOrder);
        server.route("POST", FS + "/wallet/recharge/initiate", this::topUpLink);
        server.route("GET", API + "/pass", r -> passesOf(r.longParam("userId")));
        server.route("POST", API + "/pass", r -> buyPass(r.json("pass", RidePass.class)));
        server.route("PUT", API + "/QRPromotion/apply", this::applyCoupon);
        server.route("GET", API + "/rideincentive", r -> assuredPassOf(r.longParam("userId")));
        server.route("POST", API + "/rideincentive", r -> {
            RideAssuredIncentive offer = assuredPassOf(r.json("rideAssuredIncentive", RideAssuredIncentive.class).getUserId());
            if (offer.getUserId() == 0) throw new ApiError(15001, "No assured pass is offered to you");
            offer.setId(server.nextId());
            offer.setStatus(RideAssuredIncentive.INCENTIVE_STATUS_ACTIVE);
            assuredPasses.put(offer.getUserId(), offer);
            return offer;
        });
        server.route("PUT", API + "/rideincentive/status/update", r -> {
            RideAssuredIncentive pass = assuredPasses.get(r.longParam("userId"));
            // An offer the user has seen is only recorded; a subscribed pass keeps its status.
            if (pass != null && !RideAssuredIncentive.INCENTIVE_STATUS_ACTIVE.equals(pass.getStatus())) pass.setStatus(r.required("status"));
            return null;
        });
        server.route("PUT", API + "/QROffer/offerImpression/record", r -> {
            // What happens to an offer already seen (its click) is added to that impression.
            long seen = r.longParam("offerImpressionId", 0);
            if (offerImpressions.computeIfPresent(seen, (id, impression) -> impression + " " + r.param("inputType")) != null) return List.of(seen);
            List<Long> ids = new ArrayList<>();
            for (String offerId : r.required("offerId").split(",")) {
                long id = server.nextId();
                offerImpressions.put(id, r.required("userId") + " " + offerId + " " + r.param("inputType"));
                ids.add(id);
            }
            return ids;
        });
        loadCoupons();
        loadOffers();
        // An offer's banner, at the address its offer names.
        server.route("GET", "/offers/*", r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (offers.stream().noneMatch(o -> name.equals(o.getId() + ".png"))) throw new ApiError(404, 404, "no such banner: " + name);
            r.answerHeaders.put("Content-Type", "image/png");
            try (InputStream in = open("money-offer.png")) {
                return in.readAllBytes();
            }
        });
        server.route("GET", FS + "/QRInvoiceQuery/generateReimbursementReport", r -> {
            mails.add(r.longParam("userId") + " reimbursement report " + r.required("fromDate") + " - " + r.required("toDate"));
            return null;
        });
    }

    /** The user's account, opened empty and active on first use. */
    public Account account(long userId) {
        return accounts.computeIfAbsent(userId, id -> {
            Account account = new Account(0, 0, Account.ACTIVE);
            account.setId(id);
            return account;
        });
    }

    /** The user's transactions, newest first. */
    public List<AccountTransaction> transactions(long userId) {
        List<AccountTransaction> list = StandInServer.copy(transactions.getOrDefault(userId, List.of()));
        Collections.reverse(list);
        return list;
    }

    /**
     * Adds points to one wallet of the account (AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_*:
     * Purchased, Earned, Rewards) and records the credit.
     */
    public synchronized AccountTransaction credit(long userId, double points, String wallet, String sourceType, String description) {
        Account account = account(userId);
        if (AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_EARNED.equals(wallet)) {
            account.setEarnedPoints(account.getEarnedPoints() + points);
        } else if (AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_REWARDS.equals(wallet)) {
            account.setRewardsPoints(account.getRewardsPoints() + points);
        } else {
            account.setPurchasedPoints(account.getPurchasedPoints() + points);
        }
        return record(account, AccountTransaction.ACCOUNT_TRANSACTION_TYPE_CREDIT, points, wallet, sourceType, description);
    }

    /**
     * Takes points from the account: reward points first where they may pay, then purchased, then
     * earned. Too few points is the servers' 1201 (insufficient balance) with the shortfall as its
     * extra info's Total, which the app answers with its add-money path.
     */
    public AccountTransaction debit(long userId, double points, boolean rewardsMayPay, String sourceType, String description) {
        return debitInOrder(userId, points, false, rewardsMayPay, sourceType, description);
    }

    /** As debit; earnedFirst takes earned points before purchased ones (encashing). Rewards never encash. */
    public AccountTransaction debitInOrder(long userId, double points, boolean earnedFirst, String sourceType, String description) {
        return debitInOrder(userId, points, earnedFirst, false, sourceType, description);
    }

    private synchronized AccountTransaction debitInOrder(long userId, double points, boolean earnedFirst, boolean rewardsMayPay, String sourceType, String description) {
        Account account = account(userId);
        double rewards = rewardsMayPay ? account.getRewardsPoints() : 0;
        if (points <= 0) throw new ApiError(1001, "Enter a valid number of points");
        if (rewards + account.getPurchasedPoints() + account.getEarnedPoints() < points) {
            throw new ApiError(1201, "Insufficient balance in your account, please add money")
                    .extra("Total", points - rewards - account.getPurchasedPoints() - account.getEarnedPoints());
        }
        double left = points;
        double fromRewards = Math.min(left, rewards);
        account.setRewardsPoints(account.getRewardsPoints() - fromRewards);
        left -= fromRewards;
        double fromEarned = earnedFirst ? Math.min(left, account.getEarnedPoints()) : 0;
        account.setEarnedPoints(account.getEarnedPoints() - fromEarned);
        left -= fromEarned;
        double fromPurchased = Math.min(left, account.getPurchasedPoints());
        account.setPurchasedPoints(account.getPurchasedPoints() - fromPurchased);
        left -= fromPurchased;
        account.setEarnedPoints(account.getEarnedPoints() - left);
        fromEarned += left;
        String wallet = fromEarned > 0 ? AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_EARNED
                : fromPurchased > 0 ? AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED
                : AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_REWARDS;
        return record(account, AccountTransaction.ACCOUNT_TRANSACTION_TYPE_DEBIT, points, wallet, sourceType, description);
    }

    /**
     * A charge the servers take without the user paying then (a cancellation fee, a ride's bill):
     * debited where the account covers it (the transaction names the app and the ride it is for), else it becomes a pending due of the type
     * (PendingDuesDetails.DueType) carrying the ride (or trip) it is for, and the user is told
     * (PENDING_DUES_CREATED). Answers the due, or null.
     */
    public PendingDuesDetails charge(long userId, double amount, String sourceApp, String sourceType, String description, String dueType, String refId, Object ride) {
        return charge(userId, amount, sourceApp, sourceType, description, dueType, refId, null, ride);
    }

    /** As above; the transaction names the account the points go to (refAccountId). */
    PendingDuesDetails charge(long userId, double amount, String sourceApp, String sourceType, String description, String dueType, String refId, String refAccountId, Object ride) {
        try {
            AccountTransaction txn = debit(userId, amount, true, sourceType, description);
            txn.setSourceApp(sourceApp);
            txn.setSourceRefId(refId);
            txn.setRefAccountId(refAccountId);
            return null;
        } catch (ApiError e) {
            if (e.errorCode != 1201) throw e;
        }
        PendingDuesDetails due = wallets.addDue(userId, amount, dueType, refId, description);
        try {
            due.setDataObject(ride == null ? null : StandInServer.MAPPER.writeValueAsString(ride));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        notify(userId, 0, "PENDING_DUES_CREATED", "Payment pending", "Rs " + Math.round(amount) + " is due: " + description,
                Map.class, Map.of("dueId", String.valueOf(due.getId())));
        return due;
    }

    private AccountTransaction record(Account account, String type, double points, String wallet, String sourceType, String description) {
        account.setBalance(account.getPurchasedPoints() + account.getEarnedPoints() + account.getRewardsPoints());
        account.setVersion(account.getVersion() + 1);
        AccountTransaction txn = new AccountTransaction();
        txn.setId(server.nextId());
        txn.setAccountId(account.getId());
        txn.setDate(new Date());
        txn.setTransactiontype(type);
        txn.setValue(points);
        txn.setSourceType(sourceType);
        txn.setDescription(description);
        txn.setBalance(account.getBalance());
        txn.setWalletSource(wallet);
        transactions.computeIfAbsent(account.getId(), id -> Collections.synchronizedList(new ArrayList<>())).add(txn);
        return txn;
    }

    AccountPreferences preferencesOf(long userId) {
        return preferences.computeIfAbsent(userId, id -> {
            AccountPreferences p = new AccountPreferences();
            p.setUserId(id);
            return p;
        });
    }

    /** Moves the points to the other user's account; the other user is told of the transaction. */
    private Object transfer(Request r, long toUserId) {
        long fromUserId = r.longParam("transferUserId");
        if (fromUserId == toUserId) throw new ApiError(1202, "You can't transfer points to yourself");
        double points = r.doubleParam("points");
        String reason = r.param("reason");
        debit(fromUserId, points, false, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_TRANSFER,
                "Transferred to " + r.param("transfereeName") + (reason == null || reason.isEmpty() ? "" : ": " + reason));
        AccountTransaction credit = credit(toUserId, points, AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_TRANSFER, "Received from user " + fromUserId);
        notify(toUserId, fromUserId, "ACCOUNT_TRANSACTION", (int) points + " points received",
                credit.getDescription(), AccountTransaction.class, credit);
        return null;
    }

    /** Asks the other user for points: they get AMOUNT_TRANSFER_REQUEST to accept or decline. */
    private Object requestTransfer(Request r, long senderId) {
        long requestorId = r.longParam("requestorId");
        if (requestorId == senderId) throw new ApiError(1202, "You can't request points from yourself");
        AmountTransferRequest request = new AmountTransferRequest();
        request.setId(server.nextId());
        request.setDate(new Date());
        request.setReason(r.param("reason"));
        request.setAmount(r.doubleParam("amount"));
        request.setRequestorId(requestorId);
        request.setSenderId(senderId);
        // Named as the users are kept: the one asked pays the requestor's number from these.
        com.syvitia.quickride.domain.model.User requestor = server.area(AccountArea.class).account(requestorId).user, sender = server.area(AccountArea.class).account(senderId).user;
        request.setRequestorName(requestor.getName());
        request.setRequestorContactNo(requestor.getContactNo());
        request.setSenderName(sender.getName());
        request.setSenderContactNo(sender.getContactNo());
        request.setCountryCode(r.param("countryCode"));
        notify(senderId, requestorId, "AMOUNT_TRANSFER_REQUEST", "Points requested",
                (int) request.getAmount() + " points requested", AmountTransferRequest.class, request);
        return null;
    }

    /** Publishes a UserNotification of the type to the user, carrying the object as its message. */
    void notify(long toUserId, long fromUserId, String type, String title, String description, Class<?> objectClass, Object object) {
        try {
            UserNotification n = new UserNotification();
            n.setId((int) server.nextId());
            n.setUniqueId(n.getId());
            n.setType(type);
            n.setTitle(title);
            n.setDescription(description);
            n.setTime(new Date());
            n.setSendFrom(fromUserId);
            n.setSendTo(String.valueOf(toUserId));
            n.setMsgClassName(objectClass.getName());
            n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(object));
            n.setIsActionRequired(true);
            @SuppressWarnings("unchecked")
            Map<String, Object> message = StandInServer.MAPPER.convertValue(n, Map.class);
            message.put("msgObjType", QuickRideMessageEntity.USER_NOTIFICATION_ENTITY);
            server.events().toUser(toUserId, message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Paytm order: kept unpaid; the gateway (not rebuilt here) answers the app not available. */
    private Object paytmOrder(Request r) {
        String orderId = r.required("ORDER_ID");
        double amount = r.doubleParam("TXN_AMOUNT");
        if (amount <= 0) throw new ApiError(1001, "Enter a valid amount");
        GatewayOrder order = new GatewayOrder(r.longParam("userId"), amount, "PAYTM");
        // An order the dues were first put on (QRPendingDues/initiate) pays those dues.
        if (orders.get(orderId) != null) order.dueIds = orders.get(orderId).dueIds;
        orders.put(orderId, order);
        PaytmInitiateRequest answer = new PaytmInitiateRequest();
        answer.setOrderId(orderId);
        answer.setTxnAmount(r.required("TXN_AMOUNT"));
        answer.setTxnToken("order-" + orderId);
        answer.setMid("standin");
        answer.setCallBackUrl(server.url() + FS + "/QRPaymentResponse/paytm/callback");
        return answer;
    }

    /** A top-up through a payment link: the order is kept unpaid; the gateway's page is not here. */
    private WalletRechargeData topUpLink(Request r) {
        double amount = r.doubleParam("amount");
        if (amount <= 0) throw new ApiError(1001, "Enter a valid amount");
        String orderId = "TOPUP-" + server.nextId();
        orders.put(orderId, new GatewayOrder(r.longParam("userId"), amount, r.required("paymentType")));
        PaymentLinkData link = new PaymentLinkData();
        link.setId(orderId);
        link.setAmount(amount);
        link.setPaymentLink(server.url() + "/paymentgateway/unavailable/" + orderId);
        link.setRedirectionUrl(server.url() + FS + "/wallet/recharge/status/" + orderId);
        WalletRechargeData answer = new WalletRechargeData();
        answer.setPaymentType(r.required("paymentType"));
        answer.setPaymentLinkData(link);
        return answer;
    }

    /** The user's open gateway orders (order id to amount), for a test that plays the gateway's side. */
    public Map<String, Double> pendingOrders(long userId) {
        Map<String, Double> open = new LinkedHashMap<>();
        orders.forEach((id, o) -> {
            if (o.userId == userId && "PENDING".equals(o.status)) open.put(id, o.amount);
        });
        return open;
    }

    /** Test-only, as Paytm's side: Paytm holds a wallet for the number, so linking it sends an OTP. */
    public void paytmHoldsWalletFor(String phone) {
        wallets.paytmAccounts.add(phone);
    }

    /** The servers' operator: the user of this number needs a carpool subscription. */
    public void requireSubscription(String contactNo) {
        subscriptions.require(contactNo);
    }

    /** The wallets the user has linked. */
    public List<com.syvitia.quickride.domain.model.LinkedWallet> linkedWallets(long userId) {
        return StandInServer.copy(wallets.linked.getOrDefault(userId, List.of()));
    }

    /** The text messages the payment providers sent to the number (linking OTPs). */
    public List<String> smsTo(String phone) {
        return new ArrayList<>(wallets.sms.getOrDefault(Long.parseLong(phone), List.of()));
    }

    /**
     * Test-only: the gateway reports the order paid. The stand-in then credits what was paid to the
     * user's purchased points (the recharge). Nothing in the stand-in calls this by itself.
     */
    public synchronized AccountTransaction gatewayPaid(String orderId) {
        GatewayOrder order = orders.get(orderId);
        if (order == null || !"PENDING".equals(order.status)) throw new IllegalStateException("no open order " + orderId);
        order.status = "PAID";
        if (order.walletId != null) {
            wallets.loaded(orderId, order);
            return null;
        }
        if (order.dueIds != null) {
            wallets.settle(wallets.duesOf(order.userId, order.dueIds));
            return null;
        }
        if (order.pays != null) {
            order.pays.run();
            return null;
        }
        return credit(order.userId, order.amount, AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_RECHARGE, "Recharge through " + order.gateway + " " + orderId);
    }

    /**
     * The user's assured pass: the one subscribed, else the offer to a ride giver (a user with a
     * vehicle) with a home and an office: for 20 rides between them in 30 days (leaving home at
     * 9:00, the office at 18:00) the earnings of one passenger a ride are assured. No offer is a
     * pass of user 0.
     */
    private RideAssuredIncentive assuredPassOf(long userId) {
        RideAssuredIncentive subscribed = assuredPasses.get(userId);
        if (subscribed != null) return StandInServer.MAPPER.convertValue(subscribed, RideAssuredIncentive.class);
        com.syvitia.quickride.domain.model.UserFavouriteLocation[] route = homeAndOffice(userId);
        RideAssuredIncentive offer = new RideAssuredIncentive();
        if (route == null || server.area(AccountArea.class).vehicles(userId).isEmpty()) return offer;
        float km = (float) CarpoolGeo.km(route[0].getLatitude(), route[0].getLongitude(), route[1].getLatitude(), route[1].getLongitude());
        offer.setUserId(userId);
        offer.setFromLat(route[0].getLatitude());
        offer.setFromLng(route[0].getLongitude());
        offer.setFromAddress(route[0].getAddress());
        offer.setToLat(route[1].getLatitude());
        offer.setToLng(route[1].getLongitude());
        offer.setToAddress(route[1].getAddress());
        offer.setDistance(km);
        offer.setTotalRides(20);
        offer.setAmountAssured(Math.round(km * CarpoolArea.DEFAULT_FARE_PER_KM) * 20);
        offer.setStartTime(java.sql.Time.valueOf("09:00:00"));
        offer.setLeaveTime(java.sql.Time.valueOf("18:00:00"));
        Date now = new Date();
        offer.setValidFrom(now);
        offer.setValidTo(new Date(now.getTime() + 30 * 86_400_000L));
        offer.setCreationDate(now);
        RideAssuredIncentive.setDateFieldsInMs(offer);
        // The times travel as their millisecond fields (the app reads a time's text only as "hh:mm:ss").
        offer.setStartTime(null);
        offer.setLeaveTime(null);
        return offer;
    }

    /** The user's home and office (kept by the social part's places), or null while one is missing. */
    private com.syvitia.quickride.domain.model.UserFavouriteLocation[] homeAndOffice(long userId) {
        com.syvitia.quickride.domain.model.UserFavouriteLocation home = null, office = null;
        for (com.syvitia.quickride.domain.model.UserFavouriteLocation f : server.area(SocialArea.class).places.locations.getOrDefault(userId, List.of())) {
            if (com.syvitia.quickride.domain.model.UserFavouriteLocation.HOME_FAVOURITE.equalsIgnoreCase(f.getName())) home = f;
            if (com.syvitia.quickride.domain.model.UserFavouriteLocation.OFFICE_FAVOURITE.equalsIgnoreCase(f.getName())) office = f;
        }
        return home == null || office == null ? null : new com.syvitia.quickride.domain.model.UserFavouriteLocation[]{home, office};
    }

    /** Offered passes: rides, days valid and discount percent. */
    private static final int[][] PASS_OFFERS = {{10, 15, 10}, {20, 30, 15}, {40, 60, 20}};

    /**
     * The user's passes; while none is active, the passes offered for the route between the user's
     * home and office: each ride at the carpool fare for the distance.
     */
    private List<RidePass> passesOf(long userId) {
        List<RidePass> list = StandInServer.copy(passes.getOrDefault(userId, List.of()));
        if (list.stream().anyMatch(p -> RidePass.PASS_STATUS_ACTIVE.equals(p.getStatus()))) return list;
        com.syvitia.quickride.domain.model.UserFavouriteLocation[] route = homeAndOffice(userId);
        if (route == null) return list;
        com.syvitia.quickride.domain.model.UserFavouriteLocation home = route[0], office = route[1];
        float km = (float) CarpoolGeo.km(home.getLatitude(), home.getLongitude(), office.getLatitude(), office.getLongitude());
        for (int[] offer : PASS_OFFERS) {
            RidePass pass = new RidePass();
            pass.setUserId(userId);
            pass.setFromLat(home.getLatitude());
            pass.setFromLng(home.getLongitude());
            pass.setFromAddress(home.getAddress());
            pass.setToLat(office.getLatitude());
            pass.setToLng(office.getLongitude());
            pass.setToAddress(office.getAddress());
            pass.setDistance(km);
            pass.setUnitFare(Math.round(km * CarpoolArea.DEFAULT_FARE_PER_KM));
            pass.setTotalRides(offer[0]);
            pass.setDuration(offer[1]);
            pass.setDiscountPercent(offer[2]);
            pass.setActualPrice(pass.getUnitFare() * offer[0]);
            pass.setPassPrice(Math.round(pass.getActualPrice() * (100 - offer[2]) / 100f));
            pass.setStatus(RidePass.PASS_STATUS_OPEN);
            list.add(pass);
        }
        return list;
    }

    /**
     * Buys a commute pass: its price is the rides at the unit fare less the discount, debited from
     * the account (1201 on a low balance); the pass is then active for its duration.
     */
    private RidePass buyPass(RidePass pass) {
        if (pass.getTotalRides() <= 0 || pass.getDuration() <= 0) throw new ApiError(1001, "Invalid pass");
        float price = Math.round(pass.getUnitFare() * pass.getTotalRides() * (100 - pass.getDiscountPercent()) / 100f);
        debit(pass.getUserId(), price, false, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_RIDE_PASS_PURCHASE,
                "Commute pass of " + pass.getTotalRides() + " rides");
        pass.setId(server.nextId());
        pass.setPassPrice(price);
        pass.setActualPrice(pass.getUnitFare() * pass.getTotalRides());
        pass.setStatus(RidePass.PASS_STATUS_ACTIVE);
        pass.setAvailableRides(pass.getTotalRides());
        Date now = new Date();
        pass.setCreationDate(now);
        pass.setValidFrom(now);
        pass.setValidTo(new Date(now.getTime() + pass.getDuration() * 86_400_000L));
        passes.computeIfAbsent(pass.getUserId(), id -> Collections.synchronizedList(new ArrayList<>())).add(pass);
        return pass;
    }

    /** A known, unexpired code gives the user's coupon; an unknown or used one is the servers' error. */
    private UserCouponCode applyCoupon(Request r) {
        long userId = r.longParam("phone");
        String code = r.required("appliedPromoCode").trim().toUpperCase();
        UserCouponCode known = coupons.get(code);
        if (known == null) throw new ApiError(1302, "Invalid promo code");
        if (known.getExpiryTime() != null && known.getExpiryTime().before(new Date())) throw new ApiError(1303, "This promo code has expired");
        UserCouponCode coupon = StandInServer.MAPPER.convertValue(known, UserCouponCode.class);
        coupon.setId(server.nextId());
        coupon.setUserId(userId);
        coupon.setActivationTime(new Date());
        coupon.setStatus("ACTIVE");
        return coupon;
    }

    /** Reads money-coupons.csv: code,offerName,couponType,discountPercent,maxDiscount,validDays. */
    private void loadCoupons() {
        try (InputStream in = open("money-coupons.csv");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split(",");
                UserCouponCode c = new UserCouponCode();
                c.setCouponCode(f[0].trim());
                c.setOfferName(f[1].trim());
                c.setCouponType(f[2].trim());
                c.setDiscountPercent(Float.parseFloat(f[3].trim()));
                c.setMaxDiscount(Float.parseFloat(f[4].trim()));
                c.setExpiryTime(new Date(System.currentTimeMillis() + Long.parseLong(f[5].trim()) * 86_400_000L));
                coupons.put(c.getCouponCode().toUpperCase(), c);
            }
        } catch (Exception e) {
            throw new IllegalStateException("money-coupons.csv", e);
        }
    }

    private void loadOffers() {
        try (InputStream in = open("money-offers.csv");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split(",");
                Offer o = new Offer();
                o.setId(Long.parseLong(f[0].trim()));
                o.setCategory(f[1].trim());
                o.setDisplayType(f[2].trim());
                o.setTargetDevice(f[3].trim());
                o.setTargetRole(f[4].trim());
                o.setPriority(Integer.parseInt(f[5].trim()));
                o.setDeepLinkUrl(f[6].trim());
                o.setOfferTitle(f[7].trim());
                o.setValidUpto(new Date(System.currentTimeMillis() + Long.parseLong(f[8].trim()) * 86_400_000L));
                offers.add(o);
            }
        } catch (Exception e) {
            throw new IllegalStateException("money-offers.csv", e);
        }
    }

    /** The offers running now, each with its banner's address on these servers. */
    public List<Offer> offers() {
        List<Offer> running = new ArrayList<>();
        for (Offer o : offers) {
            if (o.getValidUpto().before(new Date())) continue;
            o.setofferScreenImageUri(server.url() + "/offers/" + o.getId() + ".png");
            running.add(o);
        }
        return running;
    }

    /** A data file beside the stand-in: from the class path, else from the source folder. */
    static InputStream open(String name) throws Exception {
        InputStream in = MoneyArea.class.getResourceAsStream("/" + name);
        return in != null ? in : Files.newInputStream(Path.of("stubs/quickride-server", name));
    }

    /** The user who holds the contact number (users are kept by AccountArea). */
    long userIdOfPhone(String contactNo) {
        AccountArea.Account user = server.area(AccountArea.class).byContactNo(contactNo.trim());
        if (user == null) throw new ApiError(1004, "No Quick Ride user with the number " + contactNo);
        return user.user.getPhone();
    }
}
