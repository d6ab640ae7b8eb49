/*
 * Deprecated contract for applying options to a GlideBuilder using a Context.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface LegacyGlideModule {
    void applyOptions(Context context, GlideBuilder builder);
}
