/*
 * Wraps a non-null zzx delegate and turns each marker operation into exactly one delegate call:
 * position, title, snippet, visibility, alpha, anchor, draggable, icon, rotation, tag and removal.
 * Every RemoteException is rethrown as the unchecked RuntimeWrapperException, so callers need not
 * declare checked exceptions. equals and hashCode also go through the delegate, so comparing or
 * hashing markers can throw.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.common.internal.Preconditions;

public final class MarkerDelegate {

    public final zzx delegate;

    public MarkerDelegate(zzx delegate) {
        // Rejects null at construction. Every later method dereferences delegate without checking
        // it.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null and for other types, so those cases return false without
        // calling the delegate.
        if(!(o instanceof MarkerDelegate)) {
            return false;
        }
        try {
            // Equality is decided by the delegate comparing the two wrapped delegates, not by
            // whether the wrappers are the same object.
            return this.delegate.zzC(((MarkerDelegate)o).delegate);
        }
        catch(RemoteException remoteException) {
            // equals cannot declare a checked exception, so a failed comparison shows up as an
            // unchecked RuntimeWrapperException, including inside collections.
            throw new RuntimeWrapperException(remoteException);
        }
    }

    /**
     * The getters return whatever the delegate reports at the moment of the call. Nothing is
     * cached in this wrapper.
     */
    public final LatLng getPosition() {
        try {
            return this.delegate.zzi();
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final String getSnippet() {
        try {
            return this.delegate.zzl();
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final String getTitle() {
        try {
            return this.delegate.zzk();
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void hideInfoWindow() {
        try {
            this.delegate.zzB();
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Used as a hash key, this value has to agree with the delegate's equality test:
            // markers that compare equal must report equal hash codes.
            return this.delegate.zzg();
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final boolean isVisible() {
        try {
            return this.delegate.zzG();
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    /**
     * The local delegate reference is kept after removal. What later calls do is up to the
     * delegate.
     */
    public final void remove() {
        try {
            this.delegate.zzn();
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void setAlpha(float alpha) {
        try {
            this.delegate.zzA(alpha);
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    /**
     * Both anchor values go to a single delegate call in the order U, then V.
     */
    public final void setAnchor(float anchorU, float anchorV) {
        try {
            this.delegate.zzp(anchorU, anchorV);
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void setDraggable(boolean draggable) {
        try {
            this.delegate.zzz(draggable);
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void setIcon(ObjectWrapperHolder icon) {
        try {
            // A null icon is forwarded as null instead of being dereferenced. Otherwise the
            // holder's wrapper field is passed.
            if(icon == null) {
                this.delegate.zzs(null);
            }
            else {
                this.delegate.zzs(icon.wrapper);
            }
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void setPosition(LatLng latLng) {
        // Position is checked here before any delegate call, so null fails with
        // IllegalArgumentException, not RuntimeWrapperException.
        if(latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            this.delegate.zzu(latLng);
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void setRotation(float rotation) {
        try {
            this.delegate.zzv(rotation);
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void setTag(Object tag) {
        try {
            // The tag is wrapped with ObjectWrapper.wrap before it is handed to the delegate, not
            // passed directly.
            this.delegate.zzx(com.google.android.gms.dynamic.ObjectWrapper.wrap(tag));
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }

    public final void setTitle(String title) {
        try {
            this.delegate.zzy(title);
        }
        catch(RemoteException remoteException) {
            throw new RuntimeWrapperException(remoteException);
        }
    }
}
