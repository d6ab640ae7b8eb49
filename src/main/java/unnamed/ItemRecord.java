/*
 * A mutable record for one keyed item, owned by a ServiceContainer. Every accessor and setter
 * first runs the owner scheduler's component and thread checks. Each setter compares the new value
 * with the stored one and raises the dirty flag only on a real change. The flag is or-ed in or set
 * true and is never cleared inside this class. The status and path setters turn empty strings into
 * null, setSize rejects negative values, and setItems keeps its own copy of the list.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ItemRecord {
    public long progress;
    /**
     * Cleared by consumePendingToken, so a token is returned by consumption only once.
     */
    public String pendingToken;
    // Set whenever a setter changes a stored value.
    public boolean dirty;
    public long sequence;
    public long generation;
    public String address;
    public String path;
    public String description;
    public String name;
    public long size;
    public long offset;
    public long priority;
    public String type;
    public long startTime;
    public String subtitle;
    public long maxCount;
    public long minCount;
    public boolean enabled;
    public long lastModifiedMs;
    public boolean active;
    public String status;
    public Boolean optionalFlag;
    public long updateTimeMs;
    /**
     * Holds the private copy made by setItems, or null.
     */
    public ArrayList items;
    public long totalCount;
    public long version;
    public long timestamp;
    public long baseline;
    public long threshold;
    /**
     * Supplies the scheduler whose checks guard every accessor and setter.
     */
    public final ServiceContainer owner;
    /**
     * Fixed at construction and guaranteed non-empty.
     */
    public final String key;

    /**
     * Rejects a null owner or an empty key, then requires the constructing thread to pass the
     * scheduler's thread check. All other fields start at Java defaults, with dirty false.
     */
    public ItemRecord(ServiceContainer owner, String key) {
        Preconditions.checkNotNull(owner);
        Preconditions.checkNotEmpty(key);
        this.owner = owner;
        this.key = key;
        // The scheduler goes through ServiceContainer.checkComponent before checkOnThread, here
        // and in each method below.
        Scheduler scheduler = owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
    }

    /**
     * Like every getter here, this checks the calling thread before reading the field.
     */
    public final long getStartTime() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.startTime;
    }

    public final long getUpdateTimeMs() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.updateTimeMs;
    }

    public final String getStatus() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.status;
    }

    // Returns the pending token and clears it.
    public final String consumePendingToken() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        // Clearing goes through setPendingToken, so consuming a non-null token also sets dirty;
        // consuming a null token leaves dirty unchanged.
        String token = this.pendingToken;
        setPendingToken(null);
        return token;
    }

    /**
     * The key is final, but the thread check still runs before returning it.
     */
    public final String getKey() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.key;
    }

    public final String getAddress() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.address;
    }

    public final String getType() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.type;
    }

    public final String getName() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.name;
    }

    public final String getPath() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.path;
    }

    /**
     * Empty strings and null both end up stored as null.
     */
    public final void setStatus(String value) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        // dirty becomes true unless ValueUtils.safeEquals finds the old and new values equal.
        // Because of the or, a later no-op set never clears an earlier true. For example,
        // setStatus("") over a null status leaves dirty unchanged.
        this.dirty |= !ValueUtils.safeEquals(this.status, value);
        this.status = value;
    }

    /**
     * Long setters compare by value. Storing 5 over 5 leaves dirty as it was, while storing 6 over
     * 5 sets it.
     */
    public final void setLastModifiedMs(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.lastModifiedMs != j;
        this.lastModifiedMs = j;
    }

    /**
     * Unlike setStatus and setPath, an empty string is stored as is, so "" and null count as
     * different values here.
     */
    public final void setAddress(String value) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= !ValueUtils.safeEquals(this.address, value);
        this.address = value;
    }

    /**
     * Same change test as setAddress, with no empty-string normalisation.
     */
    public final void setSubtitle(String str) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= !ValueUtils.safeEquals(this.subtitle, str);
        this.subtitle = str;
    }

    public final void setType(String value) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= !ValueUtils.safeEquals(this.type, value);
        this.type = value;
    }

    /**
     * Each of the long setters from here on follows the same pattern as setLastModifiedMs.
     */
    public final void setStartTime(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.startTime != j;
        this.startTime = j;
    }

    public final void setSequence(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.sequence != j;
        this.sequence = j;
    }

    public final void setBaseline(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.baseline != j;
        this.baseline = j;
    }

    public final void setThreshold(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.threshold != j;
        this.threshold = j;
    }

    public final void setTimestamp(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.timestamp != j;
        this.timestamp = j;
    }

    public final void setVersion(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.version != j;
        this.version = j;
    }

    public final void setProgress(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.progress != j;
        this.progress = j;
    }

    public final void setTotalCount(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.totalCount != j;
        this.totalCount = j;
    }

    public final void setMinCount(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.minCount != j;
        this.minCount = j;
    }

    public final void setUpdateTimeMs(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.updateTimeMs != j;
        this.updateTimeMs = j;
    }

    public final void setName(String value) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= !ValueUtils.safeEquals(this.name, value);
        this.name = value;
    }

    /**
     * Normalises empty strings to null in the same way as setStatus.
     */
    public final void setPath(String value) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        this.dirty |= !ValueUtils.safeEquals(this.path, value);
        this.path = value;
    }

    public final void setMaxCount(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.maxCount != j;
        this.maxCount = j;
    }

    /**
     * consumePendingToken also calls this, with null.
     */
    public final void setPendingToken(String str) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= !ValueUtils.safeEquals(this.pendingToken, str);
        this.pendingToken = str;
    }

    public final void setPriority(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.priority != j;
        this.priority = j;
    }

    public final void setSize(long j) {
        // A negative size throws IllegalArgumentException before the thread check and leaves the
        // record unchanged. Zero is accepted.
        Preconditions.checkArgument(j >= 0L);
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.size != j;
        this.size = j;
    }

    public final void setOffset(long j) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.offset != j;
        this.offset = j;
    }

    /**
     * Booleans use the same change test, so setting false over false leaves dirty alone.
     */
    public final void setEnabled(boolean z) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= this.enabled != z;
        this.enabled = z;
    }

    public final void setDescription(String str) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        this.dirty |= !ValueUtils.safeEquals(this.description, str);
        this.description = str;
    }

    public final void setItems(List list) {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        List current = this.items;
        // Two nulls, or a stored list equal element by element to the argument, count as no change
        // and return early. A stored null with a non-null argument, or a stored list with a null
        // argument, counts as a change.
        if (current == null && list == null || current != null && current.equals(list)) {
            return;
        }
        // This line is reached only on a change, so the plain assignment has the same effect as
        // the or-ed form in the other setters.
        this.dirty = true;
        // Copying means later edits to the caller's list do not reach the record; null stays null.
        this.items = list != null ? new ArrayList<>(list) : null;
    }

    /**
     * This class has no setter for active; it is read after the same thread check.
     */
    public final boolean isActive() {
        Scheduler scheduler = this.owner.scheduler;
        ServiceContainer.checkComponent(scheduler);
        scheduler.checkOnThread();
        return this.active;
    }
}
