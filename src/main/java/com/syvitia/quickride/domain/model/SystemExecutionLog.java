/*
 * Records, under one integer id, the time each of twelve periodic jobs last ran, with one Date
 * field per job, such as the monthly report, daily incentives, route optimisation, coupon expiry
 * and reminders, and the first-timer bonus. Each field is read and written only through its own
 * getter and setter, and no method relates one timestamp to another or checks their order. The
 * class extends QuickRideEntity and adds only storage.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class SystemExecutionLog extends QuickRideEntity {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7946402584085167825L;
    /**
     * The only field that is not a Date; both constructors leave it at 0 unless a value is given.
     */
    private int id;
    private Date monthlyReportLastProcessedTime;
    private Date userDailyIncentiveLastProcessedTime;
    private Date routesOptimizationLastProcessedTime;
    private Date popularCarpoolRoutesLastProcessedTime;
    private Date lastUserClassificationExecutionTime;
    private Date rideCreationReportLastProcessedTime;
    private Date userFavouriteRouteLastProcessedTime;
    private Date userInviteResponseLastProcessedTime;
    private Date userCompanyVerificationLastProcessedTime;
    private Date expireUserCouponCodeLastProcessedTime;
    private Date remindUserCouponCodeLastProcessedTime;
    private Date firstTimerBonusLastProcessedTime;

    /**
     * Leaves the id at 0 and all twelve timestamps null, so callers must set each field they need
     * through its setter.
     */
    public SystemExecutionLog() {
        super();
    }

    /**
     * Builds a log with only the favourite-route and company-verification times set, so the other
     * ten timestamps stay null. A null argument leaves its field null as well.
     */
    public SystemExecutionLog(int id, Date userFavouriteRouteLastProcessedTime,
                              Date userCompanyVerificationLastProcessedTime) {
        super();
        this.setId(id);
        if (userFavouriteRouteLastProcessedTime != null) {
            this.userFavouriteRouteLastProcessedTime = userFavouriteRouteLastProcessedTime;
        }
        if (userCompanyVerificationLastProcessedTime != null) {
            this.userCompanyVerificationLastProcessedTime = userCompanyVerificationLastProcessedTime;
        }
    }
    
    /**
     * Each getter returns the stored Date object itself. Because Date is mutable, a caller that
     * changes the returned value changes the time held here.
     */
    public Date getExpireUserCouponCodeLastProcessedTime() {
        return expireUserCouponCodeLastProcessedTime;
    }

    public Date getFirstTimerBonusLastProcessedTime() {
        return firstTimerBonusLastProcessedTime;
    }

    public int getId() {
        return id;
    }

    public Date getLastUserClassificationExecutionTime() {
        return lastUserClassificationExecutionTime;
    }

    public Date getMonthlyReportLastProcessedTime() {
        return monthlyReportLastProcessedTime;
    }

    public Date getPopularCarpoolRoutesLastProcessedTime() {
        return popularCarpoolRoutesLastProcessedTime;
    }

    public Date getRemindUserCouponCodeLastProcessedTime() {
        return remindUserCouponCodeLastProcessedTime;
    }

    public Date getRideCreationReportLastProcessedTime() {
        return rideCreationReportLastProcessedTime;
    }

    public Date getRoutesOptimizationLastProcessedTime() {
        return routesOptimizationLastProcessedTime;
    }

    public Date getUserCompanyVerificationLastProcessedTime() {
        return userCompanyVerificationLastProcessedTime;
    }

    public Date getUserDailyIncentiveLastProcessedTime() {
        return userDailyIncentiveLastProcessedTime;
    }

    public Date getUserFavouriteRouteLastProcessedTime() {
        return userFavouriteRouteLastProcessedTime;
    }

    public Date getUserInviteResponseLastProcessedTime() {
        return userInviteResponseLastProcessedTime;
    }

    /**
     * Each setter stores the given reference directly and accepts null, which clears that job's
     * timestamp.
     */
    public void setExpireUserCouponCodeLastProcessedTime(Date expireUserCouponCodeLastProcessedTime) {
        this.expireUserCouponCodeLastProcessedTime = expireUserCouponCodeLastProcessedTime;
    }

    public void setFirstTimerBonusLastProcessedTime(Date firstTimerBonusLastProcessedTime) {
        this.firstTimerBonusLastProcessedTime = firstTimerBonusLastProcessedTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUserClassificationExecutionTime(Date lastUserClassificationExecutionTime) {
        this.lastUserClassificationExecutionTime = lastUserClassificationExecutionTime;
    }

    public void setMonthlyReportLastProcessedTime(Date monthlyReportLastProcessedTime) {
        this.monthlyReportLastProcessedTime = monthlyReportLastProcessedTime;
    }

    public void setPopularCarpoolRoutesLastProcessedTime(Date popularCarpoolRoutesLastProcessedTime) {
        this.popularCarpoolRoutesLastProcessedTime = popularCarpoolRoutesLastProcessedTime;
    }

    public void setRemindUserCouponCodeLastProcessedTime(Date remindUserCouponCodeLastProcessedTime) {
        this.remindUserCouponCodeLastProcessedTime = remindUserCouponCodeLastProcessedTime;
    }

    public void setRideCreationReportLastProcessedTime(Date rideCreationReportLastProcessedTime) {
        this.rideCreationReportLastProcessedTime = rideCreationReportLastProcessedTime;
    }

    public void setRoutesOptimizationLastProcessedTime(Date routesOptimizationLastProcessedTime) {
        this.routesOptimizationLastProcessedTime = routesOptimizationLastProcessedTime;
    }

    public void setUserCompanyVerificationLastProcessedTime(Date userCompanyVerificationLastProcessedTime) {
        this.userCompanyVerificationLastProcessedTime = userCompanyVerificationLastProcessedTime;
    }

    public void setUserDailyIncentiveLastProcessedTime(Date userDailyIncentiveLastProcessedTime) {
        this.userDailyIncentiveLastProcessedTime = userDailyIncentiveLastProcessedTime;
    }

    public void setUserFavouriteRouteLastProcessedTime(Date userFavouriteRouteLastProcessedTime) {
        this.userFavouriteRouteLastProcessedTime = userFavouriteRouteLastProcessedTime;
    }

    public void setUserInviteResponseLastProcessedTime(Date userInviteResponseLastProcessedTime) {
        this.userInviteResponseLastProcessedTime = userInviteResponseLastProcessedTime;
    }
}
