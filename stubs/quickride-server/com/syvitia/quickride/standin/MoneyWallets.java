/*
 * Registers HTTP routes on the shared server for encashing points, linked wallets, the QR (PPI)
 * wallet and pending dues, and keeps all their state in concurrent maps keyed by user id, wallet
 * id, linking state or order id. Paytm linking and QR-wallet activation each make an OTP, store
 * it, and add a text with it to that number's sms list; the verify routes compare the code they
 * receive with the stored one and remove it on a match. QR-wallet loads and dues paid through
 * Paytm or a payment link become gateway orders in MoneyArea's orders map and stay unpaid until
 * their status is changed elsewhere. loaded() then credits a paid load to its wallet, and settle()
 * clears the chosen dues. Redemptions and dues payments are synchronized on this instance.
 */
package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.EncashInformation;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.PPIWalletInitiateLoadResponse;
import com.syvitia.quickride.domain.model.PaytmInitiateLoadRequest;
import com.syvitia.quickride.domain.model.PendingDuesDetails;
import com.syvitia.quickride.domain.model.RedemptionRequest;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;
import com.syvitia.quickride.ppiwallet.PPIWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the money server's wallets, part of {@link MoneyArea}: encashing points
 * (redemption requests, bank accounts), linked wallets (the providers are payment services, so
 * linking one answers their not-available error; Paytm links a number a test has given a Paytm
 * wallet, as Paytm's side), the QR (PPI) wallet (activation by OTP, details,
 * transactions, loads kept unpaid until a test pays them) and pending dues.
 */
final class MoneyWallets {

    static final String PPI = "/ppiwalletmanagement/rest";
    static final String CARDS = "/cardmgmtserver/rest";
    static final String QR_WALLET = "QR_PPI_WALLET";
    static final int LINKED_WALLET_NOT_AVAILABLE = 1246;
    static final int WRONG_OTP = 2004;

    private final MoneyArea money;
    private final StandInServer server;
    private final Random random = new Random();
    final Map<Long, List<RedemptionRequest>> redemptions = new ConcurrentHashMap<>();
    final Map<Long, UserBankAccountInfo> banks = new ConcurrentHashMap<>();
    final Map<Long, List<LinkedWallet>> linked = new ConcurrentHashMap<>();
    /** Activation OTPs by contact number, and the text messages sent to each number. */
    private final Map<Long, String> otps = new ConcurrentHashMap<>();
    final Map<Long, List<String>> sms = new ConcurrentHashMap<>();
    final Map<String, PPIWallet> ppiWallets = new ConcurrentHashMap<>();
    final Map<String, List<PPIWalletTransaction>> ppiTransactions = new ConcurrentHashMap<>();
    final Map<Long, List<PendingDuesDetails>> dues = new ConcurrentHashMap<>();
    /** Numbers Paytm holds a wallet for (only a test, as Paytm's side, adds one), and its linking OTPs by state. */
    final java.util.Set<String> paytmAccounts = ConcurrentHashMap.newKeySet();
    private final Map<String, String[]> paytmLinking = new ConcurrentHashMap<>();

    MoneyWallets(MoneyArea money, StandInServer server) {
        this.money = money;
        this.server = server;
    }

    /**
     * The servers' configuration offers encashing to the user's UPI id first, then the app's default
     * methods; carpool subscriptions are on (only a user the operator marks needs one); a ride's
     * trip insurance costs its insurance points.
     */
    static void configure(com.syvitia.quickride.domain.model.ClientConfiguration configuration) {
        configuration.setRideInsurancePointsInRupees(MoneyBills.RIDE_INSURANCE_POINTS);
        configuration.setEnableUserSubscriptionFeature(true);
        configuration.getAvailableRedemptionOptions().add(0, RedemptionRequest.REDEMPTION_TYPE_UPI_TRANSFER);
    }

    void register() {
        String fs = MoneyArea.FS;
        // Encash (earned tab)
        server.route("POST", fs + "/QRRedemption/hprefuel/checkRegistration", r -> false);
        server.route("GET", fs + "/bank/account", r -> banks.get(r.longParam("userId")));
        server.route("POST", fs + "/bank/account", r -> {
            UserBankAccountInfo info = r.as(UserBankAccountInfo.class);
            if (isBlank(info.getUpiId()) && (isBlank(info.getBankAccountNo()) || isBlank(info.getIfscCode()))) {
                throw new ApiError(1001, "Enter the account number and IFSC code, or a UPI id");
            }
            banks.put(info.getUserId(), info);
            return info;
        });
        server.route("GET", fs + "/account/encash/information", r -> {
            long userId = r.longParam("accountid");
            EncashInformation info = new EncashInformation();
            info.setRedeemablePoints(money.account(userId).getEarnedPoints() + money.account(userId).getPurchasedPoints());
            info.setEncashingFirstTime(redemptions.getOrDefault(userId, List.of()).isEmpty());
            UserBankAccountInfo bank = banks.get(userId);
            info.setPreferredRedemptionType(bank == null ? null : UserBankAccountInfo.DEFAULT_PAYMENT_UPI.equals(bank.getDefaultPayment())
                    ? RedemptionRequest.REDEMPTION_TYPE_UPI_TRANSFER : RedemptionRequest.REDEMPTION_TYPE_BANK_TRANSFER);
            info.setFuelCardRegistrations(new ArrayList<>());
            return info;
        });
        server.route("POST", fs + "/QRRedemption", this::redeem);
        // The fuel card's issuer is not rebuilt here: applying for the card answers its not-available error.
        server.route("POST", fs + "/QRRedemption/orderPluxeeCard", r -> notAvailable("Pluxee card"));
        server.route("GET", fs + "/QRRedemption/transaction", r -> {
            List<RedemptionRequest> list = StandInServer.copy(redemptions.getOrDefault(r.longParam("accountid"), List.of()));
            Collections.reverse(list);
            return list;
        });

        // Linked wallets
        server.route("GET", fs + "/QRLinkedWallet/wallets", r -> StandInServer.copy(linked.getOrDefault(r.longParam("userId"), List.of())));
        for (String provider : new String[]{"mobikwik", "tmw", "freecharge", "lazyPay", "upi", "amazonpay", "payu", "simpl"}) {
            server.route("PUT", fs + "/QRLinkedWallet/link/" + provider, r -> notAvailable(provider));
            server.route("PUT", fs + "/QRLinkedWallet/validate/otp/" + provider, r -> notAvailable(provider));
        }
        server.route("PUT", fs + "/QRLinkedWallet/link/paytm", this::linkPaytm);
        server.route("PUT", fs + "/QRLinkedWallet/validate/otp/paytm", this::validatePaytm);
        server.route("PUT", fs + "/QRLinkedWallet/updateDefault", r -> {
            List<LinkedWallet> wallets = linked.getOrDefault(r.longParam("userId"), List.of());
            LinkedWallet chosen = linkedOfType(r.longParam("userId"), r.required("type"));
            wallets.forEach(w -> w.setDefaultWallet(w == chosen));
            return null;
        });
        server.route("PUT", fs + "/QRLinkedWallet/removeDefault", r -> {
            linked.getOrDefault(r.longParam("userId"), List.of()).forEach(w -> w.setDefaultWallet(false));
            return null;
        });
        server.route("PUT", fs + "/QRLinkedWallet/delete/type", r -> {
            LinkedWallet wallet = linkedOfType(r.longParam("userId"), r.required("type"));
            if (wallet.getBalance() > 0) throw new ApiError(3815, "Withdraw the balance before removing the wallet");
            linked.get(r.longParam("userId")).remove(wallet);
            return null;
        });

        // The QR wallet: activation, details, transactions, loads
        server.route("POST", PPI + "/otp/initiate", r -> sendOtp(r.json("request", OtpVerification.class)));
        server.route("POST", PPI + "/otp/resend", r -> sendOtp(r.json("request", OtpVerification.class)));
        server.route("POST", PPI + "/otp/verify", r -> {
            OtpVerification v = r.json("request", OtpVerification.class);
            if (v.getOtp() == null || !v.getOtp().equals(otps.get(v.getContactNo()))) throw new ApiError(WRONG_OTP, "Incorrect OTP, please try again");
            otps.remove(v.getContactNo());
            return null;
        });
        server.route("PUT", fs + "/QRLinkedWallet/link/qrwallet", this::activateQrWallet);
        server.route("GET", PPI + "/PPIWallet/wallet/details", r -> details(r.required("walletId")));
        server.route("GET", PPI + "/PPIWalletTransaction/transactions", r -> {
            List<PPIWalletTransaction> list = StandInServer.copy(ppiTransactions.getOrDefault(r.required("walletId"), List.of()));
            Collections.reverse(list);
            int offset = (int) r.longParam("offset", 0), limit = (int) r.longParam("limit", list.size());
            return list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()));
        });
        // No card is issued here (the card issuer is not rebuilt): the details of a wallet without one.
        server.route("GET", CARDS + "/PPIWallet/card/get/details", r -> {
            ppiWallet(r.required("walletId"));
            return new com.syvitia.quickride.ppiwallet.PPIWalletCardDetails();
        });
        server.route("POST", PPI + "/PPIWalletLoad/initiate", this::initiateLoad);
        server.route("POST", PPI + "/PPIWalletLoad/success", r -> {
            MoneyArea.GatewayOrder order = money.orders.get(r.required("orderId"));
            if (order == null || !"PAID".equals(order.status)) throw new ApiError(1716, "The payment for this load is not complete");
            return null;
        });

        // Pending dues
        server.route("GET", fs + "/QRPendingDues/new", r -> {
            List<PendingDuesDetails> open = new ArrayList<>();
            for (PendingDuesDetails d : dues.getOrDefault(r.longParam("userId"), List.of())) {
                if (d.getDueAmount() > 0) open.add(d);
            }
            return StandInServer.copy(open);
        });
        server.route("PUT", fs + "/QRPendingDues/initiate", this::payDues);
        server.route("PUT", fs + "/QRPendingDues/paymentLink", r -> {
            double amount = 0;
            for (PendingDuesDetails d : duesOf(r.longParam("userId"), r.required("dueIds"))) amount += d.getDueAmount();
            String orderId = "DUES-" + server.nextId();
            MoneyArea.GatewayOrder order = new MoneyArea.GatewayOrder(r.longParam("userId"), amount, "PAYMENT_LINK");
            order.dueIds = r.required("dueIds");
            money.orders.put(orderId, order);
            return server.url() + "/pay/" + orderId;
        });
        server.route("GET", fs + "/QRLinkedWallet/payment/status", r -> {
            MoneyArea.GatewayOrder order = money.orders.get(r.required("orderId"));
            if (order == null) throw new ApiError(3836, "No such payment");
            return order.status;
        });
        server.route("PUT", fs + "/QRLinkedWallet/cancel/upi/payment", r -> {
            MoneyArea.GatewayOrder order = money.orders.get(r.required("orderId"));
            if (order != null && "PENDING".equals(order.status)) order.status = "CANCELLED";
            return null;
        });
        server.route("PUT", fs + "/QRLinkedWallet/order/txns", r -> notAvailable(r.param("paymentType")));
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    /** The payment providers behind linked wallets are not rebuilt: their not-available error. */
    private static Object notAvailable(String provider) {
        throw new ApiError(LINKED_WALLET_NOT_AVAILABLE, (provider == null ? "This wallet" : provider) + " is not available right now, please use another payment method");
    }

    /**
     * Paytm links only a number it holds a wallet for (otherwise its not-available error): it sends
     * that number an OTP and answers the linking state the OTP is checked against.
     */
    private com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse linkPaytm(Request r) {
        String phone = r.required("phone");
        if (!paytmAccounts.contains(phone)) return (com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse) notAvailable("paytm");
        String otp = String.format("%06d", random.nextInt(1_000_000)), state = "PAYTM-" + server.nextId();
        paytmLinking.put(state, new String[]{phone, otp});
        sms.computeIfAbsent(Long.parseLong(phone), c -> new CopyOnWriteArrayList<>()).add("Your Paytm OTP to link your wallet is " + otp);
        com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse answer = new com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse();
        answer.setState(state);
        answer.setStatus("SUCCESS");
        answer.setMessage("OTP sent to " + phone);
        return answer;
    }

    /** The OTP of the linking state links the Paytm wallet of that number; the first linked wallet is the default. */
    private LinkedWallet validatePaytm(Request r) {
        long userId = r.longParam("userId");
        String[] linking = paytmLinking.get(r.required("uuid"));
        if (linking == null || !linking[0].equals(r.param("mobileNo")) || !linking[1].equals(r.param("otp"))) {
            throw new ApiError(WRONG_OTP, "Incorrect OTP, please try again");
        }
        paytmLinking.remove(r.required("uuid"));
        for (LinkedWallet w : linked.getOrDefault(userId, List.of())) {
            if ("PAYTM".equals(w.getType())) return w;
        }
        LinkedWallet link = new LinkedWallet();
        link.setUserId(userId);
        link.setType("PAYTM");
        link.setMobileNo(linking[0]);
        link.setEmail(r.param("email"));
        link.setStatus(LinkedWallet.LINKED_WALLET_STATUS_ACTIVE);
        link.setLinkedTime(new Date());
        link.setDefaultWallet(linked.getOrDefault(userId, List.of()).isEmpty());
        linked.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(link);
        return link;
    }

    private LinkedWallet linkedOfType(long userId, String type) {
        for (LinkedWallet w : linked.getOrDefault(userId, List.of())) {
            if (w.getType().equalsIgnoreCase(type)) return w;
        }
        throw new ApiError(3819, "This wallet is not linked");
    }

    /**
     * A redemption moves the points out of the account: earned points first, then purchased ones.
     * A request that takes purchased (recharged) points waits for review; one of earned points only
     * is processed at once.
     */
    private synchronized RedemptionRequest redeem(Request r) {
        long userId = r.longParam("accountid");
        String type = r.required("type");
        double points = r.doubleParam("points");
        if ((RedemptionRequest.REDEMPTION_TYPE_BANK_TRANSFER.equals(type) || RedemptionRequest.REDEMPTION_TYPE_UPI_TRANSFER.equals(type))
                && banks.get(userId) == null) {
            throw new ApiError(1251, "Add your bank account details first");
        }
        double earned = money.account(userId).getEarnedPoints();
        AccountTransaction txn = money.debitInOrder(userId, points, true, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_ENCASH,
                "Encashed through " + type);
        RedemptionRequest request = new RedemptionRequest();
        request.setId(server.nextId());
        request.setUserId(userId);
        request.setTxnId(String.valueOf(txn.getId()));
        request.setType(type);
        request.setAmount(points);
        request.setActualAmount(points);
        request.setRedeemRechargeAmount(Math.max(0, points - earned));
        request.setRequestedTime(new Date());
        String contactNo = r.param("contactNo");
        request.setContactNo(contactNo == null || "null".equals(contactNo) ? 0 : Long.parseLong(contactNo));
        if (request.getRedeemRechargeAmount() > 0) {
            request.setStatus(RedemptionRequest.REDEMPTION_REQUEST_STATUS_REVIEW);
        } else {
            request.setStatus(RedemptionRequest.REDEMPTION_REQUEST_STATUS_PROCESSED);
            request.setProcessedTime(new Date());
        }
        redemptions.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(request);
        return request;
    }

    private OtpVerification sendOtp(OtpVerification v) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(v.getContactNo(), otp);
        sms.computeIfAbsent(v.getContactNo(), c -> new CopyOnWriteArrayList<>()).add("Your OTP to activate the QR wallet is " + otp);
        v.setStatus("OTP_SENT");
        v.setOtpGeneratedTimeInMs(System.currentTimeMillis());
        return v;
    }

    /** Opens the user's QR (PPI) wallet and links it: a wallet of the type QR_PPI_WALLET, empty. */
    private LinkedWallet activateQrWallet(Request r) {
        long userId = r.longParam("userId");
        for (LinkedWallet w : linked.getOrDefault(userId, List.of())) {
            if (QR_WALLET.equals(w.getType())) return w;
        }
        PPIWallet wallet = new PPIWallet();
        wallet.setWalletId("QRW" + server.nextId());
        wallet.setStatus(PPIWallet.Status.Active.name());
        wallet.setKycStatus(com.syvitia.quickride.ppiwallet.PPIWalletUserKycInfo.KycStatus.NoKyc.name());
        wallet.setCreationTimeInMillis(System.currentTimeMillis());
        ppiWallets.put(wallet.getWalletId(), wallet);
        LinkedWallet link = new LinkedWallet();
        link.setUserId(userId);
        link.setType(QR_WALLET);
        link.setMobileNo(r.param("mobileNo"));
        link.setEmail(r.param("email"));
        link.setCustId(wallet.getWalletId());
        link.setStatus(LinkedWallet.LINKED_WALLET_STATUS_ACTIVE);
        link.setLinkedTime(new Date());
        link.setDefaultWallet(linked.getOrDefault(userId, List.of()).isEmpty());
        linked.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(link);
        return link;
    }

    private long ownerOf(String walletId) {
        for (List<LinkedWallet> wallets : linked.values()) {
            for (LinkedWallet w : wallets) {
                if (walletId.equals(w.getCustId())) return w.getUserId();
            }
        }
        throw new ApiError(404, 4100, "No such wallet");
    }

    private PPIWallet ppiWallet(String walletId) {
        PPIWallet wallet = ppiWallets.get(walletId);
        if (wallet == null) throw new ApiError(404, 4100, "No such wallet");
        return wallet;
    }

    private PPIWalletDetails details(String walletId) {
        PPIWalletDetails details = new PPIWalletDetails();
        details.setWalletId(walletId);
        details.setPpiWallet(ppiWallet(walletId));
        return details;
    }

    /** A load of the QR wallet is a gateway order, kept unpaid until a test pays it. */
    private PPIWalletInitiateLoadResponse initiateLoad(Request r) {
        String walletId = r.required("walletId");
        ppiWallet(walletId);
        double amount = r.doubleParam("amount");
        if (amount <= 0) throw new ApiError(1001, "Enter a valid amount");
        String orderId = "LOAD-" + server.nextId();
        MoneyArea.GatewayOrder order = new MoneyArea.GatewayOrder(ownerOf(walletId), amount, r.required("paymentType"));
        order.walletId = walletId;
        money.orders.put(orderId, order);
        PaytmInitiateLoadRequest paytm = new PaytmInitiateLoadRequest();
        paytm.setMid("standin");
        paytm.setOrderId(orderId);
        paytm.setTxnAmount(String.valueOf(amount));
        paytm.setTxnToken("order-" + orderId);
        paytm.setCallBackUrl(server.url() + PPI + "/PPIWalletLoad/callback");
        PPIWalletInitiateLoadResponse answer = new PPIWalletInitiateLoadResponse();
        answer.setWalletId(walletId);
        answer.setAmount(amount);
        answer.setOrderId(orderId);
        answer.setPaytmInitiateLoadRequest(paytm);
        return answer;
    }

    /** A paid load: the wallet's balance grows and the load is in its transactions. */
    PPIWalletTransaction loaded(String orderId, MoneyArea.GatewayOrder order) {
        PPIWallet wallet = ppiWallet(order.walletId);
        wallet.setBalance(wallet.getBalance() + order.amount);
        wallet.setPurchasedBalance(wallet.getPurchasedBalance() + order.amount);
        PPIWalletTransaction txn = new PPIWalletTransaction();
        txn.setWalletId(order.walletId);
        txn.setAmount(order.amount);
        txn.setRefNo(orderId);
        txn.setStatus("SUCCESS");
        ppiTransactions.computeIfAbsent(order.walletId, id -> new CopyOnWriteArrayList<>()).add(txn);
        return txn;
    }

    /** A due the user owes (a ride bill its payment could not cover); other areas add them. */
    PendingDuesDetails addDue(long userId, double amount, String dueType, String refId, String remarks) {
        PendingDuesDetails due = new PendingDuesDetails();
        due.setId(server.nextId());
        due.setUserId(userId);
        due.setDate(new Date());
        due.setOriginalDueAmount(amount);
        due.setDueAmount(amount);
        due.setDueStatus(PendingDuesDetails.DueStatus.Pending.getValue());
        due.setDueType(dueType);
        due.setRefId(refId);
        due.setRemarks(remarks);
        dues.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(due);
        return due;
    }

    List<PendingDuesDetails> duesOf(long userId, String dueIds) {
        List<PendingDuesDetails> chosen = new ArrayList<>();
        List<String> ids = Arrays.asList(dueIds.split(","));
        for (PendingDuesDetails d : dues.getOrDefault(userId, List.of())) {
            if (ids.contains(String.valueOf(d.getId())) && d.getDueAmount() > 0) chosen.add(d);
        }
        if (chosen.isEmpty()) throw new ApiError(1720, "No such pending dues");
        return chosen;
    }

    /**
     * Pays the chosen dues from the QR wallet when that is the payment type; through Paytm, the
     * order is kept for the dues and stays unpaid until a test pays it; the other payment types are
     * linked wallets whose providers are not available.
     */
    private synchronized Object payDues(Request r) {
        long userId = r.longParam("userId");
        List<PendingDuesDetails> chosen = duesOf(userId, r.required("dueIds"));
        if ("PAYTM".equals(r.param("paymentType"))) {
            double amount = 0;
            for (PendingDuesDetails d : chosen) amount += d.getDueAmount();
            MoneyArea.GatewayOrder order = new MoneyArea.GatewayOrder(userId, amount, "PAYTM");
            order.dueIds = r.required("dueIds");
            money.orders.put(r.required("orderId"), order);
            return null;
        }
        if (!QR_WALLET.equals(r.param("paymentType"))) return notAvailable(r.param("paymentType"));
        LinkedWallet link = linkedOfType(userId, QR_WALLET);
        PPIWallet wallet = ppiWallet(link.getCustId());
        double total = 0;
        for (PendingDuesDetails d : chosen) total += d.getDueAmount();
        if (wallet.getBalance() < total) throw new ApiError(1201, "Insufficient balance in your QR wallet, please add money").extra("Total", total - wallet.getBalance());
        wallet.setBalance(wallet.getBalance() - total);
        wallet.setPurchasedBalance(Math.max(0, wallet.getPurchasedBalance() - total));
        settle(chosen);
        return null;
    }

    /** The dues are paid in full. */
    void settle(List<PendingDuesDetails> chosen) {
        for (PendingDuesDetails d : chosen) {
            d.setPaidAmount(d.getPaidAmount() + d.getDueAmount());
            d.setDueAmount(0);
            d.setDueStatus(PendingDuesDetails.DueStatus.Cleared.getValue());
            d.setModifiedDate(new Date());
        }
    }
}
