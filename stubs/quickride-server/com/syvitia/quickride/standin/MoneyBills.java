package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PendingDuesDetails;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (test scope) for the money server's part of carpool bills, part of {@link MoneyArea}:
 * a completed ride's bill moves the points (the ride taker pays, or owes a pending due; the ride
 * giver earns them), bills and reports are mailed (kept in {@link MoneyArea#mails}), a ride taker
 * asks the ride giver for a refund (REFUND_REQUEST) and a refund moves the points back.
 */
final class MoneyBills {

    private final MoneyArea money;
    private final StandInServer server;
    /** Refund requests by the passenger ride they are for. */
    final Map<String, RefundRequest> refunds = new ConcurrentHashMap<>();

    MoneyBills(MoneyArea money, StandInServer server) {
        this.money = money;
        this.server = server;
    }

    void register() {
        String fs = MoneyArea.FS;
        server.route("GET", fs + "/QRInvoiceQuery/passengerBill", r -> {
            RideBillingDetails bill = bill(r.required("passengerRideId"));
            money.mails.add(r.longParam("userId") + " passenger bill " + bill.getRideInvoiceNo() + " " + bill.getRideFare());
            return null;
        });
        server.route("GET", fs + "/QRInvoiceQuery/riderReport/utc", r -> {
            money.mails.add(r.longParam("userId") + " rider report " + r.required("id") + " " + r.param("startAddress") + " - " + r.param("endAddress"));
            return null;
        });
        server.route("PUT", fs + "/QRRefund/refund", this::requestRefund);
        server.route("POST", fs + "/QRRefund/transactions/refund", this::refund);
    }

    /**
     * A completed ride's bill: the ride taker pays the fare from the account (what it can't cover
     * is a pending due for the ride) and the ride giver earns it.
     */
    void settle(RideBillingDetails bill, PassengerRide ride) {
        double fare = bill.getRideFare();
        if (fare <= 0) return;
        money.charge(bill.getFromUserId(), fare, null, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_SPENT,
                "Ride with " + bill.getToUserName(), PendingDuesDetails.DueType.RidePayment.getValue(), bill.getSourceRefId(), String.valueOf(bill.getToUserId()), ride);
        AccountTransaction earned = money.credit(bill.getToUserId(), fare, AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_EARNED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_EARNED, "Ride given to " + bill.getFromUserName());
        earned.setSourceRefId(bill.getSourceRefId());
        earned.setRefAccountId(String.valueOf(bill.getFromUserId()));
    }

    /** The bill of the passenger ride (kept by the carpool part). */
    private RideBillingDetails bill(String passengerRideId) {
        for (List<RideBillingDetails> bills : server.area(CarpoolArea.class).bills.values()) {
            for (RideBillingDetails bill : bills) {
                if (passengerRideId.equals(bill.getSourceRefId())) return bill;
            }
        }
        throw new ApiError(1220, "No bill for this ride");
    }

    /** The ride taker asks the ride giver for points back; the ride giver is told (REFUND_REQUEST). */
    private Object requestRefund(Request r) {
        RideBillingDetails bill = bill(r.required("passengerRideId"));
        double points = r.doubleParam("value");
        if (points <= 0 || points > bill.getRideFare()) throw new ApiError(1001, "Ask for at most the points paid for the ride");
        RefundRequest request = new RefundRequest(bill.getRefId(), bill.getRideInvoiceNo(), bill.getFromUserId(), bill.getToUserId(),
                r.param("reason"), RefundRequest.REQUEST_STATUS_OPEN, bill.getFromUserName(), bill.getSourceRefId(), points, bill.getRideFare());
        request.setRequestTime(new Date());
        refunds.put(bill.getSourceRefId(), request);
        money.notify(bill.getToUserId(), bill.getFromUserId(), "REFUND_REQUEST", "Refund requested",
                bill.getFromUserName() + " asks for " + (int) points + " points back", RefundRequest.class, request);
        return null;
    }

    /** The ride giver gives points back for the ride: they leave the giver's account for the taker's. */
    private synchronized Object refund(Request r) {
        RideBillingDetails bill = bill(r.required("id"));
        double points = r.doubleParam("value");
        if (points <= 0 || points > bill.getRideFare()) throw new ApiError(1001, "Refund at most the points paid for the ride");
        money.debitInOrder(bill.getToUserId(), points, true, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_REFUND_DEBIT,
                "Refund to " + bill.getFromUserName());
        money.credit(bill.getFromUserId(), points, AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_REFUND_CREDIT, "Refund from " + bill.getToUserName());
        RefundRequest request = refunds.get(bill.getSourceRefId());
        if (request != null) {
            request.setStatus(RefundRequest.REQUEST_STATUS_APPROVED);
            request.setApprovedTime(new Date());
        }
        return null;
    }
}
