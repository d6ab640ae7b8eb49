package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PendingDuesDetails;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.domain.model.finance.RefundRequests;
import com.syvitia.quickride.domain.model.finance.RidePaymentRefund;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (test scope) for the money server's part of carpool bills, part of {@link MoneyArea}:
 * a completed ride's bill moves the points (the ride taker pays, or owes a pending due; the ride
 * giver earns them), bills and reports are mailed (kept in {@link MoneyArea#mails}), a ride taker
 * asks the ride giver for a refund (REFUND_REQUEST) and a refund moves the points back. A
 * cancellation leaves a report; a late one makes the canceller compensate the other side
 * (an invoice the servers may cancel again), and a ride taker may claim the ride's insurance.
 */
final class MoneyBills {

    private final MoneyArea money;
    private final StandInServer server;
    /** Refund requests by the passenger ride they are for. */
    final Map<String, RefundRequest> refunds = new ConcurrentHashMap<>();
    /** Cancellation reports of carpool rides, and the compensation invoices by their id. */
    final List<RideCancellationReport> cancellations = new ArrayList<>();
    final Map<Long, Invoice> compensations = new ConcurrentHashMap<>();
    /** The compensation invoices' ids by the id of the credit that paid them (the statement's row names it). */
    private final Map<Long, Long> compensationOfCredit = new ConcurrentHashMap<>();
    /** The insurance points of a ride, as the servers' configuration gives them (rideInsurancePointsInRupees). */
    static final float RIDE_INSURANCE_POINTS = 2;
    /** Insurance claims as "passengerRideId claimType". */
    final List<String> claims = new ArrayList<>();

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
        server.route("GET", fs + "/QRRefund/refundRequests/open", r -> openRefundsTo(r.longParam("userId")));
        server.route("GET", fs + "/QRInvoice/invoice/compensation", r -> compensationsOf(r.longParam("userId"), r.longParam("id"), r.param("rideType")));
        server.route("GET", MoneyArea.API + "/QRCompensation/rideCancellationReport/ride", r -> reportsOf(r.longParam("id"), r.param("rideType")));
        server.route("PUT", fs + "/QRInvoice/cancelCompensation", r -> cancelCompensation(r.longParam("id")));
        server.route("PUT", MoneyArea.API + "/QRRideInsurance/claimPolicy", this::claim);
        // The ride taker's ride of a bill, archived or not, for a trip report opened on a phone that doesn't hold it.
        server.route("GET", MoneyArea.API + "/QRPassengerRide/main/history", r -> server.area(CarpoolArea.class).passengerRide(r.longParam("id")));
    }

    /**
     * A completed ride's bill: the ride taker pays the fare and the bill's insurance points from the
     * account (what it can't cover is a pending due for the ride) and the ride giver earns the fare.
     */
    void settle(RideBillingDetails bill, PassengerRide ride) {
        double fare = bill.getRideFare();
        if (fare <= 0) return;
        money.charge(bill.getFromUserId(), fare + bill.getInsurancePoints(), null, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_SPENT,
                "Ride with " + bill.getToUserName(), PendingDuesDetails.DueType.RidePayment.getValue(), bill.getRefId(), String.valueOf(bill.getToUserId()), ride);
        AccountTransaction earned = money.credit(bill.getToUserId(), fare, AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_EARNED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_EARNED, "Ride given to " + bill.getFromUserName());
        earned.setSourceRefId(bill.getRefId());
        earned.setRefAccountId(String.valueOf(bill.getFromUserId()));
    }

    /** The bill of the passenger ride (kept by the carpool part). */
    private RideBillingDetails bill(String passengerRideId) {
        for (List<RideBillingDetails> bills : server.area(CarpoolArea.class).bills.values()) {
            for (RideBillingDetails bill : bills) {
                if (passengerRideId.equals(bill.getRefId())) return bill;
            }
        }
        throw new ApiError(1220, "No bill for this ride");
    }

    /** The bill of the invoice (the ride giver's app names the bill by it). */
    private RideBillingDetails billOfInvoice(long invoiceId) {
        for (List<RideBillingDetails> bills : server.area(CarpoolArea.class).bills.values()) {
            for (RideBillingDetails bill : bills) {
                if (bill.getRideInvoiceNo() == invoiceId) return bill;
            }
        }
        throw new ApiError(1220, "No bill for this invoice");
    }

    /** The ride taker asks the ride giver for points back; the ride giver is told (REFUND_REQUEST). */
    private Object requestRefund(Request r) {
        RideBillingDetails bill = bill(r.required("passengerRideId"));
        double points = r.doubleParam("value");
        if (points <= 0 || points > bill.getRideFare()) throw new ApiError(1001, "Ask for at most the points paid for the ride");
        RefundRequest request = new RefundRequest(bill.getRefId(), bill.getRideInvoiceNo(), bill.getFromUserId(), bill.getToUserId(),
                r.param("reason"), RefundRequest.REQUEST_STATUS_OPEN, bill.getFromUserName(), bill.getSourceRefId(), points, bill.getRideFare());
        request.setRequestTime(new Date());
        refunds.put(bill.getRefId(), request);
        // The ride giver's app acts on the request by these entries (as text).
        Map<String, Object> message = StandInServer.MAPPER.convertValue(request, Map.class);
        message.put("accountid", String.valueOf(bill.getFromUserId()));
        message.put("riderId", String.valueOf(bill.getToUserId()));
        message.put("passengerRideId", bill.getRefId());
        message.put("points", String.valueOf(points));
        message.put("invoiceId", String.valueOf(bill.getRideInvoiceNo()));
        money.notify(bill.getToUserId(), bill.getFromUserId(), "REFUND_REQUEST", "Refund requested",
                bill.getFromUserName() + " asks for " + (int) points + " points back", RefundRequest.class, message);
        return null;
    }

    /** The ride giver declines the taker's open request for the ride with a reason; the taker is told. */
    Object reject(Request r) {
        RefundRequest request = refunds.get(r.required("passengerRideId"));
        if (request == null || !RefundRequest.REQUEST_STATUS_OPEN.equals(request.getStatus()) || request.getToUserId() != r.longParam("senderId")) {
            throw new ApiError(1001, "No open refund request for this ride");
        }
        request.setStatus(RefundRequest.REQUEST_STATUS_REJECTED);
        request.setRejectReason(r.param("rejectreason"));
        request.setRejectedTime(new Date());
        money.notify(request.getFromUserId(), request.getToUserId(), "REFUND_REQUEST_REJECT", "Refund declined",
                request.getRejectReason(), RefundRequest.class, request);
        return null;
    }

    /** The ride giver gives points back for the ride's bill (the invoice): they leave the giver's account for the taker's. */
    private synchronized Object refund(Request r) {
        RideBillingDetails bill = billOfInvoice(r.longParam("invoiceId"));
        double points = r.doubleParam("value");
        if (points <= 0 || points > bill.getRideFare()) throw new ApiError(1001, "Refund at most the points paid for the ride");
        money.debitInOrder(bill.getToUserId(), points, true, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_REFUND_DEBIT,
                "Refund to " + bill.getFromUserName());
        money.credit(bill.getFromUserId(), points, AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_REFUND_CREDIT, "Refund from " + bill.getToUserName());
        RefundRequest request = refunds.get(bill.getRefId());
        if (request != null) {
            request.setStatus(RefundRequest.REQUEST_STATUS_APPROVED);
            request.setApprovedTime(new Date());
        }
        return null;
    }

    /**
     * A joined ride taker's part of a ride ends early (byRider: the ride giver cancelled or removed
     * them). The report names who cancelled; a penalty (the carpool part's rule) is charged to the
     * canceller (a due where the account can't cover it) and paid to the other side.
     */
    synchronized void cancelled(RiderRide rider, PassengerRide ride, boolean byRider, String reason, double penalty) {
        long by = byRider ? rider.getUserId() : ride.getUserId();
        long from = byRider ? ride.getUserId() : rider.getUserId();
        RideCancellationReport report = new RideCancellationReport(rider.getId(), ride.getId(), by, from,
                byRider ? "Rider" : "Passenger", new Date(), reason);
        cancellations.add(report);
        if (penalty <= 0) {
            report.setWaveOff(RideCancellationReport.WAVEOFF_BY_SYSTEM);
            return;
        }
        report.setBlamedOn(RideCancellationReport.BLAME_ON_SELF);
        report.setCompensationCanBeApplied(true);
        report.setCompensationPaid(true);
        report.setCompensationPaidUserId(from);
        String who = byRider ? ride.getUserName() : rider.getUserName();
        money.charge(by, penalty, null, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_CANCEL_DEBIT, "Cancellation fee to " + who,
                PendingDuesDetails.DueType.RideCompensationPayment.getValue(), String.valueOf(ride.getId()), String.valueOf(from), ride);
        AccountTransaction credit = money.credit(from, penalty, AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_EARNED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_CANCEL_CREDIT, "Compensation for a cancelled ride");
        credit.setRefAccountId(String.valueOf(by));
        Invoice invoice = new Invoice();
        invoice.setId(server.nextId());
        invoice.setInvoiceNo("CMP" + invoice.getId());
        invoice.setFromUserId(by);
        invoice.setToUserId(from);
        invoice.setAmount(penalty);
        invoice.setNetAmountPaid(penalty);
        invoice.setRefId(String.valueOf(ride.getId()));
        invoice.setSourceRefId(String.valueOf(rider.getId()));
        invoice.setType(AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_COMPENSATE);
        invoice.setStatus("Paid");
        invoice.setCreationTime(new Date());
        compensations.put(invoice.getId(), invoice);
        compensationOfCredit.put(credit.getId(), invoice.getId());
    }

    /** The user's compensation invoices of a ride (rideType Rider: the ride giver's ride, else the ride taker's). */
    private Object compensationsOf(long userId, long id, String rideType) {
        List<Invoice> list = new ArrayList<>();
        for (Invoice invoice : compensations.values()) {
            String ref = "Rider".equalsIgnoreCase(rideType) ? invoice.getSourceRefId() : invoice.getRefId();
            if (String.valueOf(id).equals(ref) && (invoice.getFromUserId() == userId || invoice.getToUserId() == userId)) list.add(invoice);
        }
        return list;
    }

    private synchronized Object reportsOf(long id, String rideType) {
        List<RideCancellationReport> list = new ArrayList<>();
        for (RideCancellationReport report : cancellations) {
            if (("Rider".equalsIgnoreCase(rideType) ? report.getRideId() : report.getPassengerRideId()) == id) list.add(report);
        }
        return list;
    }

    /** The compensation (named by its invoice or by the credit that paid it) is taken back: the points return from the one paid to the canceller. */
    private synchronized Object cancelCompensation(long id) {
        Invoice invoice = compensations.get(compensationOfCredit.getOrDefault(id, id));
        if (invoice == null || !"Paid".equals(invoice.getStatus())) throw new ApiError(1001, "No compensation to cancel");
        money.debitInOrder(invoice.getToUserId(), invoice.getAmount(), true, AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_CANCEL_DEBIT, "Compensation cancelled");
        money.credit(invoice.getFromUserId(), invoice.getAmount(), AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED,
                AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_CANCEL_CREDIT, "Compensation returned");
        invoice.setStatus("Cancelled");
        for (RideCancellationReport report : cancellations) {
            if (String.valueOf(report.getPassengerRideId()).equals(invoice.getRefId())) report.setCompensationPaid(false);
        }
        return null;
    }

    /**
     * A ride taker claims the insurance of a ride's bill. The trip report names the bill by its
     * refId (sent as passengerRideId) and sourceRefId (sent as rideId), and the taker (phone); a
     * bill whose insurance points are not claimed yet is marked claimed under a claim id.
     */
    private synchronized Object claim(Request r) {
        for (List<RideBillingDetails> bills : server.area(CarpoolArea.class).bills.values()) {
            for (RideBillingDetails bill : bills) {
                if (bill.getFromUserId() != r.longParam("phone") || !r.required("passengerRideId").equals(bill.getRefId())
                        || !r.required("rideId").equals(bill.getSourceRefId())) continue;
                if (bill.getInsurancePoints() <= 0 || bill.isInsuranceClaimed()) throw new ApiError(1208, "No insurance to claim for this ride");
                bill.setInsuranceClaimed(true);
                bill.setClaimRefId(String.valueOf(server.nextId()));
                claims.add(bill.getRefId() + " " + r.param("claimType"));
                return null;
            }
        }
        throw new ApiError(1207, "Ride not found");
    }

    /** The refunds asked of the user (a ride giver) not answered yet. */
    private Object openRefundsTo(long userId) {
        RefundRequests open = new RefundRequests();
        open.setSuccess(true);
        List<RidePaymentRefund> list = new ArrayList<>();
        for (RefundRequest request : refunds.values()) {
            if (request.getToUserId() == userId && RefundRequest.REQUEST_STATUS_OPEN.equals(request.getStatus())) {
                list.add(new RidePaymentRefund(request.getRefId(), request.getSourceRefId(), request.getInvoiceId(), null, request.getPoints()));
            }
        }
        open.setOpenRefundsInfo(list);
        return open;
    }
}
